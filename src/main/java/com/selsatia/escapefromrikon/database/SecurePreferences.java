/*
 * Wraps an app-private SharedPreferences file so that stored strings pass through AESEncrypt under
 * one secure key. put encrypts the value, and the key too when asked, before committing. getString
 * works out the stored key the same way toKey does and decrypts what it finds.
 */
package com.selsatia.escapefromrikon.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.selsatia.escapefromrikon.AESEncrypt;

/**
 * String preferences kept in the app's SharedPreferences of the given name, values (and keys, when
 * encryptKeys is set) encrypted with secureKey. Key encryption is deterministic, so a new instance
 * over the same name and secure key reads what an earlier one put.
 */
public class SecurePreferences {
	private final SharedPreferences preferences;
	private final String secureKey;
	private final boolean encryptKeys;

	public SecurePreferences(Context context, String preferenceName, String secureKey, boolean encryptKeys) {
		preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
		this.secureKey = secureKey;
		this.encryptKeys = encryptKeys;
	}

	/**
	 * Written at once (commit).
	 */
	public void put(String key, String value) {
		// commit writes synchronously, so a getString straight after put sees the new value.
		preferences.edit().putString(toKey(key), encrypt(value)).commit();
	}

	/**
	 * Null for a key never put, or for a value that doesn't decrypt under this secure key.
	 */
	public String getString(String key) {
		// The lookup only finds the entry if toKey gives the same text here as it did in put.
		String value = preferences.getString(toKey(key), null);
		if (value == null)
			return null;
		try {
			return AESEncrypt.decrypt(secureKey, value);
		} catch (Exception e) {
			return null;
		}
	}

	private String toKey(String key) {
		// With encryptKeys off, the plain key is the stored key, and the entry can be read without
		// the secure key.
		return encryptKeys ? encrypt(key) : key;
	}

	private String encrypt(String value) {
		try {
			return AESEncrypt.encrypt(secureKey, value);
		} catch (Exception e) {
			// Failures come back unchecked. Because of this, put, and any getString with
			// encryptKeys set, can throw here, even though getString returns null when decryption
			// fails.
			throw new RuntimeException(e);
		}
	}
}
