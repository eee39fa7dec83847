/* Stand-in for the Android support design library's TabLayout.OnTabSelectedListener (shrunk name cl). */
package android.support.design.widget;

public interface cl {

    /** A tab was selected. */
    void a(cq tab);

    /** A tab was unselected. */
    void b(cq tab);
}
