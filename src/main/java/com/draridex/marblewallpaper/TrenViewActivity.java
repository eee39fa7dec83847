/*
 * Full-screen pager over the Trends.wallpapers list, opened at the index passed as the "i" extra,
 * with click listeners on the bookmark, download, set and share buttons. TrenPageChangeListener
 * keeps currentPosition, wallpaperFile and the bookmark icon in step with the pager.
 * handleWallpaperAction either starts an ImageDownloadTask or, when the file already exists, acts
 * on it at once according to pendingAction. A static interstitial ad is loaded at creation and
 * shown after downloads, on page changes from the fifth on, and before leaving. Leaving waits
 * until that ad is dismissed.
 */
package com.draridex.marblewallpaper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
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
import com.draridex.marblewallpaper.Tabs.Trends;
import com.draridex.marblewallpaper.adapter.TrendsPagerAdapter;
import com.draridex.marblewallpaper.api.ApiConstants;
import com.draridex.marblewallpaper.favorites.FavouriteStore;
import com.draridex.marblewallpaper.model.WallpaperItem;

import java.io.File;
import java.util.List;

public class TrenViewActivity extends AppCompatActivity {

    ViewPager viewPager;

    ImageView downloadButton, setButton, shareButton, bookmarkButton;

    /**
     * Index into Trends.wallpapers of the page on screen; ImageDownloadTask reads it to name the
     * saved file.
     */
    int currentPosition;
    /**
     * Local copy of the current wallpaper at <external storage>/<app_name>/<id>.jpg; whether it
     * exists decides if handleWallpaperAction downloads.
     */
    File wallpaperFile;
    String wallpaperUrl;
    String[] permissions;

    int pendingAction; // 0 = download, 1 = set, 2 = share

    /**
     * Held by the class, so each onCreate replaces the ad any other instance holds, and onDestroy
     * destroys whichever ad is current.
     */
    public static InterstitialAd interstitialAd;
    AdView bannerAd;
    Context context;

    FavouriteStore favourites;

    ProgressDialog progressDialog;

    /**
     * downloadState is 1 while an ImageDownloadTask runs and 0 otherwise; pageChangeCount counts
     * pager selections toward the next interstitial.
     */
    int downloadState = 0, unusedCount = 0, pageChangeCount = 0;

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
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

        context = this;
        // preload the interstitial ad
        interstitialAd = new InterstitialAd(this, ApiConstants.interstitialAdId);
        interstitialAd.loadAd();

        bannerAd = new AdView(this, ApiConstants.nativeAdId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        bannerAd.setAdListener(new TrenViewBannerListener(TrenViewActivity.this));

        Intent i = getIntent();
        // Defaults to the first wallpaper when the extra is missing.
        currentPosition = i.getIntExtra("i", 0);
        favourites = new FavouriteStore();

        viewPager = (ViewPager) findViewById(R.id.viewpager);

        downloadButton = (ImageView) findViewById(R.id.download);
        setButton = (ImageView) findViewById(R.id.set);
        shareButton = (ImageView) findViewById(R.id.share);
        bookmarkButton = (ImageView) findViewById(R.id.bookmark);

        TrendsPagerAdapter adapter = new TrendsPagerAdapter(getApplicationContext(), Trends.wallpapers);
        viewPager.setAdapter(adapter);
        // Set before the page listener is attached, so this first jump neither counts toward an ad
        // nor updates any state. The bookmark code below and the last line of this method set that
        // state for the start page by hand.
        viewPager.setCurrentItem(currentPosition);
        viewPager.addOnPageChangeListener(new TrenPageChangeListener(TrenViewActivity.this));

        String url = ApiConstants.marbleDailyUrl + Trends.wallpapers.get(currentPosition).id;
        if (isFavourite(new WallpaperItem(url))) {
            bookmarkButton.setImageResource(R.mipmap.bookmarked);
            bookmarkButton.setTag("favourite");
        } else {
            bookmarkButton.setImageResource(R.mipmap.nonbookmarked);
            bookmarkButton.setTag("nonfavourite");
        }

        bookmarkButton.setOnClickListener(new FavouriteClickListener(TrenViewActivity.this));

        downloadButton.setOnClickListener(new DownloadClickListener(TrenViewActivity.this));

        setButton.setOnClickListener(new SetClickListener(TrenViewActivity.this));

        shareButton.setOnClickListener(new ShareClickListener(TrenViewActivity.this));

        // Same path that the page listener and ImageDownloadTask build, so handleWallpaperAction
        // can find an earlier download.
        wallpaperFile = new File(Environment.getExternalStorageDirectory() + "/" + getApplicationContext().getResources().getString(R.string.app_name) + "/" + Trends.wallpapers.get(currentPosition).id + ".jpg");
    }

