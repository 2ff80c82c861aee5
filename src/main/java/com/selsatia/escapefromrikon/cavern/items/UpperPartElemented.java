/*
 * An 800 by 182 ceiling piece whose update only adds elapsed time to stateTime, which starts at
 * zero.
 */
package com.selsatia.escapefromrikon.cavern.items;

public class UpperPartElemented extends UpperPart {
	
	public static final float WIDTH= 800;
	public static final float HEIGHT= 182;
	
	public float stateTime;
	
	public UpperPartElemented(float x, float y) {
		super(x, y, WIDTH,HEIGHT);
		stateTime=0;
	}

	public void update(float deltaTime){
		stateTime+=deltaTime;
	}
}
