/*
 * Factory for the game's music and sounds, each loaded from a named asset file.
 */
package com.selsatia.androidgames.framework;

public interface Audio {
	public Music newMusic(String fileName);

	public Sound newSound(String fileName);
}
