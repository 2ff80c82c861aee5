/*
 * Renders strings in OpenGL ES 1 by baking every glyph of CHARS, plus a fallback box, into one
 * alpha texture, one fixed-size cell per glyph, and then drawing each character as a textured
 * quad. load must run with a current GL context before begin. Between begin and end, the draw
 * methods add quads to a batch of 64, which flush sends in one glDrawElements call when it fills
 * or at end. Advances come from the font's per-character widths times the scale, while each quad
 * covers a whole padded cell, so the padding is subtracted from x to line glyphs up.
 */
package com.selsatia.opengl.text;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.GLUtils;

/**
 * Draws text from a glyph texture made out of a font asset. The glyphs are printable ASCII, the
 * Turkish letters and one box for any other character. Coordinates are those of the caller's
 * camera, y up: draw takes the left edge and the bottom of the text row (the font's descent),
 * drawCX centres the row on x, drawC centres it on x and y.
 */
public class GLTextTurkish {
	static final String CHARS;
	static {
		StringBuilder sb = new StringBuilder();
		// Characters 32 to 126, space included: 95 glyphs. A glyph's index is its position in
		// CHARS, so 95 + 12 Turkish letters + the box make GLYPHS 108.
		for (char c = 32; c < 127; c++)
			sb.append(c);
		CHARS = sb.append("\u00e7\u011f\u0131\u0130\u00f6\u015f\u00fc\u00c7\u011e\u00d6\u015e\u00dc")
				.toString();
	}
	static final int GLYPHS = CHARS.length() + 1; // the last one stands for any other character
	static final int BATCH = 64; // characters per draw call

	final GL10 gl;
	final AssetManager assets;
	int textureId;
	int padX, padY, cellW, cellH;
	float baseInCell; // baseline's distance from the top of a cell, in pixels
	float fontHeight, fontDescent, charWidthMax;
	final float[] widths = new float[GLYPHS];
	final float[] regions = new float[GLYPHS * 4]; // u1, v1, u2, v2 per glyph
	float scaleX = 1, scaleY = 1;

	/**
	 * Each quad has four vertices of x, y, u and v: 16 floats per character.
	 */
	final float[] verts = new float[BATCH * 16];
	final FloatBuffer vertexBuffer;
	final ShortBuffer indexBuffer;
	int count;

