/*
 * Shows the bookmarked wallpapers in a pager, opened at the index passed as the "i" extra, under a
 * banner ad and with buttons to bookmark, download, set or share the current image. onCreate fixes
 * position and file from that index. handleAction reads file and mode, and either starts a
 * BookmarkDownloadTask with the wallpaper's id as its URL or acts on the saved file. Back and the
 * up button both pass through onBackPressed, which first shows the preloaded interstitial when it
 * is ready.
 */
package com.draridex.marblewallpaper;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.draridex.marblewallpaper.Tabs.Bookmark;
import com.draridex.marblewallpaper.adapter.WallpaperPagerAdapter;
import com.draridex.marblewallpaper.api.ApiConstants;
import com.draridex.marblewallpaper.favorites.FavouriteStore;
import com.draridex.marblewallpaper.model.WallpaperItem;

import java.io.File;
import java.util.List;

public class BookMarkViewActivity extends AppCompatActivity {

    ViewPager viewPager;

    ImageView downloadButton, setButton, shareButton, bookmarkButton;

    int position;
    String fileName;
    /**
     * Where the current wallpaper is saved, in a folder named by the app_name string under
     * external storage. handleAction uses its existence to choose between downloading it and
     * acting on it.
     */
    File file;

    int mode; // 0 = download, 1 = set, 2 = share

    /**
     * Static, so each onCreate replaces the ad an earlier instance held, and onDestroy destroys
     * whichever one is held at that time.
     */
    public static InterstitialAd interstitialAd;
    AdView adView;

    ProgressDialog progressDialog;

    int downloading = 0, adCounter = 0, pageChangeCount = 0;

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

        setContentView(R.layout.home_view_activity);

        // enable the up button in the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // preload the interstitial ad
        interstitialAd = new InterstitialAd(this, ApiConstants.interstitialAdId);
        interstitialAd.loadAd();

        adView = new AdView(this, ApiConstants.nativeAdId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        adView.setAdListener(new BookMarkBannerListener(BookMarkViewActivity.this));

        // Defaults to 0. The lookups below throw if the index is outside Bookmark.wallpapers, and
        // an empty list is always outside.
        position = getIntent().getIntExtra("i", 0);

        viewPager = (ViewPager) findViewById(R.id.viewpager);

        downloadButton = (ImageView) findViewById(R.id.download);
        setButton = (ImageView) findViewById(R.id.set);
        shareButton = (ImageView) findViewById(R.id.share);
        bookmarkButton = (ImageView) findViewById(R.id.bookmark);

        viewPager.setAdapter(new WallpaperPagerAdapter(getApplicationContext(), Bookmark.wallpapers));
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new BookmarkPageChangeListener(BookMarkViewActivity.this));

        // Bookmark ids are matched as stored, with no URL prefix. The tag mirrors the icon so the
        // state can be read back from the view itself.
        if (isBookmarked(new WallpaperItem(Bookmark.wallpapers.get(position).id))) {
            bookmarkButton.setImageResource(R.mipmap.bookmarked);
            bookmarkButton.setTag("favourite");
        } else {
            bookmarkButton.setImageResource(R.mipmap.nonbookmarked);
            bookmarkButton.setTag("nonfavourite");
        }

        bookmarkButton.setOnClickListener(new BookmarkFavouriteClickListener(BookMarkViewActivity.this));

        downloadButton.setOnClickListener(new BookmarkDownloadClickListener(BookMarkViewActivity.this));

        setButton.setOnClickListener(new BookmarkSetAsClickListener(BookMarkViewActivity.this));

        shareButton.setOnClickListener(new BookmarkShareClickListener(BookMarkViewActivity.this));

        // The last four characters of the id name the file, so an id ending in "m001" is saved as
        // m001.jpg. An id shorter than four characters makes substring throw.
        fileName = Bookmark.wallpapers.get(position).id.substring(Bookmark.wallpapers.get(position).id.length() - 4);
        file = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/" + fileName + ".jpg");
    }

    /**
     * Stops at the first permission that is not granted. An empty list counts as all granted.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sha:
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(i, "Share via"));
                return true;

            // The up button reuses onBackPressed so it gets the same interstitial check.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.actionbar, menu);
        return true;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Only id 0 builds a dialog, and any other id returns null. The bar runs from 0 to 100 and
        // the user cannot cancel it, so code must dismiss it.
        if (id != 0) {
            return null;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading Image. Please wait...");
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    public final boolean isBookmarked(WallpaperItem wallpaper) {
        List<WallpaperItem> items = FavouriteStore.getFavourites(getApplicationContext());
        // A null list from the store means nothing is bookmarked.
        if (items != null) {
            for (WallpaperItem w : items) {
                if (w.id.equals(wallpaper.id)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void handleAction() {
        // A missing file leads to a download whatever the mode, but only once both storage
        // permissions are held. Until then the user is told, and the permissions are requested
        // under code 112, which marks this request in the result callback.
        if (!file.exists()) {
            // file does not exist (download it first!)
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            if (!hasPermissions(this, permissions)) {
                Toast.makeText(this, "Permission not granted....", Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(this, permissions, 112);
            } else {
                new BookmarkDownloadTask(BookMarkViewActivity.this).execute(Bookmark.wallpapers.get(position).id);
            }
        } else if (mode == 0) {
            Toast.makeText(this, "Wallpaper already downloaded...", Toast.LENGTH_SHORT).show();
        } else if (mode == 1) {
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The grant flags let the chosen app open the content URI. getUriForFile throws
            // IllegalArgumentException if the file lies outside the paths configured for the
            // authority.
            intent.setDataAndType(FileProvider.getUriForFile(this, ApiConstants.providerAuthority, file), "image/*");
            intent.putExtra("mimeType", "image/*");
            startActivity(Intent.createChooser(intent, "Set as:"));
        } else if (mode == 2) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_SUBJECT, "demo");
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, ApiConstants.providerAuthority, file));
            startActivity(Intent.createChooser(intent, "Share Wallpaper using..."));
        }
    }

    /**
     * Runs the default back step without passing through onBackPressed, which would check the
     * interstitial again.
     */
    final void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // A loaded ad turns back into showing the ad and returning. The listener set here decides
        // what follows it.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new BookmarkAdListener(BookMarkViewActivity.this));
            return;
        }

        super.onBackPressed();
    }
}
