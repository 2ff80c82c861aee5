/*
 * Checks what a run's game over records and where the game-over buttons lead. The test seeds the
 * store rows and statistics row 1 (coins 100, best 5). It then plays three runs that each end in
 * state 3, and after each one reads the totals back through statics() and the shared preferences.
 * The runs must go in this order, because each death adds to the previous totals: coins go 100,
 * 110, 111 and the game count goes 1, 2, 3.
 */
package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.selsatia.escapefromrikon.database.StaticsDatabaseHandler;
import com.selsatia.escapefromrikon.database.StaticsItem;
import com.selsatia.escapefromrikon.items.Coin;
import com.selsatia.escapefromrikon.items.Diamond;
import com.selsatia.escapefromrikon.items.Trap;
import com.selsatia.escapefromrikon.screens.MenuEkrani;
import com.selsatia.escapefromrikon.screens.OyunEkrani;
import com.selsatia.escapefromrikon.screens.StoreScreen;

import org.junit.Test;

public class GameOverTest extends RunGameTest {
	/**
	 * A new handler is opened and closed for every read, so each assertion sees what the game
	 * wrote to row 1 at that moment.
	 */
	StaticsItem statics() {
		StaticsDatabaseHandler handler = new StaticsDatabaseHandler(device.game);
		StaticsItem item = handler.getContact(1);
		handler.close();
		return item;
	}

	@Test
	public void deathsStoreCoinsBestPlayTimeAndGamesAndTheButtonsWork() throws Exception {
		preferences().put("ilkacilis", "1");
		menuWithStore(2, "0", "0", "0", "0", "0", "0");
		StaticsDatabaseHandler handler = new StaticsDatabaseHandler(device.game);
		// Seeding 100 coins and a best of 5 means the first run's score beats the best, and the
		// coin sum can be checked exactly.
		handler.updateContact(new StaticsItem(1, Assets.encryptWithDiez("100"), Assets.encryptWithDiez("5")));
		handler.close();

		OyunEkrani run = start();
		Dunya dunya = dunya(run);
		// The diamond sits 40 units ahead at the man's height, so it is picked up before the trap;
		// the test expects it to add 10 to altinSayisi.
		dunya.managers1.diamondManager.add(new Diamond(dunya.myMan.position.x + 40, 125));
		device.waitFor(0.5);
		dunya.managers1.trapManager.add(new Trap(dunya.myMan.position.x + 40, 105));
		until(() -> state(run) == 3);
		// One more frame is drawn before the stored data is read.
		device.frame();
		int best = dunya.puan;
		assertEquals(10, dunya.altinSayisi);
		assertEquals("110", Assets.decryptWithDiez(statics().getCoins()));
		assertEquals("" + best, Assets.decryptWithDiez(statics().getBest()));
		assertEquals("1", preferences().getString("oyunsayisi"));
		long played = Long.parseLong(preferences().getString("toplamsure"));
		// At least 0.5 s passed before the trap, so more than 500 ms of play time must be stored.
		assertTrue(played > 500);

		device.tap(580, 380);
		OyunEkrani again = (OyunEkrani) device.game.getCurrentScreen();
		assertNotSame(run, again);
		Dunya second = dunya(again);
		second.managers1.coinManager.add(new Coin(second.myMan.position.x + 40, 125));
		second.managers1.trapManager.add(new Trap(second.myMan.position.x + 60, 105));
		until(() -> state(again) == 3);
		device.frame();
		// The trap 60 units ahead ends the second run early, so its puan stays below best and best
		// must not change; its one coin turns 110 into 111.
		assertTrue(second.puan < best);
		assertEquals("111", Assets.decryptWithDiez(statics().getCoins()));
		assertEquals("" + best, Assets.decryptWithDiez(statics().getBest()));
		assertEquals("2", preferences().getString("oyunsayisi"));
		assertTrue(Long.parseLong(preferences().getString("toplamsure")) > played);
		device.tap(190, 380);
		assertTrue(device.game.getCurrentScreen() instanceof MenuEkrani);

		OyunEkrani third = start();
		// With magaraYerSeviyesi set, the ground no longer holds the man, so the third run ends
		// without any placed trap.
		dunya(third).myMan.magaraYerSeviyesi = true;
		until(() -> state(third) == 3);
		device.frame();
		assertEquals("3", preferences().getString("oyunsayisi"));
		device.tap(370, 380);
		assertTrue(device.game.getCurrentScreen() instanceof StoreScreen);
	}
}
