/*
 * Drives the store's coin packs and the billing callbacks on a started game. The first test taps
 * each pack while purchases are unavailable and checks the log, the dialogs and the unchanged
 * coins. It then sends PURCHASED, REFUNDED and CANCELED notices through ResponseHandler and checks
 * that only purchases add coins, one frame later. The second test covers the startup dialogs,
 * restore results, a notice sent while the activity is stopped, and the route through the other
 * store screen.
 */
package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;

import com.selsatia.escapefromrikon.Consts.PurchaseState;
import com.selsatia.escapefromrikon.Consts.ResponseCode;
import com.selsatia.escapefromrikon.database.StaticsDatabaseHandler;
import com.selsatia.escapefromrikon.screens.InAppBillingScreen;
import com.selsatia.escapefromrikon.screens.StoreEkrani;
import com.selsatia.escapefromrikon.screens.StoreScreen;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class BillingTest extends GameTest {
	int coins() {
		StaticsDatabaseHandler statics = new StaticsDatabaseHandler(device.game);
		// Coins live in row 1 of the statistics table as encrypted text, decoded here with
		// Assets.decryptWithDiez.
		int coins = Integer.parseInt(Assets.decryptWithDiez(statics.getContact(1).getCoins()));
		statics.close();
		return coins;
	}

	void notice(PurchaseState state, String sku) {
		// Only state and sku vary between notices.
		ResponseHandler.purchaseResponse(device.game, state, sku, 1, 0, null);
	}

	static List<String> dialogTitles() {
		List<String> titles = new ArrayList<String>();
		// Every dialog shown so far in the test, in order, so the newest title comes last.
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			titles.add(shadowOf(dialog).getTitle().toString());
		return titles;
	}

	@Test
	public void coinPacksAreAskedForUnpaidAndPurchaseNoticesAddCoins() {
		startAtMenu(2, true);
		device.tap(103, 327); // Store
		assertTrue(device.waitFor(StoreScreen.class, 2));
		device.tap(82, 214); // buy coins
		assertTrue(device.waitFor(InAppBillingScreen.class, 2));
		// Counts are taken before the taps, so only what the taps cause is compared.
		int coins = coins(), shown = ShadowDialog.getShownDialogs().size();
		// Cleared so that only the three taps' lines are read under the Dungeons tag.
		ShadowLog.clear();
		for (int x : new int[] { 240, 380, 540 })
			device.tap(x, 270);
		// One frame lets the taps be handled before the log and dialogs are read.
		device.frame();
		List<String> asked = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Dungeons"))
			asked.add(item.msg);
		// Each of the three packs is asked for in turn and comes back canceled by the user. Each
		// tap shows a dialog, the last one saying purchases aren't supported, and coins stay the
		// same.
		assertEquals("[coin_001: RESULT_USER_CANCELED, coin_002: RESULT_USER_CANCELED, "
				+ "coin_003: RESULT_USER_CANCELED]", asked.toString());
		List<String> titles = dialogTitles();
		assertEquals(shown + 3, titles.size());
		assertEquals("Purchases not supported", titles.get(titles.size() - 1));
		assertEquals(coins, coins());

		String[] skus = { "coin_001", "coin_002", "coin_003", "coin_004" };
		int[] packs = { 5000, 25000, 50000, 100000 };
		for (int i = 0; i < 4; i++) {
			notice(PurchaseState.PURCHASED, skus[i]);
			assertEquals(coins, coins()); // delivered on the observer's handler, not at once
			device.frame();
			// The packs add 5000, 25000, 50000 and 100000 coins, and the expected total is updated
			// inside the assertion itself.
			assertEquals(coins += packs[i], coins());
		}
		// A refund and a cancellation of a pack leave the coins where they were.
		notice(PurchaseState.REFUNDED, "coin_004");
		notice(PurchaseState.CANCELED, "coin_004");
		device.frame();
		assertEquals(coins, coins());
		device.tap(65, 442); // back
		assertTrue(device.game.getCurrentScreen() instanceof StoreScreen);
	}

	@Test
	public void billingNoticesRestoreAndTheUnregisteredObserver() {
		// This start shows the three billing failure dialogs checked below.
		startAtMenu(1, true);
		List<String> titles = dialogTitles();
		assertTrue(titles.contains("Cannot connect"));
		assertTrue(titles.contains("Purchases not supported"));
		assertTrue(titles.contains("Subscriptions not supported"));

		// A failed restore leaves db_initialized unset, while a successful one sets it to true.
		// Each takes effect after one frame.
		ResponseHandler.responseCodeReceived(device.game, new BillingService.RestoreTransactions(),
				ResponseCode.RESULT_ERROR);
		device.frame();
		assertFalse(device.game.getPreferences(Context.MODE_PRIVATE).contains("db_initialized"));
		ResponseHandler.responseCodeReceived(device.game, new BillingService.RestoreTransactions(),
				ResponseCode.RESULT_OK);
		device.frame();
		assertTrue(device.game.getPreferences(Context.MODE_PRIVATE).getBoolean("db_initialized", false));

		// A stopped activity has no observer registered: a notice then is dropped, not kept.
		int coins = coins();
		device.background();
		notice(PurchaseState.PURCHASED, "coin_001");
		device.foreground();
		device.frame();
		assertEquals(coins, coins());
		// Once the activity is back in the foreground, the same notice adds coin_001's 5000.
		notice(PurchaseState.PURCHASED, "coin_001");
		device.frame();
		assertEquals(coins + 5000, coins());

		// The Turkish store leads to the packs and back to itself.
		device.tap(103, 327);
		// With this start, the same taps as in the first test lead to StoreEkrani instead of
		// StoreScreen.
		assertTrue(device.waitFor(StoreEkrani.class, 2));
		device.tap(82, 214);
		assertTrue(device.waitFor(InAppBillingScreen.class, 2));
		device.tap(65, 442);
		assertTrue(device.game.getCurrentScreen() instanceof StoreEkrani);
	}
}
