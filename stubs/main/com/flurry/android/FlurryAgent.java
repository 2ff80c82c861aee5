package com.flurry.android;

import android.content.Context;

/**
 * Stand-in for the analytics SDK; this build sends no analytics. Its sessions record and send
 * nothing.
 */
public class FlurryAgent {
	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}
}
