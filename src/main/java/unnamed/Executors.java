/*
 * Holds one process-wide single-thread executor, so every task submitted to it runs one at a time,
 * in order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/** The background thread shared by the screens for decoding and writing images. */
public final class Executors {

    public static final ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    private Executors() {
    }
}
