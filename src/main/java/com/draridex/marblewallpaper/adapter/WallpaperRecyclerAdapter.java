/*
 * Binds WallpaperItem entries to recycler_item cells, loading each item's id directly as the
 * Picasso address and cropping it to a fixed cell size. While loading, a frame animation shows on
 * the cell's loading view, started via AdapterAnimationStarter and ended by AdapterLoadCallback.
 * Both copy the loadingAnimation field in their constructors, so that field only matters inside a
 * single bind.
 */
package com.draridex.marblewallpaper.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.draridex.marblewallpaper.R;
import com.draridex.marblewallpaper.model.WallpaperItem;

import java.util.List;

public final class WallpaperRecyclerAdapter extends RecyclerView.Adapter
{
    private final List items;
    private Context context;
    int itemWidth, itemHeight;
    /**
     * Animation of the cell currently being bound; after a bind it still refers to the last bound
     * cell.
     */
    AnimationDrawable loadingAnimation;

    public WallpaperRecyclerAdapter( Context ctx, List arr, int width, int height){
        context = ctx;
        items = arr;
        itemWidth = width;
        itemHeight = height;
    }

    public int getItemCount(){
        return this.items.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item, parent, false);
        return new WallpaperViewHolder(this, view);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        final WallpaperViewHolder viewHolder = (WallpaperViewHolder)holder;
        viewHolder.loadingView.setBackgroundResource(R.drawable.loading);
        // Must be set before the starter and callback are built below, since each captures it then
        // and later binds overwrite it.
        loadingAnimation = (AnimationDrawable)viewHolder.loadingView.getBackground();
        viewHolder.loadingView.setVisibility(View.VISIBLE);
        viewHolder.loadingView.post(new AdapterAnimationStarter(this));
        RequestCreator request = Picasso.with(context).load(((WallpaperItem)items.get(position)).
                id).centerCrop();
        request.fit();
        request.into(viewHolder.image, new AdapterLoadCallback(this, viewHolder));
        viewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Every cell uses the constructor's size, e.g. 540 by 810 from TrendsLoadTask on a
        // 1080-pixel screen.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemWidth,itemHeight);
        viewHolder.image.setLayoutParams(layoutParams);
    }
}
