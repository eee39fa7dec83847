package com.draridex.marblewallpaper.adapter;

final class AppAnimationStarter implements Runnable
{
    AppAnimationStarter( AppRecyclerAdapter activity ){
        this.adapter = activity;
    }

    @Override
    public final void run(){
        adapter.loadingAnimation.start();
    }

    final AppRecyclerAdapter adapter;
}
