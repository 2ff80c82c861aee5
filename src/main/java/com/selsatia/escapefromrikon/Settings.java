/*
 * Keeps the sound and music switches as static flags shared by the whole game. load fills them
 * from the two-line file through the framework's FileIO, and save writes their current values
 * back, so callers change the flags between the two calls and then call save to keep them.
 */
package com.selsatia.escapefromrikon;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import com.selsatia.androidgames.framework.FileIO;

/**
 * Sound and music switches, kept as two lines ("true"/"false") in a file of the app's storage.
 */
public class Settings {
	public static boolean soundEnabled = true;
	public static boolean musicEnabled = true;
	final static String file = ".escapefromrikon";

	/**
	 * A missing or broken file gives the defaults, both on.
	 */
	public static void load(FileIO files) {
		// Reset before reading, so a failed or partial read leaves both flags on rather than
		// keeping whatever was loaded last.
		soundEnabled = true;
		musicEnabled = true;
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(files.readFile(file)));
			String sound = in.readLine();
			String music = in.readLine();
			// Both lines must be exactly true or false. A missing second line (null) or any other
			// text keeps the defaults, so a bad line never sets just one flag of the pair.
			if (isBoolean(sound) && isBoolean(music)) {
				soundEnabled = Boolean.parseBoolean(sound);
				musicEnabled = Boolean.parseBoolean(music);
			}
		} catch (IOException e) {
			// defaults stay
		} finally {
			// Closing is attempted even after a failed read, and an error while closing is
			// ignored.
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}
	}

	public static void save(FileIO files) {
		OutputStreamWriter out = null;
		try {
			out = new OutputStreamWriter(files.writeFile(file));
			// One line per flag, in the order load reads them: sound first, then music.
			out.write(soundEnabled + "\n" + musicEnabled + "\n");
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
			}
		}
	}

	static boolean isBoolean(String s) {
		return "true".equals(s) || "false".equals(s);
	}
}
