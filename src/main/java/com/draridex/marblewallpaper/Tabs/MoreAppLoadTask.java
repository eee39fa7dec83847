package com.draridex.marblewallpaper.Tabs;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;

import com.draridex.marblewallpaper.RecyclerItemClickListener;
import com.draridex.marblewallpaper.adapter.AppRecyclerAdapter;
import com.draridex.marblewallpaper.api.ApiClient;
import com.draridex.marblewallpaper.api.ApiConstants;
import com.draridex.marblewallpaper.model.AppItem;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the app list off the UI thread into the shared static MoreApp.wallpapers, then fills
 * moreApp's RecyclerView in onPostExecute on the UI thread.
 */
final class MoreAppLoadTask extends AsyncTask<Void, Void, Void>
{
    MoreAppLoadTask(MoreApp moreApp){
        super();
        this.moreApp = moreApp;
    }

    /**
     * Expects {"data":[{"name","image","package"},...]} and all three keys are required. A null
     * response leaves the list untouched. A parse error stops the loop but keeps the items added
     * so far, unshuffled.
     */
    private static Void loadApps(){
        ApiClient apiClient = new ApiClient();
        String response = apiClient.fetch(ApiConstants.appDataUrl);
        if (response == null){}
        else {
            try {
                JSONObject obj = new JSONObject(response);
                JSONArray arr = obj.getJSONArray("data");
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject objectInArray = arr.getJSONObject(i);
                    String name = objectInArray.getString("name");
                    String image = objectInArray.getString("image");
                    String packageName = objectInArray.getString("package");
                    // Items are appended and the list is never cleared here, so each run adds to
                    // what is already there.
                    AppItem item = new AppItem(packageName, name, image);
                    // Skip this app itself
                    if( !packageName.equals("com.draridex.marblewallpaper") )
                        MoreApp.wallpapers.add(item);
                }
                // This is reached only if every entry parsed, so the display order is random on
                // each full load.
                Collections.shuffle(MoreApp.wallpapers);
            }
            catch (JSONException e){}
        }
        return null;
    }

    @Override
    protected final void onPreExecute(){
        super.onPreExecute();
    }

    @Override
    protected final Void doInBackground( Void... params){
        return loadApps();
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected final void onPostExecute(Void parm){
        super.onPostExecute(parm);
        // A null or empty list shows moreAppsText instead of the grid.
        if( MoreApp.wallpapers != null && MoreApp.wallpapers.size() != 0 ){
            moreApp.recyclerView.setLayoutManager(moreApp.layoutManager);
            // Rows span the full screen width at a 4:3 ratio; a width of 1080 gives a height of
            // 810.
            AppRecyclerAdapter wallpaperRecyclerAdapter =
                    new AppRecyclerAdapter(moreApp.getActivity(), MoreApp.wallpapers, moreApp.screenWidth ,
                            moreApp.screenWidth * 3 / 4);
            moreApp.recyclerView.setAdapter(wallpaperRecyclerAdapter);
            moreApp.loadingView.setVisibility(View.GONE);
            moreApp.moreAppsText.setVisibility(View.GONE);
            moreApp.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener( moreApp.getActivity(), moreApp.recyclerView,
                    new MoreAppClickListener(this)));
        }
        else {
            moreApp.loadingView.setVisibility(View.GONE);
            moreApp.moreAppsText.setVisibility(View.VISIBLE);
        }
    }

    final MoreApp moreApp;
}
