/* Stand-in for the Android support library's Fragment: the framework's own Fragment. */
package android.support.v4.app;

/**
 * Unlike the library's Fragment, this is a framework Fragment.
 */
public class Fragment extends android.app.Fragment {
}
