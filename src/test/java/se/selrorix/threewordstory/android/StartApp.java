/*
 * Starts the test server, launches the splash screen as the launcher would and lets its delayed
 * work run. It then renders the whole window to a PNG and prints every visible text. The run
 * passes only if the login and register buttons end up visible.
 */
package se.selrorix.threewordstory.android;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;
import unnamed.TestApp;

/**
 * The start command (see README): the game server stand-in on a free loopback port, the app pointed at it,
 * SplashScreenActivity launched as the launcher does; saves target/screenshots/start.png and prints the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        TestApp.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        // Runs main-looper work posted during setup, up to 5 seconds of simulated time, so delayed
        // reveals have happened before the screenshot and the visibility checks.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        // Size is taken from the decor view after setup laid it out; a width or height of zero
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/start.png");
        // Creates target/screenshots when it is absent; an existing directory is fine.
        png.getParentFile().mkdirs();
        // The stream is closed even if compress throws; PNG is lossless, so the quality value 100
        // has no effect.
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        printTexts(root);
        // Only these two checks decide pass or fail; the screenshot and the printed texts are
        // output for a person to inspect.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.register_button).getVisibility());
    }

    /**
     * Depth-first walk printing each non-empty TextView text, which covers buttons because they
     * extend TextView.
     */
    private static void printTexts(View view) {
        // INVISIBLE and GONE both end the descent here, so texts inside a hidden container are
        // never printed, whatever their own visibility.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Shown: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
