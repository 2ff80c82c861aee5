/*
 * Stand-in for the ad SDK's banner view; this build serves no ads. It is an empty View that the
 * game can add to a layout, and it fetches and shows nothing.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	/**
	 * adSize and adUnitId are ignored.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
		// No ad is fetched or shown.
	}
}
