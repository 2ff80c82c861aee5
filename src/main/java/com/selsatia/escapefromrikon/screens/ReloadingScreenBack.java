/*
 * Shows the logo with a loading caption in the saved language for about two seconds, then hands
 * over to ReloadingScreen and passes along the screen to return to. The constructor replaces the
 * shared Assets.preferences with a new SecurePreferences and reads the language from it. Later
 * screens read the language through that same object. update() only reads input; the timer check
 * and the screen switch both happen in present().
 */
package com.selsatia.escapefromrikon.screens;

import com.selsatia.androidgames.framework.Game;
import com.selsatia.androidgames.framework.Input;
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
import com.selsatia.escapefromrikon.database.SecurePreferences;
import com.selsatia.opengl.text.GLTextTurkish;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class ReloadingScreenBack extends GLScreen {

	public static Texture gameLogo;
	public static TextureRegion gamelogoRegion;
	Rectangle playBounds;
	Rectangle highscoresBounds;
	Rectangle helpBounds;
	Rectangle soundBounds;
	private boolean kontrol=true;
	SpriteBatcher batcher2;
	FPSCounter fps;
	Camera2D guiCam = new Camera2D(glGraphics, 800, 480);
	SpriteBatcher batcher = new SpriteBatcher(glGraphics, 100);
	Vector2 touchPoint = new Vector2();
	/**
	 * This is set when the object is built, so the two-second wait counts from construction, not
	 * from the first frame.
	 */
	long  baslangicZamani=System.currentTimeMillis();
	GLTextTurkish loadingGlText = new GLTextTurkish(glGame.getGLGraphics().getGL(),glGame.getAssets());
	int language;
	private Screen screen;
	public ReloadingScreenBack (Game game, Screen screen) {
		super(game);

		loadingGlText.load("font.otf", 40, 2, 2);
		Assets.preferences = new SecurePreferences(glGame, "my-preferences", "SECRET_KEY_PLACEHOLDER", true);
		// A missing "dil" entry maps to 0, which matches neither caption branch, so only the logo
		// is drawn. A stored value must parse as an int, or parseInt throws.
		if(Assets.preferences.getString("dil")==null){
			language=0;}else{
				language=Integer.parseInt(Assets.preferences.getString("dil"));
			}
		gameLogo = new Texture(glGame, "logo.png");
		gamelogoRegion = new TextureRegion(gameLogo, 0, 0, 800, 480);
	
		this.screen=screen;
		
	}

	@Override
	public void update (float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Key events are fetched but not handled.
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			// Touches are mapped into the 800x480 camera space but trigger nothing while loading.
			guiCam.touchToWorld(touchPoint);

		}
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
		batcher.drawSprite(400, 240, 800, 480, gamelogoRegion);
		batcher.endBatch();

		// Language 1 gets the Turkish caption and 2 the English one, both centred at x 400 near
		// the bottom edge.
		if(language==1){
			loadingGlText.begin(1F, 1F, 1F, 1F);
			loadingGlText.drawCX("Yükleniyor...", 400, 15);
			loadingGlText.end();}
		else{if(language==2){
			loadingGlText.begin(1F, 1F, 1F, 1F);
			loadingGlText.drawCX("Loading...", 400, 15);
			loadingGlText.end();
		}
		
		}

		// For example, if the screen was built at 10,000 ms, the switch fires on the first frame
		// after 12,000 ms, after that frame's logo and caption are already drawn.
		if(System.currentTimeMillis()>(baslangicZamani+2000)){
			game.setScreen(new ReloadingScreen(game, screen));
		}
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
		loadingGlText.dispose();
	}

}
