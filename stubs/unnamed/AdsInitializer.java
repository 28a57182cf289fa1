/*
 * Stand-in for the ad SDK, which cannot be had here: init keeps what the application hands it
 * and starts no ad network.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class AdsInitializer {

    public static Context context;
    public static String appId;
    public static Class<?> launcherActivity;
    public static List<AdConfig> configs;
    public static Integer[] nativeLayouts;
    public static Class<?>[] adClasses;

    private AdsInitializer() {
    }

    public static void init(Context context, String appId, Class<?> launcherActivity, List<AdConfig> configs,
                            Integer[] nativeLayouts, Class<?>[] adClasses) {
        AdsInitializer.context = context;
        AdsInitializer.appId = appId;
        AdsInitializer.launcherActivity = launcherActivity;
        AdsInitializer.configs = configs;
        AdsInitializer.nativeLayouts = nativeLayouts;
        AdsInitializer.adClasses = adClasses;
    }
}
