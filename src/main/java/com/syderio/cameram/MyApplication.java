/*
 * Application class that, on every process start, exposes itself through a static field and hands
 * the ad library its full setup before any activity is created. Two network configurations are
 * built, each with an app ID, a weight, and three banner, three interstitial and three native unit
 * IDs. These are passed to AdsInitializer.init along with the Esc activity class, the ese layout
 * and the MMc and MMd classes. Extending MultiDexApplication keeps multidex support in place.
 */
package com.syderio.cameram;

import androidx.multidex.MultiDexApplication;

import com.nife.sen.MMc;
import com.nife.sen.MMd;
import com.syderio.cameram.es.Esc;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig;
import unnamed.AdType;
import unnamed.AdsInitializer;

public class MyApplication extends MultiDexApplication {

    /**
     * Null until onCreate runs, then the single application object of the process.
     */
    public static MyApplication instance;

    @Override
    public void onCreate() {

        super.onCreate();

        instance = this;

        List<AdConfig> configs = new ArrayList<>();

        configs.add(new AdConfig.Builder()
                .setAppId("YOUR_FACEBOOK_APP_ID")
                .setType(AdType.FACEBOOK)
                .setWeight(25)
                .addBannerId("YOUR_FACEBOOK_PLACEMENT_ID_1")
                .addBannerId("YOUR_FACEBOOK_PLACEMENT_ID_2")
                .addBannerId("YOUR_FACEBOOK_PLACEMENT_ID_3")
                .addInterstitialId("YOUR_FACEBOOK_PLACEMENT_ID_4")
                .addInterstitialId("YOUR_FACEBOOK_PLACEMENT_ID_5")
                .addInterstitialId("YOUR_FACEBOOK_PLACEMENT_ID_6")
                .enable()
                .addNativeId("YOUR_FACEBOOK_PLACEMENT_ID_7")
                .addNativeId("YOUR_FACEBOOK_PLACEMENT_ID_8")
                .addNativeId("YOUR_FACEBOOK_PLACEMENT_ID_9")
                .build()
        );

        configs.add(new AdConfig.Builder()
                .setAppId("YOUR_ADMOB_APP_ID")
                .setType(AdType.ADMOB)
                .setWeight(5)
                .addBannerId("YOUR_ADMOB_UNIT_ID_1")
                .addBannerId("YOUR_ADMOB_UNIT_ID_2")
                .addBannerId("YOUR_ADMOB_UNIT_ID_3")
                .addInterstitialId("YOUR_ADMOB_UNIT_ID_4")
                .addInterstitialId("YOUR_ADMOB_UNIT_ID_5")
                .addInterstitialId("YOUR_ADMOB_UNIT_ID_6")
                .enable()
                .addNativeId("YOUR_ADMOB_UNIT_ID_7")
                .addNativeId("YOUR_ADMOB_UNIT_ID_8")
                .addNativeId("YOUR_ADMOB_UNIT_ID_9")
                .build()
        );

        // The first configuration's app ID is passed a second time here, besides the list that
        // already holds it.
        AdsInitializer.init(this,
                "YOUR_FACEBOOK_APP_ID",
                Esc.class,
                configs,
                new Integer[]{R.layout.ese},
                new Class[]{MMc.class, MMd.class});
    }
}
