/*
 * Handles the download button: stores mode 0 on the bookmark activity, then calls handleAction.
 */
package com.draridex.marblewallpaper;

import android.view.View;

final class BookmarkDownloadClickListener implements View.OnClickListener {
    final BookMarkViewActivity activity;

    BookmarkDownloadClickListener(BookMarkViewActivity bookMarkViewActivity) {
        this.activity = bookMarkViewActivity;
    }

    @Override
    public final void onClick(View v) {
        // Mode is set first so that handleAction runs with this button's value.
        this.activity.mode = 0;
        this.activity.handleAction();
    }
}
