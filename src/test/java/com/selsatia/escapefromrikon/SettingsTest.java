/*
 * Toggles sound and music on the settings screen and checks that the music stops and starts with
 * its toggle, and that going back makes the menu reload the stored settings. It then checks that
 * choosing a language stores dil "1" and frees that screen's textures, and that the credits scroll
 * on their own and follow a drag.
 */
package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.selsatia.escapefromrikon.screens.Credits;
import com.selsatia.escapefromrikon.screens.DilSecimi;
import com.selsatia.escapefromrikon.screens.MenuEkrani;
import com.selsatia.escapefromrikon.screens.SettingsEkrani;

import org.junit.Test;

public class SettingsTest extends GameTest {
	Object screen() {
		return device.game.getCurrentScreen();
	}

	@Test
	public void togglesPersistLanguageAndCreditsWork() throws Exception {
		startAtMenu(2, true);
		assertTrue(playing(Assets.menuMusic));
		device.tapWorld(100, 95);
		assertTrue(screen() instanceof SettingsEkrani);
		device.tapWorld(400, 275); // sound
		device.tapWorld(400, 220); // music
		assertFalse(Settings.soundEnabled || Settings.musicEnabled || playing(Assets.menuMusic));
		device.tapWorld(400, 220);
		assertTrue(Settings.musicEnabled && playing(Assets.menuMusic));
		device.tapWorld(400, 220);
		// The in-memory flags are overwritten so the check after going back shows that the menu
		// reloaded the stored false values.
		Settings.soundEnabled = Settings.musicEnabled = true;
		device.tapWorld(60, 35); // back; the menu reads the stored settings
		assertTrue(screen() instanceof MenuEkrani);
		assertFalse(Settings.soundEnabled || Settings.musicEnabled);

		device.tapWorld(100, 95);
		// Live textures are those created minus those deleted; the count must be the same after
		// leaving the language screen.
		int liveTextures = device.textures - device.deletedTextures;
		device.tapWorld(400, 170); // language
		assertTrue(screen() instanceof DilSecimi);
		device.tapWorld(400, 225); // Türkçe
		assertTrue(screen() instanceof SettingsEkrani);
		assertEquals("the language screen frees its textures", liveTextures,
				device.textures - device.deletedTextures);
		assertEquals("1", preferences().getString("dil"));
		// The settings screen's own language field is updated to 1.
		assertEquals(1, field(screen(), "language"));

		device.tapWorld(400, 110); // credits
		assertTrue(screen() instanceof Credits);
		device.waitFor(0.2);
		float scrolled = (Float) field(screen(), "floating");
		// floating grows on its own while the credits are open.
		assertTrue(scrolled > 0);
		device.touch(MotionEvent.ACTION_DOWN, 400, 300);
		device.touch(MotionEvent.ACTION_MOVE, 400, 200);
		// Dragging up 100 pixels moves floating on by at least 100.
		assertTrue((Float) field(screen(), "floating") >= scrolled + 100);
		device.touch(MotionEvent.ACTION_UP, 400, 200);
		device.tapWorld(60, 35);
		assertTrue(screen() instanceof SettingsEkrani);
	}
}
