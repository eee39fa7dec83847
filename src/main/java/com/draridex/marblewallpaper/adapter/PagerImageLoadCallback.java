package com.draridex.marblewallpaper.adapter;

import android.view.View;
import android.widget.ImageView;

import com.a.a.m;

final class PagerImageLoadCallback implements m
{
    PagerImageLoadCallback( WallpaperPagerAdapter adapter, ImageView view ){
        this.adapter = adapter;
        this.imageView = view;
    }

    @Override
    public final void a() {
        this.imageView.setVisibility(View.GONE);
    }

    @Override
    public final void b() {
        this.imageView.setVisibility(View.GONE);
    }

    final ImageView imageView;
    final WallpaperPagerAdapter adapter;
}
