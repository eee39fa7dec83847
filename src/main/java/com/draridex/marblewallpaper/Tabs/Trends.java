/*
 * Shows a two-column wallpaper tab that works out today's day of the year when its view is
 * created. onCreateView reads the calendar, wires the loading image, stores the screen width and
 * calls loadWallpapers. That method starts a TrendsLoadTask when a network is active, and
 * otherwise shows a non-cancelable dialog whose button goes to a retry listener. Unlike Home, this
 * tab leaves the static wallpapers list as it is before loading.
 */
package com.draridex.marblewallpaper.Tabs;

import android.app.AlertDialog;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

import com.draridex.marblewallpaper.R;
import com.draridex.marblewallpaper.model.WallpaperItem;

import java.util.Calendar;
import java.util.List;

public class Trends extends Fragment {
    RecyclerView recyclerView;
    GridLayoutManager layoutManager;
    int screenWidth;
    AnimationDrawable loadingAnimation = null;
    ImageView loadingView = null;
    android.app.AlertDialog dialog;
    public static List<WallpaperItem> wallpapers;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Indexed by Calendar.MONTH (0 to 11); each entry is added to the day of the month to give a
     * day count from the start of the year.
     */
    int[] monthDays = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
    int month, dayOfMonth, dayOfYear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_frag, container, false);

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January reads entry 0.
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // For example, 5 March is month 2, so 60 + 5 gives 65.
        dayOfYear = monthDays[month] + dayOfMonth;


        loadingView = (ImageView) view.findViewById(R.id.loading_dilog);
        loadingView.setVisibility(View.GONE);
        loadingView.setBackgroundResource(R.drawable.loading);
        loadingAnimation = (AnimationDrawable) loadingView.getBackground();

        // View.post queues the runnable on the main thread, so it runs after onCreateView returns.
        loadingView.post(new TrendsRevealRunnable(this));

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setHasFixedSize(true);

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        // Called after recyclerView, layoutManager and screenWidth are set, while swipeRefresh is
        // still unassigned.
        loadWallpapers();

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        swipeRefresh.setOnRefreshListener(new TrendsRefreshListener(this));

        return view;
    }

    private void showConnectionError() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle("Connection Error...!");
        builder.setCancelable(false);
        builder.setMessage("Connection Error,Please Check your network connection and try again...");

        // The dialog can only be left through this button, whose listener gets this fragment.
        builder.setNegativeButton("Try Again", new TrendsRetryListener(this));
        dialog = builder.create();
        dialog.show();
    }

    public final void loadWallpapers() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(getActivity().CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();

        if (isConnected) {
            TrendsLoadTask downloadTask = new TrendsLoadTask(this);
            downloadTask.execute();
        } else {
            showConnectionError();
        }
    }
    }
