/*
 * Runnable that shows the more-apps tab's loading view and then starts its loading animation, in
 * that order.
 */
package com.draridex.marblewallpaper.Tabs;

import android.view.View;

final class MoreAppAnimationStarter implements Runnable {
    final MoreApp moreApp;

    MoreAppAnimationStarter(MoreApp moreApp) {
        this.moreApp = moreApp;
    }

    @Override
    public final void run() {

        moreApp.loadingView.setVisibility(View.VISIBLE);
        moreApp.loadingAnimation.start();
    }
}
