/*
 * Callers run beginBatch, which binds the texture and empties the batch, then drawSprite once per
 * sprite, which writes four vertices into a Java array, then endBatch. endBatch copies the array
 * into a direct buffer and draws every sprite with one glDrawElements. The index buffer is built
 * once in the constructor, since every quad uses the same pattern.
 */
package com.selsatia.androidgames.framework.gl;

import com.selsatia.androidgames.framework.impl.GLGraphics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Gathers up to maxSprites sprites of one texture and draws them in one call. Each sprite is four
 * vertices of x, y, u, v.
 */
public class SpriteBatcher {
	final GLGraphics glGraphics;
	final float[] verticesBuffer;
	final FloatBuffer vertices;
	final ShortBuffer indices;
	int bufferIndex;
	int numSprites;

	public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
		this.glGraphics = glGraphics;
		// Four vertices of four floats per sprite; more than maxSprites drawSprite calls in one
		// batch run past the end of this array.
		this.verticesBuffer = new float[maxSprites * 4 * 4];
		// GL reads from native memory, so the buffer is direct and in the platform's byte order.
		ByteBuffer buffer = ByteBuffer.allocateDirect(verticesBuffer.length * 4);
		buffer.order(ByteOrder.nativeOrder());
		vertices = buffer.asFloatBuffer();
		short[] indexArray = new short[maxSprites * 6];
		// Each quad j, j+1, j+2, j+3 becomes the triangles j, j+1, j+2 and j+2, j+3, j, so sprite
		// 1 uses vertices 4 to 7. Read as unsigned shorts, these numbers fit up to 16384 sprites.
		for (int i = 0, j = 0; i < indexArray.length; i += 6, j += 4) {
			indexArray[i] = (short) j;
			indexArray[i + 1] = (short) (j + 1);
			indexArray[i + 2] = (short) (j + 2);
			indexArray[i + 3] = (short) (j + 2);
			indexArray[i + 4] = (short) (j + 3);
			indexArray[i + 5] = (short) j;
		}
		buffer = ByteBuffer.allocateDirect(indexArray.length * 2);
		buffer.order(ByteOrder.nativeOrder());
		indices = buffer.asShortBuffer();
		indices.put(indexArray);
		// flip sets the position to 0 and the limit to the last index written.
		indices.flip();
	}

	public void beginBatch(Texture texture) {
		texture.bind();
		numSprites = 0;
		bufferIndex = 0;
	}

	/** Adds a sprite of width by height centred on x, y. */
	public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
		float x1 = x - width / 2;
		float y1 = y - height / 2;
		float x2 = x + width / 2;
		float y2 = y + height / 2;
		// Texture v grows downward, so the lower corners take v2 and the upper corners take v1.
		putVertex(x1, y1, region.u1, region.v2);
		putVertex(x2, y1, region.u2, region.v2);
		putVertex(x2, y2, region.u2, region.v1);
		putVertex(x1, y2, region.u1, region.v1);
		numSprites++;
	}

	private void putVertex(float x, float y, float u, float v) {
		verticesBuffer[bufferIndex++] = x;
		verticesBuffer[bufferIndex++] = y;
		verticesBuffer[bufferIndex++] = u;
		verticesBuffer[bufferIndex++] = v;
	}

	public void endBatch() {
		GL10 gl = glGraphics.getGL();
		vertices.clear();
		// Only the floats written in this batch are copied.
		vertices.put(verticesBuffer, 0, bufferIndex);
		vertices.flip();
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		// Both pointers share one buffer with a 16-byte stride; starting two floats in makes the
		// second pointer read u and v.
		vertices.position(0);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 16, vertices);
		vertices.position(2);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 16, vertices);
		indices.position(0);
		// Six indices per sprite; a batch with no sprites draws nothing.
		gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indices);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}
}
