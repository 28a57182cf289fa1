/*
 * Launches an activity in Robolectric tests so that work it queues on the shared executor runs
 * only after the screen is set up. A latch task goes onto the executor first, the activity is
 * created and resumed, and then the latch is released. Last, the test waits for the executor and
 * idles the main looper.
 */
package com.syderio.cameram.es;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.concurrent.CountDownLatch;

import unnamed.Executors;

/** Starts the screens the app itself starts and waits for their background work. */
final class Screens {

    private Screens() {
    }

    /**
     * Shows the activity an intent names. Background work waits until the screen is laid out, as
     * a decode on a phone finishes after the first frame.
     */
    static <T extends Activity> T show(Intent intent, Class<T> type) throws Exception {
        // Fails at once when the intent names another activity, reporting which class the app
        // actually started.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        // Hold the executor before setup, so tasks the activity submits while it starts queue
        // behind the latch.
        CountDownLatch laidOut = holdBackgroundWork();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        laidOut.countDown();
        settle();
        return activity;
    }

    /** Keeps the shared executor from starting later work until the returned latch counts down. */
    static CountDownLatch holdBackgroundWork() {
        CountDownLatch held = new CountDownLatch(1);
        Executors.executor.submit(() -> {
            held.await();
            return null;
        });
        return held;
    }

    /** Lets the shared executor finish what it was given, then runs what it posted back. */
    static void settle() throws Exception {
        // The empty task queues behind earlier submissions, and get() blocks the test thread until
        // it has run.
        Executors.executor.submit(() -> { }).get();
        // Runs the main-thread messages the background work posted, so their effects are visible
        // when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
