/*
 * Answers a swipe-to-refresh gesture on the Trends screen by stopping the refresh spinner at once,
 * without reloading any data.
 */
package com.draridex.marblewallpaper.Tabs;

import android.support.v4.widget.SwipeRefreshLayout;

final class TrendsRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    TrendsRefreshListener(Trends activity){
        this.trends = activity;
    }

    @Override
    public final void onRefresh() {
        trends.swipeRefresh.setRefreshing(false);
    }

    final Trends trends;
}
