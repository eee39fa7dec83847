/* Stand-in for the Android support design library's TabLayout: a row of icon tabs; a tap selects one, and the
 * listener hears which tab was left and which was selected. The first tab added is selected. */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class TabLayout extends LinearLayout {
    private cl listener;
    private cq selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabSelectedListener(cl listener) {
        this.listener = listener;
    }

    public cq newTab() {
        return new cq(new ImageView(getContext()));
    }

    public void addTab(final cq tab) {
        tab.e = getChildCount();
        tab.b.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(tab);
            }
        });
        addView(tab.b, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (selected == null) {
            select(tab);
        }
    }

    void select(cq tab) {
        if (tab == selected) {
            return;
        }
        if (selected != null) {
            listener.b(selected);
        }
        selected = tab;
        listener.a(tab);
    }
}
