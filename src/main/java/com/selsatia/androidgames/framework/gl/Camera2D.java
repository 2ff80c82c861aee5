/*
 * Sets up an orthographic GL projection around a movable centre and maps touches back into the
 * same world units.
 */
package com.selsatia.androidgames.framework.gl;

import com.selsatia.androidgames.framework.impl.GLGraphics;
import com.selsatia.androidgames.framework.math.Vector2;

import javax.microedition.khronos.opengles.GL10;

/**
 * Shows frustumWidth by frustumHeight world units centred on position over the whole view.
 */
public class Camera2D {
	public final Vector2 position;
	public final float frustumWidth;
	public final float frustumHeight;
	final GLGraphics glGraphics;

	public Camera2D(GLGraphics glGraphics, float frustumWidth, float frustumHeight) {
		this.glGraphics = glGraphics;
		this.frustumWidth = frustumWidth;
		this.frustumHeight = frustumHeight;
		// Starting centred puts the world's origin at the view's lower-left corner.
		this.position = new Vector2(frustumWidth / 2, frustumHeight / 2);
	}

	public void setViewportAndMatrices() {
		GL10 gl = glGraphics.getGL();
		// The view size is read on every call, so a size change is picked up the next time this
		// runs.
		gl.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Near 1 and far -1 keep z 0 inside the volume, which is where the two-component sprite
		// vertices lie.
		gl.glOrthof(position.x - frustumWidth / 2, position.x + frustumWidth / 2,
				position.y - frustumHeight / 2, position.y + frustumHeight / 2, 1, -1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	/** Turns view pixels (y down from the top) into world units (y up). */
	public void touchToWorld(Vector2 touch) {
		// In a 480 by 320 view with a 480 by 320 frustum centred at 240, 160, the touch 0, 0
		// becomes world 0, 320, the top left.
		touch.x = touch.x / glGraphics.getWidth() * frustumWidth + position.x - frustumWidth / 2;
		touch.y = (1 - touch.y / glGraphics.getHeight()) * frustumHeight + position.y
				- frustumHeight / 2;
	}
}
