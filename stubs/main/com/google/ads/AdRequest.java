/*
 * Stand-in for the ad SDK's ad request; this build serves no ads, so it carries nothing.
 */
package com.google.ads;

/**
 * Has none of the SDK's targeting setters, so only new AdRequest() compiles against it.
 */
public class AdRequest {
}
