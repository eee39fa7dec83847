/*
 * Handles the set-as button: stores mode 1 on the bookmark activity, then calls handleAction,
 * which runs with that value.
 */
package com.draridex.marblewallpaper;

import android.view.View;

final class BookmarkSetAsClickListener implements View.OnClickListener {
    final BookMarkViewActivity activity;

    BookmarkSetAsClickListener(BookMarkViewActivity bookMarkViewActivity) {
        this.activity = bookMarkViewActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mode = 1;
        this.activity.handleAction();
    }
}
