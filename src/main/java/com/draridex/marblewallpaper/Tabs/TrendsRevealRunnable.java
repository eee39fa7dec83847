/*
 * Runnable that shows the Trends loading view and then starts its loading animation, so both steps
 * can be posted to run later.
 */
package com.draridex.marblewallpaper.Tabs;

import android.view.View;

final class TrendsRevealRunnable implements Runnable
{
    TrendsRevealRunnable(Trends activity) { this.trends = activity; }

    @Override
    public final void run(){
        trends.loadingView.setVisibility(View.VISIBLE);
        trends.loadingAnimation.start();
    }

    final Trends trends;
}
