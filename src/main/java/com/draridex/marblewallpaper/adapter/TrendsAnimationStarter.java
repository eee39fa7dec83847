package com.draridex.marblewallpaper.adapter;

final class TrendsAnimationStarter implements Runnable {
	final TrendsRecyclerAdapter adapter;

	TrendsAnimationStarter(TrendsRecyclerAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public final void run() {
		adapter.loadingAnimation.start();
	}
}
