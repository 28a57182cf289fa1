/*
 * Stand-in for the ad SDK, which cannot be had here: the ad networks a config names.
 */
package unnamed;

public enum AdType {
    FACEBOOK,
    ADMOB
}
