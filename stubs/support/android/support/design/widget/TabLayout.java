/* Stand-in for the Android support design library's TabLayout: a row of icon tabs; a tap selects one, and the
 * listener hears which tab was left and which was selected. The first tab added is selected. */
package android.support.design.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class TabLayout extends LinearLayout {

    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);
    }

    public static final class Tab {
        private int position;
        private final ImageView view;

        Tab(ImageView view) {
            this.view = view;
        }

        public Tab setIcon(int icon) {
            // its own copy, so that a tint stays on this tab
            view.setImageDrawable(view.getContext().getDrawable(icon).mutate());
            return this;
        }

        public Drawable getIcon() {
            return view.getDrawable();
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
        return new Tab(new ImageView(getContext()));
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
        if (tab == selected) {
            return;
        }
        if (selected != null) {
            listener.onTabUnselected(selected);
        }
        selected = tab;
        listener.onTabSelected(tab);
    }
}
