/*
 * Downloads one wallpaper on a background thread into a folder named by the app_name string on
 * external storage, reporting percent progress to the activity's progress dialog. onPreExecute
 * shows the dialog and sets downloadState to 1, and doInBackground streams the URL to <id>.jpg.
 * onPostExecute resets both, shows a loaded interstitial, then acts on the activity's
 * pendingAction: 1 opens a "Set as" chooser, 0 shows a toast and 2 opens a share chooser. A
 * non-null result means the download failed, and no action is taken.
 */
package com.draridex.marblewallpaper;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.draridex.marblewallpaper.Tabs.Trends;
import com.draridex.marblewallpaper.api.ApiConstants;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

final class ImageDownloadTask extends AsyncTask<String,String,String> {

    final TrenViewActivity activity;

    ImageDownloadTask(TrenViewActivity trenViewActivity) {
        activity = trenViewActivity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The first showDialog call for this id makes the activity build progressDialog in
        // onCreateDialog; onProgressUpdate later writes to that field.
        activity.showDialog(TrenViewActivity.progress_bar_type);
        activity.downloadState = 1;
    }

    /**
     * Returns null on success and the exception's text on any failure; onPostExecute relies on
     * exactly that difference.
     */
    private String downloadImage(String... args) {
        InputStream is = null;
        OutputStream os = null;
        try {
            URL url = new URL(args[0]);
            URLConnection connection = url.openConnection();
            connection.connect();

            // Content length is -1 when the server does not send it, which turns off progress
            // reporting in the loop below.
            int imagelength = connection.getContentLength();
            is = new BufferedInputStream(url.openStream(), 8192);

            String root = Environment.getExternalStorageDirectory() + "/"
                    + activity.getApplicationContext().getResources().getString(R.string.app_name);

            File myDir = new File(root);

            if (!myDir.exists()) {
                // Creates the app folder, and any missing parent folders, on the first download.
                myDir.mkdirs();

            }

            // Named after the wallpaper at the activity's current position, the same path the
            // activity builds for wallpaperFile.
            os = new FileOutputStream(
                    root + "/" + Trends.wallpapers.get(activity.currentPosition).id + ".jpg");

            byte data[] = new byte[1024];
            int count;
            long total = 0;

            while ((count = is.read(data)) != -1) {
                total += count;
                if (imagelength > 0) {
                    // total is a long, so total*100 cannot overflow; e.g. 50000 of 200000 bytes
                    // gives "25". The value travels as a String and is parsed back in
                    // onProgressUpdate.
                    publishProgress("" + (int) ((total * 100) / imagelength));
                }
                os.write(data, 0, count);
            }

            os.flush();
            os.close();
            is.close();
        } catch (Exception e) {
            Log.e("Error: ", e.getMessage());
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException ignored) {
            }
            // a partial file would pass for a download
            activity.wallpaperFile.delete();
            return e.toString();
        }
        return null;
    }

    @Override
    protected String doInBackground(String... strings) {
        return downloadImage(strings);
    }

    @Override
    protected void onPostExecute(String s) {
        activity.dismissDialog(TrenViewActivity.progress_bar_type);
        activity.downloadState = 0;

        // The ad is offered after every download, failed or not, before the result is checked.
        if (activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
            activity.interstitialAd.setAdListener(new DownloadInterstitialListener(this));
        }

        if (s != null) {
            Toast.makeText(activity, "Download failed...", Toast.LENGTH_SHORT).show();
            return;
        }
        if (activity.pendingAction == 1) {
            // it is set-action. so set the wallpaper
            String thefile1 = String.valueOf(Environment.getExternalStorageDirectory());
            String thefile11 = "/" + activity.getApplicationContext().getResources().getString(R.string.app_name) + "/";
            String thefile111 = Trends.wallpapers.get(activity.currentPosition).id + ".jpg";
            File file1 = new File(thefile1 + thefile11 + thefile111);

            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // FileProvider turns the file into a content URI under the app's authority, and the
            // grant flags let the chosen app read it.
            intent.setDataAndType(FileProvider.getUriForFile(activity, ApiConstants.providerAuthority, file1),
                    "image/*");
            intent.putExtra("mimeType", "image/*");
            activity.startActivity(Intent.createChooser(intent, "Set as:"));
        }
        if (activity.pendingAction == 0) {
            Toast.makeText(activity, "Wallpaper downloaded...", Toast.LENGTH_SHORT).show();
        }
        if (activity.pendingAction == 2) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            String thefile1 = String.valueOf(Environment.getExternalStorageDirectory());
            String thefile11 = "/" + activity.getApplicationContext().getResources().getString(R.string.app_name) + "/";
            String thefile111 = Trends.wallpapers.get(activity.currentPosition).id + ".jpg";
            File file1 = new File(thefile1 + thefile11 + thefile111);
            intent.putExtra(Intent.EXTRA_SUBJECT, "demo");
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, ApiConstants.providerAuthority, file1));
            activity.startActivity(Intent.createChooser(intent, "Share Wallpaper using..."));
        }
    }

    @Override
    protected void onProgressUpdate(String... values) {
        // Receives the percent string from downloadImage; the dialog's maximum is 100.
        activity.progressDialog.setProgress(Integer.parseInt(values[0]));
    }
}
