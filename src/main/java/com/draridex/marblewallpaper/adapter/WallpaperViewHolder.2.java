package com.draridex.marblewallpaper.adapter;

import android.support.v7.widget.fa;
import android.view.View;
import android.widget.ImageView;

import com.draridex.marblewallpaper.R;

public final class WallpaperViewHolder extends fa {
	final AppRecyclerAdapter adapter;
	ImageView image, loadingView;

	public WallpaperViewHolder(AppRecyclerAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		image = (ImageView) itemView.findViewById(R.id.imageview);
		loadingView = (ImageView) itemView.findViewById(R.id.loading_dilog);
	}
}
