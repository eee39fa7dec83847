/*
 * Handles interstitial ad events for a TrenPageChangeListener: a displayed ad resets the owning
 * activity's pageChangeCount to zero, and a dismissed or failed ad starts loading the next one
 * into the static TrenViewActivity.interstitialAd.
 */
package com.draridex.marblewallpaper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class TrenPageInterstitialListener implements InterstitialAdListener {
    final TrenPageChangeListener pageListener;

    TrenPageInterstitialListener(TrenPageChangeListener pageChangeListener) {
        pageListener = pageChangeListener;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        TrenViewActivity.interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        pageListener.activity.pageChangeCount = 0;
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
    @Override
    public void onError(Ad ad, AdError adError) {
        // It reloads on error as well, not only after a dismissal.
        TrenViewActivity.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
