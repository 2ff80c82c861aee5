/*
 * Checks that each way of showing a banner adds exactly one more AdView to the activity's window.
 * It reaches the tutorial screen by tapping Start from the menu.
 */
package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdView;
import com.selsatia.escapefromrikon.screens.OyunEkrani;
import com.selsatia.escapefromrikon.screens.TutorialScreen;

import org.junit.Test;

public class AdTest extends GameTest {
	/**
	 * Walks the whole view tree depth first, so banners nested inside layouts count too.
	 */
	static int banners(View view) {
		int count = view instanceof AdView ? 1 : 0;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				count += banners(((ViewGroup) view).getChildAt(i));
		return count;
	}

	@Test
	public void bannersAreAddedToTheWindow() {
		startAtMenu(2, false);
		device.tap(99, 208); // Start
		assertTrue(device.waitFor(TutorialScreen.class, 2));
		View window = device.game.getWindow().getDecorView();
		// There are none before the first AddAd, and each of the three calls then adds one without
		// replacing an earlier one.
		assertEquals(0, banners(window));
		((TutorialScreen) device.game.getCurrentScreen()).AddAd();
		assertEquals(1, banners(window));
		new OyunEkrani(device.game).AddAd();
		assertEquals(2, banners(window));
		device.game.ShowAd();
		assertEquals(3, banners(window));
	}
}
