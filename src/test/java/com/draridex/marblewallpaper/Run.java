package com.draridex.marblewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.draridex.marblewallpaper.api.ApiConstants;

import example.content.ContentHost;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** What the start and the tests share: the content stand-in and the storage as the app finds them, waits, touches. */
final class Run {
    /**
     * Matches the app's download folder only while app_name is "Marble Wallpaper" and storage is
     * set to /sdcard.
     */
    static final File DOWNLOADS = new File("/sdcard/Marble Wallpaper");
    static final Path SAMPLE = Paths.get("stubs/host/content");
    /**
     * Tasks handed to the executor and not yet finished; settle waits for zero.
     */
    private static final AtomicInteger tasks = new AtomicInteger();

    /** Serves a folder laid out like the content host, points the app's settings at it and its storage at /sdcard. */
    static ContentHost serve(Path folder) throws IOException {
        ContentHost host = new ContentHost(folder);
        // ApiConstants is static: these values take effect for activities started afterwards and
        // stay set for later tests.
        ApiConstants.marbleDataUrl = host.url() + "marble/data.html";
        ApiConstants.marbleDailyUrl = host.url() + "marble/daily/";
        ApiConstants.marbleImageUrl = host.url() + "marble/image/";
        ApiConstants.appDataUrl = host.url() + "apps/data.html";
        ApiConstants.appImageUrl = host.url() + "apps/image/";
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            // Counted when queued, before the post, so settle already sees the task while it is
            // still waiting on the main looper.
            tasks.incrementAndGet();
            // The work starts once the main thread's current step is done, as a device's slower network does:
            // the step that builds a tab posts its loading view's starter before the reply comes.
            new Handler(Looper.getMainLooper()).post(() -> AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                try {
                    task.run();
                } finally {
                    tasks.decrementAndGet();
                }
            }));
        });
        return host;
    }

    /** Waits until the app's background tasks are done, then runs what they handed to the main thread. */
    static void settle() throws InterruptedException {
        until(() -> tasks.get() == 0);
        // Idling after the count reaches zero runs the results the tasks posted back to the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A copy of a folder, which a test can then change while it is served. */
    static Path copy(Path from, Path to) throws IOException {
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                // Files.walk lists each folder before its contents, so a folder is created before
                // its files are copied into it.
                Files.copy(path, to.resolve(from.relativize(path).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return to;
    }

    /** Turns the device's network on or off. */
    static void network(boolean on) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null network info means no active network.
        shadowOf(connectivity).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Starts the main screen, waits for the Home tab to load or fail, and taps a tab. */
    static Homeactivity startOn(int tab) throws InterruptedException {
        Homeactivity activity = Robolectric.buildActivity(Homeactivity.class).setup().get();
        RecyclerView home = activity.findViewById(R.id.recyclerview);
        // A loaded Home tab has rows; a failed load shows an alert dialog. Either ends the wait.
        until(() -> home.getChildCount() > 0 || ShadowAlertDialog.getLatestAlertDialog() != null);
        tap(((ViewGroup) activity.findViewById(R.id.tablayout)).getChildAt(tab));
        return activity;
    }

    /** Whether every item of a grid has loaded or failed to load its image. */
    static boolean loaded(RecyclerView grid) {
        // Only rows currently attached to the grid are checked.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).findViewById(R.id.loading_dilog).getVisibility() == View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /** Deletes what the app downloaded, and its folder. */
    static void deleteDownloads() {
        File[] files = DOWNLOADS.listFiles();
        // listFiles gives null when the folder does not exist; only files directly inside it are
        // deleted.
        for (File file : files == null ? new File[0] : files) {
            file.delete();
        }
        DOWNLOADS.delete();
    }

    /** Runs the main looper, and lets background work go on, until the condition holds; fails after ten seconds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms real sleep make the ten seconds; each round also moves the looper
        // clock 50 ms.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** A finger put down at a view's centre, moved by (dx, dy) and lifted, dispatched from the window's root. */
    static void swipe(View view, float dx, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The touch is placed at the view's centre in window coordinates, e.g. a 100 by 40 view at
        // (10, 20) is touched at (60, 40).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        if (dx != 0 || dy != 0) {
            // The move comes 50 ms after the down and the up 10 ms later; with dx and dy both 0
            // there is no move, so the gesture is a tap.
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Idling runs the click handlers posted by the gesture before this method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        swipe(view, 0, 0);
    }
}
