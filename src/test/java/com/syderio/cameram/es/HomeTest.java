/*
 * Robolectric tests of the launch screen Esc and the home screen Esb. They check the application
 * class and its ad configuration order, the exact one-second delay before home opens, and that a
 * launch screen closed early opens nothing. They also cover the collage button, pressing back
 * twice to leave, and home replacing its ad loader each time it comes back from the editor. Time
 * on the main looper only moves when idleFor is called.
 */
package com.syderio.cameram.es;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.syderio.cameram.MyApplication;
import com.syderio.cameram.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.AdLoader;
import unnamed.AdType;
import unnamed.AdsInitializer;

/** The launch screen and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherShowsEscForOneSecondThenOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // The first two entries of AdsInitializer.configs must come in this type order.
        assertEquals(AdType.FACEBOOK, AdsInitializer.configs.get(0).type);
        assertEquals(AdType.ADMOB, AdsInitializer.configs.get(1).type);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher activity must be Esc.
        assertEquals(Esc.class.getName(), launch.getComponent().getClassName());
        long created = SystemClock.uptimeMillis();
        Esc esc = Robolectric.buildActivity(Esc.class, launch).setup().get();

        // Showing the screen runs a few frames, so the wait is counted from onCreate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 999 - SystemClock.uptimeMillis()));
        // At 999 ms after onCreate nothing has started. One more millisecond, below, must start
        // Esb and finish Esc, which pins the delay at 1000 ms.
        assertNull(shadowOf(esc).getNextStartedActivity());
        assertFalse(esc.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Esb.class.getName(), shadowOf(esc).getNextStartedActivity().getComponent().getClassName());
        assertTrue(esc.isFinishing());
    }

    @Test
    public void launchScreenClosedEarlyOpensNothing() {
        ActivityController<Esc> controller = Robolectric.buildActivity(Esc.class).setup();
        // The launch screen is destroyed before its delay runs out, and two seconds of idling
        // afterwards must start nothing.
        controller.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void collageButtonOpensEmptyEditor() {
        Esb home = Robolectric.buildActivity(Esb.class).setup().get();

        home.findViewById(R.id.collage).performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Esa.class.getName(), started.getComponent().getClassName());
        // The intent has no extras at all, so the editor opens with no EXTRA_PATH and no card.
        assertNull(started.getExtras());
    }

    @Test
    public void backTwiceWithin1500msLeavesHome() {
        Esb home = Robolectric.buildActivity(Esb.class).setup().get();
        String tip = home.getString(R.string.exit_tip);

        // A first press only shows exit_tip.
        pressBack(home);
        assertEquals(tip, ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // Esb reads the wall clock, so 1500 ms passing is set back on the recorded press.
        home.lastBackPress -= 1500;
        // Clearing the toasts means the next check proves a new tip was shown.
        ShadowToast.reset();
        // A press 1500 ms after the last one counts as a first press again, so the exit window is
        // shorter than 1500 ms.
        pressBack(home);
        assertEquals(tip, ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // A press right after the previous one falls inside the window and finishes home.
        pressBack(home);
        assertTrue(home.isFinishing());
    }

    @Test
    public void returningFromEditorReplacesTheAdLoader() {
        ActivityController<Esb> controller = Robolectric.buildActivity(Esb.class).setup();
        Esb home = controller.get();

        home.findViewById(R.id.collage).performClick();
        // The full pause, stop, restart, start and resume cycle acts out the return from the
        // editor.
        controller.pause().stop().restart().start().resume();
        AdLoader first = home.adLoader;
        // After the first return, home holds a loader that has already started.
        assertTrue(first.isStarted());

        home.findViewById(R.id.collage).performClick();
        controller.pause().stop().restart().start().resume();
        // A second return makes a new loader, starts it and releases the old one.
        assertNotSame(first, home.adLoader);
        assertTrue(first.isReleased());
        assertTrue(home.adLoader.isStarted());
    }

    private static void pressBack(Esb home) {
        // Only ACTION_DOWN is dispatched, and the tests above show Esb acts on that event alone.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
