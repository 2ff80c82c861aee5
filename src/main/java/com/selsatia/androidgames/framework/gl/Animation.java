/*
 * Picks the frame to show for a time since the animation began, by dividing that time by
 * frameDuration.
 */
package com.selsatia.androidgames.framework.gl;

/**
 * Frames shown frameDuration seconds each. ANIMATION_LOOPING starts over after the last frame;
 * ANIMATION_NONLOOPING holds the last frame.
 */
public class Animation {
	public static final int ANIMATION_LOOPING = 0;
	public static final int ANIMATION_NONLOOPING = 1;

	final TextureRegion[] keyFrames;
	final float frameDuration;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	public TextureRegion getKeyFrame(float stateTime, int mode) {
		return keyFrames[getKeyFrameNumber(stateTime, mode)];
	}

	public int getKeyFrameNumber(float stateTime, int mode) {
		// At 0.1 s per frame, 0.55 s gives frame 5; with 4 frames, looping shows 5 % 4 = 1,
		// non-looping holds frame 3, and animationEnded is true.
		int frameNumber = (int) (stateTime / frameDuration);
		if (mode == ANIMATION_NONLOOPING)
			return Math.min(keyFrames.length - 1, frameNumber);
		// Any mode other than ANIMATION_NONLOOPING loops.
		return frameNumber % keyFrames.length;
	}

	/** True once stateTime has run past the last frame. */
	public boolean animationEnded(float stateTime) {
		return (int) (stateTime / frameDuration) > keyFrames.length - 1;
	}
}
