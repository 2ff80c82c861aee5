/*
 * Settings menu that toggles sound and music and leads to the credits, the language choice, or
 * back to MenuEkrani. A press inside a button plays the click sound, and the action runs on
 * release. present() redraws the background, the option labels in Turkish or English and the back
 * button every frame. It reads the current Settings flags, so a toggle shows on the next frame.
 * Toggles are written through Settings.save right away and again in dispose().
 */
package com.selsatia.escapefromrikon.screens;

import com.selsatia.androidgames.framework.Game;
import com.selsatia.androidgames.framework.Input;
import com.selsatia.androidgames.framework.gl.Camera2D;
import com.selsatia.androidgames.framework.gl.FPSCounter;
import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.impl.GLScreen;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.androidgames.framework.math.Rectangle;
import com.selsatia.androidgames.framework.math.Vector2;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Settings;
import com.selsatia.escapefromrikon.database.StaticsDatabaseHandler;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class SettingsEkrani extends GLScreen {

	Camera2D guiCam = new Camera2D(glGraphics, 800, 480);
	SpriteBatcher batcher2;
	FPSCounter fps;
	SpriteBatcher batcher = new SpriteBatcher(glGraphics, 100);
	Vector2 touchPoint = new Vector2();
	long baslangicZamani=System.currentTimeMillis();
	StaticsDatabaseHandler staticsDatabaseHandler = new StaticsDatabaseHandler( glGame.getApplicationContext());
	/**
	 * Read once when the screen is built. The "dil" preference must hold an int string or
	 * construction throws, and only values 1 and 2 draw any labels.
	 */
	int language = Integer.parseInt(Assets.preferences.getString("dil"));
	boolean  dokunmaBack=false;
	Rectangle backBounds=new Rectangle(11, 18, 109, 40);
	/**
	 * Option hit areas in 800x480 camera space, stacked from sound at the top down to credits.
	 * Their y ranges do not overlap, so the check order in update() never has to choose between
	 * them.
	 */
	Rectangle soundBounds= new Rectangle(328, 253, 137, 52);
	Rectangle musicBounds=new Rectangle(304, 197, 192, 48);
	Rectangle creditsBounds=new Rectangle(279, 93, 240, 40);
	Rectangle languageBounds=new Rectangle(323, 151, 157, 40);

	public SettingsEkrani (Game game) {
		super(game);
		
	}

	@Override
	public void update (float deltaTime) {

		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);
			// A press only plays the click sound, and only the back button gets a pressed
			// highlight. Actions happen on release.
			if(event.type==Input.TouchEvent.TOUCH_DOWN){
				if(OverlapTester.pointInRectangle(backBounds, touchPoint)){
					Assets.playSound(Assets.buttonSound);
					dokunmaBack=true;
					continue;
				}
				if(OverlapTester.pointInRectangle(creditsBounds, touchPoint)){
					Assets.playSound(Assets.buttonSound);
	
				
					continue;
				}
				if(OverlapTester.pointInRectangle(languageBounds, touchPoint)){
					Assets.playSound(Assets.buttonSound);
		
					continue;
				}
				if(OverlapTester.pointInRectangle(soundBounds, touchPoint)){
					Assets.playSound(Assets.buttonSound);

					continue;
				}
				if(OverlapTester.pointInRectangle(musicBounds, touchPoint)){
					Assets.playSound(Assets.buttonSound);
			
					continue;
				}
			}
			if(event.type==Input.TouchEvent.TOUCH_UP)
			{
				// Any release clears the back button's pressed look, even one outside it.
				dokunmaBack=false;
				// Only the release point counts, so pressing one button and releasing on another
				// triggers the second. Each action returns, dropping the rest of this frame's
				// events.
				if(OverlapTester.pointInRectangle(backBounds, touchPoint)){
					game.setScreen(new MenuEkrani(game));
					return;
				}
				if(OverlapTester.pointInRectangle(creditsBounds, touchPoint)){
					game.setScreen(new Credits(game));
					return;
				}
				if(OverlapTester.pointInRectangle(languageBounds, touchPoint)){
				game.setScreen(new DilSecimi(game));
					return;
				}
				if(OverlapTester.pointInRectangle(soundBounds, touchPoint)){
					// Flips the shared flag and saves it at once; the new label appears the next
					// time present() runs.
					Settings.soundEnabled = !Settings.soundEnabled;
					Settings.save(game.getFileIO());
					return;
				}
				if(OverlapTester.pointInRectangle(musicBounds, touchPoint)){
					Settings.musicEnabled = !Settings.musicEnabled;
					// Music follows the new flag right away: it plays when turned on and stops
					// when turned off.
					if(Settings.musicEnabled) Assets.menuMusic.play();
					else Assets.menuMusic.stop();
					Settings.save(game.getFileIO());
					return;
				}
			}
		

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
		// Draws the same background region as ScoreEkrani, full screen.
		batcher.beginBatch(Assets.scoresTexture);
		batcher.drawSprite(400, 240, 800, 480, Assets.scoresRegion);
		batcher.endBatch();
		
		if(language==1){
		// The heading scale is put back to 1 afterwards because the font objects are shared
		// through Assets.
		Assets.glTextSize60.setScale(1.083f);
		Assets.glTextSize60.begin(0.13f, 0.105f, 0.098f, 1.0f);
		Assets.glTextSize60.drawCX("AYARLAR", 400, 290);
		Assets.glTextSize60.end();
		Assets.glTextSize60.setScale( 1f);
		// All four Turkish labels are drawn inside one begin/end pair at scale 1.25, at y 239,
		// 185, 132 and 83.
		Assets.glTextSize40.setScale(1.25f);
		Assets.glTextSize40.begin(0.13f, 0.105f, 0.098f, 1.0f);
		if(Settings.soundEnabled){
			Assets.glTextSize40.drawCX("Ses Açık", 400, 239);
		}
		else{
			Assets.glTextSize40.drawCX("Ses Kapalı", 400, 239);
		}
		if(Settings.musicEnabled){
			Assets.glTextSize40.drawCX("Müzik Açık", 400, 185);
		}
		else{
			Assets.glTextSize40.drawCX("Müzik Kapalı", 400, 185);
		}
		
		Assets.glTextSize40.drawCX("Dil Seçimi", 400, 132);

		Assets.glTextSize40.drawCX("Emeği Geçenler", 400, 83);
	
		Assets.glTextSize40.end();
		Assets.glTextSize40.setScale( 1f);
		if(!dokunmaBack){
			batcher.beginBatch(Assets.guiTurkish);
			// The Turkish back sprite is drawn 108 wide from guiTurkish; the English one is 109
			// wide from storePauseSpriteSheet.
			batcher.drawSprite(61, 33, 108, 40, Assets.geri1Region);
			batcher.endBatch();
		}else{
			batcher.beginBatch(Assets.guiTurkish);
			batcher.drawSprite(61, 33, 108, 40, Assets.geri2Region);
			batcher.endBatch();

		}
		}
		else{if(language==2){
			Assets.glTextSize60.setScale(1.083f);
			Assets.glTextSize60.begin(0.13f, 0.105f, 0.098f, 1.0f);
			Assets.glTextSize60.drawCX("SETTINGS", 400, 290);
			Assets.glTextSize60.end();
			Assets.glTextSize60.setScale( 1f);
			Assets.glTextSize40.setScale(1.25f);
			Assets.glTextSize40.begin(0.13f, 0.105f, 0.098f, 1.0f);
			if(Settings.soundEnabled){
				Assets.glTextSize40.drawCX("Sound On", 400, 239);
			}
			else{
				Assets.glTextSize40.drawCX("Sound Off", 400, 239);
			}
			if(Settings.musicEnabled){
				Assets.glTextSize40.drawCX("Music On", 400, 185);
			}
			else{
				Assets.glTextSize40.drawCX("Music Off", 400, 185);
			}
			
			// Same layout as the Turkish branch, except the last two labels are drawn at y 122 and
			// 73.
			Assets.glTextSize40.drawCX("Language", 400, 122);

			Assets.glTextSize40.drawCX("Credits", 400, 73);
		
			Assets.glTextSize40.end();
			Assets.glTextSize40.setScale( 1f);
			if(!dokunmaBack){
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(61, 33, 109, 40, Assets.back1Region);
				batcher.endBatch();
			}else{
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(61, 33, 109, 40, Assets.back2Region);
				batcher.endBatch();

			}
			
		
		}}
	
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
		// Closes the database helper opened by the field initializer and writes the settings once
		// more.
		staticsDatabaseHandler.close();
		Settings.save(game.getFileIO());

	}

}
