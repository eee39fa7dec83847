/*
 * On swipe-to-refresh, reshuffles the static MoreApp.wallpapers list in place and binds it to a
 * new AppRecyclerAdapter; a null or empty list is left untouched.
 */
package com.draridex.marblewallpaper.Tabs;

import android.support.v4.widget.SwipeRefreshLayout;

import com.draridex.marblewallpaper.adapter.AppRecyclerAdapter;

import java.util.Collections;

final class MoreAppRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MoreApp moreApp;

    MoreAppRefreshListener(MoreApp moreApp) {
        this.moreApp = moreApp;
    }

    @Override
    public final void onRefresh() {
        if (MoreApp.wallpapers != null && MoreApp.wallpapers.size() != 0){
            Collections.shuffle(MoreApp.wallpapers);
            // Create an adapter that knows which data to use to fill out item views.
            moreApp.recyclerView.setLayoutManager(moreApp.layoutManager);
            // Unlike the home tab, the first size is the full screenWidth and the adapter receives
            // the activity rather than the context; for example, 1080 gives 1080 and 810.
            AppRecyclerAdapter adapter = new AppRecyclerAdapter(moreApp.getActivity(), MoreApp.wallpapers, moreApp.screenWidth, moreApp.screenWidth * 3 / 4);
            moreApp.recyclerView.setAdapter(adapter);

        }
        // Stops the refresh spinner on both paths.
        moreApp.swipeRefresh.setRefreshing(false);
    }
}
