package com.draridex.marblewallpaper.adapter;

import android.view.View;

import com.a.a.m;

final class AdapterLoadCallback implements m
{
    AdapterLoadCallback( WallpaperRecyclerAdapter adapter, WallpaperViewHolder holder ){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void a() {
        adapter.loadingAnimation.stop();
        holder.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void b() {
        adapter.loadingAnimation.stop();
        holder.loadingView.setVisibility(View.GONE);
    }

    final WallpaperRecyclerAdapter adapter;
    final WallpaperViewHolder holder;
}
