/*
 * Handles a tap in the more-apps list by looking up the AppItem at that index in the static
 * MoreApp.wallpapers list and opening its Play Store page from the activity the load task holds.
 */
package com.draridex.marblewallpaper.Tabs;

import android.content.Intent;
import android.net.Uri;

import com.draridex.marblewallpaper.IndexCallback;
import com.draridex.marblewallpaper.model.AppItem;

final class MoreAppClickListener implements IndexCallback {
    final MoreAppLoadTask loadTask;

    MoreAppClickListener(MoreAppLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    // opens the tapped app's store page
    @Override
    public final void onIndexSelected(int index) {
        AppItem app = (AppItem) MoreApp.wallpapers.get(index);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.id));
        loadTask.moreApp.startActivity(intent);
    }
}
