/*
 * Turns a string into Base64 cipher text and back using a key string. Both directions build their
 * Cipher through cipher, so they agree on key, IV and mode.
 */
package com.selsatia.escapefromrikon;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import android.util.Base64;

/**
 * AES-128/CBC with PKCS5 padding, text in Base64 (NO_WRAP). The SHA-256 of the key string gives
 * the AES key (first 16 bytes) and the IV (last 16), so the same text under the same key always
 * gives the same cipher text: SecurePreferences finds an encrypted preference key that way.
 */
public class AESEncrypt {

	public static String encrypt(String key, String plain) throws Exception {
		// The UTF-8 bytes are padded to the next 16-byte block: 5 bytes give 16 bytes, or 24
		// Base64 characters, and 16 bytes give 32.
		byte[] bytes = cipher(key, Cipher.ENCRYPT_MODE).doFinal(plain.getBytes("UTF-8"));
		return Base64.encodeToString(bytes, Base64.NO_WRAP);
	}

	/**
	 * Throws when the text is not Base64 or does not decrypt under this key.
	 */
	public static String decrypt(String key, String encrypted) throws Exception {
		byte[] bytes = cipher(key, Cipher.DECRYPT_MODE).doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
		return new String(bytes, "UTF-8");
	}

	static Cipher cipher(String key, int mode) throws Exception {
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8"));
		// Each call gets a new Cipher, so calls share no state.
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(hash, 0, 16, "AES"), new IvParameterSpec(hash, 16, 16));
		return cipher;
	}
}
