/* Stand-in for the Android support library's RecyclerView.Adapter (shrunk name dw). */
package android.support.v7.widget;

import android.view.ViewGroup;

public abstract class dw {

    /** The number of items. */
    public abstract int a();

    /** A new holder for an item's view. */
    public abstract fa a(ViewGroup parent, int viewType);

    /** Shows the item at a position in a holder. */
    public abstract void a(fa holder, int position);
}
