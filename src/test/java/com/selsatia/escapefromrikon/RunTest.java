/*
 * Two runs. The first shows four story boards because ilkacilis is "0", counts down with three
 * beeps and GO, then picks up a coin and a diamond, slides, jumps and double jumps, and draws the
 * score and coin count. The second empties the world and checks that each potion and the magnet
 * last as long as their store progress says. The countdown sounds and the size-40 font are
 * replaced with recorders, so the test can count beeps and see the drawn text.
 */
package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.selsatia.escapefromrikon.items.BluePotion;
import com.selsatia.escapefromrikon.items.Coin;
import com.selsatia.escapefromrikon.items.Diamond;
import com.selsatia.escapefromrikon.items.GreenPotion;
import com.selsatia.escapefromrikon.items.Magnet;
import com.selsatia.escapefromrikon.items.RedPotion;
import com.selsatia.escapefromrikon.screens.OyunEkrani;

import com.selsatia.opengl.text.GLTextTurkish;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RunTest extends RunGameTest {
	@Test
	public void firstRunShowsTheStoryCountsDownAndPlays() throws Exception {
		preferences().put("ilkacilis", "0");
		// The first row "20" buys the double jump, so the second tap gives DOUBLE_JUMP.
		menuWithStore(2, "20", "0", "0", "0", "0", "0");
		int[] beeps = new int[2];
		Settings.soundEnabled = true;
		// The lambdas count calls instead of playing; soundEnabled is true so that they are
		// called.
		Assets.countdownSingleSound = volume -> beeps[0]++;
		Assets.countdownEndSound = volume -> beeps[1]++;
		List<String> texts = new ArrayList<String>();
		// Centred text is recorded in order instead of being drawn.
		Assets.glTextSize40 = new GLTextTurkish(device.gl, device.game.getAssets()) {
			public void drawCX(String text, float x, float y) {
				texts.add(text);
			}

			public void drawC(String text, float x, float y) {
				texts.add(text);
			}
		};
		OyunEkrani run = start();
		Dunya dunya = dunya(run);
		Man man = dunya.myMan;
		// Starting the run already set ilkacilis to "1", so only this first run shows the story.
		assertEquals("1", preferences().getString("ilkacilis"));
		for (int board = 0; board < 4; board++) {
			device.waitFor(0.1);
			assertEquals(0, state(run));
			// The man doesn't move while a story board is showing.
			assertEquals(150, man.position.x, 0);
			device.tap(400, 240);
		}
		device.frame();
		assertEquals(1, state(run));

		dunya.managers1.coinManager.add(new Coin(man.position.x + 60, 125));
		dunya.managers1.diamondManager.add(new Diamond(man.position.x + 90, 125));
		// The coin adds 1 and the diamond adds 10, giving 11.
		until(() -> dunya.altinSayisi == 11);

		// Holding on the right half makes the man slide; releasing there makes him run again.
		device.touch(MotionEvent.ACTION_DOWN, 600, 240);
		until(() -> man.state == Man.STATE_SLIDE);
		assertEquals(65, man.bounds.height, 0);
		device.touch(MotionEvent.ACTION_UP, 600, 240);
		until(() -> man.state == Man.STATE_RUN);

		// A tap on the left half jumps.
		device.tap(200, 240);
		assertEquals(Man.STATE_JUMP, man.state);
		assertTrue(man.velocity.y > 0);
		device.tap(200, 240);
		assertEquals(Man.STATE_DOUBLE_JUMP, man.state);
		until(() -> man.state == Man.STATE_RUN);

		until(() -> beeps[1] == 1);
		assertEquals(3, beeps[0]);
		assertTrue(texts.containsAll(Arrays.asList("3", "2", "1", "GO")));
		texts.clear();
		device.frame();
		// After the clear, the first two texts drawn in a frame are puan and the coin count;
		// "#,###,###" groups thousands, so 12345 shows as "12,345".
		assertEquals(Arrays.asList(new DecimalFormat("#,###,###").format(dunya.puan), "11"), texts.subList(0, 2));
		assertTrue(dunya.hiz >= 7);
		// The test's lower bound is 11 × 50 + 2 × 1000 = 2550.
		assertTrue(dunya.puan >= 11 * 50 + 2 * 1000);
	}

	@Test
	public void powerUpsLastAsLongAsTheirStoreProgressSays() throws Exception {
		preferences().put("ilkacilis", "1");
		// Progress is magnet 20, red 20, blue 40 and green 20.
		menuWithStore(2, "0", "20", "0", "20", "40", "20");
		OyunEkrani run = start();
		Dunya dunya = dunya(run);
		Man man = dunya.myMan;
		// the world's random chunks are emptied and built no more: only the test's own items lie ahead
		dunya.managers1.removeAll();
		dunya.managers2.removeAll();
		dunya.levelEnd1 = dunya.levelEnd2 = Float.MAX_VALUE;
		dunya.managers1.potionManager.add(new BluePotion(man.position.x + 50, 125));
		until(() -> man.storeState == Man.STORE_STATE_BLUEPOTION);
		device.frame();
		float from = man.position.x;
		// The blue potion sets hiz to 14 and turns off both carpisma and yesilCarpisma.
		assertEquals(14, dunya.hiz, 0);
		assertFalse(dunya.carpisma || dunya.yesilCarpisma);
		// The loop is capped at 1000 frames, so a potion that never ends can't hang the test.
		for (int frame = 0; frame < 1000 && man.storeState != 0; frame++)
			device.frame();
		// The expected distance is 40 / 20 × 100 × 25 = 5000 units, within 25.
		assertEquals(40 / 20 * 100 * 25, man.position.x - from, 25);
		// When the potion ends, both collisions are back on and hiz drops below 14.
		assertTrue(dunya.carpisma && dunya.yesilCarpisma && dunya.hiz < 14);

		dunya.managers1.potionManager.add(new RedPotion(man.position.x + 50, 125));
		until(() -> man.storeState == Man.STORE_STATE_REDPOTION);
		device.frame();
		from = man.position.x;
		device.frame();
		// Under the red potion, one frame moves the man 0.6 × hiz.
		assertEquals(0.6f * dunya.hiz, man.position.x - from, 0.01);
		man.storeState = Man.STORE_STATE_NOELEMENT; // as Dunya ends potions just before the cavern
		device.frame();
		dunya.managers1.potionManager.add(new GreenPotion(man.position.x + 50, 125));
		until(() -> man.storeState == Man.STORE_STATE_GREENPOTION);
		device.frame();
		// The green potion clears yesilCarpisma only while it is active.
		assertFalse(dunya.yesilCarpisma);
		man.storeState = Man.STORE_STATE_NOELEMENT;
		device.frame();
		assertTrue(dunya.yesilCarpisma);
		dunya.managers1.magnetManager.add(new Magnet(man.position.x + 50, 125));
		until(() -> man.storeState == Man.STORE_STATE_MAGNET);
		device.waitFor(0.5);
		assertEquals(Man.STORE_STATE_MAGNET, man.storeState);
		// The expected time left is 20 / 20 × 5000 + 1000 − 500 = 5500 ms after the 0.5 s wait,
		// within 150.
		assertEquals(20 / 20 * 5000 + 1000 - 500, (Long) field(run, "powerUpTime"), 150);
	}
}
