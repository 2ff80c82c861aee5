/*
 * Checks that the back key on the menu neither finishes the activity nor leaves the menu. It also
 * checks that going to the background stops the menu music and the game music, and that coming
 * back reloads 45 textures and restarts the game music. playing is imported through MenuTest,
 * which inherits it from GameTest.
 */
package com.selsatia.escapefromrikon;

import static com.selsatia.escapefromrikon.MenuTest.playing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.selsatia.escapefromrikon.screens.MenuEkrani;
import com.selsatia.escapefromrikon.screens.OyunEkrani;

import org.junit.Test;

public class LeaveAndComeBackTest extends GameTest {
	@Test
	public void musicPausesAndTexturesComeBack() throws Exception {
		startAtMenu(2, true);
		device.key(KeyEvent.KEYCODE_BACK);
		assertFalse(device.game.isFinishing());
		assertTrue(device.game.getCurrentScreen() instanceof MenuEkrani);

		assertTrue(playing(Assets.menuMusic));
		device.background();
		assertFalse(playing(Assets.menuMusic));
		// device.textures counts every texture created so far, so the difference counts only those
		// made on resume.
		int textures = device.textures;
		device.foreground();
		assertEquals("the 42 textures and 3 fonts of Assets.load", 45, device.textures - textures);

		// This is set before Start is tapped, so the run begins straight away.
		preferences().put("ilkacilis", "1"); // no story boards
		// The store rows are seeded before Start, as RunGameTest does for every run.
		storeRows("0", "0", "0", "0", "0", "0");
		device.tapWorld(99, 272);
		assertTrue(device.game.getCurrentScreen() instanceof OyunEkrani);
		assertTrue(playing(Assets.gameTheme));
		device.background();
		assertFalse(playing(Assets.gameTheme));
		device.foreground();
		assertTrue(playing(Assets.gameTheme));
	}
}
