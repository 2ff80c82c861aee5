/*
 * Tracks whether its MediaPlayer is prepared, because after stop the player must be prepared again
 * before it can start. play prepares on demand, stop clears the flag, and pause acts only while
 * playing.
 */
package com.selsatia.androidgames.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.selsatia.androidgames.framework.Music;

import java.io.IOException;

/**
 * A MediaPlayer that is prepared again when play follows stop.
 */
public class GameMusic implements Music {
	final MediaPlayer mediaPlayer;
	boolean prepared;

	GameMusic(AssetFileDescriptor assetDescriptor) throws IOException {
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
				assetDescriptor.getStartOffset(), assetDescriptor.getLength());
		// The player has its source by now, so the asset descriptor is closed here.
		assetDescriptor.close();
		mediaPlayer.prepare();
		prepared = true;
	}

	@Override
	public void play() {
		// Calling play while playing does nothing, so a running track is never restarted.
		if (mediaPlayer.isPlaying())
			return;
		try {
			if (!prepared) {
				mediaPlayer.prepare();
				prepared = true;
			}
			mediaPlayer.start();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void pause() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	@Override
	public void stop() {
		// A second stop with no play in between does nothing.
		if (prepared) {
			mediaPlayer.stop();
			prepared = false;
		}
	}

	@Override
	public void setLooping(boolean looping) {
		mediaPlayer.setLooping(looping);
	}

	@Override
	public void setVolume(float volume) {
		mediaPlayer.setVolume(volume, volume);
	}
}
