/*
 * Runs a guided tutorial run on an OpenGL screen. Each frame, update() dispatches on state to an
 * update method and present() to the matching draw methods, and both share the Dunya world, its
 * renderer and the GUI camera. While running, updateRunning times a 3-2-1 countdown from
 * oyunBaslangicZamani, applies any active store power-up, reads touches through updateInput,
 * advances the world and moves man and camera by hiz. It also steps stateTutorial by the man's x,
 * which picks the hint that presentRunning draws. A fall below y -75 or the man's olu flag leads
 * to game over, where stats are written once, and the last step opens the completion panel.
 * Pausing shifts the countdown and power-up start times so that paused time is not counted.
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
import com.selsatia.androidgames.framework.Input.TouchEvent;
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
import com.selsatia.escapefromrikon.database.StoreDatabaseHandler;
import com.selsatia.escapefromrikon.database.StoreItem;

import java.text.DecimalFormat;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class TutorialScreen extends GLScreen {
	/**
	 * Steps held in stateTutorial. They are a separate sequence from the GAME_* values, so equal
	 * numbers such as TUTORIAL_FOUR and GAME_OVER never clash, because each set is compared
	 * against a different field.
	 */
	static final int TUTORIAL_PLANT = 0;
	static final int TUTORIAL_IVY = 1;
	static final int TUTORIAL_THREE = 2;
	static final int TUTORIAL_FOUR = 3;
	static final int TUTORIAL_TEBRIKLER = 4;
	/**
	 * Values held in state and dispatched by update and present. GAME_TUTORIAL has an empty case
	 * in update and no case in present, so in that state the frame is only cleared.
	 */
	static final int GAME_OVER = 3;
	static final int GAME_PAUSED = 2;
	static final int GAME_RUNNING = 1;
	static final int GAME_START = 4;
	static final int GAME_STORY = 0;
	static final int GAME_TUTORIAL = 5;
	static final int GAME_TEBRIKLER = 6;
	/**
	 * Starts at -1, which matches no case in either switch, so no hint is drawn and no step
	 * advances until the countdown sets TUTORIAL_PLANT after 6000 ms.
	 */
	int stateTutorial = -1;
	/**
	 * One-time guard shared by the game-over and completion states, so preferences and stats are
	 * written only on the first frame spent in them.
	 */
	private boolean kontrol = false;
	int language;
	/**
	 * Moment in ms when the current power-up started. updatePaused rewrites it on every paused
	 * frame so the pause length is not counted against the power-up.
	 */
	private long baslangicSuresi;
	SpriteBatcher batcher;
	DunyaRender render;
	Dunya.DunyaListener listener;
	Vector2 touchPoint;
	DecimalFormat sayiFormati;
	float deltaTime;
	/**
	 * Multiplier applied to deltaTime and, for the potions, to the forward step. The 0.1 start
	 * slows the opening while the man is before x 1000. Below 1 it grows by itself times deltaTime
	 * each frame, e.g. 0.1 at deltaTime 0.016 becomes 0.1016.
	 */
	float yavaslatmaKatsayisi = .1f;
	int state;
	Dunya dunya;
	/**
	 * Selects one of four storyboard frames (0 to 3). A value of 4 ends the story.
	 */
	int story = 0;
	private float deltaTimeOlcer;
	/**
	 * Press highlights for the three buttons of whichever panel is showing. Each is set on
	 * TOUCH_DOWN inside its hit box and all are cleared on any TOUCH_UP. On the pause panel they
	 * mean resume, restart and quit; on game over they mean store, menu and run again.
	 */
	private boolean dokunma1;
	private boolean dokunma2;
	private boolean dokunma3;
	/**
	 * Milliseconds since oyunBaslangicZamani, and the source of the countdown sounds and digits.
	 * While paused it holds pauseTime, a clock value far above 5000, so no countdown digit is
	 * drawn behind the panel.
	 */
	private long deltaZaman;
	private long deltaZaman1;
	private long deltaZaman2;
	/**
	 * Set by updatePaused and consumed by the next updateRunning, which then moves
	 * oyunBaslangicZamani forward by the pause length.
	 */
	private boolean gamePaused = false;
	/**
	 * Clock value of the current pause. pauseTimeTaken makes sure it is taken only once per pause,
	 * by pause() or updatePaused, whichever runs first.
	 */
	private long pauseTime;
	/**
	 * Total play time in ms read from the "toplamsure" preference. The length of this run is added
	 * to it on game over.
	 */
	private long sharedToplamOyunSuresi;
	/**
	 * Three lines for each hint, as drawAciklama reads them; the third entry is empty. The Turkish
	 * arrays are drawn when language is 1 and the EN arrays for any other value.
	 */
	private String[] aciklama1 = {"Z\u0131plamak i\u00e7in ekran\u0131n sol taraf\u0131na dokun", "Zehirli bitkinin \u00fczerinden atlayarak ge\u00e7",""};
	private String[] aciklama2 = {"Ekran\u0131n sa\u011f taraf\u0131na dokunarak","zehirli sarma\u015f\u0131\u011f\u0131n alt\u0131ndan kayarak ge\u00e7",""};
	private String[] aciklama3 = {"Ayn\u0131 zamanda ekran\u0131n sa\u011f taraf\u0131na bas\u0131l\u0131 tutarak","yere daha h\u0131zl\u0131 inebilirsin",""};
	private String[] aciklama4 = {"Z\u0131plama ve kayma hareketlerini kullanarak","platform ile sarma\u015f\u0131\u011f\u0131n aras\u0131ndan ge\u00e7",""};
	private String[] aciklama1EN = {"Touch the left part of the screen to jump", "Jump and pass the poisonous plant",""};
	private String[] aciklama2EN = {"Touch the right part of the screen to sliding","under the poisonous ivy ",""};
	private String[] aciklama3EN = {"Also you can go down faster","with tapping right",""};
	private String[] aciklama4EN = {"Use jumping and sliding to pass","between platform and poisonous ivy",""};
	int sayi;
	private Rectangle menuBounds;
	private Rectangle storeBounds;
	private Rectangle runAgainBounds;
	private Rectangle restartBounds;
	private Rectangle resumeBounds;
	private Rectangle quitBounds;
	private Rectangle pauseStoneBounds;
	/**
	 * Scale of the countdown text. updateRunning sets it to 4 at each second mark and shrinks it
	 * every frame in between.
	 */
	private float scale=10;	
	StaticsDatabaseHandler staticsDatabaseHandler;
	int oyunSayisi;
	private long powerUpTime;
	private long oyunBaslangicZamani;
	private boolean pauseTimeTaken = false;
	/**
	 * Only index 0 is used here. It is set when a left-side touch lands while the man is running
	 * or jumping.
	 */
	private boolean[] tutorialBoolean = new boolean[10];
	StoreDatabaseHandler storeDatabaseHandler;
	/**
	 * One-element flag that marks the active power-up's timer as started. It is replaced by a
	 * fresh array when the power-up ends instead of being cleared.
	 */
	boolean[] powerUpStarted;
	/**
	 * Limit of the active power-up: milliseconds for most items, but counted in 25 x-unit steps
	 * for the blue potion.
	 */
	private long toplamStoreItemSuresi;
	private float bluePotionStartX;
	private float yedekHiz;
	private int powerUpTimeYedek;
	/**
	 * One flag per countdown event, so each sound and scale reset fires once even if the
	 * thresholds are crossed again after a pause. Indexes 0 to 4 are used.
	 */
	private boolean[] countdownStepDone;
	private boolean slideSoundPlayed;
	
	/**
	 * Lets presentRunning seed powerUpTime from the total once per power-up. It is cleared
	 * whenever a power-up ends.
	 */
	private boolean powerUpTimeSet;
	int best; 
	/**
	 * Builds the run. It seeds the store table when empty, creates the world and its renderer,
	 * places the button hit boxes, reads totals and language from preferences, and starts the
	 * clock and game theme. Long.parseLong and Integer.parseInt throw NumberFormatException if a
	 * stored preference is not a whole number.
	 */
	public TutorialScreen(Game game) {
		super(game);
		if(Settings.musicEnabled)
			Assets.menuMusic.stop();

		 storeDatabaseHandler = new StoreDatabaseHandler(glGame);
		 // Rows are added only when the table has none, so existing store progress is kept. Each
		 // of the six rows holds an encrypted "0".
		 if(storeDatabaseHandler.getContactsCount() <=0){
		    	storeDatabaseHandler.addContact(new StoreItem(Assets.encryptWithDiez(0+"")));
		    	storeDatabaseHandler.addContact(new StoreItem(Assets.encryptWithDiez(0+"")));
		    	storeDatabaseHandler.addContact(new StoreItem(Assets.encryptWithDiez(0+"")));
		    	storeDatabaseHandler.addContact(new StoreItem(Assets.encryptWithDiez(0+"")));
		    	storeDatabaseHandler.addContact(new StoreItem(Assets.encryptWithDiez(0+"")));
		    	storeDatabaseHandler.addContact(new StoreItem(Assets.encryptWithDiez(0+"")));
		    }
         
		 	// Only coinSes makes a sound through this listener. Jump sounds are played by
		 	// updateInput instead.
		 	listener = new Dunya.DunyaListener() {
			@Override
			public void jumpSes() {
			}
			@Override
			public void doubleJumpSes() {
			}
			@Override
			public void coinSes() {

				Assets.playSoundLow(Assets.coinSound);
			}
			@Override
			public void hit() {
			}
		};
		// The batcher holds up to 100 sprites per batch, and every draw call here uses its own
		// begin/end pair.
		batcher = new SpriteBatcher(glGraphics, 100);
		touchPoint = new Vector2();
		fps = new FPSCounter();
		dunya = new Dunya(listener,glGame, true);
		render = new DunyaRender(glGraphics, batcher, dunya);

		sayiFormati = new DecimalFormat("#,###,###");
		// Hit boxes in GUI-camera units. Only y and size stay fixed: the x of each box is moved to
		// follow the camera by the update method that tests it, because the camera scrolls during
		// the run.
		menuBounds = new Rectangle(104, 73,169,69);
		storeBounds = new Rectangle(294, 73,176,69);
		runAgainBounds = new Rectangle(482, 73,232,69);
		restartBounds = new Rectangle(290,141,210,69);
		resumeBounds = new Rectangle(290,219,198,69);
		quitBounds = new Rectangle(290,59,162,69);
		pauseStoneBounds = new Rectangle(0,417,82,68);
		
		sharedToplamOyunSuresi = Long.parseLong(Assets.preferences.getString("toplamsure"));
        language = Integer.parseInt(Assets.preferences.getString("dil"));
        oyunSayisi = Integer.parseInt(Assets.preferences.getString("oyunsayisi"));
		// The screen starts straight in GAME_RUNNING, so the story frames are skipped.
		// oyunBaslangicZamani is set right after, which starts the countdown now.
		state = GAME_RUNNING;
		oyunBaslangicZamani = System.currentTimeMillis();
		if (Settings.musicEnabled) {
			Assets.gameTheme.play();
		}
		
		staticsDatabaseHandler = new StaticsDatabaseHandler(glGame);
		 storeDatabaseHandler.close();
		 
		 powerUpStarted = new boolean[1];
		 staticsDatabaseHandler.close();
		 countdownStepDone = new boolean[6];
		 powerUpTimeSet = false;
	}

	public void update(float deltaTime) {
		// Caps the step at 100 ms, so a long gap such as the one after resuming cannot move the
		// world further than one 0.1 s step.
		if (deltaTime > 0.1f)
			deltaTime = 0.1f;
		// Checked before the switch, so a dead man moves to game over from any state in the same
		// frame.
		if(dunya.myMan.olu){
			state=GAME_OVER;
		}
		switch (state) {
		case GAME_STORY:
			updateStory(deltaTime);
			break;
		case GAME_RUNNING:
			updateRunning(deltaTime);
			break;
		case GAME_TUTORIAL:
			break;
		case GAME_PAUSED:
			updatePaused();
			break;
		case GAME_OVER:				
			updateGameOver(deltaTime);
			break;
		case GAME_START:
			updateStart();
			break;
		case GAME_TEBRIKLER:
			updateTebrikler(deltaTime);
			break;
		}
	}

	/**
	 * Handles the completion panel on each frame. Key events are fetched and dropped so that back
	 * or menu presses do not pile up. Only storeBounds is tested; the menu button that
	 * presentTebrikler draws at camera x - 25 or - 30 lies inside it (camera x - 106 to + 70), and
	 * releasing there opens MenuEkrani.
	 */
	private void updateTebrikler(float deltaTime) {
		List < TouchEvent > touchEvents = game.getInput().getTouchEvents();			
		game.getInput().getKeyEvents();
		// Keeps the hit boxes under the panel, which is drawn relative to the camera's current x.
		menuBounds.lowerLeft.x = render.guiCam.position.x - 296;
		storeBounds.lowerLeft.x = render.guiCam.position.x - 106;
		runAgainBounds.lowerLeft.x = render.guiCam.position.x + 82;
		
		if(!kontrol){
			// Written once through the kontrol guard, marking the tutorial as done.
			Assets.preferences.put("tutorialPassed","1");
			
			kontrol = true;
		}
		
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			render.guiCam.touchToWorld(touchPoint);
			if (event.type == TouchEvent.TOUCH_DOWN) {

				if(OverlapTester.pointInRectangle(storeBounds, touchPoint)){
					Assets.playSound(Assets.buttonSound);
					dokunma1=true;
					continue;
				}
			}
			// Any release clears all highlights first. A release inside the box replaces the
			// screen, and the return stops handling the rest of this frame's events on the old
			// screen.
			if (event.type == TouchEvent.TOUCH_UP) {
				dokunma2=false;
				dokunma1=false;
				dokunma3=false;
				if(OverlapTester.pointInRectangle(storeBounds, touchPoint)){

					game.setScreen(new MenuEkrani(game));
					 return;
				}
			}
		}
	}
	/**
	 * Counts frames; present logs one frame per call.
	 */
	private FPSCounter fps;

	private void updateStart() {

	}

	/**
	 * Draws everything with the GUI camera and standard alpha blending. The overlay states draw
	 * presentRunning first, so their panel sits over the frozen world.
	 */
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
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
			break;
		case GAME_TEBRIKLER:
			presentRunning();
			presentTebrikler();
			break;
		}

		gl.glDisable(GL10.GL_BLEND);
		fps.logFrame();
	}

	private void presentTebrikler() {
		batcher.beginBatch(Assets.storePauseSpriteSheet);
		// The panel is centred on the camera's x and at a fixed y of 240, so it stays on screen
		// wherever the run has scrolled.
		batcher.drawSprite(render.guiCam.position.x, 240, 570, 350, Assets.gameOverScreenRegion);
		batcher.endBatch();
		// Language 1 gets the Turkish text and 2 the English text. Any other value draws neither
		// text nor button.
		if(language==1){
			Assets.glTextSize60.begin(0.36f, 0.258f, 0.196f, 1);
			Assets.glTextSize60.drawCX("TEBR\u0130KLER",render.guiCam.position.x,245);
			Assets.glTextSize60.end();
			Assets.glTextSize40.begin(0.533f, 0.141f, 0.0509f, 1);
			Assets.glTextSize40.drawCX("\u00D6\u011frenme b\u00f6l\u00fcm\u00fcn\u00fc tamamlad\u0131n.",render.guiCam.position.x,195);
			Assets.glTextSize40.end();
			Assets.glTextSize40.begin(0.533f, 0.141f, 0.0509f, 1);
			// The second line is placed one glyph height below the first line at y 195.
			Assets.glTextSize40.drawCX("Art\u0131k oyunu oynamaya ba\u015flayabilirsin.",render.guiCam.position.x,195-Assets.glTextSize40.getCharHeight());
			Assets.glTextSize40.end();
		}else if(language == 2){
			Assets.glTextSize60.begin(0.36f, 0.258f, 0.196f, 1);
			Assets.glTextSize60.drawCX("CONGRATULATIONS",render.guiCam.position.x,245);
			Assets.glTextSize60.end();
			Assets.glTextSize40.begin(0.533f, 0.141f, 0.0509f, 1);
			Assets.glTextSize40.drawCX("You completed tutorial part",render.guiCam.position.x,195);
			Assets.glTextSize40.end();
			Assets.glTextSize40.begin(0.533f, 0.141f, 0.0509f, 1);
			Assets.glTextSize40.drawCX("Now you can start to play the game.",render.guiCam.position.x,195-Assets.glTextSize40.getCharHeight());
			Assets.glTextSize40.end();
		}
		if (language == 1) {
			if (!dokunma1) {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x - 25, 90, 169, 69,
						Assets.menuButton1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x - 25, 90, 169, 69,
						Assets.menuButton2Region);
				batcher.endBatch();
			}
		} else {
			if (language == 2) {
				if (!dokunma1) {
					batcher.beginBatch(Assets.storePauseSpriteSheet);
					batcher.drawSprite(render.guiCam.position.x - 30, 90, 169,
							69, Assets.menuButton1Region);
					batcher.endBatch();
				} else {

					batcher.beginBatch(Assets.storePauseSpriteSheet);
					batcher.drawSprite(render.guiCam.position.x - 30, 90, 169,
							69, Assets.menuButton2Region);
					batcher.endBatch();
				}
			}
		}
	}

	/**
	 * Draws three centred lines going down from drawY, each step down one char height less 5
	 * units. Example: with a char height of 30 at drawY 350 the lines land at 350, 325 and 300.
	 * The array must hold at least three entries, or an ArrayIndexOutOfBoundsException is thrown.
	 */
	private void drawAciklama(float drawX,float drawY, String[] aciklama){
		Assets.tutorialGlText.begin(0.7f, .1f, .1f, 1f);
		Assets.tutorialGlText.drawC(aciklama[0], drawX, drawY);
		Assets.tutorialGlText.drawC(aciklama[1],drawX, drawY - Assets.tutorialGlText.getCharHeight() + 5 );
		Assets.tutorialGlText.drawC(aciklama[2],drawX, drawY - 2 * Assets.tutorialGlText.getCharHeight()+10 );
		Assets.tutorialGlText.end();
	}
	
	private void presentStart() {
	}

	/**
	 * The Turkish buttons come from the guiTurkish sheet and the English ones from
	 * storePauseSpriteSheet. Each button is centred at y 250, 180 or 110, which falls inside the y
	 * band of the resume, restart or quit hit box that updatePaused tests. dokunma1 to 3 choose
	 * the pressed region.
	 */
	public void presentPaused() {
		batcher.beginBatch(Assets.storePauseSpriteSheet);
		batcher.drawSprite(render.guiCam.position.x, 240, 361, 448, Assets.pauseRegion);
		batcher.endBatch();
		if (language == 1) {
			Assets.glTextSize60.begin(0.36f, 0.258f, 0.196f, 1);
			Assets.glTextSize60.drawCX("DURAKLAMA",render.guiCam.position.x,300);
			Assets.glTextSize60.end();

		} else if (language == 2) {
			Assets.glTextSize60.begin(0.36f, 0.258f, 0.196f, 1);
			Assets.glTextSize60.drawCX("PAUSED",render.guiCam.position.x,300);
			Assets.glTextSize60.end();
		}
		if (language == 1) {
			if (!dokunma1) {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x-5, 250, 211, 68,
						Assets.devam1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x-5, 250, 211, 68,
						Assets.devam2Region);
				batcher.endBatch();
			}
			if (!dokunma2) {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x-5, 180, 274, 68,
						Assets.bastanBasla1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x-5, 180, 274, 68,
						Assets.bastanBasla2Region);
				batcher.endBatch();
			}
			if (!dokunma3) {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x-10, 110, 169, 68,
						Assets.cikis1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x-10, 110, 169, 68,
						Assets.cikis2Region);
				batcher.endBatch();
			}
		} else {
			if (language == 2) {
				if (!dokunma1) {
					batcher.beginBatch(Assets.storePauseSpriteSheet);
					batcher.drawSprite(render.guiCam.position.x, 250, 198, 69,
							Assets.resume1Region);
					batcher.endBatch();
				} else {
					batcher.beginBatch(Assets.storePauseSpriteSheet);
					batcher.drawSprite(render.guiCam.position.x, 250, 198, 69,
							Assets.resume2Region);
					batcher.endBatch();
				}
				if (!dokunma2) {
					batcher.beginBatch(Assets.storePauseSpriteSheet);
					batcher.drawSprite(render.guiCam.position.x + 5, 180, 210,
							69, Assets.restart1Region);
					batcher.endBatch();
				} else {
					batcher.beginBatch(Assets.storePauseSpriteSheet);
					batcher.drawSprite(render.guiCam.position.x + 5, 180, 210,
							69, Assets.restart2Region);
					batcher.endBatch();
				}
				if (!dokunma3) {
					batcher.beginBatch(Assets.storePauseSpriteSheet);
					batcher.drawSprite(render.guiCam.position.x - 20, 110, 162,
							69, Assets.quit1Region);
					batcher.endBatch();
				} else {
					batcher.beginBatch(Assets.storePauseSpriteSheet);
					batcher.drawSprite(render.guiCam.position.x - 20, 110, 162,
							69, Assets.quit2Region);
					batcher.endBatch();
				}
			}
		}
	}

	/**
	 * Shows menu on the left (dokunma2), store in the centre (dokunma1) and run again on the right
	 * (dokunma3). Each is centred inside the x range of the menuBounds, storeBounds or
	 * runAgainBounds box that updateGameOver places relative to the camera.
	 */
	public void presentGameOver() {
		batcher.beginBatch(Assets.storePauseSpriteSheet);
		batcher.drawSprite(render.guiCam.position.x, 240, 570, 350, Assets.gameOverScreenRegion);
		batcher.endBatch();
		if(language==1){
			Assets.glTextSize60.begin(0.36f, 0.258f, 0.196f, 1);
			Assets.glTextSize60.drawCX("OYUN B\u0130TT\u0130",render.guiCam.position.x,245);
			Assets.glTextSize60.end();
			Assets.glTextSize40.begin(0.533f, 0.141f, 0.0509f, 1);
			Assets.glTextSize40.drawCX("Oyunu oynayabilmek i\u00e7in bu b\u00f6l\u00fcm\u00fc",render.guiCam.position.x,195);
			Assets.glTextSize40.end();
			Assets.glTextSize40.begin(0.533f, 0.141f, 0.0509f, 1);
			Assets.glTextSize40.drawCX("ge\u00e7mek zorundas\u0131n.L\u00fctfen tekrar dene.",render.guiCam.position.x,195-Assets.glTextSize40.getCharHeight());
			Assets.glTextSize40.end();
		}else if(language==2){
			Assets.glTextSize60.begin(0.36f, 0.258f, 0.196f, 1);
			Assets.glTextSize60.drawCX("GAME OVER",render.guiCam.position.x,245);
			Assets.glTextSize60.end();
			Assets.glTextSize40.begin(0.533f, 0.141f, 0.0509f, 1);
			Assets.glTextSize40.drawCX("You have to complete tutorial to play",render.guiCam.position.x,195);
			Assets.glTextSize40.end();
			Assets.glTextSize40.begin(0.533f, 0.141f, 0.0509f, 1);
			Assets.glTextSize40.drawCX("game.Please try again.",render.guiCam.position.x,195-Assets.glTextSize40.getCharHeight());
			Assets.glTextSize40.end();
		}
		if (language == 1) {
			if (!dokunma1) {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x - 25, 90, 195, 68,
						Assets.market1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x - 25, 90, 195, 68,
						Assets.market2Region);
				batcher.endBatch();

			}
			if (!dokunma2) {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x - 210, 90, 169, 69,
						Assets.menuButton1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.storePauseSpriteSheet);
				batcher.drawSprite(render.guiCam.position.x - 210, 90, 169, 69,
						Assets.menuButton2Region);
				batcher.endBatch();
			}
			if (!dokunma3) {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x + 200, 90, 250, 68,
						Assets.tekrar1Region);
				batcher.endBatch();
			} else {
				batcher.beginBatch(Assets.guiTurkish);
				batcher.drawSprite(render.guiCam.position.x + 200, 90, 250, 68,
						Assets.tekrar2Region);
				batcher.endBatch();
			}
		} else {
			if (language == 2) {
				if (!dokunma1) {
					batcher.beginBatch(Assets.storePauseSpriteSheet);
					batcher.drawSprite(render.guiCam.position.x - 30, 90, 176,
							69, Assets.storeButton1Region);
					batcher.endBatch();
				} else {

					batcher.beginBatch(Assets.storePauseSpriteSheet);
					batcher.drawSprite(render.guiCam.position.x - 30, 90, 176,
							69, Assets.storeButton2Region);
					batcher.endBatch();
				}
				if (!dokunma2) {
					batcher.beginBatch(Assets.storePauseSpriteSheet);
					batcher.drawSprite(render.guiCam.position.x - 210, 90, 169,
							69, Assets.menuButton1Region);
					batcher.endBatch();
				} else {
					batcher.beginBatch(Assets.storePauseSpriteSheet);
					batcher.drawSprite(render.guiCam.position.x - 210, 90, 169,
							69, Assets.menuButton2Region);
					batcher.endBatch();
				}
				if (!dokunma3) {
					batcher.beginBatch(Assets.storePauseSpriteSheet);
					batcher.drawSprite(render.guiCam.position.x + 180, 90, 232,
							69, Assets.runAgainButton1Region);
					batcher.endBatch();
				} else {
					batcher.beginBatch(Assets.storePauseSpriteSheet);
					batcher.drawSprite(render.guiCam.position.x + 180, 90, 232,
							69, Assets.runAgainButton2Region);
					batcher.endBatch();
				}
			}
		}
	}

	/**
	 * Draws the world, then the power-up icon and its remaining seconds, then score and coin
	 * count, the countdown, and the current hint in that order, so each later item is drawn over
	 * the earlier ones.
	 */
	public void presentRunning() {
		//oyun başlatıldı 3 2 1
		render.renderAll();
if(dunya.myMan.storeState!=Man.STORE_STATE_NOELEMENT){		
	// The blue potion shows no clock, because its limit is a distance rather than a time.
	if(dunya.myMan.storeState !=Man.STORE_STATE_BLUEPOTION){
		batcher.beginBatch(Assets.cavernElements);
		batcher.drawSprite(render.guiCam.position.x+18, 436, 54, 70,
				Assets.hourRegion);
		batcher.endBatch();
		Assets.glTextSize23.begin(1, 1, 1, 1);
		// Integer division gives whole seconds. Because updateRunning adds 1000 to the remaining
		// time, 3500 ms left reads 4 and 200 ms left still reads 1.
		Assets.glTextSize23.drawCX(powerUpTime/1000+"", render.guiCam.position.x+31, 440);
		Assets.glTextSize23.end();
	}
		if(dunya.myMan.storeState == Man.STORE_STATE_MAGNET){
			batcher.beginBatch(Assets.spriteSheet);
			batcher.drawSprite(render.guiCam.position.x -70, 436, 74,57,Assets.magnetRegion );
			batcher.endBatch();
		}else if(dunya.myMan.storeState == Man.STORE_STATE_IMMORTALITY){
			batcher.beginBatch(Assets.spriteSheet);
			batcher.drawSprite(render.guiCam.position.x -90, 436, 114,49,Assets.scullRegion );
			batcher.endBatch();
		}else if(dunya.myMan.storeState == Man.STORE_STATE_REDPOTION){
			batcher.beginBatch(Assets.spriteSheet);
			batcher.drawSprite(render.guiCam.position.x -60, 430, 49,55,Assets.redPotionRegion );
			batcher.endBatch();
		}else if(dunya.myMan.storeState == Man.STORE_STATE_BLUEPOTION){
			batcher.beginBatch(Assets.spriteSheet);
			batcher.drawSprite(render.guiCam.position.x +15, 430, 49,55,Assets.bluePotionRegion );
			batcher.endBatch();
		}else if(dunya.myMan.storeState == Man.STORE_STATE_GREENPOTION){
			batcher.beginBatch(Assets.spriteSheet);
			batcher.drawSprite(render.guiCam.position.x -60, 430, 49,55,Assets.greenPotionRegion );
			batcher.endBatch();
		}
		// Seeds the readout with the full total once per power-up, before any remaining time has
		// been worked out.
		if(!powerUpTimeSet){
			powerUpTime = toplamStoreItemSuresi;
			Log.d("a", powerUpTime+"");
			powerUpTimeSet = true;
		}
		
		
}
		// The score and coins are drawn at 0.75 scale, and the scale is put back to 1 so the
		// countdown and later text start from full size.
		Assets.glTextSize40.setScale(.75f);
		Assets.glTextSize40.begin(1, 0.76f, 0.52f, 1);
		Assets.glTextSize40.drawCX(sayiFormati.format(dunya.puan),
				render.guiCam.position.x + 303, 414);
		Assets.glTextSize40.drawCX(dunya.altinSayisi + "",
				render.guiCam.position.x + 153, 417);
		Assets.glTextSize40.end();
		Assets.glTextSize40.setScale(1);
		// The digits show in the windows 1000 to 2000, 2000 to 3000 and 3000 to 4000 ms, and the
		// start word from 4000 to 5000. The comparisons are strict, so a frame landing exactly on
		// a boundary draws nothing.
		if(deltaZaman>0){
		if (deltaZaman > 1000 && deltaZaman < 2000) {
			Assets.glTextSize40.begin(1, 0, 0, 1);
			Assets.glTextSize40.setScale(scale);
			Assets.glTextSize40.drawC("3", render.guiCam.position.x, 240);
			Assets.glTextSize40.end();

		}
		if (deltaZaman > 2000 && deltaZaman < 3000) {
			Assets.glTextSize40.begin(1, 0, 0, 1);
			Assets.glTextSize40.setScale(scale);
			Assets.glTextSize40.drawC("2", render.guiCam.position.x, 240);
			Assets.glTextSize40.end();
		}
		if (deltaZaman > 3000 && deltaZaman < 4000) {
			Assets.glTextSize40.begin(1, 0, 0, 1);
			Assets.glTextSize40.setScale(scale);
			Assets.glTextSize40.drawC("1", render.guiCam.position.x, 240);
			Assets.glTextSize40.end();
		}
		if (deltaZaman > 4000 && deltaZaman < 5000) {
			Assets.glTextSize40.begin(1, 0, 0, 1);
			Assets.glTextSize40.setScale(scale);
			if (language == 2) {

				Assets.glTextSize40.drawC("GO", render.guiCam.position.x, 240);
			} else if (language == 1) {
				Assets.glTextSize40.drawC("BA\u015eLA", render.guiCam.position.x, 240);
			}
			
			Assets.glTextSize40.end();
			Assets.glTextSize40.setScale(1);
		}
		}
		// Unlike the panels, the hints fall back to English for any language value other than 1.
		// TUTORIAL_TEBRIKLER and the starting -1 draw no hint.
		switch(stateTutorial){
		case TUTORIAL_PLANT:
			if(language==1)
				drawAciklama(render.guiCam.position.x,350,aciklama1);
			else{
				drawAciklama(render.guiCam.position.x,350,aciklama1EN);
			}
			break;
		case TUTORIAL_IVY:
			if(language==1)
				drawAciklama(render.guiCam.position.x,350,aciklama2);
			else
				drawAciklama(render.guiCam.position.x,350,aciklama2EN);
			break;
		case TUTORIAL_THREE:
			if(language==1)
				drawAciklama(render.guiCam.position.x,350,aciklama3);
			else
				drawAciklama(render.guiCam.position.x,350,aciklama3EN);
			break;
		case TUTORIAL_FOUR:
			if(language==1)
				drawAciklama(render.guiCam.position.x,350,aciklama4);
			else
				drawAciklama(render.guiCam.position.x,350,aciklama4EN);
			break;
		}
	}

	/**
	 * Frames 0 and 1 come from the storyBoard1 texture and frames 2 and 3 from storyBoard2. Story
	 * value 4 draws nothing, and on that frame updateStory switches to running.
	 */
	public void presentStory() {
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

	@Override
	public void pause() {
		// Only a running game becomes paused, but the music pauses in any state. The pause moment
		// is taken now, as no frame is drawn until the activity comes back.
		if (state == GAME_RUNNING) {
			state = GAME_PAUSED;
			if (!pauseTimeTaken)
				pauseTime = System.currentTimeMillis();
			pauseTimeTaken = true;
		}
		if (Settings.musicEnabled)
			Assets.gameTheme.pause();
	}

	/**
	 * Only the music restarts. state stays GAME_PAUSED, so play goes on only through the resume
	 * button.
	 */
	@Override
	public void resume() {
		if (Settings.musicEnabled) {
			Assets.gameTheme.play();
		}
	}

	@Override
	public void dispose() {
		if (Settings.musicEnabled)
			Assets.gameTheme.stop();
		staticsDatabaseHandler.close();
		staticsDatabaseHandler.closeDb();
		Log.d("A", "Closed");
	}

	/**
	 * Touches left of Assets.sizeX jump and touches to the right slide. The side is read from the
	 * raw event.x, not from the converted touchPoint. The pause stone is tested first and returns
	 * at once, so the rest of that frame's events are dropped.
	 */
	public void updateInput(float deltaTime) {
		List < TouchEvent > touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);

			if (event.type == TouchEvent.TOUCH_DOWN) {
				render.guiCam.touchToWorld(touchPoint);
					if (OverlapTester.pointInRectangle(pauseStoneBounds, touchPoint)) {
						Assets.playSound(Assets.buttonSound);
						state = GAME_PAUSED;
						return;
					}
				if (event.x < Assets.sizeX) {
					// dokunmaSayi rises only while the man is running or jumping. The first touch
					// always plays the jump sound, and the second plays it only when
					// Man.canDoubleJump is set.
					if(dunya.myMan.state == Man.STATE_RUN || dunya.myMan.state == Man.STATE_JUMP){
						tutorialBoolean[0]=true;
						dunya.myMan.dokunmaSayi++;
					}
					if(dunya.myMan.dokunmaSayi == 1)
						Assets.playSound(Assets.doubleJumpSound);
					else if(dunya.myMan.dokunmaSayi == 2){
						if(Man.canDoubleJump){
							Assets.playSound(Assets.doubleJumpSound);
						}
						
					}
					
					
					if(sayi ==1 && tutorialBoolean[0] && dunya.myMan.state == Man.STATE_RUN){
						sayi++;
					}
				} else {
					// An x exactly equal to Assets.sizeX falls into neither branch and is ignored.
					if(event.x > Assets.sizeX){
						dunya.myMan.touchState = Man.TOUCH_STATE_RIGHT_ONE_DOWN;
						Log.d("Down","Right Touch Down");
						// The slide sound plays once per press and is re-armed by the next
						// TOUCH_UP.
						if(!slideSoundPlayed){
							Assets.playSound(Assets.slideSound );
							slideSoundPlayed = true;
						}
					}
					}
			}

			// Any release on either side ends a slide and sets touchState to RIGHT_ONE_UP.
			if (event.type == TouchEvent.TOUCH_UP) {
				slideSoundPlayed = false;
				if(dunya.myMan.state == Man.STATE_SLIDE){
					dunya.myMan.state = Man.STATE_RUN;
				}

				if(event.x > Assets.sizeX){
					Log.d("Down","Right Touch Up");
				}
				dunya.myMan.touchState = Man.TOUCH_STATE_RIGHT_ONE_UP;
			}
		}

		// back key
		if (game.getInput().isKeyPressed(KeyEvent.KEYCODE_BACK)) {
			// The key handlers only set the state, so the rest of this frame's updateRunning still
			// runs and the panel appears on the next frame.
			state = GAME_PAUSED;
		}

		// menu key
		if (game.getInput().isKeyPressed(KeyEvent.KEYCODE_MENU)) {
			state = GAME_PAUSED;
		}
	}

	/**
	 * Runs one frame of play. The order matters: clocks first, then power-ups, then the time
	 * scale, input, the world update, the tutorial steps, the fall check, the layer scroll and
	 * finally forward motion.
	 */
	public void updateRunning(float deltaTime) {
		if(gamePaused){
			// On the first frame after a pause, the start time is moved forward by the pause
			// length. Example: started at T, paused at T + 2500 and resumed at T + 10000, the
			// start becomes T + 7500, so deltaZaman is 2500 and the countdown shows "2" again.
			gamePaused = false;
			pauseTimeTaken = false;
			oyunBaslangicZamani+=System.currentTimeMillis() - pauseTime;
			deltaZaman =( System.currentTimeMillis() -oyunBaslangicZamani);
		}else{
				
			deltaZaman =( System.currentTimeMillis() -oyunBaslangicZamani);
		}
		if(deltaZaman>0){
		// Shrinks by 2 * deltaTime of itself each frame, e.g. 4 at deltaTime 0.1 becomes 3.2. This
		// runs before deltaTime is scaled further down.
		scale-=deltaTime*2*scale;
		if(deltaZaman>1000 && !countdownStepDone[0]){
			scale=4;
			countdownStepDone[0] = true;
			Assets.playSoundLoud(Assets.countdownSingleSound);
		}
		if(deltaZaman>2000 && !countdownStepDone[1]){
			scale=4;
			countdownStepDone[1] = true;
			Assets.playSoundLoud(Assets.countdownSingleSound);
		}
		if(deltaZaman>3000 && !countdownStepDone[2]){
			scale=4;
			countdownStepDone[2] = true;
			Assets.playSoundLoud(Assets.countdownSingleSound);
		}
		if(deltaZaman>4000 && !countdownStepDone[3]){
			scale=4;
			countdownStepDone[3] = true;
			Assets.playSoundLoud(Assets.countdownEndSound);
		}
		// Hints begin at 6000 ms, one second after the start-word window ends.
		if(deltaZaman>6000 && !countdownStepDone[4]){
			stateTutorial = TUTORIAL_PLANT;
			countdownStepDone[4] = true;
		}
		
		}
		
		// Once the man is past tutorialLevelEnd + 500, managers1 is emptied again on every frame
		// after that.
		if(dunya.myMan.position.x> dunya.tutorialLevelEnd + 500){
			dunya.managers1.removeAll();
		}
// Each power-up block starts its timer once, guarded by powerUpStarted[0]. Ending it sets
// storeState to 0 and swaps in a fresh flag array, so the next power-up starts its own timer. The
// duration comes from storeItemProgress[n] / 20. Assigning to a long without a cast means that
// value is integral, so the division truncates. Example: progress 40 gives 2 * 5000 = 10000 ms,
// while progress 19 gives 0 and the power-up ends on the first check.
if(dunya.myMan.storeState == Man.STORE_STATE_REDPOTION){
	
	if(!powerUpStarted[0]){
		baslangicSuresi = System.currentTimeMillis();
		powerUpStarted[0] = true;
		
		toplamStoreItemSuresi = ( dunya.storeItemProgress[3] / 20) * 5000;
		Assets.playSoundLoud(Assets.powerupSound);
	}
	if( System.currentTimeMillis() - baslangicSuresi < toplamStoreItemSuresi){
		yavaslatmaKatsayisi = 0.6f;
		
		Assets.timerLoop.play();
	}else{
		yavaslatmaKatsayisi = 1f;
		dunya.myMan.storeState = Man.STORE_STATE_NOELEMENT;
		powerUpStarted = new boolean[1];
		Assets.timerLoop.stop();
		powerUpTimeSet = false;
	}
	
}

if(dunya.myMan.storeState == Man.STORE_STATE_BLUEPOTION){
if(!powerUpStarted[0]){
	baslangicSuresi = System.currentTimeMillis();
	powerUpStarted[0] = true;
	
	// Unlike the others, state 4 is measured in distance, not time: the limit counts steps of 25
	// x-units. Example: progress 40 gives 200, which is 5000 x-units past bluePotionStartX. hiz is
	// saved first so it can be restored when the distance is covered.
	toplamStoreItemSuresi = ( dunya.storeItemProgress[4] / 20) * 100;
	bluePotionStartX = dunya.myMan.position.x;
	yedekHiz = dunya.hiz;
	Assets.playSoundLoud(Assets.powerupSound);
	
}
// While inside the distance, hiz is forced to 14 and both collision flags are off; all three are
// restored in the else branch.
if( ((dunya.myMan.position.x/25) - (bluePotionStartX/25) ) < toplamStoreItemSuresi){
	yavaslatmaKatsayisi = 1.5f;
	dunya.hiz = 14f;
	dunya.carpisma= false;
	dunya.yesilCarpisma = false;
	Assets.timerLoop.play();
}else{
	yavaslatmaKatsayisi = 1f;
	dunya.myMan.storeState = Man.STORE_STATE_NOELEMENT;
	powerUpStarted = new boolean[1];
	dunya.hiz = yedekHiz;
	dunya.carpisma= true;
	dunya.yesilCarpisma = true;
	Assets.timerLoop.stop();
	powerUpTimeSet = false;
}
}
if(dunya.myMan.storeState == Man.STORE_STATE_MAGNET ){
 if(!powerUpStarted[0]){
	baslangicSuresi = System.currentTimeMillis();
	powerUpStarted[0] = true;
	
	toplamStoreItemSuresi = ( dunya.storeItemProgress[1] / 20) * 5000;
	Assets.playSoundLoud(Assets.powerupSound);
}
if(( System.currentTimeMillis()- baslangicSuresi) > toplamStoreItemSuresi){
	dunya.myMan.storeState = Man.STORE_STATE_NOELEMENT;
	powerUpStarted = new boolean[1];
	Assets.timerLoop.stop();
	powerUpTimeSet = false;
}else{
	Assets.timerLoop.play();
}
}
if(dunya.myMan.storeState == Man.STORE_STATE_GREENPOTION){
	
	if(!powerUpStarted[0]){
		baslangicSuresi = System.currentTimeMillis();
		powerUpStarted[0] = true;
		
		toplamStoreItemSuresi = ( dunya.storeItemProgress[5] / 20) * 5000;
		Assets.playSoundLoud(Assets.powerupSound);
	}
	if( System.currentTimeMillis() - baslangicSuresi < toplamStoreItemSuresi){
		Assets.timerLoop.play();
		// The green potion turns off only yesilCarpisma and leaves carpisma on, while immortality
		// turns off both.
		dunya.yesilCarpisma= false;
	}else{
		
	
		dunya.myMan.storeState = Man.STORE_STATE_NOELEMENT;
		powerUpStarted = new boolean[1];
		dunya.yesilCarpisma = true;
		Assets.timerLoop.stop();
		powerUpTimeSet = false;
	}
	
}
if (dunya.myMan.storeState == Man.STORE_STATE_IMMORTALITY) {

	if (!powerUpStarted[0]) {
		baslangicSuresi = System.currentTimeMillis();
		powerUpStarted[0] = true;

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
		if(dunya.myMan.storeState!=Man.STORE_STATE_NOELEMENT){
			// Remaining ms plus 1000 so the readout rounds up. Example: a 10000 ms total with 2300
			// ms used gives 8700, which shows as 8.
			powerUpTime = toplamStoreItemSuresi -(( System.currentTimeMillis() - baslangicSuresi)) +1000;
			Assets.timerLoop.play();
		}else
			Assets.timerLoop.stop();
		
		if(yavaslatmaKatsayisi<1)
			yavaslatmaKatsayisi+= yavaslatmaKatsayisi * deltaTime;
		 	// deltaTime is scaled only while the man is before x 1000, which slows the start. Red
		 	// and blue potions scale it again on the next line, so both scalings apply when the
		 	// two cases overlap.
		 	if(dunya.myMan.position.x <1000)
			deltaTime *= yavaslatmaKatsayisi;
		if(dunya.myMan.storeState == Man.STORE_STATE_BLUEPOTION||dunya.myMan.storeState == Man.STORE_STATE_REDPOTION)deltaTime *= yavaslatmaKatsayisi;
		 // The pause stone's box is kept 400 units left of the camera centre, at the screen's left
		 // edge.
		 pauseStoneBounds.lowerLeft.x = render.guiCam.position.x - 400;
		// Input is ignored while dead, in either plant state, or below y 115. The same y limit
		// also stops forward motion further down.
		if (!dunya.myMan.olu && dunya.myMan.state!=Man.STATE_PLANT_DEATH && dunya.myMan.state!=Man.STATE_PLANT_AUC && !(dunya.myMan.position.y < 115)) {
		updateInput(deltaTime);
		}
		// The world is stepped with the scaled deltaTime, so both slowdowns also affect the
		// world's own motion.
		dunya.update(deltaTime);
		// Steps advance by the man's x: 4500, then 6700, then tutorialLevelEnd + 500, then tutorialLevelEnd +
		// 3500. TUTORIAL_TEBRIKLER switches the screen state on the frame after it is reached.
		switch(stateTutorial){
		case TUTORIAL_PLANT:
			if(dunya.myMan.position.x > 4500){
				stateTutorial = TUTORIAL_IVY;
				Assets.playSoundLoud(Assets.powerupSound);
			}
			break;
		case TUTORIAL_IVY:
			if(dunya.myMan.position.x > 6700){
				stateTutorial = TUTORIAL_THREE;
				Assets.playSoundLoud(Assets.powerupSound);
			}
			break;
		case TUTORIAL_THREE:
			if(dunya.myMan.position.x > dunya.tutorialLevelEnd + 500){
				stateTutorial = TUTORIAL_FOUR;
				Assets.playSoundLoud(Assets.powerupSound);
			}
			break;
		case TUTORIAL_FOUR:
			if(dunya.myMan.position.x > dunya.tutorialLevelEnd + 3500){
				stateTutorial = TUTORIAL_TEBRIKLER;
				Assets.playSoundLoud(Assets.powerupSound);
			}
			break;
		case TUTORIAL_TEBRIKLER:
			state = GAME_TEBRIKLER;
			break;
		}
		
		// Only the state changes here. update's switch picks up GAME_OVER on the next frame, and
		// the rest of this frame still runs.
		if(dunya.myMan.position.y<-75){
			
			state = GAME_OVER;
		}
		// Arka Katman Scroll
		dunya.onKatman.update(deltaTime, render.guiCam.position.x);
		dunya.arkaKatman.update(deltaTime, render.guiCam.position.x);
		dunya.yerKatmani.update(deltaTime, render.guiCam.position.x);

		// Forward motion is a fixed hiz per frame, not per second. It is scaled only by
		// yavaslatmaKatsayisi in states 3 and 4, so speed depends on frame rate. Example: hiz 14
		// at 60 fps is 840 x-units a second. Camera and man move by the same amount, so the camera
		// keeps its offset.
		if (dunya.myMan.state != Man.STATE_TRAP_DEATH_RUNINTO && !(dunya.myMan.position.y < 115)) {
			if(dunya.myMan.storeState == Man.STORE_STATE_BLUEPOTION || dunya.myMan.storeState == Man.STORE_STATE_REDPOTION){
				render.guiCam.position.x += dunya.hiz * yavaslatmaKatsayisi;
				dunya.myMan.position.x += dunya.hiz * yavaslatmaKatsayisi;
			}else{
				render.guiCam.position.x += dunya.hiz;
				dunya.myMan.position.x += dunya.hiz;
			}
		}
		
		// In man states 3 and 4 hiz decays by 3 * deltaTime of itself each frame. The clamp
		// below keeps it from going negative when deltaTime * 3 exceeds 1.
		if(dunya.myMan.state == Man.STATE_PLANT_AUC || dunya.myMan.state == Man.STATE_PLANT_DEATH){
			dunya.hiz-=dunya.hiz*deltaTime*3;
		}
		if(dunya.hiz <0){
			dunya.hiz=0;
		}
	}

	/**
	 * Runs each paused frame. It keeps the clocks frozen, stops the power-up ticking and handles
	 * the three panel buttons.
	 */
	public void updatePaused() {
		gamePaused = true;
		if(!pauseTimeTaken){
			pauseTime=System.currentTimeMillis();
			pauseTimeTaken=true;
		}
		deltaZaman =pauseTime;
		deltaZaman1 = System.currentTimeMillis();
		// The loop is stopped here, and the next updateRunning starts it again while a power-up is
		// still active.
		if(dunya.myMan.storeState!=Man.STORE_STATE_NOELEMENT)
			Assets.timerLoop.stop();
		List < TouchEvent > touchEvents = game.getInput().getTouchEvents();			
		game.getInput().getKeyEvents();
		// All three boxes share a left edge 110 units left of the camera centre and differ only by
		// y.
		restartBounds.lowerLeft.x = render.guiCam.position.x - 110;
		resumeBounds.lowerLeft.x = render.guiCam.position.x - 110;
		quitBounds.lowerLeft.x = render.guiCam.position.x - 110;
		// This shifts the power-up start so that, after resume, elapsed time equals total minus
		// the last shown powerUpTime. powerUpTime carries an extra 1000 for the readout, which is
		// taken off again here. It is recomputed every paused frame, so the pause length itself
		// never counts.
		baslangicSuresi = System.currentTimeMillis() - (toplamStoreItemSuresi - powerUpTime + 1000);
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			render.guiCam.touchToWorld(touchPoint);
			if (event.type == TouchEvent.TOUCH_DOWN) {
			// The boxes are tested in the order resume, restart, quit. The first hit sets its
			// highlight and skips to the next event.
			if (OverlapTester.pointInRectangle(resumeBounds, touchPoint)) {
				Assets.playSound(Assets.buttonSound);
				dokunma1 = true;
				
				continue;
				}
			if (OverlapTester.pointInRectangle(restartBounds, touchPoint)) {
				Assets.playSound(Assets.buttonSound);
				dokunma2 = true;
				
				continue;
				}
			if (OverlapTester.pointInRectangle(quitBounds, touchPoint)) {
					Assets.playSound(Assets.buttonSound);
					Assets.timerLoop.stop();
					dokunma3 = true;
					
					continue;
				}
			}
			if (event.type == TouchEvent.TOUCH_UP) {
				dokunma1 = false;
				dokunma2 = false;
				dokunma3= false;	
				if (OverlapTester.pointInRectangle(resumeBounds, touchPoint)) {

					// gamePaused stays true, so the next updateRunning shifts the clock by the
					// pause length before counting again.
					state = GAME_RUNNING;
					return;
				}
				if (OverlapTester.pointInRectangle(restartBounds, touchPoint)) {
					// A fresh TutorialScreen runs the whole constructor again, which resets the
					// countdown, the power-ups and the tutorial steps.
					game.setScreen(new TutorialScreen(game));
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
	 * On the first game-over frame, reads stats row 1, adds this run's coins to the stored coins,
	 * keeps the larger of the score and the stored best, writes both back encrypted, and updates
	 * the play time and game count preferences. It then handles the three buttons. A stored value
	 * that does not decrypt to a whole number makes Integer.parseInt throw.
	 */
	private void updateGameOver(float deltaTime) {
		List < TouchEvent > touchEvents = game.getInput().getTouchEvents();			
		game.getInput().getKeyEvents();
		menuBounds.lowerLeft.x = render.guiCam.position.x - 296;
		storeBounds.lowerLeft.x = render.guiCam.position.x - 106;
		runAgainBounds.lowerLeft.x = render.guiCam.position.x + 82;
		
		if(!kontrol){
			StaticsItem staticsItem = staticsDatabaseHandler.getContact(1);
			
			int coins = dunya.altinSayisi;
			Assets.timerLoop.stop();
			
			// Example: 15 coins this run and 100 stored gives 115.
			coins+=Integer.parseInt(Assets.decryptWithDiez(staticsItem.getCoins()));
			int storedBest = Integer.parseInt(Assets.decryptWithDiez(staticsItem.getBest()));
			// Example: a stored best of 1200 and a score of 900 keeps 1200, while a score of 1500
			// replaces it.
			if(dunya.puan > storedBest){
				best = dunya.puan;
			}
			else{
				best = Integer.parseInt(Assets.decryptWithDiez(staticsItem.getBest()));
			}
			staticsDatabaseHandler.updateContact(new StaticsItem(1,Assets.encryptWithDiez(""+coins),Assets.encryptWithDiez(""+best)));
			
			// The bracketed sum is worked out as a long before it is appended to the string.
			// Example: a run of 10000 ms plus a stored 50000 writes "60000".
			Assets.preferences.put("toplamsure","" + (System.currentTimeMillis() - oyunBaslangicZamani + sharedToplamOyunSuresi));
			// The game count goes up by one from the value read in the constructor.
			Assets.preferences.put("oyunsayisi", "" + (oyunSayisi + 1));
			
			kontrol = true;
		}
		
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);
			render.guiCam.touchToWorld(touchPoint);
			if (event.type == TouchEvent.TOUCH_DOWN) {
			if (OverlapTester.pointInRectangle(menuBounds, touchPoint)) {
				Assets.playSound(Assets.buttonSound);
				dokunma2 = true;
				continue;
				}
			if (OverlapTester.pointInRectangle(storeBounds, touchPoint)) {
				Assets.playSound(Assets.buttonSound);
				dokunma1 = true;
				
				continue;
				}
			if (OverlapTester.pointInRectangle(runAgainBounds, touchPoint)) {
					Assets.playSound(Assets.buttonSound);
					dokunma3 = true;
					
					continue;
				}
			}
			if (event.type == TouchEvent.TOUCH_UP) {
				dokunma2 = false;
				dokunma1 = false;
				dokunma3= false;	
				if (OverlapTester.pointInRectangle(menuBounds, touchPoint)) {

					game.setScreen(new MenuEkrani(game));
					 return;
				}
				if (OverlapTester.pointInRectangle(storeBounds, touchPoint)) {
					// The store screen depends on the language. Any other value returns without
					// leaving this screen.
					if(language == 1){
						game.setScreen(new StoreEkrani(game));
						return;
					}else if(language == 2){
						game.setScreen(new StoreScreen(game));
						return;
					}
					return;
				}
				if (OverlapTester.pointInRectangle(runAgainBounds, touchPoint)) {
					game.setScreen(new TutorialScreen(game));
					return;
				}
			}
		
		}
	}

	/**
	 * The start time is reset on every story frame, so the countdown begins only when the story
	 * ends. Each release moves one frame forward and story stops at 4. The switch to running
	 * happens at the start of the next call, after the fourth frame has been drawn once more.
	 */
	public void updateStory(float deltaTime) {
		List < TouchEvent > touchEvents = game.getInput().getTouchEvents();
		oyunBaslangicZamani = System.currentTimeMillis();
		if (story == 4) {
			state = GAME_RUNNING;
		}
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			touchPoint.set(event.x, event.y);

			if (event.type == TouchEvent.TOUCH_DOWN) {
				render.guiCam.touchToWorld(touchPoint);
			}
			if (event.type == TouchEvent.TOUCH_UP) {
				Assets.playSound(Assets.buttonSound);
				story++;
				if (story >= 4)
					story = 4;
			}
		}
	}
	
	/**
	 * Builds a banner AdView in a RelativeLayout with top gravity, starts loading an ad, and adds
	 * the layout to the game window over the existing content.
	 */
	public void AddAd(){
		Window win = glGame.getWindow();
		
		RelativeLayout adsLayout = new RelativeLayout(glGame);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.FILL_PARENT);
	
        adsLayout.setGravity(Gravity.TOP);
		AdView adView = new AdView(glGame, AdSize.BANNER,"YOUR_AD_UNIT_ID");
        adsLayout.addView(adView);

		// Start loading the ad in the background.
		adView.loadAd(new AdRequest());
		win.addContentView(adsLayout, params);
	}

}
