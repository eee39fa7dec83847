package com.draridex.marblewallpaper.adapter;

import android.graphics.drawable.AnimationDrawable;

/**
 * Posted to the row's loading view, so start() runs on the UI thread after bind returns.
 */
final class RemoteAnimationStarter implements Runnable
{
    RemoteAnimationStarter( RemoteRecyclerAdapter adapter ){
        this.adapter = adapter;
        this.loadingAnimation = adapter.loadingAnimation;
    }

    @Override
    public final void run(){
        loadingAnimation.start();
    }

    final RemoteRecyclerAdapter adapter;
    // the row's own animation: the adapter holds the one of the row it binds now
    final AnimationDrawable loadingAnimation;
}
