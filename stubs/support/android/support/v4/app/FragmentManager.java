/* Stand-in for the Android support library's FragmentManager: hands on to the framework's. */
package android.support.v4.app;

public class FragmentManager {
    final android.app.FragmentManager fragments;

    public FragmentManager(android.app.FragmentManager fragments) {
        this.fragments = fragments;
    }
}
