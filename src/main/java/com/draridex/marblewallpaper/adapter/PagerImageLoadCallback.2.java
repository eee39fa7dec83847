package com.draridex.marblewallpaper.adapter;

import android.view.View;
import android.widget.ImageView;

final class PagerImageLoadCallback implements com.a.a.m {
	final WallpaperPagerAdapter adapter;
	final ImageView loadingView;

	PagerImageLoadCallback(WallpaperPagerAdapter adapter,
			ImageView loadingView) {
		super();
		this.adapter = adapter;
		this.loadingView = loadingView;
	}

	@Override
	public final void a() {
		loadingView.setVisibility(View.GONE);
	}

	@Override
	public final void b() {
		loadingView.setVisibility(View.GONE);
	}
}
