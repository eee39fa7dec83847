/*
 * Loads the Home tab's wallpaper list from the remote data URL and shows it. doInBackground runs
 * on a background thread and parses the reply's "data" array into one WallpaperItem per "image"
 * string, using that URL as its id. It shuffles the items and publishes them to the static
 * Home.wallpapers. onPostExecute then runs on the main thread and, if that list is non-empty,
 * installs the layout manager, adapter and item tap listener. A missing or malformed reply instead
 * posts a server error dialog to the main thread.
 */
package com.draridex.marblewallpaper.Tabs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.AsyncTask;
import android.view.View;

import com.draridex.marblewallpaper.RecyclerItemClickListener;
import com.draridex.marblewallpaper.adapter.RemoteRecyclerAdapter;
import com.draridex.marblewallpaper.api.ApiClient;
import com.draridex.marblewallpaper.api.ApiConstants;
import com.draridex.marblewallpaper.model.WallpaperItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class HomeLoadTask extends AsyncTask {
    final Home home;

    HomeLoadTask(Home home) {
        this.home = home;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // The result is always null; onPostExecute reads the static list, not this value.
        return parseWallpapers();
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        // After a failed fetch the list is left unchanged, so an empty one leaves the grid as it
        // was.
        if (Home.wallpapers != null && Home.wallpapers.size() != 0) {
            home.recyclerView.setLayoutManager(home.layoutManager);
            // Cells get half the screen width, and three quarters of it as height, e.g. 720 gives
            // 360 and 540.
            RemoteRecyclerAdapter adapter = new RemoteRecyclerAdapter(home.getActivity(), Home.wallpapers, home.screenWidth / 2, home.screenWidth * 3 / 4);
            home.recyclerView.setAdapter(adapter);
            home.loadingView.setVisibility(View.GONE);
            home.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(home.getActivity(), home.recyclerView, new HomeItemClickListener(this)));
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    private Void parseWallpapers() {
        ApiClient apiClient = new ApiClient();
        String jsonStr = apiClient.fetch(ApiConstants.marbleDataUrl);
        // listed only once whole, so a failed load leaves no part of it to a retry or a pull
        List<WallpaperItem> wallpapers = new ArrayList<>();
        // A null reply skips parsing and falls through to the error dialog below.
        if (jsonStr != null) {
            try {
                JSONObject category = new JSONObject(jsonStr);
                JSONArray jsonArray = category.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    home.imageUrl = object.getString("image");

                    WallpaperItem item = new WallpaperItem(home.imageUrl);
                    item.id = home.imageUrl;
                    wallpapers.add(item);
                }
                // Shuffled, so the grid order can differ between loads; each item keeps its URL as
                // its id.
                Collections.shuffle(wallpapers);
                Home.wallpapers = wallpapers;
            } catch (JSONException error) {
                // a reply that is no list counts as none
                jsonStr = null;
            }
        }
        if (jsonStr == null) {
            // Dialogs can only be created on the main thread: the tab's view runs this there once shown, not after it is gone
            home.loadingView.post(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(home.getActivity());
                    builder.setTitle("Server Error...!");
                    builder.setCancelable(false);
                    builder.setMessage("Server timeout,please try again later...");

                    builder.setNegativeButton("Try Again", new HomeServerRetryListener(home));
                    home.dialog = builder.create();
                    home.dialog.show();
                }
            });
        }
        return null;
    }
}
