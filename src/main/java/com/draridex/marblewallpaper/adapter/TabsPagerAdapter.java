/*
 * Supplies the fragments for a tabbed pager. The page count comes from the constructor, and each
 * position from 0 to 3 builds a new tab fragment. FragmentStatePagerAdapter may destroy these
 * fragments and call getItem again to rebuild them.
 */
package com.draridex.marblewallpaper.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.draridex.marblewallpaper.Tabs.Bookmark;
import com.draridex.marblewallpaper.Tabs.Home;
import com.draridex.marblewallpaper.Tabs.MoreApp;
import com.draridex.marblewallpaper.Tabs.Trends;

public final class TabsPagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * The count is returned as given and never checked against the four tabs that getItem can
     * build.
     */
    int pageCount;

    public TabsPagerAdapter( FragmentManager fragmentManager, int i ){
        super(fragmentManager);
        this.pageCount = i;
    }

    public final int getCount(){
        return pageCount;
    }

    public final Fragment getItem(int i){
        switch ( i  ) {
            case 0:
                return new Home();
            case 1:
                return new Trends();
            case 2:
                return new Bookmark();
            case 3:
                return new MoreApp();
        }
        // Any position outside 0 to 3 gets null, for example position 4 when the count is 5.
        return null;
    }
}
