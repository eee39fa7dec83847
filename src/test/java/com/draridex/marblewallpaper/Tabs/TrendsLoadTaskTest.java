/*
 * Checks the fifty names a trends load builds from a fixed day of the year.
 */
package com.draridex.marblewallpaper.Tabs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrendsLoadTaskTest {

    @Test
    public void namesCountDownFromTheDayWrappingWithinOneTo183() {
        Trends trends = new Trends();
        // Day 200 is past 183, so the count starts at 17, reaches t001 at index 16, wraps to t183
        // at index 17 and ends at t151 at index 49.
        trends.dayOfYear = 200;
        new TrendsLoadTask(trends).doInBackground();

        assertEquals(50, Trends.wallpapers.size());
        assertEquals("t017", Trends.wallpapers.get(0).id);
        assertEquals("t001", Trends.wallpapers.get(16).id);
        assertEquals("t183", Trends.wallpapers.get(17).id);
        assertEquals("t151", Trends.wallpapers.get(49).id);
    }
}
