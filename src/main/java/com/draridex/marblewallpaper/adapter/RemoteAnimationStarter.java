package com.draridex.marblewallpaper.adapter;

final class RemoteAnimationStarter implements Runnable
{
    RemoteAnimationStarter( RemoteRecyclerAdapter adapter ){
        this.adapter = adapter;
    }

    @Override
    public final void run(){
        adapter.loadingAnimation.start();
    }

    final RemoteRecyclerAdapter adapter;
}
