/*
 * Runnable tied to the remote pager adapter that starts the given AnimationDrawable when run, so
 * the start can be posted for later execution.
 */
package com.draridex.marblewallpaper.adapter;

import android.graphics.drawable.AnimationDrawable;

final class RemoteAnimationRunnable implements Runnable
{
    RemoteAnimationRunnable( RemotePagerAdapter adapter, AnimationDrawable animationDrawable ){
        this.adapter = adapter;
        this.drawable = animationDrawable;
    }

    @Override
    public final void run(){
        drawable.start();
    }

    final AnimationDrawable drawable;
    final RemotePagerAdapter adapter;
}
