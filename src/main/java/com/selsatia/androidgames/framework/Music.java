/*
 * A track that can play, pause, stop and loop, with one volume for both channels.
 */
package com.selsatia.androidgames.framework;

public interface Music {
	/** Starts or continues playing; after stop it plays from the start again. */
	public void play();

	public void pause();

	public void stop();

	public void setLooping(boolean looping);

	public void setVolume(float volume);
}
