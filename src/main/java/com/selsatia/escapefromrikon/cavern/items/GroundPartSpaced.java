/*
 * A 380 by 92 ground segment, narrower than the normal one, whose update does nothing.
 */
package com.selsatia.escapefromrikon.cavern.items;

public class GroundPartSpaced extends GroundPart {
	public static final float WIDTH= 380;
	public static final float HEIGHT= 92;

	public GroundPartSpaced(float x, float y) {
		super(x, y, WIDTH, HEIGHT);
	}
	
	public void update(float deltaTime){
		
	}

}
