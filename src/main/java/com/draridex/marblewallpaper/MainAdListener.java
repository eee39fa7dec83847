/*
 * Banner ad listener for Homeactivity. Its only action is making the activity's adView visible
 * once an ad has loaded. On an error the view's visibility is not changed here.
 */
package com.draridex.marblewallpaper;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

final class MainAdListener implements AdListener {
    final Homeactivity activity;

    MainAdListener(Homeactivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.activity.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
