/*
 * Runs the in-game store screen: six upgrades scroll past two at a time, and a popup buys the one
 * chosen. The constructor fills the store database with six rows at progress zero if it is empty.
 * It loads those rows into storeItems, adds a one-time bonus of 10000 coins guarded by a
 * preference flag, and reads the coin balance. Each update sends touches either to the list, for
 * scrolling, opening a popup or leaving, or to updatePopup, depending on the state field. present
 * draws the rows, the popup and the buttons from the same fields, and progress and coins pass
 * through the Assets encrypt and decrypt helpers on every write and read.
 */
package com.selsatia.escapefromrikon.screens;

import com.selsatia.androidgames.framework.Game;
import com.selsatia.androidgames.framework.Input;
import com.selsatia.androidgames.framework.gl.Camera2D;
import com.selsatia.androidgames.framework.gl.FPSCounter;
import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.impl.GLScreen;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.androidgames.framework.math.Rectangle;
import com.selsatia.androidgames.framework.math.Vector2;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Settings;
import com.selsatia.escapefromrikon.database.StaticsDatabaseHandler;
import com.selsatia.escapefromrikon.database.StaticsItem;
import com.selsatia.escapefromrikon.database.StoreDatabaseHandler;
import com.selsatia.escapefromrikon.database.StoreItem;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class StoreEkrani extends GLScreen {

	/**
	 * Screen modes: the list itself, or a popup for the upper row (INFORMATION1) or the lower row
	 * (INFORMATION2).
	 */
	static int STORE_NORMAL = 0;
	static int STORE_INFORMATION1 = 1;
	static int STORE_INFORMATION2 = 2;

	SpriteBatcher batcher2;
	private boolean buyCoins;
	int state = STORE_NORMAL;

	/**
	 * These are set together with state when a popup opens, and present checks them rather than
	 * state to decide which popup to draw.
	 */
	boolean state1;
	boolean state2;
	/**
	 * Indexed by item number 0 to 5, in the same order as stringTurkish and as store database rows
	 * 1 to 6.
	 */
	TextureRegion[] itemRegions = { Assets.doublejumpBorderRegion,
			Assets.magnetBorderRegion, Assets.skullBorderRegion,
			Assets.redPotionBorderRegion, Assets.bluePotionBorderRegion,
			Assets.greenPotionBorderRegion };
	String[] stringTurkish = { "Çift Zıplama", "Mıknatıs", "Ölümsüzlük",
			"Kırmızı İksir", "Mavi İksir", "Yeşil İksir" };
	String[] descriptions = { "Çift zıplama özelliği", "verir",
			"2 seri dokunuş ile kullanabilirsiniz", "Altınları otomatik",
			"olarak toplar", "Her yükseltme 5 saniye kazandırır",
			"Bir süreliğine", "ölümsüzlük verir",
			"Her yükseltme 5 saniye kazandırır", "Oyun hızını belli bir",
			"süre için yavaşlatır", "Her yükseltme 5 saniye kazandırır",
			"Belli bir mesafe için", "otomatik olarak koşar",
			"Her yükseltme 100 metre kazandırır", "Belirli bir süre için",
			"zehirli bitkilerden korur", "Her yükseltme 5 saniye kazandırır" };
	/**
	 * The label for the next purchase, indexed by progress / 20. Progress 100 gives index 5, the
	 * finished label, in place of a price.
	 */
	String[] prices = { "2500", "5000", "7500", "10000", "12500", "Tamam" };
	/**
	 * The cost of the next level, indexed by progress / 20 for progress 0 to 80; for example,
	 * progress 40 costs storePrices[2] = 7500. Item 0 always uses storePrices[4].
	 */
	int[] storePrices = { 2500, 5000, 7500, 10000, 12500 };
	/**
	 * The scroll position, which is the item index of the upper row. It is kept between 0 and 4 so
	 * that the lower row, sayi + 1, stays within the six items.
	 */
	int sayi = 0;
	/**
	 * All bounds and draw positions below are in this 800 by 480 world space, after touchToWorld.
	 */
	Camera2D guiCam = new Camera2D(glGraphics, 800, 480);
	SpriteBatcher batcher = new SpriteBatcher(glGraphics, 100);
	Vector2 touchPoint = new Vector2();
	FPSCounter fps = new FPSCounter();
	/**
	 * Touch areas for the upper and lower item rows; a release inside one opens that row's popup.
	 */
	Rectangle state1Bounds = new Rectangle(201, 189, 392, 75);
	Rectangle state2Bounds = new Rectangle(201, 76, 406, 69);
	Rectangle backBounds = new Rectangle(11, 18, 109, 40);
	Rectangle downBounds = new Rectangle(360, 35, 80, 28);
	Rectangle upBounds = new Rectangle(360, 270, 80, 21);
	/**
	 * The popup panel area; a press outside it closes the popup.
	 */
	Rectangle informationBounds = new Rectangle(219, 170, 362, 140);
	Rectangle buyBounds = new Rectangle(482, 160, 96, 91);
	private Rectangle buyCoinsBounds = new Rectangle(25, 237, 114, 58);
	/**
	 * Pressed flags that present reads to pick the highlighted sprite. A TOUCH_UP in the list mode
	 * clears all of them except dokunmaBuy.
	 */
	boolean dokunma1 = false;
	boolean dokunma2 = false;
	boolean dokunmaBack = false;
	boolean dokunmaBuy = false;
	boolean dokunmaUp = false;
	boolean dokunmaDown = false;
	StoreDatabaseHandler storeDatabaseHandler = new StoreDatabaseHandler(
			glGame.getApplicationContext());
	StaticsDatabaseHandler staticsDatabaseHandler = new StaticsDatabaseHandler(
			glGame.getApplicationContext());
	StoreItem[] storeItems;
	/**
	 * The cached balance used for price checks and display. It is reread from the statics database
	 * after each purchase.
	 */
	int coins;

	public StoreEkrani(Game game) {
		super(game);
		// Create some contacts
		if (storeDatabaseHandler.getContactsCount() <= 0) {
			storeDatabaseHandler.addContact(new StoreItem(Assets
					.encryptWithDiez("0")));
			storeDatabaseHandler.addContact(new StoreItem(Assets
					.encryptWithDiez("0")));
			storeDatabaseHandler.addContact(new StoreItem(Assets
					.encryptWithDiez("0")));
			storeDatabaseHandler.addContact(new StoreItem(Assets
					.encryptWithDiez("0")));
			storeDatabaseHandler.addContact(new StoreItem(Assets
					.encryptWithDiez("0")));
			storeDatabaseHandler.addContact(new StoreItem(Assets
					.encryptWithDiez("0")));
		}
		// Slot i holds database row i + 1, and updatePopup writes back using the same offset.
		storeItems = new StoreItem[6];

		// Reading all contacts
		storeItems[0] = storeDatabaseHandler.getContact(1);
		storeItems[1] = storeDatabaseHandler.getContact(2);
		storeItems[2] = storeDatabaseHandler.getContact(3);
		storeItems[3] = storeDatabaseHandler.getContact(4);
		storeItems[4] = storeDatabaseHandler.getContact(5);
		storeItems[5] = storeDatabaseHandler.getContact(6);

		// preferences kullanımı
		if (Integer.parseInt(Assets.preferences.getString("besbinaltin")) == 0) {
			int number = 10000;
			StaticsItem staticsItem = staticsDatabaseHandler.getContact(1);
			number += Integer.parseInt(Assets.decryptWithDiez(staticsItem
					.getCoins()));
			int best = Integer.parseInt(Assets.decryptWithDiez(staticsItem
					.getBest()));
			staticsDatabaseHandler.updateContact(new StaticsItem(1, Assets
					.encryptWithDiez("" + number), Assets
					.encryptWithDiez("" + best)));
			Assets.preferences.put("besbinaltin", "1");
		}

		// Read after the bonus step, so the displayed count includes any bonus.
		coins = Integer.parseInt(Assets.decryptWithDiez(staticsDatabaseHandler
				.getContact(1).getCoins()));

		staticsDatabaseHandler.close();
		storeDatabaseHandler.close();

		if (Settings.musicEnabled)
			Assets.menuMusic.play();

	}

	@Override
	public void update(float deltaTime) {
		// Each button acts in two phases. TOUCH_DOWN only plays the sound and sets a pressed flag
		// for drawing, and the action fires on TOUCH_UP inside the same bounds.
		if (state == STORE_NORMAL) { // store normal modundaysa
			List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
			game.getInput().getKeyEvents();

			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				Input.TouchEvent event = touchEvents.get(i);
				touchPoint.set(event.x, event.y);
				guiCam.touchToWorld(touchPoint);

				if (event.type == Input.TouchEvent.TOUCH_DOWN) {
					// A press on either row only plays the sound; no pressed flag is set for rows.
					if (OverlapTester.pointInRectangle(state1Bounds, touchPoint)) {
						Assets.playSoundLoud(Assets.buttonSound);
						continue;
					}
					if (OverlapTester.pointInRectangle(state2Bounds, touchPoint)) {
						Assets.playSoundLoud(Assets.buttonSound);
						continue;
					}

					if (OverlapTester.pointInRectangle(backBounds, touchPoint)) {
						Assets.playSoundLoud(Assets.buttonSound);
						dokunmaBack = true;
						continue;
					}
					if (OverlapTester.pointInRectangle(downBounds, touchPoint)) {
						Assets.playSoundLoud(Assets.buttonSound);
						dokunmaDown = true;
						sayi++;
						if (sayi >= 4)
							sayi = 4;
						continue;
					}

					if (OverlapTester.pointInRectangle(upBounds, touchPoint)) {
						Assets.playSoundLoud(Assets.buttonSound);
						dokunmaUp = true;
						sayi--;
						if (sayi <= 0)
							sayi = 0;
						continue;
					}
					if (OverlapTester.pointInRectangle(buyCoinsBounds,
							touchPoint)) {
						Assets.playSoundLoud(Assets.buttonSound);
						buyCoins = true;
						continue;
					}

				}

				// A release first clears the list's pressed flags, so sliding off a button and
				// releasing leaves it unhighlighted without firing.
				if (event.type == Input.TouchEvent.TOUCH_UP) {
					dokunma1 = false;
					dokunma2 = false;
					dokunmaBack = false;
					dokunmaUp = false;
					dokunmaDown = false;
					buyCoins = false;
					if (OverlapTester.pointInRectangle(state1Bounds, touchPoint)) {
						state1 = true;
						state = STORE_INFORMATION1;
						// Returning right after the switch leaves the rest of this event batch
						// unhandled, and the popup handler takes over from the next update.
						return;
					}
					if (OverlapTester.pointInRectangle(state2Bounds, touchPoint)) {
						state2 = true;
						state = STORE_INFORMATION2;
						return;
					}
					if (OverlapTester.pointInRectangle(backBounds, touchPoint)) {
						game.setScreen(new MenuEkrani(game));
						return;
					}

					if (OverlapTester
							.pointInRectangle(buyCoinsBounds, touchPoint)) {
						game.setScreen(new InAppBillingScreen(game));
						return;
					}

				}
			}

		}
		// This runs in the same call only when the state was already a popup. The upper popup buys
		// item sayi, and the lower one buys item sayi + 1.
		if (state == STORE_INFORMATION1) {
			updatePopup(deltaTime, sayi);
		} else if (state == STORE_INFORMATION2) {
			updatePopup(deltaTime, sayi + 1);
		}

	}

	/**
	 * Handles touches while a popup is open. The sayi parameter is the item index and shadows the
	 * scroll field.
	 */
	public void updatePopup(float deltaTime, int sayi) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			guiCam.touchToWorld(touchPoint);

			if (event.type == Input.TouchEvent.TOUCH_DOWN) {
				// A press anywhere outside the panel closes it, even over the row that opened it.
				if (!OverlapTester.pointInRectangle(informationBounds,
						touchPoint)) {
					state1 = false;
					state2 = false;
					state = STORE_NORMAL;
					return;
				} else if (OverlapTester
						.pointInRectangle(buyBounds, touchPoint)) {
					dokunmaBuy = true;
					continue;
				}

			}
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				dokunmaBuy = false;
				// Only a release inside the buy button makes a purchase; a release elsewhere in
				// the panel does nothing.
				if (OverlapTester.pointInRectangle(buyBounds, touchPoint)) {
					if (sayi == 0) {
						// Double jump is a single upgrade for the highest price
						int degisken = Integer
								.parseInt(Assets.decryptWithDiez(storeItems[sayi]
										.getProgress()));
						// For item 0, 20 means full: drawUpperRow shows progress * 5, so 20
						// displays as 100%.
						if (degisken != 20) {
							// dolu değil
							// para üstündeyse
							if (coins >= storePrices[4]) {
								Assets.playSoundLoud(Assets.buySound);
								degisken += 20;
								storeDatabaseHandler.updateContact(new StoreItem(
										(sayi + 1), Assets.encryptWithDiez(""
												+ degisken)));
								// The cost comes off the stored balance, not the cached coins.
								// coins is then reread from the database so the cache matches what
								// was saved.
								int degisken2 = Integer
										.parseInt(Assets.decryptWithDiez(staticsDatabaseHandler
												.getContact(1).getCoins()));
								degisken2 -= storePrices[4];
								staticsDatabaseHandler.updateContact(new StaticsItem(
										1, Assets.encryptWithDiez(""
												+ degisken2), staticsDatabaseHandler
												.getContact(1).getBest()));
								coins = Integer
										.parseInt(Assets
												.decryptWithDiez(staticsDatabaseHandler
														.getContact(1)
														.getCoins()));
								// Reloads the row so the row and popup redraw with the new
								// progress.
								storeItems[sayi] = storeDatabaseHandler
										.getContact(sayi + 1);
							}

						}
					} else {
						int degisken = Integer
								.parseInt(Assets.decryptWithDiez(storeItems[sayi]
										.getProgress()));
						// dolu mu
						if (degisken != 100) {
							// dolu değil
							// para üstündeyse
							if ((coins >= storePrices[degisken / 20])) {
								Assets.playSoundLoud(Assets.buySound);
								int degisken2 = Integer
										.parseInt(Assets.decryptWithDiez(staticsDatabaseHandler
												.getContact(1).getCoins()));
								degisken2 -= storePrices[degisken / 20];
								staticsDatabaseHandler.updateContact(new StaticsItem(
										1, Assets.encryptWithDiez(""
												+ degisken2), staticsDatabaseHandler
												.getContact(1).getBest()));
								degisken += 20;
								storeDatabaseHandler.updateContact(new StoreItem(
										(sayi + 1), Assets.encryptWithDiez(""
												+ degisken)));

								coins = Integer
										.parseInt(Assets
												.decryptWithDiez(staticsDatabaseHandler
														.getContact(1)
														.getCoins()));
								storeItems[sayi] = storeDatabaseHandler
										.getContact(sayi + 1);

							}

						}
					}
					// At most one purchase is handled per event batch.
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

		batcher.beginBatch(Assets.storePauseSpriteSheet);
		// The background covers the whole 800 by 480 view, and later draws layer over it.
		batcher.drawSprite(800 / 2, 480 / 2, 800, 480, Assets.store2Region);
		batcher.endBatch();

		// Sprite y values are written as 480 minus a top-down coordinate.
		if (!dokunmaUp) {
			batcher.beginBatch(Assets.guiTurkish);
			batcher.drawSprite(396, 480 - 199, 82, 17, Assets.up1Region);
			batcher.endBatch();
		} else {
			batcher.beginBatch(Assets.guiTurkish);
			batcher.drawSprite(396, 480 - 199, 82, 17, Assets.up2Region);
			batcher.endBatch();
		}
		if (!dokunmaDown) {
			batcher.beginBatch(Assets.guiTurkish);
			batcher.drawSprite(401, 480 - 421, 82, 17, Assets.down1Region);
			batcher.endBatch();
		} else {
			batcher.beginBatch(Assets.guiTurkish);
			batcher.drawSprite(401, 480 - 421, 82, 17, Assets.down2Region);
			batcher.endBatch();
		}
		Assets.glTextSize60.setScale(1.083f);

		Assets.glTextSize60.begin(0.13f, 0.105f, 0.098f, 1);
		Assets.glTextSize60.drawCX("MARKET", 800 / 2, 600 / 2);
		Assets.glTextSize60.end();
		Assets.glTextSize60.setScale(1f);

		Assets.glTextSize40.setScale(0.85f);
		Assets.glTextSize40.begin(0.909f, 0.776f, 0.729f, 1);
		// Shifts the number left by a quarter of the widest glyph for each digit past the first.
		// For 10000, the four extra digits move it one full glyph width left of x 70.
		Assets.glTextSize40.draw(
				"" + coins,
				70
						- (String.valueOf(coins).length() - 1)
						* Assets.glTextSize40.getCharWidthMax() / 4, 480 - 153);
		Assets.glTextSize40.end();
		Assets.glTextSize40.setScale(1f);

		// kutucuklar
		drawUpperRow(itemRegions[sayi], sayi);
		drawLowerRow(itemRegions[sayi + 1], sayi + 1);
		// The popup is drawn after the rows so it covers them.
		if (state1) {
			information(sayi);
		}
		if (state2) {
			information(sayi + 1);
		}
		if (!dokunmaBack) {
			batcher.beginBatch(Assets.guiTurkish);
			batcher.drawSprite(61, 480 - 447, 109, 40, Assets.geri1Region);
			batcher.endBatch();
		} else {
			batcher.beginBatch(Assets.guiTurkish);
			batcher.drawSprite(61, 480 - 447, 109, 40, Assets.geri2Region);
			batcher.endBatch();
		}

		if (!buyCoins) {
			batcher.beginBatch(Assets.menuAndStoreButtons);
			batcher.drawSprite(70, 480 - 214, 138, 58, Assets.altinSatinAl1);
			batcher.endBatch();
		} else {
			batcher.beginBatch(Assets.menuAndStoreButtons);
			batcher.drawSprite(70, 480 - 214, 138, 58, Assets.altinSatinAl2);
			batcher.endBatch();
		}

		gl.glDisable(GL10.GL_BLEND);
	}

	/**
	 * Draws the item in the upper slot: its frame, name, next-price label and progress percentage.
	 */
	public void drawUpperRow(TextureRegion region, int itemIndex) {

		// The item at index 2 is drawn a few pixels further left than the others. drawLowerRow applies
		// its own smaller offset.
		if (itemIndex == 2) {
			batcher.beginBatch(Assets.spriteSheet2);
			batcher.drawSprite(800 / 2 - 8, 480 - 248, 408, 106, region);
			batcher.endBatch();

		} else {
			batcher.beginBatch(Assets.spriteSheet2);
			batcher.drawSprite(800 / 2, 480 - 248, 408, 106, region);
			batcher.endBatch();
		}
		Assets.glTextSize40.setScale(0.85f);
		Assets.glTextSize40.begin(0.152f, 0.109f, 0.101f, 1);
		Assets.glTextSize40.draw(stringTurkish[itemIndex], 307, 480 - 280);
		Assets.glTextSize40.end();
		Assets.glTextSize40.setScale(0.85f);
		Assets.glTextSize40.setScale(0.95f);

		Assets.glTextSize40.begin(0.909f, 0.776f, 0.729f, 1);
		// Item 0 always shows its single price, even after it is bought. The other items look up
		// their label from progress, which becomes the finished label at 100.
		if (itemIndex == 0) {
			Assets.glTextSize40.draw("12500", 458, 480 - 280);
		} else {
			int progress = Integer.parseInt(Assets
					.decryptWithDiez(storeItems[itemIndex].getProgress()));
			Assets.glTextSize40.draw(prices[progress / 20], 458,
					480 - 280);
		}
		Assets.glTextSize40.end();
		Assets.glTextSize40.setScale(1f);

		Assets.glTextSize23.begin(0.909f, 0.776f, 0.729f, 1);
		// Item 0 stores 0 or 20, so multiplying by 5 gives 0% or 100%. The other items store the
		// percentage directly, in steps of 20.
		if (itemIndex == 0) {
			Assets.glTextSize23.draw(
					"%"
							+ (Integer.parseInt(Assets
									.decryptWithDiez(storeItems[itemIndex]
											.getProgress())) * 5), 496,
					480 - 230);
		} else {
			Assets.glTextSize23.draw(
					"%"
							+ Assets.decryptWithDiez(storeItems[itemIndex]
									.getProgress()), 496, 480 - 230);
		}
		Assets.glTextSize23.end();
	}

	/**
	 * Uses the same layout as drawUpperRow, placed lower on screen. itemIndex here is sayi + 1, so
	 * it is 1 to 5 and never needs item 0's special price and percentage handling.
	 */
	public void drawLowerRow(TextureRegion region, int itemIndex) {

		if (itemIndex == 2) {
			batcher.beginBatch(Assets.spriteSheet2);
			batcher.drawSprite(400 - 5, 480 - 365, 408, 106, region);
			batcher.endBatch();
		} else {
			batcher.beginBatch(Assets.spriteSheet2);
			batcher.drawSprite(400, 480 - 365, 408, 106, region);
			batcher.endBatch();
		}
		Assets.glTextSize40.setScale(0.85f);
		Assets.glTextSize40.begin(0.152f, 0.109f, 0.101f, 1);
		Assets.glTextSize40.draw(stringTurkish[itemIndex], 307, 480 - 395);
		Assets.glTextSize40.end();
		Assets.glTextSize40.setScale(1f);

		Assets.glTextSize40.setScale(0.95f);
		Assets.glTextSize40.begin(0.909f, 0.776f, 0.729f, 1);
		int progress = Integer.parseInt(Assets
				.decryptWithDiez(storeItems[itemIndex].getProgress()));
		Assets.glTextSize40.draw(prices[progress / 20], 458, 480 - 398);
		Assets.glTextSize40.end();
		Assets.glTextSize40.setScale(1f);

		Assets.glTextSize23.begin(0.909f, 0.776f, 0.729f, 1);
		Assets.glTextSize23.draw(
				"%"
						+ Assets.decryptWithDiez(storeItems[itemIndex]
								.getProgress()), 496, 480 - 348);
		Assets.glTextSize23.end();
	}

	/**
	 * Draws the purchase popup for itemIndex: the panel, the buy button in its pressed or normal
	 * sprite, the item name and its description lines.
	 */
	public void information(int itemIndex) {

		batcher.beginBatch(Assets.spriteSheet2);
		batcher.drawSprite(400, 480 - 280, 206 * 2f, 95 * 2f, Assets.informationRegion);
		batcher.endBatch();
		if (!dokunmaBuy) {
			batcher.beginBatch(Assets.spriteSheet2);
			batcher.drawSprite(505, 480 - 275, 76.5f * 2f, 41.5f * 2f,
					Assets.satinAl1Region);
			batcher.endBatch();
		} else {
			batcher.beginBatch(Assets.spriteSheet2);
			batcher.drawSprite(505, 480 - 275, 76.5f * 2f, 41.5f * 2f,
					Assets.satinAl2Region);
			batcher.endBatch();
		}
		Assets.glTextSize40.setScale(0.85f);
		Assets.glTextSize40.begin(0.152f, 0.109f, 0.101f, 1);
		Assets.glTextSize40.draw(stringTurkish[itemIndex], 220, 480 - 250);
		Assets.glTextSize40.end();
		Assets.glTextSize40.setScale(1f);
		Assets.glTextSize40.setScale(0.75f);
		Assets.glTextSize40.begin(0.152f, 0.109f, 0.101f, 1);
		// Each item has exactly three description lines, at indices itemIndex * 3 to itemIndex * 3 + 2,
		// which gives 18 entries for 6 items. Each line steps down by one glyph height less 5.
		Assets.glTextSize40.draw(descriptions[itemIndex * 3], 220, 480 - 285);
		Assets.glTextSize40.draw(descriptions[itemIndex * 3 + 1], 220, 480
				- 285 - Assets.glTextSize40.getCharHeight() + 5);
		Assets.glTextSize40.draw(descriptions[itemIndex * 3 + 2], 220, 480
				- 285 - 2 * Assets.glTextSize40.getCharHeight() + 10);
		Assets.glTextSize40.end();
		Assets.glTextSize40.setScale(1f);

	}

	/**
	 * No lifecycle handling here; this screen does not stop the menu music started in its
	 * constructor.
	 */
	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

}
