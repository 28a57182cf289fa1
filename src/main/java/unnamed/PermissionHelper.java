/*
 * Thin wrappers over EasyPermissions that fix the request code at 1. A screen calls
 * requestPermissions, then forwards its own onRequestPermissionsResult here with itself as the
 * Callback. Its onPermissionGranted runs only when every requested permission came back granted.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Runtime permissions through EasyPermissions, always with request code 1, so a screen's
 * {@code @AfterPermissionGranted(REQUEST_CODE)} method runs again once the request is granted.
 */
public final class PermissionHelper {

    public static final int REQUEST_CODE = 1;

    /** A screen that asks for permissions and acts as soon as all of them are granted. */
    public interface Callback {

        void onPermissionGranted();
    }

    private PermissionHelper() {
    }

    public static boolean hasPermissions(Context context, String... perms) {

        return EasyPermissions.hasPermissions(context, perms);
    }

    public static void requestPermissions(Activity activity, String rationale, String... perms) {

        EasyPermissions.requestPermissions(activity, rationale, REQUEST_CODE, perms);
    }

    /** Hands the answer to EasyPermissions, then tells the callback when request 1 got all it asked. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Callback callback) {

        // EasyPermissions runs first, with the callback as its receiver, so its own handling, such
        // as @AfterPermissionGranted methods, happens before the check below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, callback);

        // Other request codes end here without a call. So does an empty result array, which
        // Android delivers when the request is interrupted.
        if (requestCode != REQUEST_CODE || grantResults.length == 0) {

            return;
        }

        // A single denied entry is enough to skip the callback; for example, {granted, denied,
        // granted} returns at the second entry.
        for (int result : grantResults) {

            if (result != PackageManager.PERMISSION_GRANTED) {

                return;
            }
        }

        callback.onPermissionGranted();
    }
}
