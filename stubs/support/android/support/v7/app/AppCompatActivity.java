/* Stand-in for the Android support library's AppCompatActivity, which no registry here serves: a framework
 * Activity with the members this app calls. */
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class AppCompatActivity extends Activity {

    /** getDelegate(), and on it getSupportActionBar(): here the activity answers for both. */
    public AppCompatActivity a() {
        return this;
    }

    /** setDisplayHomeAsUpEnabled: shows the up arrow on the framework action bar. */
    public void a(boolean showHomeAsUp) {
        getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
