/*
 * A GameObject that also carries a velocity, which starts at zero; nothing here moves position or
 * bounds by it.
 */
package com.selsatia.androidgames.framework;

import com.selsatia.androidgames.framework.math.Vector2;

public class DynamicGameObject extends GameObject {
	public final Vector2 velocity;

	public DynamicGameObject(float x, float y, float width, float height) {
		super(x, y, width, height);
		velocity = new Vector2();
	}
}
