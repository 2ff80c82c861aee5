package com.google.ads;

/**
 * Stand-in for the ad SDK's ad request; this build serves no ads, so it carries nothing.
 */
public class AdRequest {
}
