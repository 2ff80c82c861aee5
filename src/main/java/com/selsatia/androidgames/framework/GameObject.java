/*
 * Pairs a centre position with bounds whose lower-left corner is the centre less half the size.
 */
package com.selsatia.androidgames.framework;

import com.selsatia.androidgames.framework.math.Rectangle;
import com.selsatia.androidgames.framework.math.Vector2;

/**
 * A thing of the world: its position is the centre of its bounds.
 */
public class GameObject {
	public final Vector2 position;
	public final Rectangle bounds;

	public GameObject(float x, float y, float width, float height) {
		this.position = new Vector2(x, y);
		// For example, x 100 and width 40 give lowerLeft.x 80. Nothing here moves bounds when
		// position later changes.
		this.bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
	}
}
