/*
 * Robolectric tests of the game framework. They cover touch and key events dispatched through a
 * real View into GameInput, Animation's frame choice, OverlapTester's edge rules, Camera2D's
 * touch-to-world mapping, and Shake ending. Each test builds its objects directly, and only the
 * camera test starts the game, through Device.start, for its GL graphics.
 */
package com.selsatia.androidgames.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.selsatia.androidgames.framework.Input.KeyEvent;
import com.selsatia.androidgames.framework.Input.TouchEvent;
import com.selsatia.androidgames.framework.gl.Animation;
import com.selsatia.androidgames.framework.gl.Camera2D;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.impl.GameInput;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.androidgames.framework.math.Rectangle;
import com.selsatia.androidgames.framework.math.Shake;
import com.selsatia.androidgames.framework.math.Vector2;
import com.selsatia.escapefromrikon.Device;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
	@Test
	public void eachInputEventIsHandedOutOnce() {
		View view = new View(RuntimeEnvironment.getApplication());
		// Events dispatched to this view are expected to reach GameInput, in order and with their
		// coordinates.
		GameInput input = new GameInput(view);
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < 3; i++) {
			long now = SystemClock.uptimeMillis();
			// The steps land at (10i, 20i): down at (0, 0), move at (10, 20), up at (20, 40). The
			// assertions below check exactly these.
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, actions[i], 10 * i, 20 * i, 0));
		}
		List<TouchEvent> touches = input.getTouchEvents();
		assertEquals(3, touches.size());
		int[] types = { TouchEvent.TOUCH_DOWN, TouchEvent.TOUCH_DRAGGED, TouchEvent.TOUCH_UP };
		for (int i = 0; i < 3; i++) {
			assertEquals(types[i], touches.get(i).type);
			assertEquals(10 * i, touches.get(i).x);
			assertEquals(20 * i, touches.get(i).y);
		}
		// A second read straight after is empty, because getTouchEvents hands each event out only
		// once.
		assertTrue(input.getTouchEvents().isEmpty());

		int back = android.view.KeyEvent.KEYCODE_BACK;
		view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, back));
		// isKeyPressed follows the latest down or up, while getKeyEvents still holds both events.
		assertTrue(input.isKeyPressed(back));
		view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, back));
		assertFalse(input.isKeyPressed(back));
		List<KeyEvent> keys = input.getKeyEvents();
		assertEquals(2, keys.size());
		assertEquals(KeyEvent.KEY_DOWN, keys.get(0).type);
		assertEquals(KeyEvent.KEY_UP, keys.get(1).type);
		assertEquals(back, keys.get(1).keyCode);
		assertTrue(input.getKeyEvents().isEmpty());
	}

	@Test
	public void animationLoopsOrHoldsItsLastFrame() {
		// Three frames of 0.1 s each. Null regions are enough, since only frame numbers are asked
		// for.
		Animation animation = new Animation(0.1f, new TextureRegion[3]);
		// Looping takes frame (time / 0.1) mod 3: 0.05 gives 0, 0.25 gives 2, and 0.45 gives 4 mod
		// 3 = 1. Non-looping clamps 4 to the last frame, 2.
		assertEquals(0, animation.getKeyFrameNumber(0.05f, Animation.ANIMATION_LOOPING));
		assertEquals(2, animation.getKeyFrameNumber(0.25f, Animation.ANIMATION_LOOPING));
		assertEquals(1, animation.getKeyFrameNumber(0.45f, Animation.ANIMATION_LOOPING));
		assertEquals(2, animation.getKeyFrameNumber(0.45f, Animation.ANIMATION_NONLOOPING));
		// It has ended only once time passes three frames (0.3 s): 0.25 hasn't, 0.35 has.
		assertFalse(animation.animationEnded(0.25f));
		assertTrue(animation.animationEnded(0.35f));
	}

	@Test
	public void overlapsAndPoints() {
		Rectangle r = new Rectangle(0, 0, 10, 10);
		// A rectangle meeting only a corner area overlaps, but ones that merely share an edge (x 0
		// on the left, y 10 on top) don't.
		assertTrue(OverlapTester.overlapRectangles(r, new Rectangle(9, 9, 10, 10)));
		assertFalse(OverlapTester.overlapRectangles(r, new Rectangle(-10, 0, 10, 10)));
		assertFalse(OverlapTester.overlapRectangles(r, new Rectangle(0, 10, 10, 10)));
		// Points lying on an edge count as inside, while points 0.1 beyond it don't.
		assertTrue(OverlapTester.pointInRectangle(r, new Vector2(0, 10)));
		assertTrue(OverlapTester.pointInRectangle(r, new Vector2(10, 0)));
		assertFalse(OverlapTester.pointInRectangle(r, new Vector2(10.1f, 5)));
		assertFalse(OverlapTester.pointInRectangle(r, new Vector2(5, -0.1f)));
	}

	@Test
	public void touchesMapIntoTheCameraAndShakesEnd() {
		// Touch y grows downward, so the screen's top-left corner maps to world (0, 480).
		Camera2D camera = new Camera2D(Device.start().game.getGLGraphics(), 800, 480);
		Vector2 point = new Vector2(0, 0);
		camera.touchToWorld(point);
		assertEquals(0, point.x, 0.01f);
		assertEquals(480, point.y, 0.01f);
		camera.position.x = 1000;
		// With the camera at x 1000, the touch (400, 360) lands at world (1000, 120): x is the
		// camera's centre and y is 480 - 360.
		camera.touchToWorld(point.set(400, 360));
		assertEquals(1000, point.x, 0.01f);
		assertEquals(120, point.y, 0.01f);

		// Shake changes the camera's position while it runs.
		Shake shake = new Shake(camera);
		shake.shake(0.5f);
		assertTrue(shake.shaking);
		camera.position.x += 5;
		shake.shake(0.4f);
		assertTrue(shake.shaking);
		shake.shake(0.2f);
		// By the third call the shake has stopped.
		assertFalse(shake.shaking);
		// x is 1005, not 1000, so the 5 added by hand mid-shake is kept: the shake's own offset is
		// undone rather than an earlier position put back.
		assertEquals(1005, camera.position.x, 0.01f);
		assertEquals(240, camera.position.y, 0.01f);
	}
}
