/*
 * Supplies ViewPager pages for a list of WallpaperItem entries, each inflated from home_pager_item
 * and loaded by Picasso from ApiConstants.marbleImageUrl plus the item's id. The page view itself
 * is the key returned by instantiateItem, so isViewFromObject compares by identity and destroyItem
 * removes that same object. Each page's animation lives in a local variable, not a shared field.
 */
package com.draridex.marblewallpaper.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;
import com.draridex.marblewallpaper.R;
import com.draridex.marblewallpaper.api.ApiConstants;
import com.draridex.marblewallpaper.model.WallpaperItem;

import java.util.List;

public final class RemotePagerAdapter extends PagerAdapter
{
    List items;
    Context context;

    public RemotePagerAdapter(Context ctx, List arr){
        context = ctx;
        items = arr;
    }

    public final int getCount(){
        return items.size();
    }

    public final boolean isViewFromObject(View view, Object object){
        return view == object;
    }

    public final Object instantiateItem(ViewGroup vg, int i){
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.home_pager_item, vg, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageview);
        ImageView loadingImageView = (ImageView) itemView.findViewById(R.id.loading_dilog);
        loadingImageView.setBackgroundResource(R.drawable.loading);
        final AnimationDrawable loadingAnimation = (AnimationDrawable)loadingImageView.getBackground();
        loadingImageView.setVisibility(View.VISIBLE);
        loadingImageView.post(new RemoteAnimationRunnable(this, loadingAnimation));
        Picasso.with(context).load(ApiConstants.marbleImageUrl + ((WallpaperItem)items.get(i)).id)
                .into(imageView, new RemoteImageLoadCallback(this, loadingImageView));
        // The page is attached to the container here; the pager only gets the returned object back
        // as its key.
        vg.addView(itemView);
        return itemView;
    }

    /**
     * The casts require a ViewPager container and a RelativeLayout root in home_pager_item;
     * anything else throws ClassCastException.
     */
    public final void destroyItem(ViewGroup vg, int i, Object object){
        ((ViewPager)vg).removeView((RelativeLayout)object);
    }
}
