/*
 * Handles a selected wallpaper index in the bookmark list. If the shared interstitial ad is
 * loaded, it shows that ad. Otherwise it opens BookMarkViewActivity directly with that index.
 */
package com.draridex.marblewallpaper.Tabs;

import android.content.Intent;

import com.draridex.marblewallpaper.BookMarkViewActivity;
import com.draridex.marblewallpaper.Homeactivity;
import com.draridex.marblewallpaper.IndexCallback;

final class BookmarkItemClickListener implements IndexCallback {
    final Bookmark bookmark;

    BookmarkItemClickListener(Bookmark bookmark) {
        this.bookmark = bookmark;
    }

    @Override
    public final void onIndexSelected(int i) {
        if (Homeactivity.interstitialAd.isAdLoaded()){
            Homeactivity.interstitialAd.show();
            // The ad listener is attached after show() and is given this object and the index, so
            // the selected index stays available to it.
            Homeactivity.interstitialAd.setAdListener(new BookmarkAdListener(this,i));
        }else {
            Intent intent = new Intent(bookmark.getActivity(), BookMarkViewActivity.class);
            // The extra key "i" carries the selected position to the view activity.
            intent.putExtra("i", i);
            bookmark.startActivity(intent);
        }
    }
}
