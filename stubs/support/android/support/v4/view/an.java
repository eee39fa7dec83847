/* Stand-in for the Android support library's ViewPager.OnPageChangeListener (shrunk name an). */
package android.support.v4.view;

public interface an {

    /** A page is scrolled. */
    void a(int position, float positionOffset);

    /** A new page was selected. */
    void b(int position);

    /** The scroll state changed. */
    void a(int state);
}
