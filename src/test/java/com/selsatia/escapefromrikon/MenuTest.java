/*
 * Checks each menu button from a new MenuEkrani, and that the screen Start and Store open depends
 * on the stored tutorialPassed and dil. It also checks that a press and release arriving in the
 * same frame still counts, and that Exit ends the process with status 0. open() replaces the
 * current screen with a new menu each time, so a tap never lands on the screen the previous button
 * opened.
 */
package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.selsatia.escapefromrikon.screens.MenuEkrani;
import com.selsatia.escapefromrikon.screens.OyunEkrani;
import com.selsatia.escapefromrikon.screens.ScoreEkrani;
import com.selsatia.escapefromrikon.screens.SettingsEkrani;
import com.selsatia.escapefromrikon.screens.StoreEkrani;
import com.selsatia.escapefromrikon.screens.StoreScreen;
import com.selsatia.escapefromrikon.screens.TutorialScreen;

import java.security.Permission;

import org.junit.Test;

public class MenuTest extends GameTest {
	/** Taps a button of a new menu (centre in world units) and returns the screen it opens. */
	Object open(float x, float y) {
		device.game.setScreen(new MenuEkrani(device.game));
		device.tapWorld(x, y);
		return device.game.getCurrentScreen();
	}

	@Test
	public void buttonsOpenTheirScreens() throws Exception {
		startAtMenu(1, false);
		assertTrue(playing(Assets.menuMusic));
		// Start opens the tutorial while tutorialPassed is "0", and the run once it is "1".
		assertTrue(open(99, 272) instanceof TutorialScreen);
		preferences().put("tutorialPassed", "1");
		assertTrue(open(99, 272) instanceof OyunEkrani);
		assertTrue(open(105, 212) instanceof ScoreEkrani);
		// Store opens StoreEkrani while dil is "1" and StoreScreen once it is "2".
		assertTrue(open(103, 153) instanceof StoreEkrani);
		preferences().put("dil", "2");
		assertTrue(open(103, 153) instanceof StoreScreen);
		assertTrue(open(99, 94) instanceof SettingsEkrani);

		// a quick tap: press and release reach the menu in the same frame
		device.game.setScreen(new MenuEkrani(device.game));
		long now = SystemClock.uptimeMillis();
		// These are raw events in screen pixels with the same timestamp; both reach the menu
		// before the frame is drawn.
		device.game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 105, 268, 0));
		device.game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 105, 268, 0));
		device.frame();
		assertTrue(device.game.getCurrentScreen() instanceof ScoreEkrani);

		device.game.setScreen(new MenuEkrani(device.game));
		// This manager allows every permission but turns System.exit into a SecurityException that
		// carries the status, so the test outlives the exit and can check the code.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkPermission(Permission permission, Object context) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			device.tapWorld(105, 37);
			fail("Exit didn't end the process");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// It is removed in finally, so it doesn't outlast this test even when an assertion
			// fails.
			System.setSecurityManager(null);
		}
	}
}
