package com.draridex.marblewallpaper.adapter;

import android.view.View;

import com.a.a.m;

final class AppLoadCallback implements m
{
    AppLoadCallback( AppRecyclerAdapter adapter, AppViewHolder holder ){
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

    final AppRecyclerAdapter adapter;
    final AppViewHolder holder;
}
