/*
 * Robolectric tests of the main screen against the content host serving the sample folder. They
 * check the tabs and the Home page it opens on, that a tap switches to Trends and moves the icon
 * tints, and that back brings up the exit dialog.
 */
package com.draridex.marblewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draridex.marblewallpaper.Tabs.Home;
import com.draridex.marblewallpaper.Tabs.Trends;

import example.content.ContentHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeactivityTest {
    private ContentHost host;
    private Homeactivity activity;

    @Before
    public void start() throws Exception {
        // Serving comes first, because it points ApiConstants at the host and setup already starts
        // the Home tab's load.
        host = Run.serve(Run.SAMPLE);
        activity = Robolectric.buildActivity(Homeactivity.class).setup().get();
    }

    @After
    public void stop() {
        host.close();
    }

    @Test
    public void startsOnHomeAndATapOnATabShowsItsPage() throws Exception {
        ViewGroup tabs = activity.findViewById(R.id.tablayout);
        assertEquals(4, tabs.getChildCount());
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        // Four items are what the sample list is expected to hold.
        Run.until(() -> grid.getChildCount() == 4);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.viewpager) instanceof Home);
        // Child 1 of the Home fragment's root is taken as its loading view, which is expected to
        // be gone once four items are shown.
        View homeLoading = ((ViewGroup) activity.getFragmentManager().findFragmentById(R.id.viewpager).getView()).getChildAt(1);
        assertEquals(View.GONE, homeLoading.getVisibility());

        Run.tap(tabs.getChildAt(1));

        assertTrue(activity.getFragmentManager().findFragmentById(R.id.viewpager) instanceof Trends);
        // The tapped tab's top icon takes the selected tint and Home's icon the unselected one.
        // Both are compared as SRC_IN filters built by tint.
        assertEquals(tint(R.color.tabSelectedIconColor), ((TextView) tabs.getChildAt(1)).getCompoundDrawables()[1].getColorFilter());
        assertEquals(tint(R.color.tabUnselectedIconColor), ((TextView) tabs.getChildAt(0)).getCompoundDrawables()[1].getColorFilter());
    }

    @Test
    public void backAsksWhetherToExit() throws Exception {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel must leave the activity running, and Yes must finish it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Run.until(() -> !dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Run.until(activity::isFinishing);
    }

    private PorterDuffColorFilter tint(int color) {
        return new PorterDuffColorFilter(activity.getColor(color), PorterDuff.Mode.SRC_IN);
    }
}
