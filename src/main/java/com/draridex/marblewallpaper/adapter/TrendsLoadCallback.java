/*
 * Ends a recycler row's loading indicator when Picasso finishes its request: success and error are
 * handled alike, stopping the animation copied from the adapter at construction and hiding the
 * holder's loading view.
 */
package com.draridex.marblewallpaper.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

final class TrendsLoadCallback implements com.squareup.picasso.Callback {
	final TrendsRecyclerAdapter adapter;
	// the row's own animation: the adapter holds the one of the row it binds now
	final AnimationDrawable loadingAnimation;
	final TrendsViewHolder holder;

	TrendsLoadCallback(TrendsRecyclerAdapter adapter,
			TrendsViewHolder viewHolder) {
		super();
		this.adapter = adapter;
		this.loadingAnimation = adapter.loadingAnimation;
		this.holder = viewHolder;
	}

	@Override
	public final void onSuccess() {
		loadingAnimation.stop();
		holder.loadingView.setVisibility(View.GONE);
	}

	@Override
	public final void onError() {
		loadingAnimation.stop();
		holder.loadingView.setVisibility(View.GONE);
	}
}
