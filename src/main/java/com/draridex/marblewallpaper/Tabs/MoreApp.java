/*
 * Shows a single-column list tab with its text label visible. onCreateView inflates the same grid
 * layout as the wallpaper tabs, wires the loading image, stores the screen width and resets the
 * static list. It then starts a MoreAppLoadTask straight away, with no connectivity check. Pulls
 * on the swipe layout go to a refresh listener that is given this fragment.
 */
package com.draridex.marblewallpaper.Tabs;

import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draridex.marblewallpaper.R;

import java.util.ArrayList;
import java.util.List;

public class MoreApp extends Fragment {
    RecyclerView recyclerView;
    GridLayoutManager layoutManager;
    int screenWidth;
    AnimationDrawable loadingAnimation = null;
    ImageView loadingView = null;
    /**
     * A raw, static List, so it is shared across instances of this tab; it is emptied on every
     * onCreateView.
     */
    public static List wallpapers;
    SwipeRefreshLayout swipeRefresh;
    TextView moreAppsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_frag, container, false);

        moreAppsText = (TextView) view.findViewById(R.id.moreapps);
        moreAppsText.setVisibility(View.VISIBLE);

        loadingView = (ImageView) view.findViewById(R.id.loading_dilog);
        loadingView.setVisibility(View.GONE);
        loadingView.setBackgroundResource(R.drawable.loading);
        loadingAnimation = (AnimationDrawable) loadingView.getBackground();

        // View.post queues the starter on the main thread, so it runs after onCreateView returns.
        loadingView.post(new MoreAppAnimationStarter(this));

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        // One column, unlike the two-column wallpaper tabs.
        layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setHasFixedSize(true);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        wallpapers = new ArrayList<>();

            MoreAppLoadTask appLoadTask = new MoreAppLoadTask(this);
            // Runs on every view creation, so each return to this tab reloads.
            appLoadTask.execute();

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        swipeRefresh.setOnRefreshListener(new MoreAppRefreshListener(this));

        return view;
    }
}
