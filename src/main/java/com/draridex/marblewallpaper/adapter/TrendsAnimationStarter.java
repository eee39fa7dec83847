package com.draridex.marblewallpaper.adapter;

import android.graphics.drawable.AnimationDrawable;

/**
 * Starts one row's loading animation on a later main-thread step, once posted to the row's loading
 * view.
 */
final class TrendsAnimationStarter implements Runnable {
	final TrendsRecyclerAdapter adapter;
	// the row's own animation: the adapter holds the one of the row it binds now
	final AnimationDrawable loadingAnimation;

	TrendsAnimationStarter(TrendsRecyclerAdapter adapter) {
		super();
		this.adapter = adapter;
		// Copied at construction because the adapter's field moves on to the next row bound before
		// this runs.
		this.loadingAnimation = adapter.loadingAnimation;
	}

	@Override
	public final void run() {
		loadingAnimation.start();
	}
}
