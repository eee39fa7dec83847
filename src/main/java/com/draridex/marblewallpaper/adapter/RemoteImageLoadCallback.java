/*
 * Picasso load callback that sets the given ImageView to GONE once a load ends, handling success
 * and error the same way.
 */
package com.draridex.marblewallpaper.adapter;

import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

final class RemoteImageLoadCallback implements Callback
{
    RemoteImageLoadCallback( RemotePagerAdapter adapter, ImageView view ){
        this.adapter = adapter;
        this.imageView = view;
    }

    @Override
    public final void onSuccess() {
        this.imageView.setVisibility(View.GONE);
    }

    @Override
    public final void onError() {
        // A failed load hides the view too, so it is gone after any finished load attempt.
        this.imageView.setVisibility(View.GONE);
    }

    final ImageView imageView;
    final RemotePagerAdapter adapter;
}
