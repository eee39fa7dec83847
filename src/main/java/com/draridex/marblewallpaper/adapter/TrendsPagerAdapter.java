/*
 * Supplies ViewPager pages, one per wallpaper item, each inflated from the pager layout with a
 * loading drawable shown while Picasso fetches the image from the daily URL plus the item's id.
 * instantiateItem adds the page view to the container and returns that same view as the page key,
 * so isViewFromObject can match by identity and destroyItem can remove it directly.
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

public final class TrendsPagerAdapter extends PagerAdapter {
	Context context;
	List items;

	public TrendsPagerAdapter(Context context, List items) {
		super();
		this.context = context;
		this.items = items;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position,
			Object object) {
		((ViewPager) container).removeView((RelativeLayout) object);

	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		// attachToRoot is false so the view is added exactly once, by the addView below.
		View view = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.home_pager_item, container, false);
		ImageView imageView = (ImageView) view
				.findViewById(R.id.imageview);
		ImageView loadingView = (ImageView) view
				.findViewById(R.id.loading_dilog);
		loadingView.setBackgroundResource(R.drawable.loading);
		// A local per page, unlike the recycler adapter's shared field, so each page's runnable
		// and callback act on their own drawable.
		final AnimationDrawable loadingAnimation = (AnimationDrawable) loadingView.getBackground();
		loadingView.setVisibility(View.VISIBLE);
		// Posting defers the start to a later UI-thread pass rather than starting the drawable
		// here.
		loadingView.post(new TrendsAnimationRunnable(this,loadingAnimation));
		Picasso.with(context).load(ApiConstants.marbleDailyUrl + ((WallpaperItem)items.get(position)).id)
				.into(imageView, new TrendsImageLoadCallback(this,loadingView));
		container.addView(view);

		return view;
	}

	@Override
	public final boolean isViewFromObject(View paramView, Object paramObject) {
		return paramView == paramObject;
	}
}
