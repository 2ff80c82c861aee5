/*
 * A collectable object that keeps its collision bounds centred on its position and owns a Glitter
 * placed at its starting point.
 */
package com.selsatia.escapefromrikon.items;

import com.selsatia.androidgames.framework.DynamicGameObject;

public class Coin extends DynamicGameObject {
	public static final float WIDTH = 35;
	public static final float HEIGHT = 34;
	public boolean visible = true;

	public static final int COIN_SCORE = 10;

	public float stateTime = 0;
	public Glitter glitter;

	public Coin(float x, float y) {
		super(x, y, WIDTH, HEIGHT);
		glitter = new Glitter(x, y);
	}

	public void update(float deltaTime) {
		// Centres bounds on position: at (100, 50) the lower-left corner becomes (82.5, 33).
		bounds.lowerLeft.x = position.x - bounds.width / 2;
		bounds.lowerLeft.y = position.y - bounds.height / 2;
		stateTime += deltaTime;

		// The glitter's clock runs only while the coin is hidden.
		if (!visible) {
			glitter.update(deltaTime);
		}
	}

}
