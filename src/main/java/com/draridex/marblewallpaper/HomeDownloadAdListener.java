/*
 * Handles interstitial ad events during a home download task. When the ad is shown, the ad counter
 * on the task's activity returns to 0. When the ad is dismissed or fails, the static interstitial
 * on HomeViewACtivity is reloaded so a fresh ad can be ready.
 */
package com.draridex.marblewallpaper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class HomeDownloadAdListener implements InterstitialAdListener {
    final HomeDownloadTask downloadTask;

    HomeDownloadAdListener(HomeDownloadTask homeDownloadTask) {
        this.downloadTask = homeDownloadTask;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        // The counter is reset on the activity, so it is shared across that activity's download
        // tasks.
        this.downloadTask.activity.adCounter = 0;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        HomeViewACtivity.interstitialAd.loadAd();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Reloading on error as well retries a failed load.
        HomeViewACtivity.interstitialAd.loadAd();
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
