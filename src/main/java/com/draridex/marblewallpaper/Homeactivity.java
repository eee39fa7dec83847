/*
 * Main screen: a four-tab pager with a banner ad and an interstitial preloaded for the tabs to
 * use, plus a back press that asks before leaving. The tabs themselves are added to the TabLayout
 * here, while the page content comes from TabsPagerAdapter.
 */
package com.draridex.marblewallpaper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.draridex.marblewallpaper.adapter.TabsPagerAdapter;
import com.draridex.marblewallpaper.api.ApiConstants;

public class Homeactivity extends AppCompatActivity {

    ViewPager viewPager;

    /**
     * Static, so a new onCreate replaces it and onDestroy destroys whichever ad it holds at that
     * time.
     */
    public static InterstitialAd interstitialAd;
    AdView adView;

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        interstitialAd.destroy();

        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        // preload the interstitial ad the tabs show
        interstitialAd = new InterstitialAd(this, ApiConstants.interstitialAdId);
        interstitialAd.loadAd();

        adView = new AdView(this, ApiConstants.nativeAdId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        adView.setAdListener(new MainAdListener(Homeactivity.this));

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The page count, 4, matches the four tabs added below.
        viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), 4));

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tablayout);
        // The listener is set before any tab exists, so it also receives the selection of the Home
        // tab. TabLayout selects a tab when it is added to an empty layout.
        tabLayout.setOnTabSelectedListener(new MainTabSelectedListener(Homeactivity.this));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.tab_home).setText("Home"));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.tab_trends).setText("Trends"));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.tab_bookmark).setText("Bookmark"));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.tab_moreapps).setText("More apps"));
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly: Yes finishes the activity, and Cancel goes to
        // MainDialogCancelListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to exit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("Cancel", new MainDialogCancelListener(Homeactivity.this));
        builder.show();
    }
}
