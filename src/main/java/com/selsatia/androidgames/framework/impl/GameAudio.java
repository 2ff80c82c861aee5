/*
 * Opens assets by file descriptor and wraps them as GameMusic or GameSound. Load failures become
 * unchecked exceptions that name the file.
 */
package com.selsatia.androidgames.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.selsatia.androidgames.framework.Audio;
import com.selsatia.androidgames.framework.Music;
import com.selsatia.androidgames.framework.Sound;

import java.io.IOException;

/**
 * Music streams an asset through a MediaPlayer; sounds are loaded into one SoundPool.
 */
public class GameAudio implements Audio {
	final AssetManager assets;
	final SoundPool soundPool;

	public GameAudio(AssetManager assets) {
		this.assets = assets;
		// Up to 20 sounds play at once, on the music stream, so the media volume controls them.
		this.soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
	}

	@Override
	public Music newMusic(String fileName) {
		try {
			// GameMusic takes the descriptor and closes it after handing it to its player.
			return new GameMusic(assets.openFd(fileName));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + fileName + "'", e);
		}
	}

	@Override
	public Sound newSound(String fileName) {
		try {
			AssetFileDescriptor assetDescriptor = assets.openFd(fileName);
			int soundId = soundPool.load(assetDescriptor, 1);
			// The descriptor is closed once load has returned; from then on the sound is known
			// only by soundId.
			assetDescriptor.close();
			return new GameSound(soundPool, soundId);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		}
	}
}
