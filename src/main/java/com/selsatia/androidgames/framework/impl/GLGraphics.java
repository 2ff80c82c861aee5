/*
 * Holds the GL of the current surface and reads the view's size live.
 */
package com.selsatia.androidgames.framework.impl;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.opengles.GL10;

public class GLGraphics {
	final GLSurfaceView glView;
	/**
	 * Null until GLGame's first onSurfaceCreated, and replaced on every surface creation.
	 */
	GL10 gl;

	GLGraphics(GLSurfaceView glView) {
		this.glView = glView;
	}

	public GL10 getGL() {
		return gl;
	}

	void setGL(GL10 gl) {
		this.gl = gl;
	}

	/** Width of the view in pixels. */
	public int getWidth() {
		// Zero until the view has been laid out.
		return glView.getWidth();
	}

	/** Height of the view in pixels. */
	public int getHeight() {
		return glView.getHeight();
	}
}
