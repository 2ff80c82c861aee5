/*
 * Base for the coloured potions: a 59 by 65 object that starts visible and whose update only
 * advances stateTime.
 */
package com.selsatia.escapefromrikon.items;

import com.selsatia.androidgames.framework.GameObject;

public class Potion extends GameObject {
	public static final float WIDTH = 59;
	public static final float HEIGHT = 65;
	public boolean visible = true;

	public float stateTime = 0;

	public Potion(float x, float y) {
		super(x, y, WIDTH, HEIGHT);
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}

}
