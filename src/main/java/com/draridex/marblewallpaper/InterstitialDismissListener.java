package com.draridex.marblewallpaper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class InterstitialDismissListener implements InterstitialAdListener{

    final TrenViewActivity activity;

    InterstitialDismissListener(TrenViewActivity activity) {
        this.activity = activity;
    }

    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
    }

    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        activity.finishAfterAd();
        // Interstitial dismissed callback
    }

    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
    }

    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
