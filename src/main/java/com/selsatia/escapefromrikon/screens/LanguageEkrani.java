/*
 * Presents the first language choice: two buttons in an 800 by 480 GUI space that store "1" or "2"
 * under the preference key "dil" and then move on to LoadingLanguageScreen. update turns each
 * touch into a world point, flags a button as pressed on touch-down and acts only when a release
 * lands inside a button. present uses those flags to swap each button between its normal and
 * pressed region on a shared sprite sheet, above a background and panel. Both textures are loaded
 * at construction and freed in dispose.
 */
package com.selsatia.escapefromrikon.screens;

import com.selsatia.androidgames.framework.Game;
import com.selsatia.androidgames.framework.Input;
import com.selsatia.androidgames.framework.gl.Camera2D;
import com.selsatia.androidgames.framework.gl.FPSCounter;
import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.gl.Texture;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.impl.GLScreen;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.androidgames.framework.math.Rectangle;
import com.selsatia.androidgames.framework.math.Vector2;
import com.selsatia.escapefromrikon.Assets;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class LanguageEkrani extends GLScreen {
	/**
	 * Fixed 800 by 480 world units, so the rectangles and sprite centres below do not depend on
	 * device size.
	 */
	Camera2D guiCam = new Camera2D(glGraphics, 800, 480);
	SpriteBatcher batcher = new SpriteBatcher(glGraphics, 100);
	Vector2 touchPoint = new Vector2();
	FPSCounter fps = new FPSCounter();
	
	SpriteBatcher batcher2;

	/**
	 * Hit areas are given as left x, bottom y, width and height; a touch at (400, 130) lies in
	 * englishBounds, which covers x 308 to 512 and y 104 to 173.
	 */
	Rectangle turkceBounds = new Rectangle(300, 193, 199, 68);
	Rectangle englishBounds = new Rectangle(308, 104, 204, 69);

	/**
	 * Set on press and cleared on any release; present reads them to show the pressed art.
	 */
	boolean dokunmaTurkce = false;
	boolean dokunmaEnglish = false;
	
	/**
	 * Loaded per instance with the screen and released only in dispose.
	 */
	Texture dilBackGraund = new Texture(glGame, "languageBg.png");
	TextureRegion dilBackGraundRegion = new TextureRegion(dilBackGraund, 0, 0,
			800, 480);
	Texture spriteSheet2 = new Texture(glGame, "spriteSheet2.png");
	TextureRegion eng1Region = new TextureRegion(spriteSheet2, 368, 424, 204,
			69);
	TextureRegion eng2Region = new TextureRegion(spriteSheet2, 0, 830, 204, 69);
	TextureRegion languageRegion = new TextureRegion(spriteSheet2, 0, 424, 368,
			406);
	TextureRegion tur1Region = new TextureRegion(spriteSheet2, 824, 0, 199, 68);
	TextureRegion tur2Region = new TextureRegion(spriteSheet2, 368, 493, 199,
			68);

	public LanguageEkrani(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Key events are fetched and discarded, so keys have no effect here.
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {
				if (OverlapTester.pointInRectangle(turkceBounds, touchPoint)) {
					dokunmaTurkce = true;
					continue;
				}
				if (OverlapTester.pointInRectangle(englishBounds, touchPoint)) {
					dokunmaEnglish = true;
					continue;
				}
			}
			// Clearing both flags on every release means sliding off a button before lifting
			// cancels the choice.
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				dokunmaTurkce = false;
				dokunmaEnglish = false;
				if (OverlapTester.pointInRectangle(turkceBounds, touchPoint)) {
					Assets.preferences.put("dil", "1");
					// The preference is written before the switch, and returning stops handling
					// events on the replaced screen.
					game.setScreen(new LoadingLanguageScreen(game));
					return;
				}
				if (OverlapTester.pointInRectangle(englishBounds, touchPoint)) {
					Assets.preferences.put("dil", "2");
					game.setScreen(new LoadingLanguageScreen(game));
					return;
				}
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);

		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		// Background, panel and buttons are drawn in that order so that later sprites are blended
		// over earlier ones.
		batcher.beginBatch(dilBackGraund);
		batcher.drawSprite(400, 240, 800, 480, dilBackGraundRegion);
		batcher.endBatch();

		batcher.beginBatch(spriteSheet2);
		batcher.drawSprite(400, 240, 368, 406, languageRegion);
		batcher.endBatch();

		if (!dokunmaTurkce) {
			batcher.beginBatch(spriteSheet2);
			batcher.drawSprite(400, 219, 199, 68, tur1Region);
			batcher.endBatch();
		} else {
			batcher.beginBatch(spriteSheet2);
			batcher.drawSprite(400, 219, 199, 68, tur2Region);
			batcher.endBatch();
		}

		if (!dokunmaEnglish) {
			batcher.beginBatch(spriteSheet2);
			batcher.drawSprite(400, 135, 204, 69, eng1Region);
			batcher.endBatch();
		} else {
			batcher.beginBatch(spriteSheet2);
			batcher.drawSprite(400, 135, 204, 69, eng2Region);
			batcher.endBatch();
		}
		gl.glDisable(GL10.GL_BLEND);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		dilBackGraund.dispose();
		spriteSheet2.dispose();
	}
}
