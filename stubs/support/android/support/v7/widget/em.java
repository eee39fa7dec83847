/* Stand-in for the Android support library's RecyclerView.OnItemTouchListener (shrunk name em). */
package android.support.v7.widget;

import android.view.MotionEvent;

public interface em {

    /** Sees each touch on the RecyclerView; true takes it over. */
    boolean a(RecyclerView recyclerView, MotionEvent event);

    /** A touch this listener took over. */
    void a(MotionEvent event);
}
