/*
 * Runnable that makes the home tab's loading view visible before starting its loading animation.
 */
package com.draridex.marblewallpaper.Tabs;

import android.view.View;

final class HomeAnimationStarter implements Runnable {
    final Home home;

    HomeAnimationStarter(Home home) {
        this.home = home;
    }

    @Override
    public final void run() {
        home.loadingView.setVisibility(View.VISIBLE);
        home.loadingAnimation.start();
    }
}
