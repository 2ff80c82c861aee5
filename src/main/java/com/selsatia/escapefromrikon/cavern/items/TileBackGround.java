/*
 * Background tile with a fixed 800 by 480 size.
 */
package com.selsatia.escapefromrikon.cavern.items;

import com.selsatia.androidgames.framework.GameObject;

public class TileBackGround extends GameObject {

	public TileBackGround(float x, float y) {
		super(x, y, 800,480);
	}

}
