/*
 * Starts the app once against the sample content and waits until the Home grid has items whose
 * images have all loaded or failed. It then saves a picture of the window to target/start.png and
 * prints the host URL, the tab count and each Home wallpaper id.
 */
package com.draridex.marblewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.draridex.marblewallpaper.Tabs.Home;
import com.draridex.marblewallpaper.model.WallpaperItem;

import example.content.ContentHost;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: Homeactivity under Robolectric against the content stand-in serving the sample folder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        try (ContentHost host = Run.serve(Run.SAMPLE)) {
            Homeactivity activity = Robolectric.buildActivity(Homeactivity.class).setup().get();
            RecyclerView grid = activity.findViewById(R.id.recyclerview);
            Run.until(() -> grid.getChildCount() > 0 && Run.loaded(grid));
            // One more simulated second lets main-thread work queued after loading run before the
            // picture is taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            View window = activity.getWindow().getDecorView();
            // Native graphics mode makes draw produce real pixels. The bitmap takes the decor
            // view's laid-out size.
            Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            // The path is relative to the working directory, and the target folder must already
            // exist for the stream to open.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }

            System.out.println("Marble Wallpaper started against " + host.url());
            System.out.println("Tabs: " + ((ViewGroup) activity.findViewById(R.id.tablayout)).getChildCount() + " (Home selected)");
            for (WallpaperItem wallpaper : Home.wallpapers) {
                System.out.println("Home shows " + wallpaper.id);
            }
            System.out.println("Window saved as target/start.png");
        }
    }
}
