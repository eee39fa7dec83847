/* Stand-in for the Facebook Audience Network ad service's InterstitialAd. The ad service is not rebuilt here:
 * this ad never fills, so isAdLoaded() is false, and loadAd() asks nothing and calls no listener. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }
}
