/*
 * Toggles whether the bookmarked wallpaper at the activity's current position is a favourite. The
 * button's tag holds the current state. A "nonfavourite" tag, in any letter case, adds the item to
 * FavouriteStore. Any other tag removes it. Either way the tag and icon then flip to the opposite
 * state.
 */
package com.draridex.marblewallpaper;

import android.view.View;

import com.draridex.marblewallpaper.Tabs.Bookmark;
import com.draridex.marblewallpaper.favorites.FavouriteStore;
import com.draridex.marblewallpaper.model.WallpaperItem;

final class BookmarkFavouriteClickListener implements View.OnClickListener {
    final BookMarkViewActivity activity;

    BookmarkFavouriteClickListener(BookMarkViewActivity bookMarkViewActivity) {
        this.activity = bookMarkViewActivity;
    }

    @Override
    public final void onClick(View v) {
        String favouriteFileName;
        if (this.activity.bookmarkButton.getTag().toString().equalsIgnoreCase("nonfavourite")) {
            // The raw id is stored here, whereas the home listener prefixes marbleImageUrl, so the
            // two screens save entries in different forms.
            favouriteFileName = Bookmark.wallpapers.get(this.activity.position).id;
            FavouriteStore.addFavourite(this.activity.getApplicationContext(), new WallpaperItem(favouriteFileName));
            this.activity.bookmarkButton.setTag("favourite");
            this.activity.bookmarkButton.setImageResource(R.mipmap.bookmarked);
            // This return stops the removal branch from undoing the add just made.
            return;
        }
        // The string is built the same way as in the add branch, so the WallpaperItem matches the
        // entry stored earlier.
        favouriteFileName = Bookmark.wallpapers.get(this.activity.position).id;
        FavouriteStore.removeFavourite(this.activity.getApplicationContext(), new WallpaperItem(favouriteFileName));
        this.activity.bookmarkButton.setTag("nonfavourite");
        this.activity.bookmarkButton.setImageResource(R.mipmap.nonbookmarked);
    }
}
