package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertTrue;

import com.selsatia.escapefromrikon.database.SecurePreferences;
import com.selsatia.escapefromrikon.screens.MenuEkrani;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the game on the device stand-in, as ./play does. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected Device device;

	/** The preferences that the game's screens share. */
	protected static SecurePreferences preferences() {
		return new SecurePreferences(RuntimeEnvironment.getApplication(), "my-preferences",
				"YOUR_SECURE_PREFERENCES_KEY", true);
	}

	/** Starts with a stored language (1 Türkçe, 2 English) and waits for the menu. */
	protected Device startAtMenu(int language, boolean tutorialPassed) {
		preferences().put("dil", "" + language);
		preferences().put("tutorialPassed", tutorialPassed ? "1" : "0");
		device = Device.start();
		assertTrue(device.waitFor(MenuEkrani.class, 5));
		return device;
	}
}
