/*
 * Reloads saved favourites from FavouriteStore on swipe-to-refresh and switches the bookmark tab
 * between its list and an empty message. The result is written back into bookmark.wallpapers, so
 * later readers of that field see the reloaded list.
 */
package com.draridex.marblewallpaper.Tabs;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.draridex.marblewallpaper.favorites.FavouriteStore;
import com.draridex.marblewallpaper.adapter.WallpaperRecyclerAdapter;

final class BookmarkRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final Bookmark bookmark;

    BookmarkRefreshListener(Bookmark bookmark) {
        this.bookmark = bookmark;
    }

    @Override
    public final void onRefresh() {
        bookmark.wallpapers = FavouriteStore.getFavourites(bookmark.getActivity());
        // A null list and an empty list are treated the same way: the list is hidden and the empty
        // text is shown.
        if (bookmark.wallpapers == null || bookmark.wallpapers.size() == 0){
            bookmark.recyclerView.setVisibility(View.GONE);
            bookmark.emptyText.setVisibility(View.VISIBLE);
            // The spinner is stopped on both branches, so a refresh never leaves it running.
            bookmark.swipeRefresh.setRefreshing(false);
        }else {
            // Create an adapter that knows which data to use to fill out item views.
            bookmark.recyclerView.setLayoutManager(bookmark.layoutManager);
            // A new adapter is built on every refresh, and its two sizes come from integer math on
            // screenWidth; for example, 1080 gives 540 and 810, and 1081 gives 540 and 810.
            WallpaperRecyclerAdapter adapter = new WallpaperRecyclerAdapter(bookmark.getContext(), bookmark.wallpapers, bookmark.screenWidth / 2, bookmark.screenWidth * 3 / 4);
            bookmark.recyclerView.setAdapter(adapter);
            bookmark.swipeRefresh.setRefreshing(false);
            bookmark.emptyText.setVisibility(View.GONE);
            bookmark.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
