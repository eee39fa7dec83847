/*
 * Responds to a grid item picked by index: it opens the trend viewer activity with the index as
 * extra "i", or, if the shared interstitial ad has loaded, shows that ad first.
 */
package com.draridex.marblewallpaper.Tabs;

import android.content.Intent;

import com.draridex.marblewallpaper.Homeactivity;
import com.draridex.marblewallpaper.IndexCallback;
import com.draridex.marblewallpaper.TrenViewActivity;

final class PlaceholderItemClickListener implements IndexCallback
{
    PlaceholderItemClickListener( TrendsLoadTask task) {
        this.task = task;
    }

    @Override
    public final void onIndexSelected(int i){
        if( Homeactivity.interstitialAd.isAdLoaded() ) {
            Homeactivity.interstitialAd.show();
            // The listener is attached after show() and carries this listener and the index.
            Homeactivity.interstitialAd.setAdListener(new TrendsAdListener(this, i));
        }
        else {
            Intent intent = new Intent(task.trends.getActivity(), TrenViewActivity.class);
            intent.putExtra("i", i);
            task.trends.startActivity(intent);
        }
    }

    final TrendsLoadTask task;
}
