/*
 * A 35 by 34 object, matching Coin and Diamond, that only counts elapsed time; those items advance
 * it while they are hidden.
 */
package com.selsatia.escapefromrikon.items;

import com.selsatia.androidgames.framework.GameObject;

public class Glitter extends GameObject {
	public static final float WIDTH = 35;
	public static final float HEIGHT = 34;
	public float stateTime = 0;

	public Glitter(float x, float y) {
		super(x, y, WIDTH, HEIGHT);
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}

}
