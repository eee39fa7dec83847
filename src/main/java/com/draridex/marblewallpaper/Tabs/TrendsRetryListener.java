/*
 * Dialog button handler that reloads the Trends wallpapers by calling loadWallpapers, whatever
 * dialog or button fired it.
 */
package com.draridex.marblewallpaper.Tabs;

import android.content.DialogInterface;

final class TrendsRetryListener implements DialogInterface.OnClickListener
{
    TrendsRetryListener(Trends activity){
        this.trends = activity;
    }

    @Override
    public final void onClick(DialogInterface paramInterface, int paramInt){
        trends.loadWallpapers();
    }

    final Trends trends;
}
