package com.draridex.marblewallpaper.adapter;

import android.view.View;

final class TrendsLoadCallback implements com.squareup.picasso.Callback {
	final TrendsRecyclerAdapter adapter;
	final TrendsViewHolder holder;

	TrendsLoadCallback(TrendsRecyclerAdapter adapter,
			TrendsViewHolder viewHolder) {
		super();
		this.adapter = adapter;
		this.holder = viewHolder;
	}

	@Override
	public final void onSuccess() {
		adapter.loadingAnimation.stop();
		holder.loadingView.setVisibility(View.GONE);
	}

	@Override
	public final void onError() {
		adapter.loadingAnimation.stop();
		holder.loadingView.setVisibility(View.GONE);
	}
}
