/*
 * Keeps BookMarkViewActivity in step with its ViewPager. Each page selection counts toward showing
 * an interstitial. It then updates the activity's position, the bookmark button's icon and tag,
 * and the local file that the selected wallpaper maps to.
 */
package com.draridex.marblewallpaper;

import android.os.Environment;
import android.support.v4.view.ViewPager;

import com.draridex.marblewallpaper.Tabs.Bookmark;
import com.draridex.marblewallpaper.model.WallpaperItem;

import java.io.File;

final class BookmarkPageChangeListener implements ViewPager.OnPageChangeListener {

    final BookMarkViewActivity activity;

    BookmarkPageChangeListener(BookMarkViewActivity activity) { this.activity = activity; }

    @Override
    public void onPageScrolled(int i, float v, int positionOffsetPixels) {

    }

    // a new page was selected
    @Override
    public void onPageSelected(int i) {
        activity.pageChangeCount++;
        // Fires on the fifth selection and on later ones while an ad is loaded; the count keeps
        // growing until BookMarkInterstitialListener resets it when the ad is displayed.
        if (activity.pageChangeCount >= 5 && activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
            activity.interstitialAd.setAdListener(new BookMarkInterstitialListener(this));
        }

        activity.position = i;
        String wallpaperPath = Bookmark.wallpapers.get(activity.position).id;
        if (activity.isBookmarked(new WallpaperItem(wallpaperPath))) {
            activity.bookmarkButton.setImageResource(R.mipmap.bookmarked);
            activity.bookmarkButton.setTag("favourite");
        } else {
            activity.bookmarkButton.setImageResource(R.mipmap.nonbookmarked);
            activity.bookmarkButton.setTag("nonfavourite");
        }

        // Keeps only the last four characters of the id, e.g. an id ending in "0427" gives
        // fileName "0427"; an id shorter than four characters makes substring throw.
        activity.fileName = Bookmark.wallpapers.get(activity.position).id.substring(Bookmark.wallpapers.get(activity.position).id.length()-4);

        activity.file = new File(Environment.getExternalStorageDirectory() + "/" + activity.getApplicationContext().getResources().getString(R.string.app_name)
                + "/" + activity.fileName + ".jpg");
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
