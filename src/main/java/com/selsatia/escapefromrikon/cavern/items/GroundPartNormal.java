/*
 * Solid 800 by 92 ground segment; update only adds elapsed time to stateTime, which starts at
 * zero.
 */
package com.selsatia.escapefromrikon.cavern.items;

public class GroundPartNormal extends GroundPart {
	public static final float WIDTH= 800;
	public static final float HEIGHT= 92;
	
	
	public float stateTime;

	public GroundPartNormal(float x, float y) {
		super(x, y, WIDTH, HEIGHT);
		stateTime=0;
	}

	public void update(float deltaTime){
		stateTime+=deltaTime;
	}
	
}
