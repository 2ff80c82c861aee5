/*
 * Stand-in for the analytics SDK; this build sends no analytics. Its sessions record and send
 * nothing.
 */
package com.flurry.android;

import android.content.Context;

public class FlurryAgent {
	/**
	 * The key is ignored; the real agent uses it to identify the project.
	 */
	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}
}
