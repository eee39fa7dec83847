/*
 * Passes a click to the activity's shared wallpaper handler, storing action code 1 in
 * pendingAction before the call.
 */
package com.draridex.marblewallpaper;

import android.view.View;

final class SetClickListener implements View.OnClickListener {
    final TrenViewActivity activity;
    SetClickListener(TrenViewActivity trenViewActivity) { activity = trenViewActivity; }
    @Override
    public void onClick(View view) {
        activity.pendingAction = 1;
        activity.handleWallpaperAction();
    }
}
