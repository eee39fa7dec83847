/* Stand-in for the Android support library's ActivityCompat: the framework's runtime permission calls. */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;

public class ActivityCompat {

    /**
     * Calls the framework method, which needs API 23; the library's call also works on older
     * versions.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
