/*
 * Polled input: the held state of keys plus lists of key and touch events gathered between polls.
 */
package com.selsatia.androidgames.framework;

import java.util.List;

public interface Input {
	public static class KeyEvent {
		public static final int KEY_DOWN = 0;
		public static final int KEY_UP = 1;

		public int type;
		public int keyCode;
	}

	public static class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;
		public static final int TOUCH_DRAGGED = 2;

		public int type;
		/**
		 * Whole view pixels, with y counted down from the top.
		 */
		public int x, y;
	}

	/** True while the key is held down. */
	public boolean isKeyPressed(int keyCode);

	/** The events since the last call; each event is handed out once. */
	public List<KeyEvent> getKeyEvents();

	/** The events since the last call, in view pixels; each event is handed out once. */
	public List<TouchEvent> getTouchEvents();
}
