/*
 * Starts the game twice through Device. The first start must show the splash screen, seed one
 * statics row whose coins and best both decrypt to 0, set Assets.preferences and reach the
 * language screen within 4 seconds. With a language stored, a second start must reach the menu
 * within 5 seconds and still leave one row.
 */
package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selsatia.escapefromrikon.database.StaticsDatabaseHandler;
import com.selsatia.escapefromrikon.screens.LanguageEkrani;
import com.selsatia.escapefromrikon.screens.LogoEkrani;
import com.selsatia.escapefromrikon.screens.MenuEkrani;

import org.junit.Test;

public class StartTest extends GameTest {
	@Test
	public void splashSeedsStaticsAndAsksForALanguage() {
		device = Device.start();
		assertTrue(device.game.getCurrentScreen() instanceof LogoEkrani);
		StaticsDatabaseHandler statics = new StaticsDatabaseHandler(device.game);
		assertEquals(1, statics.getContactsCount());
		assertEquals("0", Assets.decryptWithDiez(statics.getContact(1).getCoins()));
		assertEquals("0", Assets.decryptWithDiez(statics.getContact(1).getBest()));
		assertNotNull(Assets.preferences);
		assertTrue(device.waitFor(LanguageEkrani.class, 4));

		// Started again with a language stored: the splash loads and opens the menu, keeping the row.
		preferences().put("dil", "2");
		device = Device.start();
		assertTrue(device.waitFor(MenuEkrani.class, 5));
		assertEquals(1, statics.getContactsCount());
		statics.close();
	}
}
