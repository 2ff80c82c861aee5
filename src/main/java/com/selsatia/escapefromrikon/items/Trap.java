/*
 * A 43 by 83 object whose update only adds elapsed time to a public stateTime that starts at zero.
 */
package com.selsatia.escapefromrikon.items;

import com.selsatia.androidgames.framework.GameObject;

public class Trap extends GameObject {
	public static final float WIDTH = 43;
	public static final float HEIGHT = 83;

	public static final int COIN_SCORE = 10;
	public float stateTime = 0;

	public Trap(float x, float y) {
		super(x, y, WIDTH, HEIGHT);
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}

}
