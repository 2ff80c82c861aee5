/*
 * Ceiling piece with a net hit box, offset 400 left of x at a fixed height, which UpperPartManager
 * tests instead of bounds.
 */
package com.selsatia.escapefromrikon.cavern.items;

import com.selsatia.androidgames.framework.math.Rectangle;

public class UpperPartWithNet extends UpperPart {
	
	public static final float WIDTH= 240;
	public static final float HEIGHT= 326;
	
	public Rectangle rectangleBounds3;//net
	
	
	public float stateTime;
	
	public UpperPartWithNet(float x, float y) {
		super(x, y, WIDTH,HEIGHT);
		stateTime=0;
		rectangleBounds3= new Rectangle(x-400, 290, 209, 185);//Ağ
	}

	public void update(float deltaTime){
		stateTime+=deltaTime;
	}
}
