/*
 * Offers three coin packs and a back button. Labels and back-button art are chosen by the language
 * number read from the "dil" preference. update converts touches to 800 by 480 world coordinates
 * and plays a button sound on a press over any of the four areas. On release it either leaves for
 * StoreEkrani or StoreScreen, or casts the game to EscapeFromRikon and calls one of three purchase
 * methods; vertical drags accumulate into floating. present draws the shared background, the
 * language's text, the three pack sprites and the back button, whose pressed look follows
 * dokunmaBack.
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
import com.selsatia.escapefromrikon.EscapeFromRikon;
import com.selsatia.escapefromrikon.database.StaticsDatabaseHandler;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class InAppBillingScreen extends GLScreen {
	Camera2D guiCam = new Camera2D(glGraphics, 800, 480);
	SpriteBatcher batcher = new SpriteBatcher(glGraphics, 100);
	Vector2 touchPoint = new Vector2();
	FPSCounter fps;

	SpriteBatcher batcher2;
	float floating = 0;
	long baslangicZamani = System.currentTimeMillis();
	/**
	 * Opened when the screen is built and kept until dispose closes it.
	 */
	StaticsDatabaseHandler staticsDatabaseHandler = new StaticsDatabaseHandler(
			glGame);

	float eventy;
	/**
	 * A value of 1 or 2 selects the label set and back-button art. Any other value draws no labels
	 * or back button, and releasing over the back area then only returns.
	 */
	int language;

	boolean kontrol = true;
	boolean dokunmaBack = false;

	Rectangle backBounds = new Rectangle(11, 18, 109, 40);
	/**
	 * Each pack rectangle matches its sprite in present: the first sprite is centred at x 240 with
	 * width 134, so its left edge is 240 - 67 = 173. coin1 ends at x 307 and coin2 starts at 306,
	 * so a touch in that overlap counts as the first pack because it is tested first.
	 */
	Rectangle coin1Bounds = new Rectangle(173, 172, 134, 76);
	Rectangle coin2Bounds = new Rectangle(306, 164, 148, 92);
	Rectangle coin3Bounds = new Rectangle(451, 170, 178, 81);

	public InAppBillingScreen(Game game) {
		super(game);
		// The stored value must parse as a decimal integer, such as the "1" or "2" the language
		// screens write; otherwise parseInt throws NumberFormatException and the screen is not
		// built.
		language = Integer.parseInt(Assets.preferences.getString("dil"));
	}

	@Override
	public void update(float deltaTime) {
		// floating wraps from beyond 800 back to -50 before this frame's drags are added.
		if (floating > 800) {
			floating = -50;
		}
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {
				// Remembering the press y lets each later drag add only its own step.
				eventy = event.y;
				if (OverlapTester.pointInRectangle(backBounds, touchPoint)) {
					Assets.playSoundLoud(Assets.buttonSound);
					dokunmaBack = true;
					continue;
				}
				if (OverlapTester.pointInRectangle(coin1Bounds, touchPoint)) {
					Assets.playSoundLoud(Assets.buttonSound);
					continue;
				}
				if (OverlapTester.pointInRectangle(coin2Bounds, touchPoint)) {
					Assets.playSoundLoud(Assets.buttonSound);
					continue;
				}
				if (OverlapTester.pointInRectangle(coin3Bounds, touchPoint)) {
					Assets.playSoundLoud(Assets.buttonSound);
					continue;
				}
			}
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				dokunmaBack = false;
				if (OverlapTester.pointInRectangle(backBounds, touchPoint)) {
					if (language == 1) {
						game.setScreen(new StoreEkrani(game));
						return;
					} else if (language == 2) {
						game.setScreen(new StoreScreen(game));
					}
					return;
				}
				if (OverlapTester.pointInRectangle(coin1Bounds, touchPoint)) {
					// The cast needs the running game to be an EscapeFromRikon. Returning
					// afterwards leaves the remaining touches of this batch unhandled.
					EscapeFromRikon inAppBilling = (EscapeFromRikon) glGame;
					inAppBilling.purchase5000();
					return;
				}
				if (OverlapTester.pointInRectangle(coin2Bounds, touchPoint)) {
					EscapeFromRikon inAppBilling = (EscapeFromRikon) glGame;
					inAppBilling.purchase25000();
					return;
				}
				if (OverlapTester.pointInRectangle(coin3Bounds, touchPoint)) {
					EscapeFromRikon inAppBilling = (EscapeFromRikon) glGame;
					inAppBilling.purchase50000();
					return;
				}
			}
			if (event.type == Input.TouchEvent.TOUCH_DRAGGED) {
				// This uses the raw event y, not the world point, and screen y grows downward, so
				// dragging up adds: press at y 300, drag to 280, and floating grows by 20.
				floating += eventy - event.y;
				eventy = event.y;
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

		batcher.beginBatch(Assets.scoresTexture);
		batcher.drawSprite(400, 240, 800, 480, Assets.scoresRegion);
		batcher.endBatch();

		if (language == 1) {
			// The fonts are shared Assets members, so each scale change is set back to 1 after
			// drawing.
			Assets.glTextSize60.setScale(1.0833f);
			Assets.glTextSize60.begin(0.13f, 0.105f, 0.098f, 1);
			Assets.glTextSize60.draw("SATIN AL", 325, 290);
			Assets.glTextSize60.end();
			Assets.glTextSize60.setScale(1);

			Assets.glTextSize40.setScale(0.85f);
			Assets.glTextSize40.begin(0.13f, 0.105f, 0.098f, 1);
			Assets.glTextSize40.draw("5000 Altın", 186, 125);
			// The second word sits one character height below the first, raised by 5 units.
			Assets.glTextSize40.draw("Paketi", 206, 125
					- Assets.glTextSize40.getCharHeight() + 5);
			Assets.glTextSize40.draw("25000 Altın", 326, 125);
			Assets.glTextSize40.draw("Paketi", 346, 125
					- Assets.glTextSize40.getCharHeight() + 5);
			Assets.glTextSize40.draw("50000 Altın", 486, 125);
			Assets.glTextSize40.draw("Paketi", 506, 125
					- Assets.glTextSize40.getCharHeight() + 5);
			Assets.glTextSize40.end();
			Assets.glTextSize40.setScale(1);
		} else if (language == 2) {
			Assets.glTextSize60.setScale(1.0833f);
			Assets.glTextSize60.begin(0.13f, 0.105f, 0.098f, 1);
			Assets.glTextSize60.draw("PURCHASE", 325, 290);
			Assets.glTextSize60.end();
			Assets.glTextSize60.setScale(1);

			Assets.glTextSize40.setScale(0.85f);
			Assets.glTextSize40.begin(0.13f, 0.105f, 0.098f, 1);
			Assets.glTextSize40.draw("5000 Coin", 186, 125);
			Assets.glTextSize40.draw("Pack", 216, 125
					- Assets.glTextSize40.getCharHeight() + 5);
			Assets.glTextSize40.draw("25000 Coin", 326, 125);
			Assets.glTextSize40.draw("Pack", 360, 125
					- Assets.glTextSize40.getCharHeight() + 5);
			Assets.glTextSize40.draw("50000 Coin", 486, 125);
			Assets.glTextSize40.draw("Pack", 526, 125
					- Assets.glTextSize40.getCharHeight() + 5);
			Assets.glTextSize40.end();
			Assets.glTextSize40.setScale(1);
		}

		batcher.beginBatch(Assets.cavernElements);
		batcher.drawSprite(240, 210, 134, 76, Assets.purchaseItem2);
		batcher.endBatch();

		batcher.beginBatch(Assets.cavernElements);
		batcher.drawSprite(380, 210, 148, 92, Assets.purchaseItem3);
		batcher.endBatch();

		batcher.beginBatch(Assets.cavernElements);
		batcher.drawSprite(540, 210, 178, 81, Assets.purchaseItem4);
		batcher.endBatch();

		// The back button comes from a different sheet per language and switches to its pressed
		// art while dokunmaBack is set.
		if (language == 1) {
			if (!dokunmaBack) {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(61, 33, 109, 40, Assets.geri1Region);
				batcher.endBatch();

			} else {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(61, 33, 109, 40, Assets.geri2Region);
				batcher.endBatch();
			}
		} else if (language == 2) {
			if (!dokunmaBack) {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(61, 33, 109, 40, Assets.back1Region);
				batcher.endBatch();

			} else {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(61, 33, 109, 40, Assets.back2Region);
				batcher.endBatch();
			}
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
		// Only the database handler belongs to this screen; the textures and fonts are Assets
		// members and are not released here.
		staticsDatabaseHandler.close();
	}
}
