/*
 * Base for the screen-level tests: it starts the game with a stored language and tutorial flag,
 * seeds the store rows and reads private fields by reflection. preferences() builds a new object
 * on every call over the same "my-preferences" store, so a value a test puts is the value the
 * screens read. device must be set, by startAtMenu or by the subclass, before storeRows runs.
 */
package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import com.selsatia.androidgames.framework.Music;
import com.selsatia.escapefromrikon.database.SecurePreferences;
import com.selsatia.escapefromrikon.database.StoreDatabaseHandler;
import com.selsatia.escapefromrikon.database.StoreItem;
import com.selsatia.escapefromrikon.screens.MenuEkrani;

import java.lang.reflect.Field;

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
		// These are written before Device.start, so the game reads them when it launches.
		preferences().put("dil", "" + language);
		preferences().put("tutorialPassed", tutorialPassed ? "1" : "0");
		device = Device.start();
		// The test fails if the menu doesn't appear within 5 seconds.
		assertTrue(device.waitFor(MenuEkrani.class, 5));
		return device;
	}

	/** Stores the six store rows (double jump, magnet, skull, red, blue, green), as the tutorial does. */
	protected void storeRows(String... progress) {
		StoreDatabaseHandler store = new StoreDatabaseHandler(device.game);
		// Rows are added in argument order, so each position maps to the item given in the comment
		// above; each value is encrypted with encryptWithDiez, as the game stores it.
		for (String p : progress)
			store.addContact(new StoreItem(Assets.encryptWithDiez(p)));
		store.close();
	}

	/** A field of a game object, read through reflection. */
	protected static Object field(Object owner, String name) throws Exception {
		// getDeclaredField searches only the runtime class itself and not its superclasses, so the
		// field must be declared there.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	protected static boolean playing(Music music) throws Exception {
		// This reads the mediaPlayer field of the Music object, so it works only for Music classes
		// that declare that field.
		return ((MediaPlayer) field(music, "mediaPlayer")).isPlaying();
	}
}
