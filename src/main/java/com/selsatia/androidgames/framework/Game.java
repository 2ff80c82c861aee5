/*
 * Gives screens the input, files and audio, and switches the current screen.
 */
package com.selsatia.androidgames.framework;

public interface Game {
	public Input getInput();

	public FileIO getFileIO();

	public Audio getAudio();

	public void setScreen(Screen screen);

	public Screen getCurrentScreen();

	public Screen getStartScreen();
}
