/*
 * A Robolectric run that boots the application and builds the launcher activity from the package's
 * launch intent. It then advances the paused main looper by one second, so that activity's delayed
 * start is recorded, and builds the screen it asked for. show turns each intent into a fully
 * set-up activity, draws its window into a bitmap, and writes that as a PNG. It returns the
 * activity so the next started intent can be read from its shadow.
 */
package com.syderio.cameram;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app in its host here, Robolectric, as the launcher does: MyApplication, then the
 * launcher activity Esc, which opens the home screen Esb after one second. Each screen is drawn
 * to target/screens/NAME.png. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());

        // The launch intent comes from the manifest, so the test follows whichever activity is
        // declared as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = show(launch);

        // Robolectric's main looper does not advance on its own; idling for one second lets the
        // posted start run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The shadow only records the started intent without running it, so show has to build that
        // screen itself.
        show(shadowOf(launcher).getNextStartedActivity());
    }

    private static Activity show(Intent intent) throws IOException {
        Class<? extends Activity> type;
        try {
            // The class named by the intent's component is loaded; asSubclass throws
            // ClassCastException if it is not an Activity.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // setup runs create, start, postCreate, resume and visible, so the decor view has been
        // measured and laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, so a window that was never laid out
        // fails here.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screens", type.getSimpleName() + ".png");
        // Creates target/screens on the first run; the result is ignored because later runs find
        // it already there.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument; 100 is passed only because the
            // call requires a value.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + type.getSimpleName() + ", drawn to " + file);
        return activity;
    }
}
