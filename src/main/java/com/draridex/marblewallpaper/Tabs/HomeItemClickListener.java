/*
 * Decides what a tap on a Home grid item does. If the shared interstitial ad is loaded, the ad is
 * shown and HomeAdListener, given the index, opens the viewer once the ad ends. Otherwise
 * HomeViewACtivity opens at once with the index under "i".
 */
package com.draridex.marblewallpaper.Tabs;

import android.content.Intent;

import com.draridex.marblewallpaper.HomeViewACtivity;
import com.draridex.marblewallpaper.Homeactivity;
import com.draridex.marblewallpaper.IndexCallback;

final class HomeItemClickListener implements IndexCallback {
    final HomeLoadTask loadTask;

    HomeItemClickListener(HomeLoadTask loadTask) {
        this.loadTask = loadTask;
    }

        @Override
        public final void onIndexSelected(int index ) {
            if (Homeactivity.interstitialAd.isAdLoaded()){
                Homeactivity.interstitialAd.show();
                Homeactivity.interstitialAd.setAdListener(new HomeAdListener(this,index));
            }else {
                Intent intent = new Intent(loadTask.home.getActivity(), HomeViewACtivity.class);
                intent.putExtra("i", index);
                loadTask.home.startActivity(intent);
            }
        }
    }
