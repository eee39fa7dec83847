/* Stand-in for the Android support library's GridLayoutManager: how many items a RecyclerView row holds. */
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
