/*
 * Checks that Settings loads and saves through GameFileIO, with both flags defaulting to true when
 * the file is missing or broken. It also checks that encryptWithDiez and decryptWithDiez
 * round-trip, and that decryption gives null for a wrong key, a missing marker or text that isn't
 * base64. Last, it checks that SecurePreferences with the same name and key share values while
 * another key can't read them. The Settings flags are static, so each step sets them before load
 * to show that load changed them.
 */
package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.selsatia.androidgames.framework.FileIO;
import com.selsatia.androidgames.framework.impl.GameFileIO;
import com.selsatia.escapefromrikon.database.SecurePreferences;

import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The stored data the settings, statistics and store rest on. */
public class SaveDataTest extends GameTest {
	@Test
	public void settingsRoundTripAndDefaults() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		FileIO files = new GameFileIO(app.getAssets(), app.getFilesDir());
		Settings.soundEnabled = false;
		Settings.musicEnabled = false;
		// With no file yet, both flags default to true.
		Settings.load(files); // no file yet
		assertTrue(Settings.soundEnabled && Settings.musicEnabled);
		Settings.soundEnabled = false;
		Settings.save(files);
		Settings.soundEnabled = true;
		Settings.load(files);
		assertEquals(false, Settings.soundEnabled);
		assertEquals(true, Settings.musicEnabled);
		// This overwrites the file Settings reads with an unparsable second line, so load falls
		// back to true for both flags.
		OutputStream out = files.writeFile(".escapefromrikon");
		out.write("false\nmaybe\n".getBytes());
		out.close();
		Settings.load(files); // broken file
		assertTrue(Settings.soundEnabled && Settings.musicEnabled);
	}

	@Test
	public void encryptionRoundTripAndValuesThatDoNotDecrypt() throws Exception {
		assertEquals("12500", Assets.decryptWithDiez(Assets.encryptWithDiez("12500")));
		// The round trip keeps non-ASCII letters intact.
		assertEquals("İÇ", AESEncrypt.decrypt("k", AESEncrypt.encrypt("k", "İÇ")));
		// decryptWithDiez returns null unless its input decrypts with Assets.key to text that
		// carries the marker, as these two cases show.
		assertNull(Assets.decryptWithDiez(AESEncrypt.encrypt("another key", "#12500")));
		assertNull(Assets.decryptWithDiez(AESEncrypt.encrypt(Assets.key, "12500"))); // no marker
		assertNull(Assets.decryptWithDiez("not base64 *"));
	}

	@Test
	public void securePreferencesShareTheirStore() {
		preferences().put("dil", "2");
		assertEquals("2", preferences().getString("dil"));
		// A key that was never put gives null.
		assertNull(preferences().getString("never put"));
		Application app = RuntimeEnvironment.getApplication();
		new SecurePreferences(app, "plain", "key one", false).put("dil", "2");
		// The same store name with a different key can't read the value.
		assertNull(new SecurePreferences(app, "plain", "key two", false).getString("dil"));
	}
}
