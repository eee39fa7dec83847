/*
 * Robolectric tests of each of the four tabs against a temporary copy of the sample content, which
 * a test may rewrite or delete before or during the run. They cover listing and image loading,
 * pull to refresh, and the Connection Error and Server Error dialogs with their Try Again button.
 * They also cover the stored favourites behind Bookmark and the More apps list with its store
 * link.
 */
package com.draridex.marblewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.draridex.marblewallpaper.Tabs.Home;
import com.draridex.marblewallpaper.Tabs.Trends;
import com.draridex.marblewallpaper.api.ApiConstants;
import com.draridex.marblewallpaper.favorites.FavouriteStore;
import com.draridex.marblewallpaper.model.WallpaperItem;

import example.content.ContentHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * Tab indices in the order Homeactivity adds its tabs.
     */
    private static final int HOME = 0, TRENDS = 1, BOOKMARK = 2, MORE_APPS = 3;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Path content;
    private ContentHost host;
    private Homeactivity activity;

    @Before
    public void serve() throws Exception {
        // Each test serves its own copy, so files written or deleted here never touch the sample
        // folder.
        content = Run.copy(Run.SAMPLE, folder.getRoot().toPath());
        host = Run.serve(content);
    }

    @After
    public void stop() {
        host.close();
    }

    @Test
    public void homeListsTheServedWallpapersEachLoadedOrFailed() throws Exception {
        // A two-item list in which only m001 is expected to get an image. The other item must
        // still end loaded, with no drawable.
        Files.write(content.resolve("marble/data.html"), "{\"data\":[{\"image\":\"m001\"},{\"image\":\"gone\"}]}".getBytes());
        activity = Run.startOn(HOME);
        RecyclerView grid = grid();
        Run.until(() -> grid.getChildCount() == 2 && Run.loaded(grid));

        // Compared as sets, so the order of Home.wallpapers is not asserted. The loop below pairs
        // each child with the wallpaper at its index.
        assertEquals(new HashSet<>(Arrays.asList("m001", "gone")), new HashSet<>(ids(Home.wallpapers)));
        for (int i = 0; i < 2; i++) {
            ImageView image = grid.getChildAt(i).findViewById(R.id.imageview);
            assertEquals(Home.wallpapers.get(i).id.equals("m001"), image.getDrawable() != null);
        }
    }

    @Test
    public void homePullToRefreshShowsTheListAgainAndStops() throws Exception {
        activity = Run.startOn(HOME);
        RecyclerView grid = grid();
        Run.until(() -> grid.getChildCount() == 4);
        View before = grid.getChildAt(0);

        // A downward drag of 150 pixels triggers the refresh. A different first child shows the
        // list was rebuilt, and the spinner must be off again.
        Run.swipe(grid, 0, 150);

        assertEquals(4, grid.getChildCount());
        assertNotSame(before, grid.getChildAt(0));
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swiperefresh)).isRefreshing());
    }

    @Test
    public void homeWithoutNetworkAsksToTryAgain() throws Exception {
        // With the network off, startOn returns once the error dialog exists. Turning the network
        // back on before Try Again lets the retry fill the grid.
        Run.network(false);
        activity = Run.startOn(HOME);
        tryAgain("Connection Error...!", () -> Run.network(true));
        Run.until(() -> grid().getChildCount() == 4);
    }

    @Test
    public void homeWithNoReplyOrABadOneAsksToTryAgainAndListsEachWallpaperOnce() throws Exception {
        Path data = content.resolve("marble/data.html");
        byte[] list = Files.readAllBytes(data);
        // Deleting the list makes the first load fail with Server Error. The next reply has an
        // entry without an image, which brings a second error dialog, and only the restored bytes
        // succeed.
        Files.delete(data);
        activity = Run.startOn(HOME);
        Run.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog noReply = ShadowAlertDialog.getLatestAlertDialog();
        tryAgain("Server Error...!", () -> Files.write(data, "{\"data\":[{\"image\":\"m001\"},{}]}".getBytes()));
        Run.until(() -> ShadowAlertDialog.getLatestAlertDialog() != noReply);
        tryAgain("Server Error...!", () -> Files.write(data, list));
        // Exactly four items means nothing from the failed replies was kept beside the restored
        // list.
        Run.until(() -> grid().getChildCount() == 4);
    }

    @Test
    public void trendsShowsFiftyDailyWallpapersFromToday() throws Exception {
        Calendar today = Calendar.getInstance();
        // Day of the year from cumulative month starts that give February 29 days, and days past
        // 183 are reduced by 183. So 15 March gives 75, named t075, and 1 August gives 214, named
        // t031.
        int day = new int[] {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335}[today.get(Calendar.MONTH)] + today.get(Calendar.DAY_OF_MONTH);
        String first = String.format("t%03d", day > 183 ? day - 183 : day);
        // Only the first daily name gets a real image, so item 0 must get a drawable and item 1
        // none.
        Files.copy(content.resolve("marble/image/m001"), content.resolve("marble/daily/" + first));
        activity = Run.startOn(TRENDS);
        RecyclerView grid = grid();
        Run.until(() -> grid.getChildCount() == 50 && Run.loaded(grid));

        assertEquals(first, Trends.wallpapers.get(0).id);
        assertNotNull(((ImageView) grid.getChildAt(0).findViewById(R.id.imageview)).getDrawable());
        assertNull(((ImageView) grid.getChildAt(1).findViewById(R.id.imageview)).getDrawable());

        Run.swipe(grid, 0, 150);
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swiperefresh)).isRefreshing());
    }

    @Test
    public void trendsDragShowsTheLowerRowsAndATapOpensTheOneUnderTheFinger() throws Exception {
        activity = Run.startOn(TRENDS);
        RecyclerView grid = grid();
        Run.until(() -> grid.getChildCount() == 50);
        View lower = grid.getChildAt(10);
        // Item 10 starts below the grid's visible height. Dragging up by its starting top brings
        // it into view before the tap.
        assertTrue(lower.getTop() >= grid.getHeight());

        Run.swipe(grid, 0, -lower.getTop());
        Run.tap(lower);

        // The started viewer gets the tapped item's index as its "i" extra.
        assertEquals(10, shadowOf(activity).getNextStartedActivity().getIntExtra("i", -1));
    }

    @Test
    public void trendsWithoutNetworkAsksToTryAgain() throws Exception {
        Run.network(false);
        activity = Run.startOn(TRENDS);
        tryAgain("Connection Error...!", () -> Run.network(true));
        Run.until(() -> grid().getChildCount() == 50);
    }

    @Test
    public void bookmarkShowsTheStoredFavouritesAfterARestart() throws Exception {
        // Adding m001 and m002 and then removing m001 must leave only m002 in the
        // "FavoriteProduct" string of the "ListProduct" preferences, stored as a JSON array of
        // ids.
        FavouriteStore.addFavourite(RuntimeEnvironment.getApplication(), new WallpaperItem(ApiConstants.marbleImageUrl + "m001"));
        FavouriteStore.addFavourite(RuntimeEnvironment.getApplication(), new WallpaperItem(ApiConstants.marbleImageUrl + "m002"));
        FavouriteStore.removeFavourite(RuntimeEnvironment.getApplication(), new WallpaperItem(ApiConstants.marbleImageUrl + "m001"));
        assertEquals("[{\"id\":\"" + ApiConstants.marbleImageUrl + "m002\"}]",
                RuntimeEnvironment.getApplication().getSharedPreferences("ListProduct", 0).getString("FavoriteProduct", null));
        activity = Run.startOn(BOOKMARK);
        RecyclerView grid = grid();
        Run.until(() -> grid.getChildCount() == 1 && Run.loaded(grid));

        assertNotNull(((ImageView) grid.getChildAt(0).findViewById(R.id.imageview)).getDrawable());
        // The view with id bookmark is the empty-list text, hidden once a favourite is listed.
        assertEquals(View.GONE, activity.findViewById(R.id.bookmark).getVisibility());

        // Stored directly, so only the pull to refresh can bring the second item into the grid.
        FavouriteStore.addFavourite(RuntimeEnvironment.getApplication(), new WallpaperItem(ApiConstants.marbleImageUrl + "m003"));
        Run.swipe(grid, 0, 150);
        assertEquals(2, grid.getChildCount());
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swiperefresh)).isRefreshing());
    }

    @Test
    public void bookmarkWithNoFavouritesShowsItsText() throws Exception {
        activity = Run.startOn(BOOKMARK);
        // Nothing was stored in this test, so the list is empty and the text stays up.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bookmark).getVisibility());
        assertEquals(0, grid().getChildCount());
    }

    @Test
    public void bookmarkWithoutNetworkAsksToTryAgain() throws Exception {
        FavouriteStore.addFavourite(RuntimeEnvironment.getApplication(), new WallpaperItem(ApiConstants.marbleImageUrl + "m001"));
        Run.network(false);
        activity = Run.startOn(BOOKMARK);
        // One stored favourite, so a retry that succeeds lists exactly one item.
        tryAgain("Connection Error...!", () -> Run.network(true));
        Run.until(() -> grid().getChildCount() == 1);
    }

    @Test
    public void moreAppsListsTheOtherAppsAndATapOpensTheStorePage() throws Exception {
        activity = Run.startOn(MORE_APPS);
        RecyclerView grid = grid();
        Run.until(() -> grid.getChildCount() == 1 && Run.loaded(grid));

        TextView name = grid.getChildAt(0).findViewById(R.id.text);
        assertEquals("Granite Wallpaper", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
        assertNotNull(((ImageView) grid.getChildAt(0).findViewById(R.id.imageview)).getDrawable());
        assertEquals(View.GONE, activity.findViewById(R.id.moreapps).getVisibility());

        Run.tap(grid.getChildAt(0));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The tap opens the store page for the listed app's package.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.draridex.granitewallpaper"), store.getData());
    }

    @Test
    public void moreAppsPullToRefreshShowsTheListAgainAndStops() throws Exception {
        activity = Run.startOn(MORE_APPS);
        RecyclerView grid = grid();
        Run.until(() -> grid.getChildCount() == 1);
        View before = grid.getChildAt(0);

        Run.swipe(grid, 0, 150);

        assertNotSame(before, grid.getChildAt(0));
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swiperefresh)).isRefreshing());
    }

    @Test
    public void moreAppsKeepsItsTextWhenThereIsNothingToList() throws Exception {
        Path data = content.resolve("apps/data.html");
        // A list holding only this app's own package is expected to show nothing, leaving the More
        // apps text visible.
        Files.write(data, "{\"data\":[{\"name\":\"Marble Wallpaper\",\"image\":\"m.jpg\",\"package\":\"com.draridex.marblewallpaper\"}]}".getBytes());
        activity = Run.startOn(MORE_APPS);
        Run.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.moreapps).getVisibility());
        assertEquals(0, grid().getChildCount());

        // With the list then deleted, leaving the tab and entering it again must still show the
        // text and an empty grid.
        Files.delete(data);
        Run.tap(((ViewGroup) activity.findViewById(R.id.tablayout)).getChildAt(BOOKMARK));
        Run.tap(((ViewGroup) activity.findViewById(R.id.tablayout)).getChildAt(MORE_APPS));
        Run.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.moreapps).getVisibility());
        assertEquals(0, grid().getChildCount());
    }

    /**
     * Looked up on each call, so lambdas that run after a retry see the view as it is then.
     */
    private RecyclerView grid() {
        return activity.findViewById(R.id.recyclerview);
    }

    /**
     * Unlike Runnable, its method may throw checked exceptions, which the file writes passed to
     * tryAgain need.
     */
    private interface Change {
        void make() throws Exception;
    }

    /** The latest dialog has this title; the change is made, then its "Try Again" is tapped. */
    private static void tryAgain(String title, Change change) throws Exception {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        // The change comes before the tap, so the retry the tap starts already sees it.
        change.make();
        Button tryAgain = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Try Again", tryAgain.getText().toString());
        tryAgain.performClick();
    }

    private static List<String> ids(List<WallpaperItem> wallpapers) {
        // Just the ids, in list order.
        return Arrays.asList(wallpapers.stream().map(w -> w.id).toArray(String[]::new));
    }
}
