/*
 * Fills the Trends screen's wallpaper list off the UI thread, then wires that list into its
 * RecyclerView back on the UI thread. The background step writes trends.dayOfYear and
 * trends.wallpapers directly on the shared Trends object, and onPostExecute reads the list from
 * it, so this relies on AsyncTask running the two in that order. Taps go to a
 * PlaceholderItemClickListener built around this task, which reaches the screen through the trends
 * field.
 */
package com.draridex.marblewallpaper.Tabs;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;

import com.draridex.marblewallpaper.RecyclerItemClickListener;
import com.draridex.marblewallpaper.adapter.TrendsRecyclerAdapter;
import com.draridex.marblewallpaper.model.WallpaperItem;

import java.util.ArrayList;

final class TrendsLoadTask extends AsyncTask<Void, Void, Void>
{
    TrendsLoadTask(Trends activity){
        super();
        this.trends = activity;
    }

    // Builds 50 image names counting down from dayOfYear, wrapping within 1..183
    private Void loadPlaceholders(){
        try {
            // A value above 183 is folded once, so 200 becomes 17 and the loop below starts from
            // there.
            if (trends.dayOfYear > 183) {
                trends.dayOfYear = trends.dayOfYear - 183;
            }
            trends.wallpapers = new ArrayList<>();
            // Trace from 17: names t017 down to t001, then the value reaches 0 and resets to 183,
            // giving t183 down to t151, 50 in all, and dayOfYear is left at 150 for the next run.
            for (int i = 0; i < 50; i++) {
                if (trends.dayOfYear > 0) {
                    trends.wallpapers.add(i, new WallpaperItem("t" + String.format("%03d", trends.dayOfYear) ));
                } else {
                    trends.dayOfYear = 183;
                    trends.wallpapers.add(i, new WallpaperItem("t" + String.format("%03d", trends.dayOfYear) ));
                }
                trends.dayOfYear = trends.dayOfYear - 1;
            }
        }
        catch ( Exception e){
        }
        return null;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected final Void doInBackground(Void ... params) {
        return loadPlaceholders();
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected final void onPostExecute( Void parm){
        super.onPostExecute(parm);
        // On a null or empty list nothing is attached and the loading view stays visible.
        if( trends.wallpapers != null && trends.wallpapers.size() != 0 ){
            trends.recyclerView.setLayoutManager(trends.layoutManager);
            // Cells are half the screen width wide and three quarters of it high in integer
            // pixels, so 1080 gives 540 by 810.
            TrendsRecyclerAdapter wallpaperRecyclerAdapter =
                    new TrendsRecyclerAdapter(trends.getActivity(), trends.wallpapers,
                            trends.screenWidth / 2, trends.screenWidth * 3 / 4);
            trends.recyclerView.setAdapter(wallpaperRecyclerAdapter);
            trends.loadingView.setVisibility(View.GONE);
            trends.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(
                    trends.getActivity(), trends.recyclerView,
                    new PlaceholderItemClickListener(this)));
        }
    }

    final Trends trends;
}
