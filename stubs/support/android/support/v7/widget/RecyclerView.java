/* Stand-in for the Android support library's RecyclerView: shows every item of its adapter in a grid of the
 * layout manager's span count, scrolled by a vertical drag, and lets its touch listeners see each touch. */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {

    /** The items a RecyclerView shows. */
    public abstract static class Adapter {

        public abstract int getItemCount();

        /** A new holder for an item's view. */
        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        /** Shows the item at a position in a holder. */
        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    /** Holds an item's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public interface OnItemTouchListener {

        /** Sees each touch on the RecyclerView; true takes it over. */
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        /** A touch this listener took over. */
        void onTouchEvent(RecyclerView recyclerView, MotionEvent event);
    }

    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();
    private int spanCount = 1;
    private float lastY;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The hint is ignored here, unlike the library.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        spanCount = layoutManager.spanCount;
    }

    public void setAdapter(Adapter adapter) {
        removeAllViews();
        scrollTo(0, 0);
        // Every item gets its own holder at once, with no recycling, unlike the library.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    /** The item view under a point, or null. */
    public View findChildViewUnder(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y + getScrollY() >= child.getTop() && y + getScrollY() < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    /** The position of an item view. */
    public int getChildAdapterPosition(View child) {
        return indexOfChild(child);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        for (OnItemTouchListener listener : touchListeners) {
            // The return is ignored, so a listener's onTouchEvent is never called; the library
            // sends the rest of the gesture to it.
            listener.onInterceptTouchEvent(this, event);
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    /** A drag scrolls the rows, no further than the first at the top and the last at the bottom. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int bottom = Math.max(0, computeVerticalScrollRange() - getHeight());
            scrollTo(0, Math.max(0, Math.min(bottom, getScrollY() + (int) (lastY - event.getY()))));
            lastY = event.getY();
        }
        return true;
    }

    @Override
    protected int computeVerticalScrollRange() {
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            bottom = Math.max(bottom, getChildAt(i).getBottom());
        }
        return bottom;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int cellWidth = MeasureSpec.getSize(widthSpec) / spanCount;
        measureChildren(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int cellWidth = (right - left) / spanCount, rowTop = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i % spanCount == 0) {
                rowTop += rowHeight;
                rowHeight = 0;
            }
            int childLeft = i % spanCount * cellWidth;
            child.layout(childLeft, rowTop, childLeft + child.getMeasuredWidth(), rowTop + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
