/*
 * Adds helpers for tests that play a run: menuWithStore starts the game and seeds the store, start
 * taps Start, until draws frames while polling a condition, and dunya and state read the run
 * screen's private fields.
 */
package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertTrue;

import com.selsatia.escapefromrikon.screens.OyunEkrani;

/** Starts at the menu with the six store rows stored, as the tutorial leaves them. */
public abstract class RunGameTest extends GameTest {
	/** Stores the progress of the six store items (double jump, magnet, skull, red, blue, green). */
	protected void menuWithStore(int language, String... progress) {
		startAtMenu(language, true);
		storeRows(progress);
	}

	/** Taps Start on the menu and returns the run. */
	protected OyunEkrani start() {
		// The world point (100, 272) is the Start button, the same one MenuTest taps at (99, 272).
		device.tapWorld(100, 272);
		assertTrue(device.game.getCurrentScreen() instanceof OyunEkrani);
		return (OyunEkrani) device.game.getCurrentScreen();
	}

	protected interface Condition {
		boolean met() throws Exception;
	}

	/** Draws frames until the condition is met, at most 3 seconds. */
	protected void until(Condition condition) throws Exception {
		// The deadline uses nanoTime, so changes to the wall clock don't affect it.
		long end = System.nanoTime() + 3000000000L;
		while (!condition.met() && System.nanoTime() < end)
			device.waitFor(0);
		// The condition is checked once more, so a timeout fails the test instead of returning
		// quietly.
		assertTrue(condition.met());
	}

	protected static Dunya dunya(OyunEkrani run) throws Exception {
		return (Dunya) field(run, "dunya");
	}

	/** 0 story, 1 running, 2 paused, 3 game over. */
	protected static int state(OyunEkrani run) throws Exception {
		// The field holds an Integer with the values listed above.
		return (Integer) field(run, "state");
	}
}
