/*
 * Reloads the shared game assets and then goes back to a screen that was created earlier. The
 * constructor does the work: it loads a full-screen 800x480 logo into the static fields and calls
 * Assets.reload(), so the reload runs inside whatever code constructs this screen. The first
 * update() then switches to the stored screen, and present() draws only the logo.
 */
package com.selsatia.escapefromrikon.screens;

import com.selsatia.androidgames.framework.Game;
import com.selsatia.androidgames.framework.Screen;
import com.selsatia.androidgames.framework.gl.Camera2D;
import com.selsatia.androidgames.framework.gl.FPSCounter;
import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.gl.Texture;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.impl.GLScreen;
import com.selsatia.androidgames.framework.math.Rectangle;
import com.selsatia.androidgames.framework.math.Vector2;
import com.selsatia.escapefromrikon.Assets;

import javax.microedition.khronos.opengles.GL10;

public class ReloadingScreen extends GLScreen {

	public static Texture gameLogo;
	public static TextureRegion gamelogoRegion;
	Rectangle backBounds;
	long                      baslangicZamani;
	Camera2D guiCam = new Camera2D(glGraphics, 800, 480);
	FPSCounter fps;
	SpriteBatcher batcher = new SpriteBatcher(glGraphics, 100);
	Vector2 touchPoint = new Vector2();
	boolean kontrol;
	Screen screen;

	public ReloadingScreen (Game game, Screen screen) {
		super(game);
			gameLogo = new Texture(glGame, "logo.png");
			gamelogoRegion = new TextureRegion(gameLogo, 0, 0, 800, 480);
			
		Assets.reload();
		kontrol=true;
		// The target screen is kept as given, and update() reuses this same instance rather than
		// building a new one.
		this.screen=screen;
		
	}

	@Override
	public void update (float deltaTime) {
	
			// There is no delay and no input check, so the hand-off happens on the first update
			// call.
			game.setScreen(screen);

	}

	@Override
	public void present (float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);
		
		// enable blending for transparent textures
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		batcher.beginBatch(gameLogo);
		// Centred at (400, 240) and sized 800x480, the logo fills the whole camera view.
		batcher.drawSprite(400, 240, 800, 480, gamelogoRegion);
		batcher.endBatch();

		gl.glDisable(GL10.GL_BLEND);	

	}

	@Override
	public void pause () {
	}

	@Override
	public void resume () {
	}

	@Override
	public void dispose () {
		gameLogo.dispose();
	}

}
