/*
 * Caches the image and loading views of one recycler_item cell so WallpaperRecyclerAdapter reuses
 * them on every bind; unlike the other holders it does not look up the title view.
 */
package com.draridex.marblewallpaper.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.draridex.marblewallpaper.R;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder
{
    ImageView image, loadingView;

    public WallpaperViewHolder( WallpaperRecyclerAdapter adapter, View view ){
        super(view);
        this.adapter = adapter;
        this.image = (ImageView)view.findViewById(R.id.imageview);
        this.loadingView = (ImageView)view.findViewById(R.id.loading_dilog);
    }

    final WallpaperRecyclerAdapter adapter;
}
