/*
 * Ceiling piece with two extra hit boxes, offset from x at fixed heights, that UpperPartManager
 * tests instead of bounds.
 */
package com.selsatia.escapefromrikon.cavern.items;

import com.selsatia.androidgames.framework.math.Rectangle;

public class UpperPartShort extends UpperPart {
	
	public static final float WIDTH= 240;
	public static final float HEIGHT= 326;
	public Rectangle rectangleBounds1;
	public Rectangle rectangleBounds2;
		
	public float stateTime;
	
	public UpperPartShort(float x, float y) {
		super(x, y, WIDTH,HEIGHT);
		stateTime=0;
		// The boxes are set once here, so they do not follow later position changes.
		rectangleBounds1= new Rectangle(x-270, 173, 258, 328);
		rectangleBounds2= new Rectangle(x-15, 261, 414, 219);
	}

	public void update(float deltaTime){
		stateTime+=deltaTime;
	}

}
