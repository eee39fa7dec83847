/*
 * Checks the full-screen wallpaper viewer behind each of the three tabs, run once per tab index (0
 * Home, 1 Trends, 2 Bookmark). Each test copies sample content into a temporary folder and serves
 * it over HTTP. It opens the tab, taps its first wallpaper and builds the viewer activity from the
 * intent that tap starts. The helpers at the bottom map a grid position to the id, favourite key
 * and download file the viewer should use for the current tab. Favourites persist through
 * FavouriteStore, and downloads are deleted after each test.
 */
package com.draridex.marblewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.draridex.marblewallpaper.Tabs.Bookmark;
import com.draridex.marblewallpaper.Tabs.Home;
import com.draridex.marblewallpaper.Tabs.Trends;
import com.draridex.marblewallpaper.api.ApiConstants;
import com.draridex.marblewallpaper.favorites.FavouriteStore;
import com.draridex.marblewallpaper.model.WallpaperItem;

import example.content.ContentHost;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The full-screen viewers, each opened by a tap on the first wallpaper of its tab: Home, Trends, Bookmark. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ViewerTest {

    /**
     * The name pattern gives each run a name such as "tab 1", so a failure shows which tab broke.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "tab {0}")
    public static List<Object[]> tabs() {
        return Arrays.asList(new Object[][] {{0}, {1}, {2}});
    }

    /**
     * Selects the tab under test and switches every helper between the Home, Trends and Bookmark
     * classes and URL prefixes.
     */
    private final int tab;
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * A fresh copy of the sample per test, so the test that deletes a file leaves the sample
     * intact.
     */
    private Path content;
    private ContentHost host;
    private Intent opened;
    private Activity viewer;

    public ViewerTest(int tab) {
        this.tab = tab;
    }

    @Before
    public void open() throws Exception {
        content = Run.copy(Run.SAMPLE, folder.getRoot().toPath());
        host = Run.serve(content);
        // The Bookmark tab lists only favourites, so two are stored before the app starts to give
        // its grid the more than one child the wait below needs.
        if (tab == 2) {
            favour(ApiConstants.marbleImageUrl + "m001");
            favour(ApiConstants.marbleDailyUrl + "t183");
        }
        Homeactivity home = Run.startOn(tab);
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        Run.until(() -> grid.getChildCount() > 1);
        // Puts a file at marble/daily under the first Trends wallpaper's id, so downloading that
        // wallpaper finds bytes on the host.
        if (tab == 1) {
            Files.copy(content.resolve("marble/image/m001"), content.resolve("marble/daily/" + id(0)));
        }
        Run.tap(grid.getChildAt(0));
        opened = shadowOf(home).getNextStartedActivity();
        // Builds the activity class named in the started intent, passing that intent so its extras
        // reach the viewer, and runs it through setup.
        viewer = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
    }

    @After
    public void close() {
        host.close();
        // Clears saved wallpapers so one test's download can't make the next see "already
        // downloaded".
        Run.deleteDownloads();
    }

    @Test
    public void opensAtTheTappedWallpaperAndASwipeMovesToTheNext() throws Exception {
        // Indexed by tab, so tab 1 expects TrenViewActivity.
        assertEquals(new Class[] {HomeViewACtivity.class, TrenViewActivity.class, BookMarkViewActivity.class}[tab].getName(),
                opened.getComponent().getClassName());
        assertEquals(0, opened.getIntExtra("i", -1));
        assertEquals(file(0), file());
        assertEquals(isFavourite(0) ? "favourite" : "nonfavourite", bookmark().getTag());

        // Marking position 1 first makes the expected tag after the swipe "favourite" whatever the
        // sample holds.
        favour(favourite(1));
        // A negative horizontal distance makes ViewPager.onTouchEvent pick current + 1, once 150
        // exceeds the touch slop.
        Run.swipe(viewer.findViewById(R.id.viewpager), -150, 0);

        assertEquals(file(1), file());
        assertEquals("favourite", bookmark().getTag());
    }

    @Test
    public void downloadAsksForThePermissionFirst() {
        Run.tap(viewer.findViewById(R.id.download));

        assertEquals("Permission not granted....", ShadowToast.getTextOfLatestToast());
        assertTrue(Arrays.asList(shadowOf(viewer).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertFalse(file(0).exists());
    }

    @Test
    public void downloadSavesTheWallpaperOnce() throws Exception {
        grant();
        Run.tap(viewer.findViewById(R.id.download));
        Run.until(() -> "Wallpaper downloaded...".equals(ShadowToast.getTextOfLatestToast()));

        // The viewer's progress dialog is looked up as dialog id 0; it must have been shown and be
        // dismissed once the download toast appears.
        ProgressDialog progress = (ProgressDialog) shadowOf(viewer).getDialogById(0);
        assertTrue(ShadowDialog.getShownDialogs().contains(progress));
        assertFalse(progress.isShowing());
        assertTrue(file(0).length() > 0);

        // The file from the first tap now exists, so a second tap reports it instead of
        // downloading again.
        Run.tap(viewer.findViewById(R.id.download));
        assertEquals("Wallpaper already downloaded...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setAsDownloadsFirstThenShareSendsTheFile() throws Exception {
        grant();
        // Set as is tried before share here and after it in the next test, so whichever goes first
        // downloads and the other reuses the same file.
        assertSetAs(offered(R.id.set, "Set as:"));
        assertTrue(file(0).length() > 0);
        assertShare(offered(R.id.share, "Share Wallpaper using..."));
    }

    @Test
    public void shareDownloadsFirstThenSetAsOffersTheFile() throws Exception {
        grant();
        assertShare(offered(R.id.share, "Share Wallpaper using..."));
        assertTrue(file(0).length() > 0);
        assertSetAs(offered(R.id.set, "Set as:"));
    }

    @Test
    public void aFailedDownloadSaysSoAndKeepsNoFile() throws Exception {
        grant();
        // Deletes the served file so the download fails; stripping host.url() leaves its path in
        // the served folder, assuming favourite(0) starts with that address.
        Files.delete(content.resolve(favourite(0).substring(host.url().length())));
        Run.tap(viewer.findViewById(R.id.set));
        Run.until(() -> "Download failed...".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(file(0).exists());
        // A failed download starts no chooser.
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }

    private void assertSetAs(Intent set) {
        assertEquals(Intent.ACTION_ATTACH_DATA, set.getAction());
        assertEquals(FileProvider.getUriForFile(viewer, ApiConstants.providerAuthority, file(0)), set.getData());
        assertEquals("image/*", set.getType());
    }

    private void assertShare(Intent share) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(FileProvider.getUriForFile(viewer, ApiConstants.providerAuthority, file(0)), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Taps a button and waits for the chooser it starts. */
    private Intent offered(int button, String title) throws Exception {
        Run.tap(viewer.findViewById(button));
        // peek leaves the intent queued so chooser() can take it.
        Run.until(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        return chooser(title);
    }

    @Test
    public void bookmarkAddsAndRemovesTheFavourite() {
        // Tapping twice from the start state must flip the store and tag, then restore both.
        boolean favourite = isFavourite(0);
        Run.tap(bookmark());
        assertEquals(!favourite, isFavourite(0));
        assertEquals(favourite ? "nonfavourite" : "favourite", bookmark().getTag());

        Run.tap(bookmark());
        assertEquals(favourite, isFavourite(0));
        assertEquals(favourite ? "favourite" : "nonfavourite", bookmark().getTag());
    }

    @Test
    public void menuSharesTheAppAndUpLeaves() {
        shadowOf(viewer).clickMenuItem(R.id.sha);
        Intent share = chooser("Share via");
        assertEquals("https://play.google.com/store/apps/details?id=com.draridex.marblewallpaper", share.getStringExtra(Intent.EXTRA_TEXT));

        // The up button in the action bar must finish the viewer.
        shadowOf(viewer).clickMenuItem(android.R.id.home);
        assertTrue(viewer.isFinishing());
    }

    private Intent chooser(String title) {
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real intent, which is what callers check.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private void grant() {
        // Grants both storage permissions to the application, which the viewer's permission check
        // then sees.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private ImageView bookmark() {
        return viewer.findViewById(R.id.bookmark);
    }

    private String id(int position) {
        // Reads the tab's static list, as loaded by its fragment once the grid has filled.
        return (tab == 0 ? Home.wallpapers : tab == 1 ? Trends.wallpapers : Bookmark.wallpapers).get(position).id;
    }

    /** What the viewer stores as a favourite for a wallpaper. */
    private String favourite(int position) {
        // Tab 2 adds no prefix because its ids are used as stored; tabs 0 and 1 join their base
        // URL to the id.
        return (tab == 0 ? ApiConstants.marbleImageUrl : tab == 1 ? ApiConstants.marbleDailyUrl : "") + id(position);
    }

    /** Where the viewer downloads a wallpaper to. */
    private File file(int position) {
        // Tab 2 names the file by the id's last four characters, so an id ending in "m001" becomes
        // m001.jpg.
        return new File(Run.DOWNLOADS, (tab == 2 ? id(position).substring(id(position).length() - 4) : id(position)) + ".jpg");
    }

    /** The file the viewer shows now. */
    private File file() {
        // Each viewer class names its current-file field differently.
        return tab == 0 ? ((HomeViewACtivity) viewer).file : tab == 1 ? ((TrenViewActivity) viewer).wallpaperFile : ((BookMarkViewActivity) viewer).file;
    }

    private boolean isFavourite(int position) {
        List<WallpaperItem> favourites = FavouriteStore.getFavourites(RuntimeEnvironment.getApplication());
        // A null favourites list counts as no favourites.
        return favourites != null && favourites.stream().anyMatch(w -> w.id.equals(favourite(position)));
    }

    private static void favour(String url) {
        FavouriteStore.addFavourite(RuntimeEnvironment.getApplication(), new WallpaperItem(url));
    }
}
