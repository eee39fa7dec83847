/*
 * Wraps the start of an AnimationDrawable in a Runnable, so whoever schedules it decides when the
 * animation begins instead of starting it at once.
 */
package com.draridex.marblewallpaper.adapter;

import android.graphics.drawable.AnimationDrawable;

final class TrendsAnimationRunnable implements Runnable {
	final TrendsPagerAdapter adapter;
	final AnimationDrawable drawable;

	TrendsAnimationRunnable(TrendsPagerAdapter adapter,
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
