/*
 * Only passes its arguments to GLTextTurkish's constructor, so every behaviour is inherited,
 * including the need to call load before drawing.
 */
package com.selsatia.opengl.text;

import javax.microedition.khronos.opengles.GL10;

import android.content.res.AssetManager;

/** The tutorial's text renderer: the same as GLTextTurkish, held as its own object. */
public class GLTextTurkish2 extends GLTextTurkish {
	public GLTextTurkish2(GL10 gl, AssetManager assets) {
		super(gl, assets);
	}
}
