/*
 * Handles the download button on the home view: stores mode 0, then calls handleAction with it.
 */
package com.draridex.marblewallpaper;

import android.view.View;

final class HomeDownloadClickListener implements View.OnClickListener {
    final HomeViewACtivity activity;

    HomeDownloadClickListener(HomeViewACtivity homeViewACtivity) {
        this.activity = homeViewACtivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mode = 0;
        this.activity.handleAction();
    }
}
