/*
 * Callback pair for ImageLoader, which ignores the boolean that each method returns.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Hears how an ImageLoader request ended. Both methods run on the loader's background thread. */
public interface ImageListener {

    boolean onLoadFailed(@Nullable LoadError error);

    boolean onResourceReady(Object resource);
}
