/*
 * Stand-in for the ad SDK, which cannot be had here: one ad network's settings, kept as given.
 * It shows no ads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AdConfig {

    public final String appId;
    public final AdType type;
    public final int weight;
    public final boolean enabled;
    public final List<String> bannerIds;
    public final List<String> interstitialIds;
    public final List<String> nativeIds;

    private AdConfig(Builder builder) {
        appId = builder.appId;
        type = builder.type;
        weight = builder.weight;
        enabled = builder.enabled;
        bannerIds = builder.bannerIds;
        interstitialIds = builder.interstitialIds;
        nativeIds = builder.nativeIds;
    }

    public static final class Builder {

        private String appId;
        private AdType type;
        private int weight;
        private boolean enabled;
        private final List<String> bannerIds = new ArrayList<>();
        private final List<String> interstitialIds = new ArrayList<>();
        private final List<String> nativeIds = new ArrayList<>();

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setType(AdType type) {
            this.type = type;
            return this;
        }

        public Builder setWeight(int weight) {
            this.weight = weight;
            return this;
        }

        public Builder enable() {
            enabled = true;
            return this;
        }

        public Builder addBannerId(String id) {
            bannerIds.add(id);
            return this;
        }

        public Builder addInterstitialId(String id) {
            interstitialIds.add(id);
            return this;
        }

        public Builder addNativeId(String id) {
            nativeIds.add(id);
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
