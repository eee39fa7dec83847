package com.draridex.marblewallpaper.Tabs;

import android.support.v4.widget.be;

final class TrendsRefreshListener implements be
{
    TrendsRefreshListener(Trends activity){
        this.trends = activity;
    }

    @Override
    public final void a() {
        trends.swipeRefresh.setRefreshing(false);
    }

    final Trends trends;
}
