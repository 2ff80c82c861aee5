/*
 * Pauses runs with the pause button, the back key, the menu key and by going to the background. It
 * checks that a paused run keeps the man still and keeps the magnet's time, that the pause menu
 * can restart or quit, and that the stored toplamsure counts only unpaused time. paused adds up
 * the wall-clock time from each pause to its resume, and the last check takes that sum off the
 * time since the restart.
 */
package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.selsatia.escapefromrikon.items.Magnet;
import com.selsatia.escapefromrikon.items.Trap;
import com.selsatia.escapefromrikon.screens.MenuEkrani;
import com.selsatia.escapefromrikon.screens.OyunEkrani;

import org.junit.Test;

public class PauseTest extends RunGameTest {
	/**
	 * Milliseconds spent paused, summed by pausedFor.
	 */
	long paused;

	/** Checks the run stands still while paused for the given time, then taps Resume. */
	void pausedFor(OyunEkrani run, double seconds, long since) throws Exception {
		// One frame is drawn so the pause takes effect before state 2 is checked.
		device.frame();
		assertEquals(2, state(run));
		float x = dunya(run).myMan.position.x;
		device.waitFor(seconds);
		assertEquals(x, dunya(run).myMan.position.x, 0);
		device.tap(400, 230);
		assertEquals(1, state(run));
		// since is taken just before the pause began, so the sum covers the wait and the resume
		// tap.
		paused += System.currentTimeMillis() - since;
	}

	@Test
	public void pausedRunsGoOnRestartOrQuitAndPausesAreNotPlayTime() throws Exception {
		preferences().put("ilkacilis", "1");
		// Magnet progress "20" makes a magnet last long enough to pause in the middle of it.
		menuWithStore(2, "0", "20", "0", "0", "0", "0");
		OyunEkrani run = start();
		device.waitFor(0.2);
		device.tap(40, 35);
		assertEquals(2, state(run));
		device.tap(380, 370);
		assertTrue(device.game.getCurrentScreen() instanceof MenuEkrani);

		run = start();
		device.key(KeyEvent.KEYCODE_BACK);
		assertEquals(2, state(run));
		device.tap(400, 300);
		OyunEkrani again = (OyunEkrani) device.game.getCurrentScreen();
		assertNotSame(run, again);
		run = again;
		// Play time is counted from the restarted run.
		long begin = System.currentTimeMillis();
		assertEquals(1, state(run));

		device.waitFor(0.2);
		long since = System.currentTimeMillis();
		device.key(KeyEvent.KEYCODE_MENU);
		pausedFor(run, 0.5, since);
		device.waitFor(0.2);
		since = System.currentTimeMillis();
		device.background();
		// A real sleep, not frames, so wall-clock time passes while the game is in the background.
		Thread.sleep(1500);
		device.foreground();
		pausedFor(run, 0.1, since);

		Man man = dunya(run).myMan;
		dunya(run).managers1.magnetManager.add(new Magnet(man.position.x + 50, 125));
		until(() -> man.storeState == Man.STORE_STATE_MAGNET);
		device.waitFor(0.5);
		long left = (Long) field(run, "powerUpTime");
		since = System.currentTimeMillis();
		device.tap(40, 35);
		pausedFor(run, 1, since);
		device.frame();
		// powerUpTime is read before and after the pause; at most 200 ms may go to the frames
		// around it.
		long gap = left - (Long) field(run, "powerUpTime");
		assertTrue("power-up time went on while paused: " + gap, gap >= 0 && gap < 200);

		dunya(run).managers1.trapManager.add(new Trap(man.position.x + 50, 105));
		OyunEkrani last = run;
		until(() -> state(last) == 3);
		long played = System.currentTimeMillis() - begin - paused;
		long stored = Long.parseLong(preferences().getString("toplamsure"));
		// The 300 ms tolerance covers frames that fall outside the measured windows.
		assertEquals(played, stored, 300);
	}
}
