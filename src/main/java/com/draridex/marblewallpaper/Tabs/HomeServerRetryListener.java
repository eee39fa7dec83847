/*
 * Same retry behaviour as HomeRetryListener: any click calls home.loadWallpapers, and the which
 * argument is not read.
 */
package com.draridex.marblewallpaper.Tabs;

import android.content.DialogInterface;

final class HomeServerRetryListener implements DialogInterface.OnClickListener {
    final Home home;

    HomeServerRetryListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        home.loadWallpapers();
    }
}
