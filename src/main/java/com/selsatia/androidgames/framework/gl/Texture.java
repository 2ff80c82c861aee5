/*
 * Reads an asset image, uploads it as a GL texture with linear filtering, and records its pixel
 * size, which TextureRegion divides by. Construction and reload need a current GL, so they run on
 * the GL thread after the surface is created.
 */
package com.selsatia.androidgames.framework.gl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import com.selsatia.androidgames.framework.FileIO;
import com.selsatia.androidgames.framework.impl.GLGame;
import com.selsatia.androidgames.framework.impl.GLGraphics;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

/**
 * An image of the assets uploaded to GL. reload() uploads it again into the current GL, as a new
 * GL context has lost every texture.
 */
public class Texture {
	final GLGraphics glGraphics;
	final FileIO fileIO;
	final String fileName;
	int textureId;
	public int width;
	public int height;

	public Texture(GLGame glGame, String fileName) {
		this.glGraphics = glGame.getGLGraphics();
		this.fileIO = glGame.getFileIO();
		this.fileName = fileName;
		// Loading at once sets width and height before any TextureRegion is made from this
		// texture.
		load();
	}

	private void load() {
		GL10 gl = glGraphics.getGL();
		int[] textureIds = new int[1];
		// Every load, reload included, takes a fresh id, since the ids of a lost context are gone.
		gl.glGenTextures(1, textureIds, 0);
		textureId = textureIds[0];
		InputStream in = null;
		try {
			in = fileIO.readAsset(fileName);
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			// Leaves texture 0 bound after the upload; drawing binds this texture again through
			// bind.
			gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
			// The pixels now live in GL, so the bitmap's memory is freed straight away.
			bitmap.recycle();
		} catch (IOException e) {
			// A missing asset stops the game with an unchecked exception that names the file.
			throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
		} finally {
			if (in != null)
				try {
					// A failure to close the stream is ignored.
					in.close();
				} catch (IOException e) {
				}
		}
	}

	public void reload() {
		load();
	}

	/** Frees the GL texture, once nothing draws it any more. */
	public void dispose() {
		glGraphics.getGL().glDeleteTextures(1, new int[] { textureId }, 0);
	}

	public void bind() {
		glGraphics.getGL().glBindTexture(GL10.GL_TEXTURE_2D, textureId);
	}
}
