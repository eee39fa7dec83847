/* Stand-in for the Android support library's RecyclerView.ViewHolder (shrunk name fa): holds an item's view. */
package android.support.v7.widget;

import android.view.View;

public abstract class fa {
    public final View itemView;

    public fa(View itemView) {
        this.itemView = itemView;
    }
}