	public GLTextTurkish(GL10 gl, AssetManager assets) {
		this.gl = gl;
		this.assets = assets;
		vertexBuffer = ByteBuffer.allocateDirect(verts.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		indexBuffer = ByteBuffer.allocateDirect(BATCH * 6 * 2)
				.order(ByteOrder.nativeOrder()).asShortBuffer();
		// Vertices j to j+3 of each quad form the triangles (j, j+1, j+2) and (j+2, j+3, j). The
		// index list is the same for every batch, so it is built once. 64 quads reach index 255 at
		// most.
		for (int i = 0, j = 0; i < BATCH; i++, j += 4)
			indexBuffer.put(new short[] { (short) j, (short) (j + 1), (short) (j + 2),
					(short) (j + 2), (short) (j + 3), (short) j });
		indexBuffer.flip();
	}

	/**
	 * Builds the glyph texture from the font asset at size pixels, with padX and padY pixels of
	 * room around each glyph. Runs again after the GL context is lost, making a new texture.
	 */
	public void load(String file, int size, int padX, int padY) {
		this.padX = padX;
		this.padY = padY;
		Paint paint = new Paint();
		paint.setTypeface(Typeface.createFromAsset(assets, file));
		paint.setTextSize(size);
		paint.setAntiAlias(true);
		paint.setColor(0xffffffff);
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Android reports ascent as negative, hence abs. Rounding up keeps successive rows from
		// overlapping.
		fontHeight = (float) Math.ceil(Math.abs(fm.ascent) + Math.abs(fm.descent));
		fontDescent = (float) Math.ceil(Math.abs(fm.descent));
		paint.getTextWidths(CHARS, 0, CHARS.length(), widths);
		// The box has no font width, so it gets half the text size: 16 pixels at size 32.
		widths[GLYPHS - 1] = size / 2;
		charWidthMax = 0;
		for (float w : widths)
			charWidthMax = Math.max(charWidthMax, w);
		// Every cell is as wide as the widest advance and as tall as the font's top-to-bottom
		// span, plus padding on both sides, so any glyph fits any cell.
		cellW = (int) Math.ceil(charWidthMax) + 2 * padX;
		cellH = (int) Math.ceil(fm.bottom - fm.top) + 2 * padY;
		// fm.top is negative, so this is the padding plus the distance from the font's top to its
		// baseline.
		baseInCell = padY - fm.top;

		// Finds the smallest power-of-two square, from 64 up, that holds all 108 cells. Example:
		// with 20 by 40 cells, 64 holds 3 × 1, 128 holds 6 × 3, 256 holds 12 × 6 = 72, and 512
		// holds 25 × 12 = 300, so 512 is chosen.
		int texSize = 64;
		while ((texSize / cellW) * (texSize / cellH) < GLYPHS)
			texSize *= 2;
		int cols = texSize / cellW;
		Bitmap bitmap = Bitmap.createBitmap(texSize, texSize, Bitmap.Config.ALPHA_8);
		Canvas canvas = new Canvas(bitmap);
		for (int g = 0; g < GLYPHS; g++) {
			// Glyphs fill the grid row by row: glyph g sits in column g % cols and row g / cols.
			int x = (g % cols) * cellW, y = (g / cols) * cellH;
			if (g < GLYPHS - 1)
				canvas.drawText(CHARS, g, g + 1, x + padX, y + baseInCell, paint);
			// Texture coordinates run from 0 to 1 with v growing downward like bitmap rows, so v1
			// is the cell's top.
			regions[g * 4] = x / (float) texSize;
			regions[g * 4 + 1] = y / (float) texSize;
			regions[g * 4 + 2] = (x + cellW) / (float) texSize;
			regions[g * 4 + 3] = (y + cellH) / (float) texSize;
		}
		// the unknown-character glyph: a box from the baseline up to the ascent
		int x = ((GLYPHS - 1) % cols) * cellW + padX, y = ((GLYPHS - 1) / cols) * cellH;
		paint.setStyle(Paint.Style.STROKE);
		// Integer division, at least one pixel: size 30 gives a 1-pixel stroke, size 60 gives 3.
		paint.setStrokeWidth(Math.max(1, size / 20));
		canvas.drawRect(x + 2, y + baseInCell + fm.ascent + 2, x + widths[GLYPHS - 1] - 2,
				y + baseInCell - 1, paint);

		// Each load makes a new texture name. Earlier textures aren't deleted here, only through
		// dispose.
		int[] ids = new int[1];
		gl.glGenTextures(1, ids, 0);
		textureId = ids[0];
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		// The bitmap holds only alpha, and the colour comes from begin's glColor4f.
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
		// The pixels now live in GL, so the bitmap's memory is released at once.
		bitmap.recycle();
	}

	/** Frees the glyph texture, once the text is no longer drawn. */
	public void dispose() {
		// textureId names no texture after this until load runs again.
		gl.glDeleteTextures(1, new int[] { textureId }, 0);
	}

	public void setScale(float scale) {
		// Scales quad sizes, advances, lengths and heights from now on. begin and end leave it as
		// it is.
		scaleX = scaleY = scale;
	}

	/** Height of one text row (ascent + descent) at the current scale. */
	public float getCharHeight() {
		return fontHeight * scaleY;
	}

	/** Widest character advance at the current scale. */
	public float getCharWidthMax() {
		return charWidthMax * scaleX;
	}

	/** Sets the text colour and binds the glyph texture; draw calls follow, then end. */
	public void begin(float red, float green, float blue, float alpha) {
		gl.glColor4f(red, green, blue, alpha);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		// Starts an empty batch, so only quads added after this are drawn.
		count = 0;
	}

	/** Draws what is left in the batch and sets the colour back to white. */
	public void end() {
		flush();
		gl.glColor4f(1, 1, 1, 1);
	}

	/** Draws text starting at left edge x, with the bottom of its row (the descent) at y. */
	public void draw(String text, float x, float y) {
		// The lower edge of each cell must sit so that the row's bottom lands on y. A cell reaches
		// cellH - baseInCell below its baseline, and the row's bottom is fontDescent below the
		// baseline, so the cell starts that difference under y, scaled.
		float bottom = y + (fontDescent - cellH + baseInCell) * scaleY;
		for (int i = 0; i < text.length(); i++) {
			// indexOf searches CHARS for each character. Anything not in it, such as other
			// accented letters, draws as the box.
			int g = CHARS.indexOf(text.charAt(i));
			if (g < 0)
				g = GLYPHS - 1;
			// Shifting out the cell's left padding makes the glyph itself start at x.
			addGlyph(g, x - padX * scaleX, bottom);
			// Advances by the font width, not the cell width, so neighbouring cells overlap in
			// their padding.
			x += widths[g] * scaleX;
		}
	}

	/** Like draw, with the text centred on x. */
	public void drawCX(String text, float x, float y) {
		// getLength already includes the scale, so the text spans from x - length/2 to x +
		// length/2.
		draw(text, x - getLength(text) / 2, y);
	}

	/** Like draw, with the text centred on x and its row centred on y. */
	public void drawC(String text, float x, float y) {
		// Lowering the row's bottom by half its height puts its middle on y.
		drawCX(text, x, y - getCharHeight() / 2);
	}

	float getLength(String text) {
		float length = 0;
		for (int i = 0; i < text.length(); i++) {
			int g = CHARS.indexOf(text.charAt(i));
			// Uses the same lookup and box fallback as draw, so centring matches what draw lays
			// out.
			length += widths[g < 0 ? GLYPHS - 1 : g];
		}
		return length * scaleX;
	}

	void addGlyph(int g, float x, float y) {
		// A full batch is drawn first, so text of any length fits the fixed 64-quad arrays.
		if (count == BATCH)
			flush();
		float w = cellW * scaleX, h = cellH * scaleY;
		float u1 = regions[g * 4], v1 = regions[g * 4 + 1];
		float u2 = regions[g * 4 + 2], v2 = regions[g * 4 + 3];
		// Corners go counter-clockwise from the bottom left. v2, the cell's lower texture edge,
		// goes at the bottom because bitmap rows grow downward while y grows up.
		float[] q = { x, y, u1, v2, x + w, y, u2, v2, x + w, y + h, u2, v1, x, y + h, u1, v1 };
		System.arraycopy(q, 0, verts, count * 16, 16);
		count++;
	}

	void flush() {
		if (count == 0)
			return;
		vertexBuffer.clear();
		// Only the filled part of verts goes into the direct buffer that GL reads.
		vertexBuffer.put(verts, 0, count * 16);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		vertexBuffer.position(0);
		// A 16-byte stride interleaves x, y with u, v. Moving the position to 2 makes the texture
		// pointer start at the first u.
		gl.glVertexPointer(2, GL10.GL_FLOAT, 16, vertexBuffer);
		vertexBuffer.position(2);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 16, vertexBuffer);
		indexBuffer.position(0);
		// Draws six indices per quad (two triangles) from the shared index buffer.
		gl.glDrawElements(GL10.GL_TRIANGLES, count * 6, GL10.GL_UNSIGNED_SHORT, indexBuffer);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		// Empties the batch so the next addGlyph writes from the start of verts.
		count = 0;
	}
}
