/*
 * Toggles the favourite state of the home wallpaper at the activity's current position. The
 * button's tag holds that state. "nonfavourite" adds the item to FavouriteStore, and any other tag
 * removes it. The tag and icon are then swapped.
 */
package com.draridex.marblewallpaper;

import android.view.View;

import com.draridex.marblewallpaper.Tabs.Home;
import com.draridex.marblewallpaper.api.ApiConstants;
import com.draridex.marblewallpaper.favorites.FavouriteStore;
import com.draridex.marblewallpaper.model.WallpaperItem;

final class HomeFavouriteClickListener implements View.OnClickListener {
    final HomeViewACtivity activity;

    HomeFavouriteClickListener(HomeViewACtivity homeViewACtivity) {
        this.activity = homeViewACtivity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.bookmarkButton.getTag().toString().equalsIgnoreCase("nonfavourite")) {
            // The stored name is marbleImageUrl followed by the id. For an id "a.jpg", the name is
            // marbleImageUrl + "a.jpg".
            String favouriteFileName = ApiConstants.marbleImageUrl + Home.wallpapers.get(this.activity.position).id;
            FavouriteStore.addFavourite(this.activity.getApplicationContext(), new WallpaperItem(favouriteFileName));
            this.activity.bookmarkButton.setTag("favourite");
            this.activity.bookmarkButton.setImageResource(R.mipmap.bookmarked);
            return;
        }
        // The same concatenation as the add branch is needed, or the removal would not match the
        // stored entry.
        String favouriteFileName = ApiConstants.marbleImageUrl + Home.wallpapers.get(this.activity.position).id;
        FavouriteStore.removeFavourite(this.activity.getApplicationContext(), new WallpaperItem(favouriteFileName));
        this.activity.bookmarkButton.setTag("nonfavourite");
        this.activity.bookmarkButton.setImageResource(R.mipmap.nonbookmarked);
    }
}
