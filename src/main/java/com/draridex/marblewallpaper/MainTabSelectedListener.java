package com.draridex.marblewallpaper;

import android.graphics.PorterDuff;
import android.support.design.widget.cl;
import android.support.design.widget.cq;
import android.support.v4.content.ContextCompat;

final class MainTabSelectedListener implements cl {
    final Homeactivity activity;

    MainTabSelectedListener(Homeactivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(cq tab) {
        this.activity.viewPager.setCurrentItem(tab.e);
        int color = ContextCompat.getColor(this.activity.getApplicationContext(), R.color.tabSelectedIconColor);
        tab.b.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void b(cq tab) {
        int color = ContextCompat.getColor(this.activity.getApplicationContext(), R.color.tabUnselectedIconColor);
        tab.b.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
