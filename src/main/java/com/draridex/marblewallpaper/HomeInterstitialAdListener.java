/*
 * Interstitial listener for the home view. Its only action is on dismissal, where it calls the
 * activity's superOnBackPressed. A shown, failed, loaded or clicked ad does nothing here, so an
 * error does not reach superOnBackPressed through this listener.
 */
package com.draridex.marblewallpaper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

final class HomeInterstitialAdListener implements InterstitialAdListener {
    final HomeViewACtivity activity;

    HomeInterstitialAdListener(HomeViewACtivity homeViewACtivity) {
        this.activity = homeViewACtivity;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.activity.superOnBackPressed();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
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
