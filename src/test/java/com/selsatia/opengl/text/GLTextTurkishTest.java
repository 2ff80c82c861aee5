/*
 * Checks GLTextTurkish against a Paint with the same font and size under Robolectric. The proxy
 * GL10 keeps the buffer last given to glVertexPointer and copies from it on each glDrawElements,
 * so draw returns every vertex of one begin, draw, end as x, y, u, v, 16 floats a glyph. shift
 * takes the first vertex of a placed draw minus that of a draw at (0, 0).
 */
package com.selsatia.opengl.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GLTextTurkishTest {
	FloatBuffer pointer;
	final List<Float> drawn = new ArrayList<Float>(); // x, y, u, v of each drawn vertex

	final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> {
				if (method.getName().equals("glVertexPointer"))
					pointer = (FloatBuffer) args[3];
				if (method.getName().equals("glDrawElements"))
					for (int i = 0; i < (Integer) args[1] / 6 * 16; i++)
						drawn.add(pointer.get(i));
				// A proxy returning null for an int method would fail on unboxing, so those get 0;
				// everything else gets null.
				return method.getReturnType() == int.class ? 0 : null;
			});

	final GLTextTurkish text = new GLTextTurkish(gl, RuntimeEnvironment.getApplication().getAssets());
	final Paint paint = new Paint();

	public GLTextTurkishTest() {
		// Loaded at size 40 like the Paint below, so heights and widths compare directly.
		text.load("font.otf", 40, 2, 2);
		paint.setTypeface(Typeface.createFromAsset(RuntimeEnvironment.getApplication().getAssets(),
				"font.otf"));
		paint.setTextSize(40);
	}

	float[] draw(int how, String s, float x, float y) {
		drawn.clear();
		text.begin(1, 1, 1, 1);
		if (how == 0)
			text.draw(s, x, y);
		else if (how == 1)
			text.drawCX(s, x, y);
		else
			text.drawC(s, x, y);
		text.end();
		float[] v = new float[drawn.size()];
		for (int i = 0; i < v.length; i++)
			v[i] = drawn.get(i);
		return v;
	}

	/** Where drawing with how lands against draw at (0, 0): {dx, dy}. */
	float[] shift(int how, String s, float x, float y) {
		float[] plain = draw(0, s, 0, 0), moved = draw(how, s, x, y);
		assertEquals(plain.length, moved.length);
		return new float[] { moved[0] - plain[0], moved[1] - plain[1] };
	}

	@Test
	public void rowHeightAndGlyphsStandUpright() {
		Paint.FontMetrics fm = paint.getFontMetrics();
		assertEquals(fm.descent - fm.ascent, text.getCharHeight(), 1);
		float[] v = draw(0, "Ağ", 100, 50);
		assertEquals(2 * 16, v.length);
		// vertices 0, 1 at the bottom, 2, 3 at the top; the texture's rows run downwards
		assertTrue(v[1] <= 50 && v[9] >= 50 + text.getCharHeight());
		assertTrue(v[3] > v[11]);
		StringBuilder longText = new StringBuilder();
		for (int i = 0; i < 100; i++)
			longText.append('x');
		assertEquals(100 * 16, draw(0, longText.toString(), 0, 0).length);
	}

	@Test
	public void centring() {
		String s = "Çift Zıplama";
		float width = paint.measureText(s);
		float[] d = shift(1, s, 400, 100);
		// drawCX shifts x left by half the Paint width and keeps y; drawC also lowers y by half
		// the row height.
		assertEquals(400 - width / 2, d[0], 1);
		assertEquals(100, d[1], 0.01);
		d = shift(2, s, 400, 240);
		assertEquals(400 - width / 2, d[0], 1);
		assertEquals(240 - text.getCharHeight() / 2, d[1], 0.01);
	}

	@Test
	public void scale() {
		float height = text.getCharHeight(), widest = text.getCharWidthMax();
		float[] plain = draw(0, "WW", 0, 0);
		text.setScale(0.5f);
		assertEquals(height / 2, text.getCharHeight(), 0.01);
		assertEquals(widest / 2, text.getCharWidthMax(), 0.01);
		float[] small = draw(0, "WW", 0, 0);
		// plain[16] is the second glyph's x, so the difference is one W's advance, which halves
		// with the scale.
		assertEquals((plain[16] - plain[0]) / 2, small[16] - small[0], 0.01);
		assertEquals(paint.measureText("W") / 2, small[16] - small[0], 0.5);
		assertEquals((plain[9] - plain[1]) / 2, small[9] - small[1], 0.01);
		// Half scale halves the width of WW, and centring at 400 takes half of that: 400 − width /
		// 4.
		assertEquals(400 - paint.measureText("WW") / 4, shift(1, "WW", 400, 0)[0], 1);
		text.setScale(1);
	}
}
