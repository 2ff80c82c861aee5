/*
 * On a launch with no stored language, the language screen appears first. Tapping English stores
 * "2" and shows the loading screen for at least 0.7 s, then the menu opens with the five counters
 * and flags set to "0".
 */
package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selsatia.escapefromrikon.screens.LanguageEkrani;
import com.selsatia.escapefromrikon.screens.LoadingLanguageScreen;
import com.selsatia.escapefromrikon.screens.MenuEkrani;

import org.junit.Test;

public class LanguageTest extends GameTest {
	@Test
	public void englishIsStoredThenTheMenuLoads() {
		device = Device.start();
		assertTrue(device.waitFor(LanguageEkrani.class, 4));
		device.tapWorld(410, 138); // English
		assertEquals("2", preferences().getString("dil"));
		assertTrue(device.game.getCurrentScreen() instanceof LoadingLanguageScreen);
		// The loading screen must still be showing after 0.7 s, so it may not move on at once.
		device.waitFor(0.7);
		assertTrue(device.game.getCurrentScreen() instanceof LoadingLanguageScreen);
		assertTrue(device.waitFor(MenuEkrani.class, 3));
		// The key is passed as the assertion message, so a failure names the value that was wrong.
		for (String key : new String[] { "ilkacilis", "toplamsure", "oyunsayisi", "tutorialPassed", "besbinaltin" })
			assertEquals(key, "0", preferences().getString(key));
	}
}
