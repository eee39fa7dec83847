/*
 * Ends the loading state of one AppRecyclerAdapter cell when Picasso finishes, whether the image
 * loaded or failed: the animation stops and the loading view is hidden. The animation is copied
 * from the adapter at construction, so the adapter must set this cell's animation first.
 */
package com.draridex.marblewallpaper.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.squareup.picasso.Callback;

final class AppLoadCallback implements Callback
{
    AppLoadCallback( AppRecyclerAdapter adapter, AppViewHolder holder ){
        this.adapter = adapter;
        this.loadingAnimation = adapter.loadingAnimation;
        this.holder = holder;
    }

    @Override
    public final void onSuccess() {
        loadingAnimation.stop();
        holder.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onError() {
        loadingAnimation.stop();
        holder.loadingView.setVisibility(View.GONE);
    }

    final AppRecyclerAdapter adapter;
    // the row's own animation: the adapter holds the one of the row it binds now
    final AnimationDrawable loadingAnimation;
    final AppViewHolder holder;
}
