/*
 * Passes a click to the activity's shared wallpaper handler, storing action code 2 in
 * pendingAction before the call.
 */
package com.draridex.marblewallpaper;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    final TrenViewActivity activity;
    ShareClickListener(TrenViewActivity trenViewActivity) {
        activity = trenViewActivity;
    }
    @Override
    public void onClick(View view) {
        activity.pendingAction = 2;
        activity.handleWallpaperAction();
    }
}
