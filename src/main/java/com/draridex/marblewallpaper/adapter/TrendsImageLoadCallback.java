/*
 * A Picasso callback for one trends image that hides its loading indicator view when the load
 * finishes.
 */
package com.draridex.marblewallpaper.adapter;

import android.view.View;
import android.widget.ImageView;

final class TrendsImageLoadCallback implements com.squareup.picasso.Callback {
	final TrendsPagerAdapter adapter;
	final ImageView loadingView;

	TrendsImageLoadCallback(TrendsPagerAdapter adapter,
			ImageView loadingView) {
		super();
		this.adapter = adapter;
		this.loadingView = loadingView;
	}

	@Override
	public final void onSuccess() {
		loadingView.setVisibility(View.GONE);
	}

	@Override
	public final void onError() {
		// Hidden on failure as well, so the indicator never stays on screen after a failed load.
		loadingView.setVisibility(View.GONE);
	}
}
