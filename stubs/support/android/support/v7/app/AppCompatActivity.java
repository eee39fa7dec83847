/* Stand-in for the Android support library's AppCompatActivity, which no registry here serves: a framework
 * Activity with the members this app calls. */
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class AppCompatActivity extends Activity {

    /** The framework's action bar, which takes the same calls. */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public FragmentManager getSupportFragmentManager() {
        // Gives a new wrapper on each call; the library gives the same manager every time.
        return new FragmentManager(getFragmentManager());
    }
}
