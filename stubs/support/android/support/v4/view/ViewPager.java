/* Stand-in for the Android support library's ViewPager: shows one page of its adapter at a time, built once the
 * pager is attached to its window; a horizontal swipe moves to the next or previous page, and each page change is
 * told to the listeners. */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {

        /** A page is scrolled. */
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        /** A new page was selected. */
        void onPageSelected(int position);

        /** The scroll state changed. */
        void onPageScrollStateChanged(int state);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private PagerAdapter adapter;
    private int current = -1;
    private Object page;
    private int pageItem;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        // An out-of-range item is ignored here; the library clamps it to the first or last page.
        if (item == current || item < 0 || item >= adapter.getCount()) {
            return;
        }
        current = item;
        if (isAttachedToWindow()) {
            showCurrentPage();
        }
        // Only onPageSelected is ever called; there are no scroll callbacks, unlike the library.
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (current >= 0 && (page == null || pageItem != current)) {
            showCurrentPage();
        }
    }

    private void showCurrentPage() {
        if (page != null) {
            adapter.destroyItem(this, pageItem, page);
        }
        pageItem = current;
        page = adapter.instantiateItem(this, current);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float distance = event.getX() - downX;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(distance) > touchSlop) {
            setCurrentItem(distance < 0 ? current + 1 : current - 1);
        }
        return true;
    }
}
