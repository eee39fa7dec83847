/*
 * Downloads one wallpaper on a background thread into a folder named after the app on external
 * storage, then acts on the result according to the activity's mode. onPreExecute opens dialog 0
 * and sets downloading to 1. doInBackground streams the bytes and publishes percentages, which
 * onProgressUpdate writes into the activity's progressDialog. onPostExecute closes the dialog,
 * clears the flag, may show the shared interstitial, then reports the failure or uses the saved
 * file. The file name comes from the activity's fileName field, so it must be set before execute
 * is called.
 */
package com.draridex.marblewallpaper;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.draridex.marblewallpaper.api.ApiConstants;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

final class BookmarkDownloadTask extends AsyncTask<String, String, String> {
    final BookMarkViewActivity activity;

    BookmarkDownloadTask(BookMarkViewActivity bookMarkViewActivity) {
        this.activity = bookMarkViewActivity;
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        this.activity.showDialog(0);
        // The flag stays at 1 until onPostExecute resets it to 0.
        this.activity.downloading = 1;
    }

    /**
     * The image URL is the first argument. The method returns null on success and the exception
     * text on any failure, and onPostExecute treats any non-null value as failure.
     */
    protected final String doInBackground(String... f_url) {
        int count;
        InputStream input = null;
        OutputStream output = null;
        try {
            URLConnection conection = new URL(f_url[0]).openConnection();
            conection.connect();
            // The length is -1 when the server sends none, and the check below then skips progress
            // updates instead of dividing by it.
            int lenghtOfFile = conection.getContentLength();
            input = new BufferedInputStream(new URL(f_url[0]).openStream(), 8192);
            // mkdirs also creates any missing parent folders; its result is not checked, so a
            // folder that cannot be made surfaces as an exception when the output stream is
            // opened.
            File wallpaperDirectory = new File(Environment.getExternalStorageDirectory() + "/" + this.activity.getApplicationContext().getResources().getString(R.string.app_name));
            if (!wallpaperDirectory.exists()) {
                wallpaperDirectory.mkdirs();
            }
            output = new FileOutputStream(wallpaperDirectory + "/" + this.activity.fileName + ".jpg");
            byte[] data = new byte[1024];
            long total = 0;
            while (true) {
                count = input.read(data);
                if (count == -1) {
                    break;
                }
                total += (long) count;
                if (lenghtOfFile > 0) {
                    // The product is a long, so large files cannot overflow int; for example 512
                    // of 2048 bytes gives 100 * 512 / 2048 = 25.
                    publishProgress(new String[]{"" + ((int) ((100 * total) / ((long) lenghtOfFile)))});
                }
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
            return null;
        } catch (Exception e) {
            Log.e("Error: ", e.getMessage());
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException ignored) {
            }
            // a partial file would pass for a download
            this.activity.file.delete();
            return e.toString();
        }
    }

    /**
     * Each value is one of the percentage strings built in doInBackground, so parseInt always gets
     * plain digits.
     */
    protected final void onProgressUpdate(String... progress) {
        this.activity.progressDialog.setProgress(Integer.parseInt(progress[0]));
    }

    /**
     * The parameter carries doInBackground's result, despite its name: null for success, otherwise
     * the error text.
     */
    protected final void onPostExecute(String file_url) {
        this.activity.dismissDialog(0);
        this.activity.downloading = 0;
        // The ad appears only if it has already finished loading; otherwise the result is handled
        // with no ad.
        if (BookMarkViewActivity.interstitialAd.isAdLoaded()) {
            BookMarkViewActivity.interstitialAd.show();
            BookMarkViewActivity.interstitialAd.setAdListener(new BookmarkDownloadAdListener(this));
        }
        if (file_url != null) {
            Toast.makeText(this.activity, "Download failed...", Toast.LENGTH_SHORT).show();
            return;
        }
        File imageFile;
        Intent intent;
        Uri imageUri;
        // Mode 1 offers the saved image to a "Set as" chooser, mode 0 only confirms the save, and
        // mode 2 opens a share chooser. Any other mode does nothing after a successful download.
        if (this.activity.mode == 1) {
            imageFile = new File(Environment.getExternalStorageDirectory() + "/" + this.activity.getApplicationContext().getResources().getString(R.string.app_name) + "/" + this.activity.fileName + ".jpg");
            intent = new Intent("android.intent.action.ATTACH_DATA");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // FileProvider wraps the file in a content URI under the app's provider authority, and
            // the grant flags above let the chosen app open it.
            imageUri = FileProvider.getUriForFile(this.activity, ApiConstants.providerAuthority, imageFile);
            intent.setDataAndType(imageUri, "image/*");
            intent.putExtra("mimeType", "image/*");
            this.activity.startActivity(Intent.createChooser(intent, "Set as:"));
        }
        if (this.activity.mode == 0) {
            Toast.makeText(this.activity, "Wallpaper downloaded...", Toast.LENGTH_SHORT).show();
        }
        if (this.activity.mode == 2) {
            Intent share = new Intent("android.intent.action.SEND");
            share.setType("image/*");
            // The path is rebuilt the same way as in doInBackground, so it points at the file just
            // written.
            imageFile = new File(Environment.getExternalStorageDirectory() + "/" + this.activity.getApplicationContext().getResources().getString(R.string.app_name) + "/" + this.activity.fileName + ".jpg");
            share.putExtra("android.intent.extra.SUBJECT", "demo");
            share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this.activity, ApiConstants.providerAuthority, imageFile));
            this.activity.startActivity(Intent.createChooser(share, "Share Wallpaper using..."));
        }
    }
}
