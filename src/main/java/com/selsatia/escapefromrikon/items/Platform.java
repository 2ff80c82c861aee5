/*
 * A 223 by 44 object; update advances stateTime, which is package-private and so not readable
 * outside this package.
 */
package com.selsatia.escapefromrikon.items;

import com.selsatia.androidgames.framework.GameObject;

public class Platform extends GameObject {
	public static final float WIDTH = 223;
	public static final float HEIGHT = 44;

	public static final int COIN_SCORE = 10;
	float stateTime = 0;

	public Platform(float x, float y) {
		super(x, y, WIDTH, HEIGHT);
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}

}
