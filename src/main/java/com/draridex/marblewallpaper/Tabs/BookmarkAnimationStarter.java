/*
 * Runnable that, when run, starts the loading animation held by the given Bookmark and changes no
 * visibility itself.
 */
package com.draridex.marblewallpaper.Tabs;

final class BookmarkAnimationStarter implements Runnable {
    final Bookmark bookmark;

    BookmarkAnimationStarter(Bookmark bookmark) {
        this.bookmark = bookmark;
    }

    @Override
    public final void run() {
        bookmark.loadingAnimation.start();
    }
}
