/*
 * Dialog button listener that retries by calling loadWallpapers on the bookmark tab, whichever
 * button was clicked.
 */
package com.draridex.marblewallpaper.Tabs;

import android.content.DialogInterface;

final class BookmarkRetryListener implements DialogInterface.OnClickListener {
    final Bookmark bookmark;

    BookmarkRetryListener(Bookmark bookmark) {
        this.bookmark = bookmark;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        bookmark.loadWallpapers();
    }
}
