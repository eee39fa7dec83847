package com.draridex.marblewallpaper.adapter;

import android.graphics.drawable.AnimationDrawable;

/**
 * Posted to the row's loading view, so start() runs later on the UI thread, after bind has
 * returned.
 */
final class AdapterAnimationStarter implements Runnable
{
    AdapterAnimationStarter( WallpaperRecyclerAdapter activity ){
        this.adapter = activity;
        this.loadingAnimation = activity.loadingAnimation;
    }

    @Override
    public final void run(){
        loadingAnimation.start();
    }

    final WallpaperRecyclerAdapter adapter;
    // the row's own animation: the adapter holds the one of the row it binds now
    final AnimationDrawable loadingAnimation;
}
