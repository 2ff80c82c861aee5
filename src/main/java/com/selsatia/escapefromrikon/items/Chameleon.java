/*
 * A 240 by 326 object whose only behaviour is adding each frame's elapsed time to stateTime.
 */
package com.selsatia.escapefromrikon.items;

import com.selsatia.androidgames.framework.GameObject;

public class Chameleon extends GameObject {
	public static final float WIDTH = 240;
	public static final float HEIGHT = 326;
	public float stateTime = 0;

	public Chameleon(float x, float y) {
		super(x, y, WIDTH, HEIGHT);
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}

}
