/*
 * A short effect played at a volume for both channels.
 */
package com.selsatia.androidgames.framework;

public interface Sound {
	public void play(float volume);
}
