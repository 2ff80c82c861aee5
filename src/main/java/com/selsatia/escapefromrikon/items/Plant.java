/*
 * A 92 by 73 object that runs two clocks, both starting at zero and both advanced by the same
 * amount on each update.
 */
package com.selsatia.escapefromrikon.items;

import com.selsatia.androidgames.framework.GameObject;

public class Plant extends GameObject {
	public static final float WIDTH = 92;
	public static final float HEIGHT = 73;

	public static final int COIN_SCORE = 10;

	public float stateTime = 0;
	/**
	 * Package-private clock that update advances in step with stateTime.
	 */
	float stateTimeAuc = 0;

	public Plant(float x, float y) {
		super(x, y, WIDTH, HEIGHT);
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
		stateTimeAuc += deltaTime;
	}

}
