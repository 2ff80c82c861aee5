/*
 * Runs the tutorial from the menu through Device frames, taps and keys, setting screen fields by
 * reflection. The first test records the countdown and hints, then moves the man past the course
 * end until the passed flag is stored; the second walks pause, resume, restart, game over, run
 * again, background and quit.
 */
package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.selsatia.escapefromrikon.database.StoreDatabaseHandler;
import com.selsatia.escapefromrikon.screens.MenuEkrani;
import com.selsatia.escapefromrikon.screens.TutorialScreen;
import com.selsatia.opengl.text.GLTextTurkish;
import com.selsatia.opengl.text.GLTextTurkish2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TutorialTest extends GameTest {
	/** A field of the screen, written through reflection. */
	static void set(Object o, String name, Object value) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}

	TutorialScreen startTutorial(int language) {
		Assets.tutorialGlText = null; // static: made again only by a load with tutorialPassed 0
		startAtMenu(language, false);
		device.tapWorld(99, 272);
		assertTrue(device.waitFor(TutorialScreen.class, 1));
		return (TutorialScreen) device.game.getCurrentScreen();
	}

	@Test
	public void tutorialRunsItsCourseAndIsPassed() throws Exception {
		TutorialScreen screen = startTutorial(1);
		StoreDatabaseHandler store = new StoreDatabaseHandler(device.game);
		assertEquals(6, store.getContactsCount());
		assertEquals("0", Assets.decryptWithDiez(store.getContact(6).getProgress()));
		store.close();
		// countdown and hints are drawn through drawC; record what they draw
		final List<String> drawn = new ArrayList<String>();
		GLTextTurkish size40 = Assets.glTextSize40, hints = Assets.tutorialGlText;
		assertNotNull(hints);
		// One recorder serves as both references and only stores each text given to drawC; finally
		// puts the originals back even when an assertion fails.
		Assets.glTextSize40 = Assets.tutorialGlText = new GLTextTurkish2(device.gl, device.game.getAssets()) {
			public void drawC(String text, float x, float y) {
				drawn.add(text);
			}
		};
		try {
			set(screen, "oyunBaslangicZamani", System.currentTimeMillis() - 4500);
			device.frame();
			assertTrue(drawn.contains("BA\u015eLA"));
			set(screen, "oyunBaslangicZamani", System.currentTimeMillis() - 6500);
			device.frame();
			assertTrue(drawn.contains("Z\u0131plamak i\u00e7in ekran\u0131n sol taraf\u0131na dokun"));
			// past the course's last group: the four hint steps follow one a frame
			Dunya dunya = (Dunya) field(screen, "dunya");
			// dx puts the man 4000 past tutorialLevelEnd, and the gui camera moves by the same dx
			// so both keep their offset.
			float dx = dunya.tutorialLevelEnd + 4000 - dunya.myMan.position.x;
			dunya.myMan.position.x += dx;
			((DunyaRender) field(screen, "render")).guiCam.position.x += dx;
			device.frame();
			assertTrue(drawn.contains("Ekran\u0131n sa\u011f taraf\u0131na dokunarak"));
			for (int i = 0; i < 6; i++)
				device.frame();
		} finally {
			Assets.glTextSize40 = size40;
			// The cast is needed because hints is typed GLTextTurkish while tutorialGlText takes a
			// GLTextTurkish2.
			Assets.tutorialGlText = (GLTextTurkish2) hints;
		}
		assertEquals("1", preferences().getString("tutorialPassed"));
		device.tap(380, 380);
		assertTrue(device.waitFor(MenuEkrani.class, 1));
	}

	@Test
	public void pauseRestartGameOverAndQuitWorkAsInARun() throws Exception {
		TutorialScreen screen = startTutorial(2);
		device.tap(40, 30); // pause stone
		assertEquals(2, field(screen, "state"));
		device.tap(400, 230); // Resume
		assertEquals(1, field(screen, "state"));
		device.key(KeyEvent.KEYCODE_BACK);
		assertEquals(2, field(screen, "state"));
		device.tap(400, 305); // Restart
		TutorialScreen again = (TutorialScreen) device.game.getCurrentScreen();
		assertNotSame(screen, again);
		((Dunya) field(again, "dunya")).myMan.olu = true;
		device.frame();
		assertEquals(3, field(again, "state"));
		assertEquals("1", preferences().getString("oyunsayisi"));
		device.tap(580, 380); // Run again
		screen = (TutorialScreen) device.game.getCurrentScreen();
		assertNotSame(again, screen);
		device.background();
		device.foreground();
		// Background and foreground, which also recreate the GL surface, leave the fresh screen
		// paused in state 2.
		assertEquals(2, field(screen, "state"));
		device.tap(400, 385); // Quit
		assertTrue(device.waitFor(MenuEkrani.class, 1));
		// Quitting mid-run leaves tutorialPassed at 0.
		assertEquals("0", preferences().getString("tutorialPassed"));
	}
}
