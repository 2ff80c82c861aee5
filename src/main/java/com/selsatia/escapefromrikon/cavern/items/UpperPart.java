/*
 * Abstract base for ceiling pieces; UpperPartManager checks collisions and draws them by subtype.
 */
package com.selsatia.escapefromrikon.cavern.items;

import com.selsatia.androidgames.framework.GameObject;

abstract public class UpperPart extends GameObject {

	public UpperPart(float x, float y, float width, float height) {
		super(x, y, width, height);
	}

}
