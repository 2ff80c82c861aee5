/*
 * A fixed 403 by 43 object whose update does nothing, so it keeps no changing state between
 * frames.
 */
package com.selsatia.escapefromrikon.items;

import com.selsatia.androidgames.framework.GameObject;

public class LongPlatform extends GameObject {
	public static final float WIDTH = 403;
	public static final float HEIGHT = 43;

	public static final int COIN_SCORE = 10;

	public LongPlatform(float x, float y) {
		super(x, y, WIDTH, HEIGHT);
	}

	public void update(float deltaTime) {
	}

}
