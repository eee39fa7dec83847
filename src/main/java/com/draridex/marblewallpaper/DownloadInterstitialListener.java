/*
 * Reacts to interstitial ad events for an ImageDownloadTask: a displayed ad resets the activity's
 * pageChangeCount, and a dismissed or failed ad requests the next one.
 */
package com.draridex.marblewallpaper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class DownloadInterstitialListener implements InterstitialAdListener {
    final ImageDownloadTask task;
    DownloadInterstitialListener(ImageDownloadTask imageDownloadTask) { task = imageDownloadTask; }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    public void onInterstitialDisplayed(Ad ad) {
        // Setting the count to zero restarts the page-change tally from this ad.
        task.activity.pageChangeCount = 0;
    }

    public void onInterstitialDismissed(Ad ad) {
        // This reaches the same static field that onError names through the class, here through
        // the task's activity reference.
        task.activity.interstitialAd.loadAd();
    }

    public void onError(Ad ad, com.facebook.ads.AdError adError) {
        TrenViewActivity.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
