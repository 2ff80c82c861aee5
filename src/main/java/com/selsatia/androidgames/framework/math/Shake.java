/*
 * Jitters a camera's position by up to AMPLITUDE world units on each call, first undoing the
 * previous jitter, until DURATION seconds of deltaTime have added up.
 */
package com.selsatia.androidgames.framework.math;

import com.selsatia.androidgames.framework.gl.Camera2D;

/**
 * Shakes a camera for DURATION seconds of shake calls. The first call starts the shake and sets
 * shaking; the call that reaches DURATION puts the camera back and clears shaking. A call after
 * that starts a new shake.
 */
public class Shake {
	public static final float DURATION = 1f;
	public static final float AMPLITUDE = 10;

	public boolean shaking;
	final Camera2D camera;
	float time;
	float offsetX, offsetY;

	public Shake(Camera2D camera) {
		this.camera = camera;
	}

	public void shake(float deltaTime) {
		// Only the last offset is taken back, so whatever else moved the camera stays.
		camera.position.add(-offsetX, -offsetY);
		offsetX = offsetY = 0;
		if (!shaking) {
			shaking = true;
			// time restarts only when a shake begins, so calls during one shake add up.
			time = 0;
		}
		time += deltaTime;
		// At 0.016 s per call the shake ends on about the 63rd call, which leaves the camera
		// unmoved.
		if (time >= DURATION) {
			shaking = false;
			return;
		}
		// Math.random gives 0 up to just under 1, so each offset lies between -10 and just under
		// 10.
		offsetX = (float) (Math.random() * 2 - 1) * AMPLITUDE;
		offsetY = (float) (Math.random() * 2 - 1) * AMPLITUDE;
		camera.position.add(offsetX, offsetY);
	}
}
