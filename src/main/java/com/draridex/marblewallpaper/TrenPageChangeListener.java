/*
 * Keeps TrenViewActivity in step with its ViewPager. Every selection counts toward an
 * interstitial. Then currentPosition, the bookmark button's icon and tag, and wallpaperFile are
 * refreshed for the new page, the same state that onCreate sets for the first page.
 */
package com.draridex.marblewallpaper;

import android.os.Environment;
import android.support.v4.view.ViewPager;

import com.draridex.marblewallpaper.Tabs.Trends;
import com.draridex.marblewallpaper.api.ApiConstants;
import com.draridex.marblewallpaper.model.WallpaperItem;

import java.io.File;

final class TrenPageChangeListener implements ViewPager.OnPageChangeListener {

    final TrenViewActivity activity;

    TrenPageChangeListener(TrenViewActivity activity) { this.activity = activity; }

    @Override
    public void onPageScrolled(int i, float v, int positionOffsetPixels) {

    }

    // a new page was selected
    @Override
    public void onPageSelected(int i) {

        activity.pageChangeCount++;
        // The count is not reset in this method, so from the fifth selection on, an ad shows
        // whenever one is loaded.
        if (activity.pageChangeCount >= 5 && activity.interstitialAd.isAdLoaded()) {

            activity.interstitialAd.show();
            activity.interstitialAd.setAdListener(new TrenPageInterstitialListener(this));
        }

        activity.currentPosition = i;

        // Favourites are matched on the full URL, so the id is prefixed with marbleDailyUrl, as
        // onCreate also does.
        String wallpaper = ApiConstants.marbleDailyUrl + Trends.wallpapers.get(activity.currentPosition).id;
        if (activity.isFavourite(new WallpaperItem(wallpaper))) {
            activity.bookmarkButton.setImageResource(R.mipmap.bookmarked);
            activity.bookmarkButton.setTag("favourite");
        } else {
            activity.bookmarkButton.setImageResource(R.mipmap.nonbookmarked);
            activity.bookmarkButton.setTag("nonfavourite");
        }

        activity.wallpaperFile = new File(Environment.getExternalStorageDirectory() + "/" + activity.getApplicationContext().getResources().getString(R.string.app_name)
                + "/" + Trends.wallpapers.get(activity.currentPosition).id + ".jpg");
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
