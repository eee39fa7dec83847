/*
 * Runnable that starts the given AnimationDrawable when run, so a caller can post the start to run
 * later instead of starting it immediately.
 */
package com.draridex.marblewallpaper.adapter;

import android.graphics.drawable.AnimationDrawable;

final class AnimationStartRunnable implements Runnable
{
    AnimationStartRunnable( WallpaperPagerAdapter adapter, AnimationDrawable animationDrawable ){
        this.adapter = adapter;
        this.drawable = animationDrawable;
    }

    @Override
    public final void run(){
        drawable.start();
    }

    final AnimationDrawable drawable;
    final WallpaperPagerAdapter adapter;
}
