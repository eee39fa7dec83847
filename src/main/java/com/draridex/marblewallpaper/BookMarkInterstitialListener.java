/*
 * Reacts to the interstitial ad shown by BookmarkPageChangeListener. When the ad appears, the
 * page-change count that triggers the next ad restarts. When the ad is closed or fails, the shared
 * static ad is reloaded so another one is ready.
 */
package com.draridex.marblewallpaper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class BookMarkInterstitialListener implements InterstitialAdListener {
    final BookmarkPageChangeListener pageListener;
    BookMarkInterstitialListener(BookmarkPageChangeListener bookmarkPageChangeListener) {
        pageListener = bookmarkPageChangeListener;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Back to zero, so the next ad waits for five more page selections in
        // BookmarkPageChangeListener.
        pageListener.activity.pageChangeCount = 0;
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
    @Override
    public void onInterstitialDismissed(Ad ad) {
        BookMarkViewActivity.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        BookMarkViewActivity.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
