/*
 * Base type for cavern signs; SignManager picks the sprite by checking the subtype.
 */
package com.selsatia.escapefromrikon.cavern.items;

import com.selsatia.androidgames.framework.GameObject;

public class Sign extends GameObject {
	public Sign(float x, float y, float width, float height) {
		super(x,y,width,height);
	}
}
