package com.draridex.marblewallpaper.adapter;

import android.graphics.drawable.AnimationDrawable;

final class AnimationStartRunnable implements Runnable {
	final WallpaperPagerAdapter adapter;
	final AnimationDrawable drawable;

	AnimationStartRunnable(WallpaperPagerAdapter adapter,
			AnimationDrawable animationDrawable) {
		super();
		this.adapter = adapter;
		this.drawable = animationDrawable;
	}

	@Override
	public final void run() {
		this.drawable.start();
	}
}
