/*
 * Handles interstitial ad events raised while a bookmark download task runs. When the ad is shown,
 * the ad counter on the task's activity is reset. When the ad is dismissed or fails, the shared
 * static interstitial on BookMarkViewActivity is loaded again so another ad can be ready.
 */
package com.draridex.marblewallpaper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class BookmarkDownloadAdListener implements InterstitialAdListener {
    final BookmarkDownloadTask downloadTask;

    BookmarkDownloadAdListener(BookmarkDownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        // The counter lives on the activity, not the task, so this reset is seen by every later
        // task from the same activity.
        this.downloadTask.activity.adCounter = 0;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        BookMarkViewActivity.interstitialAd.loadAd();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // An error also triggers a reload, so a failed load is retried.
        BookMarkViewActivity.interstitialAd.loadAd();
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
