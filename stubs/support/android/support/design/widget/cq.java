/* Stand-in for the Android support design library's TabLayout.Tab (shrunk name cq). */
package android.support.design.widget;

import android.widget.ImageView;

public final class cq {
    /** The tab's position. */
    public final int e;
    /** The tab's icon. */
    public final ImageView b;

    cq(int position, ImageView icon) {
        e = position;
        b = icon;
    }
}
