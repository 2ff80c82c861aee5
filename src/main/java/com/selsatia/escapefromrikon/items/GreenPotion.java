/*
 * Potion subtype that adds nothing; all its state and size come from Potion.
 */
package com.selsatia.escapefromrikon.items;

public class GreenPotion extends Potion {

	public GreenPotion(float x, float y) {
		super(x, y);
	}

}
