/*
 * Runs one play session as a five-state screen (story, running, paused, game over, start), stored
 * in state; update and present each switch on it every frame. Running advances the Dunya world,
 * moves the camera and the man by the world speed, times a 1–4 s countdown from
 * oyunBaslangicZamani, and times whichever store power-up is active through baslangicSuresi and
 * toplamStoreItemSuresi. Pausing freezes those clocks by shifting them forward on resume. Game
 * over writes coins, best score, total play time and game count once, then waits for a button. The
 * story frames appear only on the first launch, as recorded in preferences.
 */
package com.selsatia.escapefromrikon.screens;

import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.selsatia.androidgames.framework.Game;
import com.selsatia.androidgames.framework.Input;
import com.selsatia.androidgames.framework.gl.FPSCounter;
import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.impl.GLScreen;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.androidgames.framework.math.Rectangle;
import com.selsatia.androidgames.framework.math.Vector2;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Dunya;
import com.selsatia.escapefromrikon.DunyaRender;
import com.selsatia.escapefromrikon.Man;
import com.selsatia.escapefromrikon.Settings;
import com.selsatia.escapefromrikon.database.StaticsDatabaseHandler;
import com.selsatia.escapefromrikon.database.StaticsItem;

import java.text.DecimalFormat;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class OyunEkrani extends GLScreen {
	/**
	 * update and present read these five values from state every frame; death or falling out of
	 * the level forces GAME_OVER from any state.
	 */
	static final int GAME_STORY = 0;
	static final int GAME_RUNNING = 1;
	static final int GAME_PAUSED = 2;
	static final int GAME_OVER = 3;
	static final int GAME_START = 4;

	Dunya.DunyaListener listener;
	SpriteBatcher batcher;
	Vector2 touchPoint;
	FPSCounter fps;
	Dunya dunya;
	DunyaRender render;
	DecimalFormat sayiFormati;
	float deltaTime;
	/**
	 * Best score shown on the game-over panel, set once in updateGameOver to the larger of this
	 * run's score and the stored best.
	 */
	int best;

	/**
	 * Wall-clock ms when the current power-up began; updatePaused rebases it every paused frame so
	 * paused time is not counted.
	 */
	private long baslangicSuresi;
	/**
	 * Length of the current power-up, in ms for the timed ones and in distance units for the blue
	 * potion.
	 */
	private long toplamStoreItemSuresi;
	/**
	 * 1 selects Turkish text and sprites, 2 English; any other value draws no localized text or
	 * buttons and leaves the store button without effect.
	 */
	int language;

	/**
	 * Slots 0 to 3 make each countdown sound play once, at 1, 2, 3 and 4 seconds after the start
	 * time.
	 */
	private boolean[] countdownStepDone;
	/**
	 * Milliseconds since oyunBaslangicZamani while running; while paused it holds the absolute
	 * pause timestamp, which keeps every countdown range in presentRunning false.
	 */
	private long deltaZaman;
	private long deltaZaman1;
	private long deltaZaman2;
	/**
	 * Wall-clock moment the pause began; pauseTimeTaken stops pause() and updatePaused from
	 * overwriting it during the same pause.
	 */
	private long pauseTime;

	private Rectangle menuBounds;
	private Rectangle storeBounds;
	private Rectangle runAgainBounds;

	private Rectangle restartBounds;
	private Rectangle resumeBounds;
	private Rectangle quitBounds;
	private Rectangle pauseStoneBounds;

	/**
	 * Pressed-look flags shared by the pause and game-over panels: in pause, 1 is resume, 2
	 * restart and 3 quit; in game over, 1 is store, 2 menu and 3 run again.
	 */
	private boolean dokunma1;
	private boolean dokunma2;
	private boolean dokunma3;

	/**
	 * False until presentRunning seeds powerUpTime with the full duration; every place that ends a
	 * power-up clears it so the next one seeds again.
	 */
	private boolean powerUpTimeSet;
	private long powerUpTime;

	/**
	 * Play time from earlier sessions, read from preferences and added to this run's time at game
	 * over.
	 */
	private long sharedToplamOyunSuresi;
	private long oyunBaslangicZamani;

	private int powerUpTimeYedek;

	private boolean slideSoundPlayed;

	/**
	 * Single flag that is true once the active power-up has been started; clearing happens by
	 * replacing the array, not by writing false.
	 */
	boolean[] powerUpStarted;

	StaticsDatabaseHandler staticsDatabaseHandler;

	float yedekHiz;
	/**
	 * Makes the game-over bookkeeping in updateGameOver run once, although that method is called
	 * every frame.
	 */
	private boolean kontrol = false;
	private float bluePotionStartX;
	private float deltaTimeOlcer;
	int oyunSayisi;
	/**
	 * Multiplier on deltaTime and, for the two potions, on the per-frame step; starting at 0.1
	 * makes the opening slow and lets it ramp toward 1.
	 */
	float yavaslatmaKatsayisi = 0.1f;
	int state;
	int story = 0; // oyunun başındaki hikaye resminin hangisi olacağını
					// belirler

	private boolean gamePaused = false;
	private boolean pauseTimeTaken = false;
	/**
	 * Size of the countdown text: 10 at first, reset to 4 at each countdown second, and shrunk
	 * every running frame.
	 */
	private float scale = 10;

	/**
	 * Preference values "toplamsure", "dil" and "oyunsayisi" must be numeric strings, or the parse
	 * calls throw NumberFormatException and the screen is not built.
	 */
	public OyunEkrani(Game game) {
		super(game);

		if (Settings.musicEnabled) {
			Assets.menuMusic.stop();
		}
		// Only the coin callback plays a sound; jump, double jump and hit are silent here.
		listener = new Dunya.DunyaListener() {

			@Override
			public void jumpSes() {

			}


			@Override
			public void coinSes() {
				Assets.playSoundLow(Assets.coinSound);

			}

			@Override
			public void hit() {


			}

			@Override
			public void doubleJumpSes() {
				
			}
		};
		// The second argument caps how many sprites one batch can hold, so each
		// beginBatch/endBatch pair must stay under 100 sprites.
		batcher = new SpriteBatcher(glGraphics, 100); // en fazla bir karede 100
														// objeyi gösterebiliriz
		touchPoint = new Vector2();
		fps = new FPSCounter();
		dunya = new Dunya(listener, glGame, false);
		render = new DunyaRender(glGraphics, batcher, dunya);
		sayiFormati = new DecimalFormat("#,###,###");

		// The x given here for the pause and game-over button rectangles is replaced relative to
		// the camera in updatePaused and updateGameOver; only y, width and height keep these
		// values.
		menuBounds = new Rectangle(104,73, 169, 69);
		storeBounds = new Rectangle(294, 73, 176, 69);
		runAgainBounds = new Rectangle(482, 73, 232, 69);
		restartBounds = new Rectangle(290, 141, 210, 69);
		resumeBounds = new Rectangle(290, 219, 198, 69);
		quitBounds = new Rectangle(290, 59, 162, 69);
		pauseStoneBounds = new Rectangle(0, 417, 82, 68);

		sharedToplamOyunSuresi = Long.parseLong(Assets.preferences.getString("toplamsure"));
		language = Integer.parseInt(Assets.preferences.getString("dil"));
		oyunSayisi = Integer.parseInt(Assets.preferences.getString("oyunsayisi"));

		// The story plays only while "ilkacilis" is "0"; writing "1" straight away means even a
		// run that is cut short never shows it again.
		if (Assets.preferences.getString("ilkacilis").equals("0")) {
			state = GAME_STORY;
			
			Assets.preferences.put("ilkacilis", "1");

		} else {
			// The countdown and the saved play time both measure from this moment; the story path
			// sets it later in updateStory.
			oyunBaslangicZamani = System.currentTimeMillis();
			state = GAME_RUNNING;

			if (Settings.musicEnabled) {
				Assets.gameTheme.play();

			}
		}

		staticsDatabaseHandler = new StaticsDatabaseHandler(glGame);

		powerUpStarted = new boolean[1];
		staticsDatabaseHandler.close();
		countdownStepDone = new boolean[5];
		powerUpTimeSet = false;

	}

	@Override
	public void update(float deltaTime) {
		// Caps a long frame, such as one after a stall, at 0.1 s so physics and timers don't jump;
		// a 0.25 s frame is handled as 0.1 s.
		if (deltaTime > 0.1f) {
			deltaTime = 0.1f;
		}
		// Checked before the switch, so death overrides every state, paused and story included.
		if (dunya.myMan.olu) {
			state = GAME_OVER;
		}

		switch (state) {
		case GAME_STORY:
			updateStory(deltaTime);
			break;
		case GAME_RUNNING:
			updateRunning(deltaTime);
			break;
		case GAME_PAUSED:
			updatePaused();
			break;
		case GAME_OVER:
			updateGameOver(deltaTime);
			break;
		case GAME_START:
			updateStart();
		}
	}

	private void updateStart() {

	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		// Text and sprites use alpha blending, so blending is enabled for the whole frame and
		// disabled again afterward.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		render.guiCam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);

		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		switch (state) {
		case GAME_STORY:
			presentStory();
			break;

		case GAME_RUNNING:
			presentRunning();
			break;
		case GAME_PAUSED:
			// Pause, game over and start draw the running scene first, so their panels overlay the
			// frozen game view.
			presentRunning();
			presentPaused();
			break;
		case GAME_OVER:
			presentRunning();
			presentGameOver();
			break;
		case GAME_START:
			presentRunning();
			presentStart();

		}
		gl.glDisable(GL10.GL_BLEND);

		fps.logFrame(); // fps debug

	}

	private void presentStart() {

	}

	public void presentPaused() {
		batcher.beginBatch(Assets.storePauseSpriteSheet);
		// The panel is centred on the camera's x, because the GUI camera keeps moving right as the
		// run goes on.
		batcher.drawSprite(render.guiCam.position.x, 240, 361, 448, Assets.pauseRegion);
		batcher.endBatch();

		if (language == 1) {

			Assets.glTextSize60.begin(0.36f, 0.258f, 0.196f, 1f);
			Assets.glTextSize60.drawCX("DURAKLAMA", render.guiCam.position.x, 300);
			Assets.glTextSize60.end();

		} else if (language == 2) {
			Assets.glTextSize60.begin(0.36f, 0.258f, 0.196f, 1f);
			Assets.glTextSize60.drawCX("PAUSED", render.guiCam.position.x, 300);
			Assets.glTextSize60.end();
		}

		if (language == 1) {
			// Each button draws its pressed sprite while its dokunma flag is set between touch
			// down and touch up.
			if (!dokunma1) {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x - 5, 250, 211, 68, Assets.devam1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x - 5, 250, 211, 68, Assets.devam2Region);
				batcher.endBatch();
			}

			if (!dokunma2) {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x - 5, 180, 274, 68, Assets.bastanBasla1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x - 5, 180, 274, 68, Assets.bastanBasla2Region);
				batcher.endBatch();
			}

			if (!dokunma3) {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x - 10, 110, 169, 68, Assets.cikis1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x - 10, 110, 169, 68, Assets.cikis2Region);
				batcher.endBatch();
			}

		} else if (language == 2) {
			if (!dokunma1) {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x, 250, 198, 69, Assets.resume1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x, 250, 198, 69, Assets.resume2Region);
				batcher.endBatch();
			}

			if (!dokunma2) {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x + 5, 180, 210, 69, Assets.restart1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x + 5, 180, 210, 69, Assets.restart2Region);
				batcher.endBatch();
			}

			if (!dokunma3) {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x - 20, 110, 162, 69, Assets.quit1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x - 20, 110, 162, 69, Assets.quit2Region);
				batcher.endBatch();
			}

		}
	}

	public void presentGameOver() {
		batcher.beginBatch(Assets.storePauseSpriteSheet);
		batcher.drawSprite(render.guiCam.position.x, 240, 570, 350, Assets.gameOverScreenRegion);
		batcher.endBatch();

		if (language == 1) {
			Assets.glTextSize60.begin(0.36f, 0.258f, 0.196f, 1f);
			Assets.glTextSize60.drawCX("OYUN BİTTİ", render.guiCam.position.x, 245);
			Assets.glTextSize60.end();

			Assets.glTextSize40.begin(0.533f, 0.141f, 0.0509f, 1f);
			// The cast binds before the division, so position.x 5049.9 becomes 5049 / 50 = 100
			// metres.
			Assets.glTextSize40.drawCX("Mesafe: " + (int) dunya.myMan.position.x / 50 + " metre",
					render.guiCam.position.x, 195);
			Assets.glTextSize40.end();

			Assets.glTextSize40.begin(0.533f, 0.141f, 0.0509f, 1f);
			// The pattern groups digits in threes, e.g. 1234567 prints as 1,234,567 under an
			// English locale.
			Assets.glTextSize40.drawCX("Skorunuz: " + sayiFormati.format(dunya.puan), render.guiCam.position.x,
					155);
			Assets.glTextSize40.end();

			Assets.glTextSize40.begin(0.533f, 0.141f, 0.0509f, 1f);
			Assets.glTextSize40.drawCX("En iyi skor: " + sayiFormati.format(best), render.guiCam.position.x,
					115);
			Assets.glTextSize40.end();

		} else if (language == 2) {
			Assets.glTextSize60.begin(0.36f, 0.258f, 0.196f, 1f);
			Assets.glTextSize60.drawCX("GAME OVER", render.guiCam.position.x, 245);
			Assets.glTextSize60.end();

			Assets.glTextSize40.begin(0.533f, 0.141f, 0.0509f, 1f);
			Assets.glTextSize40.drawCX("Distance: " + (int) dunya.myMan.position.x / 50 + " meters",
					render.guiCam.position.x, 195);
			Assets.glTextSize40.end();

			Assets.glTextSize40.begin(0.533f, 0.141f, 0.0509f, 1f);
			Assets.glTextSize40.drawCX("Score: " + sayiFormati.format(dunya.puan), render.guiCam.position.x, 155);
			Assets.glTextSize40.end();

			Assets.glTextSize40.begin(0.533f, 0.141f, 0.0509f, 1f);
			Assets.glTextSize40.drawCX("Best: " + sayiFormati.format(best), render.guiCam.position.x, 115);
			Assets.glTextSize40.end();
		}

		// The sprite x offsets here match the rectangle offsets set in updateGameOver, so the
		// touch areas line up with the drawn buttons.
		if (language == 1) {
			if (!dokunma1) {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x - 25, 90, 195, 68, Assets.market1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x - 25, 90, 195, 68, Assets.market2Region);
				batcher.endBatch();
			}

			if (!dokunma2) {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x - 210, 90, 169, 69, Assets.menuButton1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x - 210, 90, 169, 69, Assets.menuButton2Region);
				batcher.endBatch();
			}

			if (!dokunma3) {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x + 200, 90, 250, 68, Assets.tekrar1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x + 200, 90, 250, 68, Assets.tekrar2Region);
				batcher.endBatch();
			}

		} else if (language == 2) {
			if (!dokunma1) {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x - 30, 90, 176, 69, Assets.storeButton1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x - 30, 90, 176, 69, Assets.storeButton2Region);
				batcher.endBatch();
			}

			if (!dokunma2) {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x - 210, 90, 169, 69, Assets.menuButton1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x - 210, 90, 169, 69, Assets.menuButton2Region);
				batcher.endBatch();
			}

			if (!dokunma3) {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x + 180, 90, 232, 69, Assets.runAgainButton1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x + 180, 90, 232, 69, Assets.runAgainButton2Region);
				batcher.endBatch();
			}
		}

	}

	public void presentRunning() {
		render.renderAll();


		// powerUp progresslerini yazdırır
		if (dunya.myMan.storeState != Man.STORE_STATE_NOELEMENT) {
			

			// The clock icon and seconds are hidden for the blue potion, because its length is
			// measured in distance, not time.
			if (dunya.myMan.storeState != Man.STORE_STATE_BLUEPOTION) {

				batcher.beginBatch(Assets.cavernElements);
				batcher.drawSprite(18 + render.guiCam.position.x, 436, 54, 70, Assets.hourRegion);
				batcher.endBatch();

				Assets.glTextSize23.begin(1, 1, 1, 1);
				// Integer division gives whole seconds: 7500 ms shows as 7.
				Assets.glTextSize23.drawCX(powerUpTime/1000 + "", render.guiCam.position.x + 31, 440);
				Assets.glTextSize23.end();
			}

			if (dunya.myMan.storeState == Man.STORE_STATE_MAGNET) {
				batcher.beginBatch(Assets.spriteSheet);
				batcher.drawSprite(render.guiCam.position.x - 70, 436, 74, 57, Assets.magnetRegion);
				batcher.endBatch();

			} else if (dunya.myMan.storeState == Man.STORE_STATE_IMMORTALITY) {
				batcher.beginBatch(Assets.spriteSheet);
				batcher.drawSprite(render.guiCam.position.x - 90, 436, 114, 49, Assets.scullRegion);
				batcher.endBatch();

			} else if (dunya.myMan.storeState == Man.STORE_STATE_REDPOTION) {
				batcher.beginBatch(Assets.spriteSheet);
				batcher.drawSprite(render.guiCam.position.x - 60, 430, 49, 55, Assets.redPotionRegion);
				batcher.endBatch();

			} else if (dunya.myMan.storeState == Man.STORE_STATE_BLUEPOTION) {
				batcher.beginBatch(Assets.spriteSheet);
				batcher.drawSprite(render.guiCam.position.x + 15, 430, 49, 55, Assets.bluePotionRegion);
				batcher.endBatch();

			} else if (dunya.myMan.storeState == Man.STORE_STATE_GREENPOTION) {
				batcher.beginBatch(Assets.spriteSheet);
				batcher.drawSprite(render.guiCam.position.x - 60, 430, 49, 55, Assets.greenPotionRegion);
				batcher.endBatch();

			}

			// Seeds the readout with the full duration on the first drawn frame of a power-up, in
			// case it draws before updateRunning has computed the remaining time.
			if (!powerUpTimeSet) {
				powerUpTime = toplamStoreItemSuresi;
				Log.d("a", "" + powerUpTime);
				powerUpTimeSet = true;
			}
		}
		
		// Skor ve altın yazdırır
		Assets.glTextSize40.setScale(0.75f);
		Assets.glTextSize40.begin(1f, 0.76f, 0.52f, 1f);

		Assets.glTextSize40.drawCX(sayiFormati.format(dunya.puan), render.guiCam.position.x + 303, 414);
		Assets.glTextSize40.drawCX(dunya.altinSayisi + "", render.guiCam.position.x + 153, 417);

		Assets.glTextSize40.end();
		Assets.glTextSize40.setScale(1f);
		
		// Oyun başlamadan önce countdown yazdırır
		if (deltaZaman > 0) {

			if (deltaZaman > 1000 && deltaZaman < 2000) {
				Assets.glTextSize40.begin(1f, 0, 0, 1f);
				Assets.glTextSize40.setScale(scale);
				Assets.glTextSize40.drawC("3", render.guiCam.position.x, 240);
				Assets.glTextSize40.end();
			}

			if (deltaZaman > 2000 && deltaZaman < 3000) {
				Assets.glTextSize40.begin(1f, 0, 0, 1f);
				Assets.glTextSize40.setScale(scale);
				Assets.glTextSize40.drawC("2", render.guiCam.position.x, 240);
				Assets.glTextSize40.end();
			}

			if (deltaZaman > 3000 && deltaZaman < 4000) {
				Assets.glTextSize40.begin(1f, 0, 0, 1f);
				Assets.glTextSize40.setScale(scale);
				Assets.glTextSize40.drawC("1", render.guiCam.position.x, 240);
				Assets.glTextSize40.end();
			}
			if (deltaZaman > 4000 && deltaZaman < 5000) {
				Assets.glTextSize40.begin(1f, 0, 0, 1f);
				Assets.glTextSize40.setScale(scale);
				if (language == 2) {
					Assets.glTextSize40.drawC("GO", render.guiCam.position.x, 240);
				} else if (language == 1) {
					Assets.glTextSize40.drawC("BAŞLA", render.guiCam.position.x, 240);
				}
				Assets.glTextSize40.end();
				Assets.glTextSize40.setScale(1f);
			}
		}
	}

	public void presentStory() {
		// Story values 0 and 1 use the first sheet and 2 and 3 the second; at 4 nothing is drawn,
		// and updateStory switches to running.
		if (story == 0) {
			batcher.beginBatch(Assets.storyBoard1);
			batcher.drawSprite(400, 240, 800, 480, Assets.storyBoardFrame1);
			batcher.endBatch();
		} else if (story == 1) {
			batcher.beginBatch(Assets.storyBoard1);
			batcher.drawSprite(400, 240, 800, 480, Assets.storyBoardFrame2);
			batcher.endBatch();
		} else if (story == 2) {
			batcher.beginBatch(Assets.storyBoard2);
			batcher.drawSprite(400, 240, 800, 480, Assets.storyBoardFrame3);
			batcher.endBatch();
		} else if (story == 3) {
			batcher.beginBatch(Assets.storyBoard2);
			batcher.drawSprite(400, 240, 800, 480, Assets.storyBoardFrame4);
			batcher.endBatch();
		}
	}

	/**
	 * Only a running game becomes paused here. The story and game-over states keep their state.
	 * The pause moment is taken now, as no frame is drawn until the activity comes back.
	 */
	@Override
	public void pause() {

		if (state == GAME_RUNNING) {
			state = GAME_PAUSED;
			if (!pauseTimeTaken)
				pauseTime = System.currentTimeMillis();
			pauseTimeTaken = true;
		}

		// Music pauses whatever the state, while only a running game is moved to paused.
		if (Settings.musicEnabled) {
			Assets.gameTheme.pause();

		}
	}

	@Override
	public void resume() {
		// Only the music restarts; a game paused by pause() stays paused until the player taps
		// resume.
		if (Settings.musicEnabled) {
			Assets.gameTheme.play();
		}
	}

	@Override
	public void dispose() {
		if (Settings.musicEnabled) {
			Assets.gameTheme.stop();
		}
		// Closes the statistics handler and its database when the screen is replaced or the game
		// shuts down.
		staticsDatabaseHandler.close();
		staticsDatabaseHandler.closeDb();
		Log.d("A","Closed");
	}

	/**
	 * Reads all touch events of the frame; the left part of the screen is jump and the right part
	 * is slide, split at Assets.sizeX.
	 */
	public void updateInput(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		

		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);

			touchPoint.set(event.x, event.y);
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {
				render.guiCam.touchToWorld(touchPoint);

				// Returning here drops any touch events left in this frame's list, so nothing
				// after the pause tap is acted on.
				if (OverlapTester.pointInRectangle(pauseStoneBounds, touchPoint)) {
					Assets.playSound(Assets.buttonSound);
					state = GAME_PAUSED;
					return;
				}
				// A tap counts toward the jump only while the man runs or jumps, so taps in other
				// states don't build up dokunmaSayi.
				if (event.x < Assets.sizeX) {

					if (dunya.myMan.state == Man.STATE_RUN || dunya.myMan.state == Man.STATE_JUMP) {
						dunya.myMan.dokunmaSayi++;
				
					}
					// The sound plays on the first tap, and on the second only when double jump is
					// available; later taps are silent.
					if (dunya.myMan.dokunmaSayi == 1) {
						Assets.playSound(Assets.doubleJumpSound);
					} else if (dunya.myMan.dokunmaSayi == 2) {
						if (Man.canDoubleJump) {
							Assets.playSound(Assets.doubleJumpSound);
						}
					}

				} else if (event.x > Assets.sizeX) {
						dunya.myMan.touchState = Man.TOUCH_STATE_RIGHT_ONE_DOWN;
						Log.d("Down", "Right Touch Down");
						// The slide sound plays once per hold; slideSoundPlayed is cleared on
						// touch up.
						if (!slideSoundPlayed) {
							Assets.playSound(Assets.slideSound);
							slideSoundPlayed = true;
						}
				}
			}
			// Any touch up ends a slide and resets the touch state, whichever side it was on.
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				slideSoundPlayed = false;
				if (dunya.myMan.state == Man.STATE_SLIDE) {
					dunya.myMan.state = Man.STATE_RUN;
				}
				if (event.x > Assets.sizeX) {
					Log.d("Down", "Right Touch Up");

				}
				dunya.myMan.touchState = Man.TOUCH_STATE_RIGHT_ONE_UP;
			}

		}

		// Back and menu keys pause the game the same way the pause stone does.
		if (game.getInput().isKeyPressed(KeyEvent.KEYCODE_BACK)) {

			state = GAME_PAUSED;
		}
		if (game.getInput().isKeyPressed(KeyEvent.KEYCODE_MENU)) {

			state = GAME_PAUSED;
		}
	}

	/**
	 * Order each frame: countdown clock, power-up timers, slow-motion factor, input, world update,
	 * layer scrolling, then the fixed step of camera and man.
	 */
	public void updateRunning(float deltaTime) {

		// After a pause, the start time moves forward by the paused length. Started at 10000,
		// paused at 12500 and resumed at 20500, the start becomes 18000 and deltaZaman 2500, so
		// the countdown continues at 2.
		if(gamePaused  ){
			gamePaused = false;
			pauseTimeTaken = false;
	        oyunBaslangicZamani = oyunBaslangicZamani + (System.currentTimeMillis() - pauseTime);
	        deltaZaman = System.currentTimeMillis() - oyunBaslangicZamani;
		} else {
			deltaZaman = System.currentTimeMillis() - oyunBaslangicZamani;
		}
		if (deltaZaman > 0) {

			// Shrinks the text by 2·dt per frame: scale 4 with dt 0.016 becomes 3.872.
			scale = scale - (scale * deltaTime * 2);

			if (deltaZaman > 1000 && !countdownStepDone[0]) {
				scale = 4;
				countdownStepDone[0] = true;
				Assets.playSoundLoud(Assets.countdownSingleSound);
			}

			if (deltaZaman > 2000 && !countdownStepDone[1]) {
				scale = 4;
				countdownStepDone[1] = true;
				Assets.playSoundLoud(Assets.countdownSingleSound);
			}

			if (deltaZaman > 3000 && !countdownStepDone[2]) {
				scale = 4;
				countdownStepDone[2] = true;
				Assets.playSoundLoud(Assets.countdownSingleSound);
			}

			if (deltaZaman > 4000 && !countdownStepDone[3]) {
				scale = 4;
				countdownStepDone[3] = true;
				Assets.playSoundLoud(Assets.countdownEndSound);
			}
		}
		
		// slow-motion ability
		if (dunya.myMan.storeState == Man.STORE_STATE_REDPOTION) {
			if (!powerUpStarted[0]) {
				baslangicSuresi = System.currentTimeMillis();
				powerUpStarted[0] = true;
				// Duration grows in 5000 ms steps with store progress; progress 40 gives 40 / 20 ×
				// 5000 = 10000 ms.
				toplamStoreItemSuresi = (dunya.storeItemProgress[3] / 20) * 5000;
				Assets.playSoundLoud(Assets.powerupSound);
			}
			// Each frame of the effect sets the factor back to 0.6; the ramp further down raises
			// it only a little within the frame.
			if (System.currentTimeMillis() - baslangicSuresi < toplamStoreItemSuresi) {
				yavaslatmaKatsayisi = 0.6f;
				Assets.timerLoop.play();
			} else {
				yavaslatmaKatsayisi = 1f;
				dunya.myMan.storeState = Man.STORE_STATE_NOELEMENT;
				powerUpStarted = new boolean[1];
				Assets.timerLoop.stop();
				powerUpTimeSet = false;
			}

		}

		// speedUp ability
		if (dunya.myMan.storeState == Man.STORE_STATE_BLUEPOTION) {

			if (!powerUpStarted[0]) {
				baslangicSuresi = System.currentTimeMillis();
				powerUpStarted[0] = true;
				// The blue potion's length is a distance: progress 40 gives 40 / 20 × 100 = 200,
				// checked against travel divided by 25, so it lasts 5000 world units of x.
				toplamStoreItemSuresi = (dunya.storeItemProgress[4] / 20) * 100;
				bluePotionStartX = dunya.myMan.position.x;
				// hiz is saved here and restored when the speed-up ends, because it is forced to
				// 14 while the speed-up lasts.
				yedekHiz = dunya.hiz;
				Assets.playSoundLoud(Assets.powerupSound);
			}
			if ((dunya.myMan.position.x / 25) - (bluePotionStartX / 25) < toplamStoreItemSuresi) {
				yavaslatmaKatsayisi = 1.5f;
				// While it lasts, speed is fixed at 14 and both collision flags are off, so the
				// man can't be hit.
				dunya.hiz = 14;
				dunya.carpisma = false;
				dunya.yesilCarpisma = false;
				Assets.timerLoop.play();
			} else {
				yavaslatmaKatsayisi = 1f;
				dunya.myMan.storeState = Man.STORE_STATE_NOELEMENT;
				powerUpStarted = new boolean[1];
				dunya.hiz = yedekHiz;
				dunya.carpisma = true;
				dunya.yesilCarpisma = true;
				Assets.timerLoop.stop();
				powerUpTimeSet = false;
			}
		}
		 

		if (dunya.myMan.storeState == Man.STORE_STATE_MAGNET) {

			if (!powerUpStarted[0]) {
				baslangicSuresi = System.currentTimeMillis();
				powerUpStarted[0] = true;
				// The magnet changes no world flags here; only its timer and sounds are handled in
				// this screen.
				toplamStoreItemSuresi = (dunya.storeItemProgress[1] / 20) * 5000;
				Assets.playSoundLoud(Assets.powerupSound);
			}
			// The end test is written as now past start plus duration, which ends at the same
			// point as the other timed branches.
			if (System.currentTimeMillis() > (baslangicSuresi + toplamStoreItemSuresi)) {
				dunya.myMan.storeState = Man.STORE_STATE_NOELEMENT;
				powerUpStarted = new boolean[1];
				Assets.timerLoop.stop();
				powerUpTimeSet = false;
			} else {
				Assets.timerLoop.play();
			}
		}

		if (dunya.myMan.storeState == Man.STORE_STATE_GREENPOTION) {

			if (!powerUpStarted[0]) {
				baslangicSuresi = System.currentTimeMillis();
				powerUpStarted[0] = true;
				toplamStoreItemSuresi = (dunya.storeItemProgress[5] / 20) * 5000;
				Assets.playSoundLoud(Assets.powerupSound);

			}
			if (System.currentTimeMillis() - baslangicSuresi < toplamStoreItemSuresi) {
				Assets.timerLoop.play();
				// The green potion turns off only yesilCarpisma; carpisma stays on.
				dunya.yesilCarpisma = false;
			} else {
				dunya.myMan.storeState = Man.STORE_STATE_NOELEMENT;
				powerUpStarted = new boolean[1];
				dunya.yesilCarpisma = true;
				Assets.timerLoop.stop();
				powerUpTimeSet = false;
			}
		}

		// scullEffect ability
		if (dunya.myMan.storeState == Man.STORE_STATE_IMMORTALITY) {

			if (!powerUpStarted[0]) {
				baslangicSuresi = System.currentTimeMillis();
				powerUpStarted[0] = true;
				// Immortality turns off both collision flags for its duration and turns them back
				// on when it ends.
				toplamStoreItemSuresi = (dunya.storeItemProgress[2] / 20) * 5000;
				Assets.playSoundLoud(Assets.powerupSound);
			}
			if (System.currentTimeMillis() - baslangicSuresi < toplamStoreItemSuresi) {
				dunya.carpisma = false;
				dunya.yesilCarpisma = false;
				Assets.timerLoop.play();

			} else {
				dunya.myMan.storeState = Man.STORE_STATE_NOELEMENT;
				powerUpStarted = new boolean[1];
				dunya.carpisma = true;
				dunya.yesilCarpisma = true;
				Assets.timerLoop.stop();
				powerUpTimeSet = false;
			}
		}

		// remaining power-up time
		if (dunya.myMan.storeState != Man.STORE_STATE_NOELEMENT) {
			// Remaining time plus one second for the readout: duration 10000 and 3500 ms used give
			// 7500, shown as 7.
			powerUpTime = (toplamStoreItemSuresi) - (System.currentTimeMillis() - baslangicSuresi) + 1000;
			Assets.timerLoop.play();
		} else {
			Assets.timerLoop.stop();
			// A potion that Dunya ended before the cavern ends here too, as its branch no longer runs.
			if (powerUpStarted[0]) {
				powerUpStarted = new boolean[1];
				powerUpTimeSet = false;
				dunya.carpisma = true;
				dunya.yesilCarpisma = true;
			}
		}

		// Below 1 the factor grows by dt of itself each frame: 0.1 with dt 0.016 becomes 0.1016,
		// so reaching 1 takes many frames.
		if (yavaslatmaKatsayisi < 1f) {
			yavaslatmaKatsayisi = yavaslatmaKatsayisi + (yavaslatmaKatsayisi * deltaTime);
		}
		// The opening slow motion applies only for the first 1000 units of x; past that point the
		// factor no longer scales deltaTime unless a potion is active.
		if (dunya.myMan.position.x < 1000) {
			deltaTime = deltaTime * yavaslatmaKatsayisi;
		}


		// Both potions scale deltaTime by the factor, 0.6 slowing the world and 1.5 speeding it
		// up.
		if (dunya.myMan.storeState == Man.STORE_STATE_BLUEPOTION || dunya.myMan.storeState == Man.STORE_STATE_REDPOTION) {
			deltaTime = deltaTime * yavaslatmaKatsayisi;
			
		}
		

		// The pause stone rectangle moves with the camera, so it stays at the same place on
		// screen.
		pauseStoneBounds.lowerLeft.x = render.guiCam.position.x - 400;
		// Input is ignored once the man is dead, in either plant state, or below y 115, so the
		// player can't act during a death or fall.
		if (!(dunya.myMan.olu || dunya.myMan.state == Man.STATE_PLANT_DEATH || dunya.myMan.state == Man.STATE_PLANT_AUC || dunya.myMan.position.y < 115)) {
			updateInput(deltaTime);
		}

		dunya.update(deltaTime);
		// Falling below y −75 ends the run even when the man is not flagged dead.
		if (dunya.myMan.position.y < -75) {
			state = GAME_OVER;

		}

		// The three scrolling layers follow the camera's x, so they have to update after the world
		// and before the camera moves on.
		dunya.onKatman.update(deltaTime, render.guiCam.position.x);
		dunya.arkaKatman.update(deltaTime, render.guiCam.position.x);
		dunya.yerKatmani.update(deltaTime, render.guiCam.position.x);

		// Camera and man advance by hiz per update call, independent of deltaTime. In power-up
		// states 3 and 4 the step is scaled by the slow-motion factor instead.
		if (dunya.myMan.state != Man.STATE_TRAP_DEATH_RUNINTO && !(dunya.myMan.position.y < 115)) {
			if (dunya.myMan.storeState != Man.STORE_STATE_BLUEPOTION && dunya.myMan.storeState != Man.STORE_STATE_REDPOTION) {
				render.guiCam.position.x += dunya.hiz;
				dunya.myMan.position.x += dunya.hiz;
			} else {
				// With the blue potion, speed 14 and factor 1.5 give a step of 21 per call.
				render.guiCam.position.x += dunya.hiz * yavaslatmaKatsayisi;
				dunya.myMan.position.x += dunya.hiz * yavaslatmaKatsayisi;
			}
		}

		if (dunya.myMan.state == Man.STATE_PLANT_AUC || dunya.myMan.state == Man.STATE_PLANT_DEATH) {
			// In man states 3 and 4, hiz decays by (1 - 3*dt) per frame. The clamp below keeps
			// it from going negative.
			dunya.hiz = dunya.hiz - (dunya.hiz * deltaTime * 3);

		}

		// Speed never goes below zero, so the camera never moves backwards.
		if (dunya.hiz < 0) {
			dunya.hiz = 0;

		}
		
	}
	
	/**
	 * Called every frame while paused: it freezes the countdown and power-up clocks, moves the
	 * button rectangles with the camera and handles the three buttons.
	 */
	public void updatePaused() {
		// Tells the next updateRunning to shift the start time by the paused length.
		gamePaused = true;

		if(!pauseTimeTaken){
			pauseTime = System.currentTimeMillis();
			pauseTimeTaken = true;
		}
        // Storing the absolute timestamp keeps deltaZaman far above 5000, so no countdown text is
        // drawn over the pause panel.
        deltaZaman = pauseTime;
        deltaZaman1 = System.currentTimeMillis();
        
		if (dunya.myMan.storeState != Man.STORE_STATE_NOELEMENT) {
			Assets.timerLoop.stop();
		}
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// The returned key events are not used here.
		game.getInput().getKeyEvents();

		// All three buttons share one left edge at camera x − 110, matching the drawn sprites
		// centred near camera x.
		restartBounds.lowerLeft.x = render.guiCam.position.x - 110;
		resumeBounds.lowerLeft.x = render.guiCam.position.x - 110;
		quitBounds.lowerLeft.x = render.guiCam.position.x - 110;



		// Rebased every paused frame as now minus the power-up time already used, so the elapsed
		// power-up time does not grow with wall-clock time while paused. powerUpTime holds the
		// second added for the readout, which is taken off again here.
		baslangicSuresi = System.currentTimeMillis() - (toplamStoreItemSuresi - powerUpTime + 1000);

		int len = touchEvents.size();

		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			render.guiCam.touchToWorld(touchPoint);
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {

				// Touch down only marks a button as pressed; the dokunma flags select the pressed
				// sprite.
				if (OverlapTester.pointInRectangle(resumeBounds, touchPoint)) {
					Assets.playSound(Assets.buttonSound);
					dokunma1 = true;
					continue;
				} else if (OverlapTester.pointInRectangle(restartBounds, touchPoint)) {
					Assets.playSound(Assets.buttonSound);
					dokunma2 = true;
					continue;
				} else if (OverlapTester.pointInRectangle(quitBounds, touchPoint)) {
					Assets.playSound(Assets.buttonSound);
					Assets.timerLoop.stop();
					dokunma3 = true;
					continue;
				}
			}
			// Touch up clears every pressed flag; an action happens only if the release point is
			// inside a button.
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				dokunma1 = false;
				dokunma2 = false;
				dokunma3 = false;

				if (OverlapTester.pointInRectangle(resumeBounds, touchPoint)) {
	
					// The next updateRunning sees gamePaused set, so the start time and countdown
					// resume from where they stopped.
					state = GAME_RUNNING;
					return;
				}
				if (OverlapTester.pointInRectangle(restartBounds, touchPoint)) {

					// A restart builds a new screen, which reads preferences and starts the
					// countdown again.
					game.setScreen(new OyunEkrani(game));
					return;
				}
				if (OverlapTester.pointInRectangle(quitBounds, touchPoint)) {
					game.setScreen(new MenuEkrani(game));
					return;
				}
			}
		}

	}

	/**
	 * Every frame it moves the three button rectangles with the camera; on the first frame only,
	 * it saves the run's results, then acts on button releases.
	 */
	private void updateGameOver(float deltaTime) {

		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		menuBounds.lowerLeft.x = render.guiCam.position.x - 296;
		storeBounds.lowerLeft.x = render.guiCam.position.x - 106;
		runAgainBounds.lowerLeft.x = render.guiCam.position.x + 82;

		
		if (!kontrol) {

			StaticsItem staticsItem = staticsDatabaseHandler.getContact(1);
			int coins = dunya.altinSayisi;
			Assets.timerLoop.stop();
			// Coins from this run are added to the stored total, which is kept encoded and decoded
			// with decryptWithDiez before parsing.
			coins = coins + Integer.parseInt(Assets.decryptWithDiez(staticsItem.getCoins()));
			int storedBest = Integer.parseInt(Assets.decryptWithDiez(staticsItem.getBest()));
			// The best score is the larger of this run's score and the stored one; on a tie the
			// stored value is kept.
			if (dunya.puan > storedBest) {
				best = dunya.puan;
			} else {
				best = Integer.parseInt(Assets.decryptWithDiez(staticsItem.getBest()));
			}
			staticsDatabaseHandler.updateContact(new StaticsItem(1, Assets.encryptWithDiez("" + coins),
					Assets.encryptWithDiez("" + best)));

			// Total play time is this run's wall-clock time since the start moment plus the
			// earlier total; pauses count only as far as the start time was not shifted for them.
			Assets.preferences.put("toplamsure", "" + (System.currentTimeMillis() - oyunBaslangicZamani + sharedToplamOyunSuresi));

			// The game count goes up once per finished run, because kontrol keeps this block from
			// running again.
			Assets.preferences.put("oyunsayisi", "" + (oyunSayisi + 1));
			
			
			kontrol = true;
		}
		
		int len = touchEvents.size();

		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			render.guiCam.touchToWorld(touchPoint);
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {

				if (OverlapTester.pointInRectangle(menuBounds, touchPoint)) {
					Assets.playSound(Assets.buttonSound);
					dokunma2 = true;
					continue;
				} else if (OverlapTester.pointInRectangle(storeBounds, touchPoint)) {
					Assets.playSound(Assets.buttonSound);
					dokunma1 = true;
					continue;
				} else if (OverlapTester.pointInRectangle(runAgainBounds, touchPoint)) {
					Assets.playSound(Assets.buttonSound);
					dokunma3 = true;
					continue;
				}
			}

			if (event.type == Input.TouchEvent.TOUCH_UP) {
				dokunma2 = false;
				dokunma1 = false;
				dokunma3 = false;
				if (OverlapTester.pointInRectangle(menuBounds, touchPoint)) {
					game.setScreen(new MenuEkrani(game));
					return;
				}
				if (OverlapTester.pointInRectangle(storeBounds, touchPoint)) {

					// The store screen is chosen by language; with any other language the release
					// does nothing.
					if (language == 1) {
						game.setScreen(new StoreEkrani(game));
						return;
					} else if (language == 2) {
						game.setScreen(new StoreScreen(game));
						return;
					}
					return;
				}
				if (OverlapTester.pointInRectangle(runAgainBounds, touchPoint)) {
					// Run again builds a fresh screen; since "ilkacilis" is no longer "0", it
					// starts straight in the running state.
					game.setScreen(new OyunEkrani(game));

					return;

				}
			}
		}
	}

	/**
	 * Each touch up moves to the next story frame; once story reaches 4, the next call switches to
	 * running.
	 */
	public void updateStory(float deltaTime) {

		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();

		// Reset every story frame, so the countdown starts when the story ends and not when the
		// screen was built.
		oyunBaslangicZamani = System.currentTimeMillis();
		if (story == 4) {
			state = GAME_RUNNING;

		}

		int len = touchEvents.size();
		
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			if (event.type == Input.TouchEvent.TOUCH_DOWN) {
				render.guiCam.touchToWorld(touchPoint);
			}

			if (event.type == Input.TouchEvent.TOUCH_UP) {
				Assets.playSound(Assets.buttonSound);

				story++;
				// Capped at 4, so extra taps in the same frame can't skip past the switch value.
				if (story >= 4) {
					story = 4;
				}
			}

		}

	}

	/**
	 * Adds a banner ad view at the top of a new relative layout, placed as extra content over the
	 * game window, and requests an ad for it.
	 */
	public void AddAd() {

		 Window window = this.glGame.getWindow();

		RelativeLayout adsLayout = new RelativeLayout(this.glGame);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.FILL_PARENT);

		adsLayout.setGravity(Gravity.TOP);

		AdView adView = new AdView(glGame, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		adsLayout.addView(adView);

		adView.loadAd(new AdRequest());
		 window.addContentView(adsLayout, params);

	}

}
