/*
 * Shows the bookmark screen's banner once its ad has loaded, by making the activity's adView
 * visible.
 */
package com.draridex.marblewallpaper;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

final class BookMarkBannerListener implements AdListener {

    final BookMarkViewActivity activity;

    BookMarkBannerListener(BookMarkViewActivity activity) { this.activity = activity; }

    @Override
    public void onAdLoaded(Ad ad) {
        // Impression, error and click callbacks are empty, so a failed load leaves adView at
        // whatever visibility it had.
        activity.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoggingImpression(Ad ad) {}
    @Override
    public void onError(Ad ad, AdError adError) {}
    @Override
    public void onAdClicked(Ad ad) {}
}
