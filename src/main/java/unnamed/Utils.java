/*
 * Static helpers shared by the screens: unique image file names, short toasts through the
 * application instance, directory creation, and turning a picker's URI into a file path.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.syderio.cameram.MyApplication;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public final class Utils {

    /**
     * Shared by all callers on every thread; incrementAndGet keeps names distinct even when two
     * threads ask at once.
     */
    private static final AtomicInteger counter = new AtomicInteger();

    private Utils() {
    }

    /**
     * A file name that no earlier call returned: the time and a counter, so two calls in the same
     * millisecond differ too.
     */
    public static String generateFileName() {

        // Two calls in the same millisecond, say 1700, give IMG_1700_1 and then IMG_1700_2,
        // because the counter starts at 0 and is incremented before use.
        return "IMG_" + System.currentTimeMillis() + "_" + counter.incrementAndGet();
    }

    /** Shows a short toast from the application context. Call it on the main thread. */
    public static void showToast(int resId) {

        Toast.makeText(MyApplication.instance, resId, Toast.LENGTH_SHORT).show();
    }

    public static void makeDirs(File dir) {

        // A missing directory is created together with its parents, while null or an existing path
        // is left alone. The result of mkdirs is not checked, so a failure only shows up later,
        // when a file is written there.
        if (dir != null && !dir.exists()) {

            dir.mkdirs();
        }
    }

    /**
     * The file path behind a URI: a file: URI gives its own path, a content: URI the MediaStore
     * data column of its row. Null when there is none.
     */
    public static String getPathFromUri(Context context, Uri uri) {

        if (uri == null) {

            return null;
        }

        if ("file".equals(uri.getScheme())) {

            return uri.getPath();
        }

        // Any other scheme, such as http, has no local path.
        if (!"content".equals(uri.getScheme())) {

            return null;
        }

        String[] projection = {MediaStore.Images.Media.DATA};

        // try-with-resources closes the cursor even on an early return, and a null cursor is
        // allowed because closing a null resource is skipped.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {

            if (cursor != null && cursor.moveToFirst()) {

                // getColumnIndexOrThrow throws if the provider leaves out the DATA column. A
                // cursor with no rows falls through to null.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }

        return null;
    }
}
