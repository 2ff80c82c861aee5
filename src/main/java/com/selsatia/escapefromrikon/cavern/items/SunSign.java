/*
 * A 240 by 326 sign whose update only adds elapsed time to stateTime, which starts at zero.
 */
package com.selsatia.escapefromrikon.cavern.items;

public class SunSign extends Sign {
	public static final float WIDTH= 240;
	public static final float HEIGHT= 326;
	
	public float stateTime;
	
	public SunSign(float x, float y) {
		super(x, y,WIDTH,HEIGHT);
		stateTime=0;
	}

	public void update(float deltaTime){
		stateTime+=deltaTime;
	}
}
