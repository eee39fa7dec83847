/* Stand-in for the Android support design library's TabLayout.Tab (shrunk name cq). */
package android.support.design.widget;

import android.widget.ImageView;

public final class cq {
    /** The tab's position. */
    public int e;
    /** The tab's icon. */
    public final ImageView b;

    cq(ImageView icon) {
        b = icon;
    }

    public cq setIcon(int icon) {
        b.setImageResource(icon);
        return this;
    }
}
