/*
 * Dialog click listener that retries by calling loadWallpapers on the home tab, ignoring which
 * button was pressed.
 */
package com.draridex.marblewallpaper.Tabs;

import android.content.DialogInterface;

final class HomeRetryListener implements DialogInterface.OnClickListener {
    final Home home;

    HomeRetryListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        home.loadWallpapers();
    }
}
