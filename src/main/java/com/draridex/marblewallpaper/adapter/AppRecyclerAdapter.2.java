package com.draridex.marblewallpaper.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.dw;
import android.support.v7.widget.fa;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.a.a.aj;
import com.a.a.ay;
import com.draridex.marblewallpaper.R;
import com.draridex.marblewallpaper.api.ApiConstants;
import com.draridex.marblewallpaper.model.WallpaperItem;

import java.util.List;

public final class AppRecyclerAdapter extends dw {
	private Context context;
	private final List items;
	int itemWidth, itemHeight;
	AnimationDrawable loadingAnimation;

	public AppRecyclerAdapter(Context context, List objects, int itemWidth,
			int itemHeight) {
		this.context = context;
		items = objects;
		this.itemWidth = itemWidth;
		this.itemHeight = itemHeight;
	}

	@Override
	public final int a() {
		return items.size();
	}

	@Override
	public final fa a(ViewGroup viewGroup, int i) {
		View v = LayoutInflater.from(viewGroup.getContext()).inflate(
				R.layout.recycler_item, viewGroup, false);
		WallpaperViewHolder holder = new WallpaperViewHolder(this, v);
		return holder;

	}

	@Override
	public final void a(fa viewHolder, final int position) {
		WallpaperViewHolder holder = (WallpaperViewHolder) viewHolder;
		holder.loadingView.setBackgroundResource(R.drawable.loading);
		loadingAnimation = (AnimationDrawable) holder.loadingView
				.getBackground();
		holder.loadingView.setVisibility(View.VISIBLE);
		holder.loadingView.post(new RemoteAnimationStarter(this));
		ay request = aj.a(context)
				.a(ApiConstants.marbleDailyUrl
						+ ((WallpaperItem) items.get(position)).id).a();
		request.b = true;
		request.a(holder.image, new AdapterLoadCallback(this, holder));
		holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(itemWidth,
				itemHeight);
		holder.image.setLayoutParams(p);
	}
}
