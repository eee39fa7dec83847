package com.draridex.marblewallpaper.adapter;

import android.view.View;

import com.squareup.picasso.Callback;

final class AppLoadCallback implements Callback
{
    AppLoadCallback( AppRecyclerAdapter adapter, AppViewHolder holder ){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onSuccess() {
        adapter.loadingAnimation.stop();
        holder.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onError() {
        adapter.loadingAnimation.stop();
        holder.loadingView.setVisibility(View.GONE);
    }

    final AppRecyclerAdapter adapter;
    final AppViewHolder holder;
}
