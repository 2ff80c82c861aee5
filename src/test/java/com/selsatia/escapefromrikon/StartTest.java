package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selsatia.escapefromrikon.database.StaticsDatabaseHandler;
import com.selsatia.escapefromrikon.screens.LanguageEkrani;
import com.selsatia.escapefromrikon.screens.LogoEkrani;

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
		statics.close();
		assertNotNull(Assets.preferences);
		assertTrue(device.waitFor(LanguageEkrani.class, 4));
	}
}
