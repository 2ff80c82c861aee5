/*
 * Moves a parallax layer by the camera's movement since its last update, and steps it right one
 * width at a time so it stays under the camera.
 */
package com.selsatia.escapefromrikon;

import com.selsatia.androidgames.framework.GameObject;

/**
 * A parallax layer whose panels DunyaRender lays from position.x and repeats one bounds.width
 * further. factor is how the layer moves against the camera: each camera move d shifts it by
 * -factor * d, so -0.5 follows the camera by half and scrolls past at half the world's speed, and
 * 0 stays put in the world like the ground. Once the camera is a whole width past position.x the
 * layer steps one width right, onto where its copy was drawn, so the panels always cover the view.
 */
public class Background extends GameObject {
	final float factor;
	float lastCameraX = Float.NaN;

	public Background(float x, float y, float width, float height, float factor) {
		super(x, y, width, height);
		this.factor = factor;
	}

	public void update(float deltaTime, float cameraX) {
		// NaN marks the first update, which has no earlier camera position to move against.
		if (!Float.isNaN(lastCameraX))
			position.x -= factor * (cameraX - lastCameraX);
		lastCameraX = cameraX;
		// At most one step per update: with width 800 and position.x 0, the layer steps to 800
		// once the camera reaches 800.
		if (cameraX - position.x >= bounds.width)
			position.x += bounds.width;
	}
}
