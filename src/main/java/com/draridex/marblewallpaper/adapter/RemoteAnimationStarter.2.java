package com.draridex.marblewallpaper.adapter;

final class RemoteAnimationStarter implements Runnable {
	final AppRecyclerAdapter adapter;

	RemoteAnimationStarter(AppRecyclerAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public final void run() {
		adapter.loadingAnimation.start();
	}
}
