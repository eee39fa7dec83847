/*
 * Shows what happens after an interstitial ad shown before opening a trends wallpaper: once the ad
 * is closed or fails, the shared interstitial is asked to load again and TrenViewActivity starts
 * with the tapped position. The four other listener callbacks do nothing.
 */
package com.draridex.marblewallpaper.Tabs;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.draridex.marblewallpaper.Homeactivity;
import com.draridex.marblewallpaper.TrenViewActivity;

final class TrendsAdListener implements InterstitialAdListener
{
    TrendsAdListener( PlaceholderItemClickListener activity, int i ){
        this.parentListener = activity;
        this.position = i;
    }

    @Override
    public final void onError(Ad paramAd, AdError paramAdError){
        // as on dismissal: load the next ad and open the wallpaper
        onInterstitialDismissed(paramAd);
    }
    @Override
    public final void onAdLoaded(Ad paramAd){
    }
    @Override
    public final void onAdClicked(Ad paramAd){
    }
    @Override
    public final void onLoggingImpression(Ad paramAd){
    }
    @Override
    public final void onInterstitialDisplayed(Ad paramAd){
    }
    @Override
    public final void onInterstitialDismissed(Ad paramAd){
        // A new request goes out on the one shared ad before leaving, so it can be loading again
        // before the next tap.
        Homeactivity.interstitialAd.loadAd();
        Intent intent = new Intent(parentListener.task.trends.getActivity(), TrenViewActivity.class);
        // Index of the tapped item in the trends list, carried to the viewer under the key "i".
        intent.putExtra("i", position);
        parentListener.task.trends.startActivity(intent);
    }

    /**
     * Set once by the constructor and read only when the activity is started.
     */
    final int position;
    final PlaceholderItemClickListener parentListener;
}
