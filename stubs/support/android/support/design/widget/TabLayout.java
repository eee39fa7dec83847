/* Stand-in for the Android support design library's TabLayout: a row of tabs, each its icon over its word; a tap selects one, and the
 * listener hears which tab was left and which was selected. The first tab added is selected. */
package android.support.design.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabLayout extends LinearLayout {

    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);
    }

    public static final class Tab {
        private int position;
        private final TextView view;

        Tab(TextView view) {
            this.view = view;
        }

        public Tab setIcon(int icon) {
            // its own copy, so that a tint stays on this tab
            view.setCompoundDrawablesWithIntrinsicBounds(null, view.getContext().getDrawable(icon).mutate(), null, null);
            return this;
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public Drawable getIcon() {
            return view.getCompoundDrawables()[1];
        }

        public int getPosition() {
            return position;
        }
    }

    private OnTabSelectedListener listener;
    private Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public Tab newTab() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        return new Tab(view);
    }

    public void addTab(final Tab tab) {
        tab.position = getChildCount();
        tab.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(tab);
            }
        });
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (selected == null) {
            select(tab);
        }
    }

    void select(Tab tab) {
        // Reselecting tells nothing here; the library calls onTabReselected.
        if (tab == selected) {
            return;
        }
        if (selected != null) {
            // Throws if no listener is set; the library notifies none.
            listener.onTabUnselected(selected);
        }
        selected = tab;
        listener.onTabSelected(tab);
    }
}
