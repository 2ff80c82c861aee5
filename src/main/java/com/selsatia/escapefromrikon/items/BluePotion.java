/*
 * Potion subtype that adds nothing; all its state and size come from Potion.
 */
package com.selsatia.escapefromrikon.items;

public class BluePotion extends Potion {

	public BluePotion(float x, float y) {
		super(x, y);
	}

}
