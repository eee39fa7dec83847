/*
 * On swipe-to-refresh, reshuffles the home tab's already loaded wallpaper list and rebinds it with
 * a new adapter; it fetches nothing new.
 */
package com.draridex.marblewallpaper.Tabs;

import android.support.v4.widget.SwipeRefreshLayout;

import com.draridex.marblewallpaper.adapter.RemoteRecyclerAdapter;

import java.util.Collections;

final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final Home home;

    HomeRefreshListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onRefresh() {
        // Home.wallpapers is static, so the shuffle reorders the list in place for every other
        // user of that field.
        if (Home.wallpapers != null && Home.wallpapers.size() != 0){
            Collections.shuffle(Home.wallpapers);
            // Create an adapter that knows which data to use to fill out item views.
            home.recyclerView.setLayoutManager(home.layoutManager);
            RemoteRecyclerAdapter adapter = new RemoteRecyclerAdapter(home.getContext(), Home.wallpapers, home.screenWidth / 2, home.screenWidth * 3 / 4);
            home.recyclerView.setAdapter(adapter);

        }
        // This runs whether or not the list was empty, so the refresh spinner always stops.
        home.swipeRefresh.setRefreshing(false);
    }
}
