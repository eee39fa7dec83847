/*
 * Toggles the wallpaper on screen in and out of the favourites store, using the bookmark button's
 * tag as its only record of state. Each click builds the entry as ApiConstants.marbleDailyUrl plus
 * the id of Trends.wallpapers at currentPosition, then adds or removes it and flips the tag and
 * icon to match.
 */
package com.draridex.marblewallpaper;

import android.view.View;

import com.draridex.marblewallpaper.Tabs.Trends;
import com.draridex.marblewallpaper.api.ApiConstants;
import com.draridex.marblewallpaper.favorites.FavouriteStore;
import com.draridex.marblewallpaper.model.WallpaperItem;

final class FavouriteClickListener implements View.OnClickListener {
    final TrenViewActivity activity;
    FavouriteClickListener(TrenViewActivity trenViewActivity) {
        activity = trenViewActivity;
    }
    @Override
    public void onClick(View view) {
        // Any tag other than "nonfavourite" (compared ignoring case) counts as favourite, so the
        // click removes the entry; a null tag would throw here.
        if (activity.bookmarkButton.getTag().toString().equalsIgnoreCase("nonfavourite")) {
            String wallpaper = ApiConstants.marbleDailyUrl + Trends.wallpapers.get(activity.currentPosition).id;
            FavouriteStore.addFavourite(activity.getApplicationContext(), new WallpaperItem(wallpaper));

            // The tag and icon change after the store call, so they always reflect the last
            // requested action.
            activity.bookmarkButton.setTag("favourite");
            activity.bookmarkButton.setImageResource(R.mipmap.bookmarked);

        } else {
            String wallpaper = ApiConstants.marbleDailyUrl + Trends.wallpapers.get(activity.currentPosition).id;
            FavouriteStore.removeFavourite(activity.getApplicationContext(), new WallpaperItem(wallpaper));

            activity.bookmarkButton.setTag("nonfavourite");
            activity.bookmarkButton.setImageResource(R.mipmap.nonbookmarked);

        }
    }

}
