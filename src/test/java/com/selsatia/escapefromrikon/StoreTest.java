/*
 * Drives the store by taps on the 800x480 world and reads the results back from the databases:
 * progress(id) decrypts one store row's progress and coins() the coins of statics row 1, each
 * helper opening and closing its own handler. One test checks the first-opening coin grant,
 * scrolling and a purchase; the other, run for both languages and their store screens, checks
 * prices and refusals.
 */
package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selsatia.escapefromrikon.database.StaticsDatabaseHandler;
import com.selsatia.escapefromrikon.database.StaticsItem;
import com.selsatia.escapefromrikon.database.StoreDatabaseHandler;
import com.selsatia.escapefromrikon.screens.StoreEkrani;
import com.selsatia.escapefromrikon.screens.StoreScreen;

import org.junit.Test;

public class StoreTest extends GameTest {
	/**
	 * World y of the two visible rows; which items they show depends on the scroll taps at y 49
	 * (down) and 280 (up).
	 */
	static final float UPPER = 225, LOWER = 110;

	String progress(int id) {
		StoreDatabaseHandler store = new StoreDatabaseHandler(device.game);
		String progress = Assets.decryptWithDiez(store.getContact(id).getProgress());
		store.close();
		return progress;
	}

	String coins() {
		StaticsDatabaseHandler statics = new StaticsDatabaseHandler(device.game);
		String coins = Assets.decryptWithDiez(statics.getContact(1).getCoins());
		statics.close();
		return coins;
	}

	/** Opens the row's information panel, taps Buy, then closes the panel with a touch outside. */
	void buy(float row) {
		device.tapWorld(400, row);
		device.tapWorld(530, 210);
		device.tapWorld(700, 420);
	}

	@Test
	public void grantsCoinsScrollsAndBuys() throws Exception {
		startAtMenu(1, true);
		device.tapWorld(100, 150);
		assertTrue(device.game.getCurrentScreen() instanceof StoreEkrani);
		assertEquals("10000", coins());
		assertEquals("1", preferences().getString("besbinaltin"));
		for (int i = 0; i < 5; i++)
			device.tapWorld(400, 49); // down, stops at the last pair
		device.tapWorld(400, 280); // up: rows show items 3 and 4
		buy(LOWER);
		assertEquals("20", progress(5));
		// The grant gave 10000 and 7500 remain, so this purchase cost 2500.
		assertEquals("7500", coins());
		assertEquals(0, field(device.game.getCurrentScreen(), "state"));
		assertEquals("0", progress(4));
	}

	/** Double jump once at 12500, the others by level; a full item or too few coins change nothing. */
	void pricesAndFullItems(int language, Class<?> storeClass) {
		preferences().put("besbinaltin", "1");
		startAtMenu(language, true);
		storeRows("0", "80", "0", "0", "0", "0");
		StaticsDatabaseHandler statics = new StaticsDatabaseHandler(device.game);
		statics.updateContact(new StaticsItem(1, Assets.encryptWithDiez("25000"), Assets.encryptWithDiez("0")));
		statics.close();
		device.tapWorld(100, 150);
		assertTrue(storeClass.isInstance(device.game.getCurrentScreen()));
		buy(UPPER);
		assertEquals("20", progress(1));
		// 25000 − 12500 leaves 12500; item 1 reaches 20 in one buy, and the repeat below changes
		// neither value.
		assertEquals("12500", coins());
		buy(UPPER);
		assertEquals("20", progress(1));
		assertEquals("12500", coins());
		buy(LOWER);
		// Item 2's step also costs 12500 here, taking its progress from 80 to 100 and the coins to
		// 0.
		assertEquals("100", progress(2));
		assertEquals("0", coins());
		buy(LOWER);
		assertEquals("100", progress(2));
		device.tapWorld(400, 49);
		// With 0 coins left, this buy after the scroll changes nothing.
		buy(LOWER);
		assertEquals("0", progress(3));
		assertEquals("0", coins());
	}

	@Test
	public void turkishStorePricesAndFullItems() {
		pricesAndFullItems(1, StoreEkrani.class);
	}

	@Test
	public void englishStorePricesAndFullItems() {
		pricesAndFullItems(2, StoreScreen.class);
	}
}
