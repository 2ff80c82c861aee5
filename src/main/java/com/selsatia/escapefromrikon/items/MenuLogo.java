/*
 * A 74 by 57 object with no flags; update only adds each frame's elapsed time to stateTime.
 */
package com.selsatia.escapefromrikon.items;

import com.selsatia.androidgames.framework.GameObject;

public class MenuLogo extends GameObject {
	public static final float WIDTH = 74;
	public static final float HEIGHT = 57;
	public float stateTime = 0;

	public MenuLogo(float x, float y) {
		super(x, y, WIDTH, HEIGHT);
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
	}

}
