/*
 * A 74 by 57 object with a public visible flag that starts true and a stateTime that update
 * advances.
 */
package com.selsatia.escapefromrikon.items;

import com.selsatia.androidgames.framework.GameObject;

public class Magnet extends GameObject {
	public static final float WIDTH = 74;
	public static final float HEIGHT = 57;
	public boolean visible = true;

	public float stateTime = 0;

	public Magnet(float x, float y) {
		super(x, y, WIDTH, HEIGHT);
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}

}
