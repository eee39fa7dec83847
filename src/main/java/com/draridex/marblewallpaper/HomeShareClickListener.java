/*
 * Handles the share button on the home view: stores mode 2, then calls handleAction with it.
 */
package com.draridex.marblewallpaper;

import android.view.View;

final class HomeShareClickListener implements View.OnClickListener {
    final HomeViewACtivity activity;

    HomeShareClickListener(HomeViewACtivity homeViewACtivity) {
        this.activity = homeViewACtivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mode = 2;
        this.activity.handleAction();
    }
}
