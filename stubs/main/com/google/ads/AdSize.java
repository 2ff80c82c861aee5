/*
 * Stand-in for the ad SDK's banner size; this build serves no ads.
 */
package com.google.ads;

public class AdSize {
	/**
	 * The only size here, with no width or height, unlike the SDK's 320x50 banner.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
