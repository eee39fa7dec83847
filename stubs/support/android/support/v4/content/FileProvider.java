/* Stand-in for the Android support library's FileProvider: the content:// Uri under an authority for a file. */
package android.support.v4.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {

    public static Uri getUriForFile(Context context, String authority, File file) {
        // Uses the file's raw path; the library maps it through its configured roots.
        return new Uri.Builder().scheme("content").authority(authority).path(file.getPath()).build();
    }
}
