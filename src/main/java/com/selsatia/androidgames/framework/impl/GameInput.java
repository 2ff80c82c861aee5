/*
 * Listens on the view for touches and keys on the main thread while the game polls from its render
 * thread. Every method holds the object's lock, so an event is never added to a list while that
 * list is being swapped out. getKeyEvents and getTouchEvents each hand over the whole list and
 * start a new one, so the caller owns what it gets.
 */
package com.selsatia.androidgames.framework.impl;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;

import com.selsatia.androidgames.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the view's touches and keys as they come; each get hands out what came since the last
 * get.
 */
public class GameInput implements Input, OnTouchListener, OnKeyListener {
	/**
	 * One flag per Android key code, set and cleared by onKey and read by isKeyPressed.
	 */
	final boolean[] pressedKeys = new boolean[android.view.KeyEvent.getMaxKeyCode() + 1];
	List<KeyEvent> keyEventsBuffer = new ArrayList<KeyEvent>();
	List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();

	public GameInput(View view) {
		view.setOnTouchListener(this);
		view.setOnKeyListener(this);
		// Focus lets the view receive key events as well as touches.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	@Override
	public synchronized boolean onTouch(View v, MotionEvent event) {
		int action = event.getActionMasked();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			// Only the pointer that went down is recorded, at its own index.
			addTouchEvent(TouchEvent.TOUCH_DOWN, event, event.getActionIndex());
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		// A cancelled gesture is reported as TOUCH_UP.
		case MotionEvent.ACTION_CANCEL:
			addTouchEvent(TouchEvent.TOUCH_UP, event, event.getActionIndex());
			break;
		case MotionEvent.ACTION_MOVE:
			// One move event carries every pointer, so each pointer gets its own drag event.
			for (int i = 0; i < event.getPointerCount(); i++)
				addTouchEvent(TouchEvent.TOUCH_DRAGGED, event, i);
			break;
		}
		// Returning true claims the gesture, so the view keeps receiving its later events.
		return true;
	}

	private void addTouchEvent(int type, MotionEvent event, int pointerIndex) {
		TouchEvent touchEvent = new TouchEvent();
		touchEvent.type = type;
		// Coordinates are cut to whole pixels.
		touchEvent.x = (int) event.getX(pointerIndex);
		touchEvent.y = (int) event.getY(pointerIndex);
		touchEventsBuffer.add(touchEvent);
	}

	@Override
	public synchronized boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
		// Repeated-key batches are passed on without being recorded.
		if (event.getAction() == android.view.KeyEvent.ACTION_MULTIPLE)
			return false;
		KeyEvent keyEvent = new KeyEvent();
		keyEvent.keyCode = keyCode;
		if (event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
			keyEvent.type = KeyEvent.KEY_DOWN;
			pressedKeys[keyCode] = true;
		} else {
			keyEvent.type = KeyEvent.KEY_UP;
			pressedKeys[keyCode] = false;
		}
		keyEventsBuffer.add(keyEvent);
		// Returning false leaves the key to the view and the system as well, so keys such as back
		// still work.
		return false;
	}

	@Override
	public synchronized boolean isKeyPressed(int keyCode) {
		return pressedKeys[keyCode];
	}

	@Override
	public synchronized List<KeyEvent> getKeyEvents() {
		// The old list goes to the caller whole; it is empty when nothing came.
		List<KeyEvent> keyEvents = keyEventsBuffer;
		keyEventsBuffer = new ArrayList<KeyEvent>();
		return keyEvents;
	}

	@Override
	public synchronized List<TouchEvent> getTouchEvents() {
		List<TouchEvent> touchEvents = touchEventsBuffer;
		touchEventsBuffer = new ArrayList<TouchEvent>();
		return touchEvents;
	}
}
