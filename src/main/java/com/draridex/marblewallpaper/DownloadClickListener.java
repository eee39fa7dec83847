/*
 * Passes a click to the activity's shared wallpaper handler, storing action code 0 in
 * pendingAction first.
 */
package com.draridex.marblewallpaper;

import android.view.View;

final class DownloadClickListener implements View.OnClickListener {
    final TrenViewActivity activity;
    DownloadClickListener(TrenViewActivity trenViewActivity) {
        activity = trenViewActivity;
    }
    @Override
    public void onClick(View view) {
        // This must be written before handleWallpaperAction is called, because the handler runs on
        // the activity's current pendingAction value.
        activity.pendingAction = 0;
        activity.handleWallpaperAction();
    }
}