    /**
     * Dialog id that ImageDownloadTask passes to showDialog and dismissDialog.
     */
    static final int progress_bar_type = 0;




    /**
     * Returns true below API 23, when context or permissions is null, or when every permission is
     * granted; returns false at the first denied one.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch(id){
            case R.id.sha:
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.setType("text/plain");
                // Shares a store link to this app, built from its package name, as plain text.
                i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(i, "Share via"));
                return true;

            case android.R.id.home:
                // Goes through the override below, so an interstitial may show before leaving.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.actionbar,menu);
        return true;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case progress_bar_type: // we set this to 0
                // Runs only on the first showDialog for this id; the activity keeps the dialog, so
                // later shows reuse it and the same progressDialog field.
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Downloading Image. Please wait...");
                progressDialog.setIndeterminate(false);
                progressDialog.setMax(100);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.show();
                return progressDialog;
            default:
                return null;
        }
    }

    /**
     * Compares ids against the stored favourites list, and a null list counts as not a favourite;
     * callers in this code build the item from the full wallpaper URL.
     */
    public final boolean isFavourite(WallpaperItem wallpaper) {
        List<WallpaperItem> items = FavouriteStore.getFavourites(getApplicationContext());

        if (items != null) {
            for (WallpaperItem w : items) {
                if (w.id.equals(wallpaper.id)) {
                    return true;
                }
            }
            return false;
        } else
            return false;
    }

    public final void handleWallpaperAction() {
        // A missing file means the wallpaper is downloaded first; the ImageDownloadTask then
        // carries out pendingAction itself in onPostExecute.
        if (!wallpaperFile.exists()) {
            // file does not exist (download it first!)

            wallpaperUrl = ApiConstants.marbleDailyUrl + Trends.wallpapers.get(currentPosition).id;

            // start download
            if (Build.VERSION.SDK_INT >= 23) {
                permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
                // Without both storage permissions, permission is requested with code 112 and no
                // download starts in this call.
                if (!hasPermissions(getApplicationContext(), permissions)) {
                    Toast.makeText(context, "Permission not granted....", Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions((Activity) context, permissions, 112);

                } else {
                new ImageDownloadTask(TrenViewActivity.this).execute(wallpaperUrl);
            }
        } else {
            // Below API 23, storage permission is granted at install, so the download starts
            // directly.
            new ImageDownloadTask(TrenViewActivity.this).execute(wallpaperUrl);
        }
    }
        else {
            // file already exists
            if (pendingAction == 1) {
                // it is set-action. so set the wallpaper
                String thefile1 = String.valueOf(Environment.getExternalStorageDirectory());
                String thefile11 = "/" + getApplicationContext().getResources().getString(R.string.app_name) + "/";
                String thefile111 = Trends.wallpapers.get(currentPosition).id + ".jpg";
                // Rebuilt from currentPosition; the path matches wallpaperFile.
                File file1 = new File(thefile1 + thefile11 + thefile111);

                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // ACTION_ATTACH_DATA with an image type lets the user pick an app, such as a
                // wallpaper setter, to apply the image; the flags let that app read the content
                // URI.
                intent.setDataAndType(FileProvider.getUriForFile(this, ApiConstants.providerAuthority, file1),
                        "image/*");
                intent.putExtra("mimeType", "image/*");
                startActivity(Intent.createChooser(intent, "Set as:"));
            }
            if (pendingAction == 0) {
                // it is download action (no need to download again)
                Toast.makeText(this, "Wallpaper already downloaded...", Toast.LENGTH_SHORT).show();
            }
            if (pendingAction == 2) {
                // it is share action

                // first we have to get the path of the wallpaper in the device


                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                String thefile1 = String.valueOf(Environment.getExternalStorageDirectory());
                String thefile11 = "/" + getApplicationContext().getResources().getString(R.string.app_name) + "/";
                String thefile111 = Trends.wallpapers.get(currentPosition).id + ".jpg";
                File file1 = new File(thefile1 + thefile11 + thefile111);
                intent.putExtra(Intent.EXTRA_SUBJECT, "demo");
                // The file is shared as a FileProvider content URI rather than as a file path.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, ApiConstants.providerAuthority, file1));
                startActivity(Intent.createChooser(intent, "Share Wallpaper using..."));
            }
        }
    }

    final void finishAfterAd() {
        // Calls the superclass directly and skips the override below, so leaving after a dismissed
        // ad does not try to show an ad again; InterstitialDismissListener calls it.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            // Leaving is put off: InterstitialDismissListener calls finishAfterAd once the ad is
            // closed.
            interstitialAd.setAdListener(new InterstitialDismissListener(TrenViewActivity.this));
            return;
        }

        super.onBackPressed();
    }
}
