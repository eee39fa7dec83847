/*
 * Reacts to each page swipe in the home viewer. It counts swipes toward an interstitial, remembers
 * the new position, updates the bookmark button, and points activity.file at the path where that
 * wallpaper is downloaded. The counter is reset only by HomePageAdListener when the ad displays.
 * If no ad has loaded at the fifth swipe, every later swipe tries again, for example at the sixth
 * or seventh.
 */
package com.draridex.marblewallpaper;

import android.os.Environment;
import android.support.v4.view.ViewPager;

import com.draridex.marblewallpaper.Tabs.Home;
import com.draridex.marblewallpaper.api.ApiConstants;
import com.draridex.marblewallpaper.model.WallpaperItem;

import java.io.File;

final class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeViewACtivity activity;

    HomePageChangeListener(HomeViewACtivity homeViewACtivity) {
        this.activity = homeViewACtivity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Show an interstitial once enough pages have been swiped
        this.activity.adCounter = this.activity.adCounter + 1;
        if (this.activity.adCounter >= 5 && HomeViewACtivity.interstitialAd.isAdLoaded()) {
            HomeViewACtivity.interstitialAd.show();
            HomeViewACtivity.interstitialAd.setAdListener(new HomePageAdListener(this));
        }
        this.activity.position = position;
        // The bookmark key is the image URL prefix joined with the wallpaper's id, wrapped in a
        // WallpaperItem for the lookup.
        String favouriteFileName = ApiConstants.marbleImageUrl + Home.wallpapers.get(this.activity.position).id;
        if (this.activity.isBookmarked(new WallpaperItem(favouriteFileName))) {
            this.activity.bookmarkButton.setImageResource(R.mipmap.bookmarked);
            // The tag records the button's current state next to its icon.
            this.activity.bookmarkButton.setTag("favourite");
        } else {
            this.activity.bookmarkButton.setImageResource(R.mipmap.nonbookmarked);
            this.activity.bookmarkButton.setTag("nonfavourite");
        }
        // The path matches the one HomeDownloadTask writes to, so the activity's file always
        // refers to the wallpaper now shown.
        this.activity.file = new File(Environment.getExternalStorageDirectory() + "/" + this.activity.getApplicationContext().getResources().getString(R.string.app_name) + "/" + Home.wallpapers.get(this.activity.position).id + ".jpg");
    }
}
