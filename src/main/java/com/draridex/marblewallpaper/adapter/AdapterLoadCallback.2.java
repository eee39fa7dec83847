package com.draridex.marblewallpaper.adapter;

import android.view.View;

final class AdapterLoadCallback implements com.a.a.m {
	final AppRecyclerAdapter adapter;
	final WallpaperViewHolder holder;

	AdapterLoadCallback(AppRecyclerAdapter adapter,
			WallpaperViewHolder viewHolder) {
		super();
		this.adapter = adapter;
		this.holder = viewHolder;
	}

	@Override
	public final void a() {
		adapter.loadingAnimation.stop();
		holder.loadingView.setVisibility(View.GONE);
	}

	@Override
	public final void b() {
		adapter.loadingAnimation.stop();
		holder.loadingView.setVisibility(View.GONE);
	}
}
