/*
 * A 240 by 326 object, the same size as Chameleon, whose update only adds elapsed time to
 * stateTime.
 */
package com.selsatia.escapefromrikon.items;

import com.selsatia.androidgames.framework.GameObject;

public class Ivy extends GameObject {
	public static final float WIDTH = 240;
	public static final float HEIGHT = 326;
	public float stateTime = 0;

	public Ivy(float x, float y) {
		super(x, y, WIDTH, HEIGHT);
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}

}
