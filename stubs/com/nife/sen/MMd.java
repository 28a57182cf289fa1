/*
 * Stand-in for a class of the ad SDK, which cannot be had here. The application only hands it
 * to AdsInitializer; it does nothing.
 */
package com.nife.sen;

public final class MMd {
}
