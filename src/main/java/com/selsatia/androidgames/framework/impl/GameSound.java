/*
 * Plays its pool sound once at the given volume on both channels, with priority 0, no loop and
 * normal speed.
 */
package com.selsatia.androidgames.framework.impl;

import android.media.SoundPool;

import com.selsatia.androidgames.framework.Sound;

public class GameSound implements Sound {
	final SoundPool soundPool;
	final int soundId;

	GameSound(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}

	@Override
	public void play(float volume) {
		soundPool.play(soundId, volume, volume, 0, 0, 1);
	}
}
