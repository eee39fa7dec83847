/*
 * Makes the viewer activity's banner ad view visible when its ad loads.
 */
package com.draridex.marblewallpaper;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

final class TrenViewBannerListener implements AdListener {

    /**
     * Holds the activity whose bannerAd view is shown once loading succeeds.
     */
    final TrenViewActivity activity;
    TrenViewBannerListener(TrenViewActivity trenViewActivity) {
            activity = trenViewActivity;
    }
    @Override
    public void onAdLoaded(Ad ad) {
        activity.bannerAd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
    /**
     * With an empty error callback, a failed load leaves the banner's visibility unchanged.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
