/*
 * Looks up a recycler_item cell's image, loading and title views once, so AppRecyclerAdapter
 * reuses them on every bind; a missing id leaves a field null and binding then throws.
 */
package com.draridex.marblewallpaper.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draridex.marblewallpaper.R;

public final class AppViewHolder extends RecyclerView.ViewHolder
{
    ImageView image, loadingView;
    TextView title;

    public AppViewHolder(AppRecyclerAdapter adapter, View view ) {
        super(view);
        this.adapter = adapter;
        this.image = (ImageView)view.findViewById(R.id.imageview);
        this.loadingView = (ImageView)view.findViewById(R.id.loading_dilog);
        this.title = (TextView)view.findViewById(R.id.text);
    }

    final AppRecyclerAdapter adapter;
}
