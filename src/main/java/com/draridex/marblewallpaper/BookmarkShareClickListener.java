/*
 * Handles the share button: stores mode 2 on the bookmark activity, then calls handleAction, which
 * runs with that value.
 */
package com.draridex.marblewallpaper;

import android.view.View;

final class BookmarkShareClickListener implements View.OnClickListener {
    final BookMarkViewActivity activity;

    BookmarkShareClickListener(BookMarkViewActivity bookMarkViewActivity) {
        this.activity = bookMarkViewActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mode = 2;
        this.activity.handleAction();
    }
}
