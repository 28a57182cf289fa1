/*
 * A one-shot builder: with makes a fresh instance, load and listener store the file and the
 * callback, and submit queues decoding on the shared single thread. The decoded Bitmap, or a
 * LoadError, reaches the listener on that thread, never on the caller's.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.concurrent.Future;

/**
 * Decodes an image file into a Bitmap on Executors.executor and hands it, or the reason it
 * failed, to the listener: ImageLoader.with(context).asBitmap().load(file).listener(l).submit().
 */
public final class ImageLoader {

    private File file;
    private ImageListener listener;

    private ImageLoader() {
    }

    /** The context is taken for the call's shape; decoding a file needs none. */
    public static ImageLoader with(Context context) {

        return new ImageLoader();
    }

    /** Bitmaps are the only kind of result, so this only reads well in a chain. */
    public ImageLoader asBitmap() {

        return this;
    }

    public ImageLoader load(File file) {

        this.file = file;
        return this;
    }

    public ImageLoader listener(ImageListener listener) {

        this.listener = listener;
        return this;
    }

    public Future<?> submit() {

        // The fields are copied to locals, so a later load or listener call on this builder cannot
        // change a task that is already queued.
        File file = this.file;
        ImageListener listener = this.listener;

        return Executors.executor.submit(() -> {

            // A null file skips decoding and takes the failure path, where the message then reads
            // Cannot decode null.
            Bitmap bitmap = file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());

            // With no listener, the decoded bitmap is simply dropped.
            if (listener == null) {

                return;
            }

            if (bitmap == null) {

                // BitmapFactory returns null for a missing or undecodable file, and that is
                // reported here instead of being thrown.
                listener.onLoadFailed(new LoadError("Cannot decode " + file));

            } else {

                listener.onResourceReady(bitmap);
            }
        });
    }
}
