/*
 * Keeps the view pager in step with the tab bar and tints the tab icons. Selecting a tab moves the
 * pager to that tab's index and colors its icon with the selected color; unselecting recolors it
 * with the unselected color. SRC_IN replaces the icon's own colors with the tint while keeping its
 * transparency.
 */
package com.draridex.marblewallpaper;

import android.graphics.PorterDuff;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;

final class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final Homeactivity activity;

    MainTabSelectedListener(Homeactivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.activity.viewPager.setCurrentItem(tab.getPosition());
        int color = ContextCompat.getColor(this.activity.getApplicationContext(), R.color.tabSelectedIconColor);
        tab.getIcon().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        int color = ContextCompat.getColor(this.activity.getApplicationContext(), R.color.tabUnselectedIconColor);
        tab.getIcon().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
