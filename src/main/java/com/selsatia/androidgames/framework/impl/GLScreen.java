/*
 * A Screen for GLGame that keeps the game and its graphics at hand; any other Game makes the cast
 * throw ClassCastException.
 */
package com.selsatia.androidgames.framework.impl;

import com.selsatia.androidgames.framework.Game;
import com.selsatia.androidgames.framework.Screen;

public abstract class GLScreen extends Screen {
	protected final GLGraphics glGraphics;
	protected final GLGame glGame;

	public GLScreen(Game game) {
		super(game);
		glGame = (GLGame) game;
		glGraphics = glGame.getGLGraphics();
	}
}
