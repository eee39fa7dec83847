/*
 * Caches a recycler row's image view and loading view, looked up by id once when the row is
 * created, so each later bind reuses them without searching the layout.
 */
package com.draridex.marblewallpaper.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.draridex.marblewallpaper.R;

public final class TrendsViewHolder extends RecyclerView.ViewHolder {
	final TrendsRecyclerAdapter adapter;
	ImageView image, loadingView;

	public TrendsViewHolder(TrendsRecyclerAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		image = (ImageView) itemView.findViewById(R.id.imageview);
		loadingView = (ImageView) itemView.findViewById(R.id.loading_dilog);
	}
}
