/*
 * Stand-in for the ad SDK, which cannot be had here: a loader for one screen's ad. It loads and
 * shows none; it only knows whether it was started and released.
 */
package unnamed;

import android.app.Activity;

public final class AdLoader {

    private boolean started;
    private boolean released;

    /** The screen that would show the ad; the stand-in shows none, so it is not kept. */
    public AdLoader(Activity activity) {
    }

    public void start() {
        started = !released;
    }

    public void release() {
        started = false;
        released = true;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isReleased() {
        return released;
    }
}
