/*
 * Handles the set-as button on the home view: stores mode 1, then calls handleAction with it.
 */
package com.draridex.marblewallpaper;

import android.view.View;

final class HomeSetAsClickListener implements View.OnClickListener {
    final HomeViewACtivity activity;

    HomeSetAsClickListener(HomeViewACtivity homeViewACtivity) {
        this.activity = homeViewACtivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mode = 1;
        this.activity.handleAction();
    }
}
