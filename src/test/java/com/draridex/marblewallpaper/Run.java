package com.draridex.marblewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.draridex.marblewallpaper.api.ApiConstants;

import example.content.ContentHost;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowEnvironment;

/** What the start and the tests share: the content stand-in and the storage as the app finds them, waits, touches. */
final class Run {
    static final File DOWNLOADS = new File("/sdcard/Marble Wallpaper");
    static final Path SAMPLE = Paths.get("stubs/host/content");

    /** Serves a folder laid out like the content host, points the app's settings at it and its storage at /sdcard. */
    static ContentHost serve(Path folder) throws IOException {
        ContentHost host = new ContentHost(folder);
        ApiConstants.marbleDataUrl = host.url() + "marble/data.html";
        ApiConstants.marbleDailyUrl = host.url() + "marble/daily/";
        ApiConstants.marbleImageUrl = host.url() + "marble/image/";
        ApiConstants.appDataUrl = host.url() + "apps/data.html";
        ApiConstants.appImageUrl = host.url() + "apps/image/";
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
        return host;
    }

    /** Runs the main looper, and lets background work go on, until the condition holds; fails after ten seconds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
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
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        if (dx != 0 || dy != 0) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        swipe(view, 0, 0);
    }
}
