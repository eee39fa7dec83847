package com.draridex.marblewallpaper.adapter;

final class AdapterAnimationStarter implements Runnable
{
    AdapterAnimationStarter( WallpaperRecyclerAdapter activity ){
        this.adapter = activity;
    }

    @Override
    public final void run(){
        adapter.loadingAnimation.start();
    }

    final WallpaperRecyclerAdapter adapter;
}
