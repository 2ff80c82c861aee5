/*
 * Potion subtype that adds nothing; all its state and size come from Potion.
 */
package com.selsatia.escapefromrikon.items;

public class RedPotion extends Potion {

	public RedPotion(float x, float y) {
		super(x, y);
	}

}
