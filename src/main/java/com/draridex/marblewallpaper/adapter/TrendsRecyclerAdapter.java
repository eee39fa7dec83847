/*
 * Binds recycler rows to wallpaper items, loading each image with Picasso from the daily URL plus
 * the item's id, cropped to fill a fixed itemWidth by itemHeight cell. While the request runs, the
 * row's loading drawable is shown and started by a posted TrendsAnimationStarter, and a
 * TrendsLoadCallback stops and hides it when the load ends either way.
 */
package com.draridex.marblewallpaper.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.draridex.marblewallpaper.R;
import com.draridex.marblewallpaper.api.ApiConstants;
import com.draridex.marblewallpaper.model.WallpaperItem;

import java.util.List;

public final class TrendsRecyclerAdapter extends RecyclerView.Adapter {
	private Context context;
	private final List items;
	int itemWidth, itemHeight;
	/**
	 * Holds only the animation of the most recent bind; it is a hand-off slot, not per-row state.
	 */
	AnimationDrawable loadingAnimation;

	public TrendsRecyclerAdapter(Context context, List objects, int itemWidth,
			int itemHeight) {
		this.context = context;
		items = objects;
		this.itemWidth = itemWidth;
		this.itemHeight = itemHeight;
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View v = LayoutInflater.from(viewGroup.getContext()).inflate(
				R.layout.recycler_item, viewGroup, false);
		TrendsViewHolder holder = new TrendsViewHolder(this, v);
		return holder;

	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
		TrendsViewHolder holder = (TrendsViewHolder) viewHolder;
		holder.loadingView.setBackgroundResource(R.drawable.loading);
		// Must be assigned before the starter and callback are built, since both copy this field
		// in their constructors; the next bind overwrites it.
		loadingAnimation = (AnimationDrawable) holder.loadingView
				.getBackground();
		holder.loadingView.setVisibility(View.VISIBLE);
		holder.loadingView.post(new TrendsAnimationStarter(this));
		RequestCreator request = Picasso.with(context)
				.load(ApiConstants.marbleDailyUrl
						+ ((WallpaperItem) items.get(position)).id).centerCrop();
		// fit waits until the image view is measured and resizes to its bounds, which centerCrop
		// then fills.
		request.fit();
		request.into(holder.image, new TrendsLoadCallback(this, holder));
		holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Every row gets the same fixed size; these params assume the image view's parent is a
		// FrameLayout.
		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(itemWidth,
				itemHeight);
		holder.image.setLayoutParams(p);
	}
}
