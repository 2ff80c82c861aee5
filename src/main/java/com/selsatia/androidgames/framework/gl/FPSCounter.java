/*
 * Counts frames and logs the count about once a second.
 */
package com.selsatia.androidgames.framework.gl;

import android.util.Log;

public class FPSCounter {
	long startTime = System.nanoTime();
	int frames = 0;

	/** Counts a frame and logs the count once a second. */
	public void logFrame() {
		frames++;
		if (System.nanoTime() - startTime >= 1000000000) {
			Log.d("FPSCounter", "fps: " + frames);
			// The window restarts when it logs, so each count covers at least one second.
			frames = 0;
			startTime = System.nanoTime();
		}
	}
}
