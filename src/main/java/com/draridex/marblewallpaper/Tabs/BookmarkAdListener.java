/*
 * Handles the interstitial ad shown before a favourite opens. When the ad closes or fails, it asks
 * the shared ad to load the next one and starts BookMarkViewActivity with the tapped grid position
 * under the extra key "i". The other callbacks do nothing.
 */
package com.draridex.marblewallpaper.Tabs;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.draridex.marblewallpaper.BookMarkViewActivity;
import com.draridex.marblewallpaper.Homeactivity;

final class BookmarkAdListener implements InterstitialAdListener {
    /**
     * Gives access to the Bookmark fragment, which serves as the intent's context and starts the
     * activity.
     */
    final BookmarkItemClickListener itemClickListener;
    final int position;

    BookmarkAdListener(BookmarkItemClickListener itemClickListener, int position) {
        this.itemClickListener = itemClickListener;
        this.position = position;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Loaded before the viewer opens, so an ad may be ready for the next tap.
        Homeactivity.interstitialAd.loadAd();
        Intent intent = new Intent(itemClickListener.bookmark.getActivity(), BookMarkViewActivity.class);
        intent.putExtra("i", position);
        itemClickListener.bookmark.startActivity(intent);

    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // as on dismissal: load the next ad and open the wallpaper
        onInterstitialDismissed(ad);
    }

    @Override
    public final void onAdLoaded(Ad ad){
    }

    @Override
    public final void onAdClicked(Ad ad){
    }


    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
