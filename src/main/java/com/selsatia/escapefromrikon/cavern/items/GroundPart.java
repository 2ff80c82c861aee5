/*
 * Base type for ground segments; subclasses fix the size, and GroundPartManager branches on the
 * subtype.
 */
package com.selsatia.escapefromrikon.cavern.items;

import com.selsatia.androidgames.framework.GameObject;

public class GroundPart extends GameObject {

	public GroundPart(float x, float y, float width, float height) {
		super(x, y, width, height);
	}

}
