/*
 * Builds the game's shared graphics, text renderers, music and sounds once and keeps them in
 * public static fields that every screen reads directly. load must run first: it seeds absent
 * preference keys with "0", creates a Texture per image file, cuts TextureRegions and Animation
 * frames out of each sheet, sets up the text renderers and audio, then logs how long it took.
 * reload later re-uploads every texture load created and reloads the text renderers, while load2
 * re-uploads three sheets and rebuilds a few of their regions. preferences must be assigned before
 * load, and the sound and encrypt/decrypt helpers work on the fields set here.
 */
package com.selsatia.escapefromrikon;

import android.util.Log;

import com.selsatia.androidgames.framework.Music;
import com.selsatia.androidgames.framework.Sound;
import com.selsatia.androidgames.framework.gl.Animation;
import com.selsatia.androidgames.framework.gl.Font;
import com.selsatia.androidgames.framework.gl.Texture;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.impl.GLGame;
import com.selsatia.escapefromrikon.database.SecurePreferences;
import com.selsatia.opengl.text.GLTextTurkish;
import com.selsatia.opengl.text.GLTextTurkish2;

/**
 * All members are static, so there is one shared set of assets per process, and any code that kept
 * an old region object still holds it after load2 replaces the field.
 */
public final class Assets {
	// font
	public static Font font;
	/**
	 * Three renderers of the same font.otf at sizes 60, 40 and 23; reload repeats each load call
	 * with the same arguments, so a size changed here must also be changed there.
	 */
	public static GLTextTurkish glTextSize60;
	public static GLTextTurkish glTextSize40;
	public static GLTextTurkish glTextSize23;
	/**
	 * Created only when tutorialPassed reads 0 during load; in every other case this field stays
	 * null, and reload checks the same preference before touching it.
	 */
	public static GLTextTurkish2 tutorialGlText;

	// ortak
	public static Texture menuButtons, ground, arrow, menu2, menu3,
			dilBackGraund;
	/**
	 * Each region is a rectangle inside one of the textures below, given as offset then size in
	 * pixels; regions are cut in load and a few are rebuilt by load2.
	 */
	public static TextureRegion dilBackGraundRegion, outOfPrison,
			scoreRegion, parallaxRegion, scoresRegion, groundRegion, arrowRegion,
			diamondRegion, pauseRegion, pauseStoneRegion, restart1Region,
			restart2Region, runAgainButton1Region, runAgainButton2Region,
			resume1Region, resume2Region, menuButton1Region, menuButton2Region,
			quit1Region, quit2Region, gameOverScreenRegion,

			// menu
			menuMarket1Region, menuMarket2Region, menuSkorlar1Region,
			menuSkorlar2Region,

			chameleon1Region, chameleon2Region, chameleon3Region, skyRegion,

			islandRegion, seaRegion, bgRegion, bgRegion2, bgRegion4,

			// gamelogo
			gamelogoRegion,

			// cave
			deathSignRegion, sunSignRegion, giraffeSignRegion, monsters1Region,
			upperPart1Region, upperPart2Region, upperPart3Region,
			upperPart4Region, tileBgRegion, tileGroundRegion,

			// titles
			menuSettings1Region, menuSettings2Region, menuScores1Region,
			menuScores2Region,

			// platforms
			ivyRegion, platformGreenShortRegion, longGreenRegion,

			longPlat1Region, longPlat2Region, caveShort1Region,
			caveShort2Region,

			// coins
			coinCollectedRegion,

			// powerups
			bluePotionRegion, redPotionRegion, greenPotionRegion,
			magnetRegion, doubleJumpRegion, scullRegion, skullBorderRegion,
			doublejumpBorderRegion, greenPotionBorderRegion, magnetBorderRegion,
			redPotionBorderRegion, bluePotionBorderRegion,

			// items
			torchRegion, hourRegion,

			// rollover
			buy1Region, buy2Region,

			// constRegions
			tveelogoRegion, storyBoardFrame1, storyBoardFrame2,
			storyBoardFrame3, storyBoardFrame4,

			// drawable buttons
			satinAl1Region, satinAl2Region, bastanBasla1Region,
			bastanBasla2Region, cikis1Region, cikis2Region, devam1Region,
			devam2Region, back2Region, back1Region,
			storeRegion, store2Region, buyAdFree1, buyAdFree2,
			reklamsizVersiyon1, reklamsizVersiyon2, altinSatinAl1,
			altinSatinAl2, buyCoins1, buyCoins2, menuAyarlar1Region,
			menuAyarlar2Region, menuCikis1Region, menuCikis2Region,
			menuBasla1Region, menuBasla2Region, storeButton1Region,
			storeButton2Region, purchaseItem1, purchaseItem2, purchaseItem3,
			purchaseItem4, noMoreCoinsRegion, informationRegion, menuRun1Region,
			menuRun2Region, menuStore1Region, menuStore2Region, geri1Region,
			geri2Region, menuExit1Region, menuExit2Region, tekrar1Region,
			tekrar2Region, islandAndSea, clouds, down1Region, down2Region,
			up1Region, up2Region, market1Region, market2Region, languageRegion,
			eng1Region, eng2Region, tur1Region, tur2Region,
			upperTilePart1Region, upperTilePart2Region, upperTilePart3Region,
			groundPart1Region, groundPart2Region, groundPart5Region,
			beginGroundRegion, bgLayerBeginRegion,
			bgLayerEndRegion, endPart1Region, endGroundRegion;

	// game start
	public static TextureRegion startRegion;

	// animations
	public static Animation runAnim, jumpAnim, doubleJumpAnim, coinAnim,
			glitterAnim, plantDeathAnim, trapAnim, plantAucAnim,
			deathTrapRunIntoAnim, plantGreenAnim, ivyAnim, bluePotionAnim,
			redPotionAnim, slideAnimBegin, slideAnim, slideAnimEnd, immortalityAnim,
			magnetAnim, diamondAnim, menuLogoAnim, chameleonAnim, greenPotionAnim;

	// sound
	public static Music menuMusic, gameTheme, timerLoop;

	public static Sound coinSound, jumpSound, doubleJumpSound, slideSound, slideNoiseSound,
			powerupSound, countdownSingleSound, countdownEndSound,
			buttonSound, clickSound, highJumpSound, deathPlantSound, hitSound, deathSpearsSound,
			buySound;

	/**
	 * Not assigned anywhere in this class.
	 */
	public static int sizeX, sizeY;

	// textures
	public static Texture gameLogo, tveeLogo, items, bg1, bg2, bg3, bg4,
			behind1, behind2, behind3,
			spriteSheet, spriteSheet2, storePauseSpriteSheet, gameStart, jump,
			doubleJump, coin, glitter, plantGreen, trap, plantDeath,
			plantAuc, deathTrapRunInto, scoresTexture, guiTurkish, cavePart1,
			cavePart2, cavePart3, cavePart4, storyBoard1, storyBoard2, cavernElements,
			ivyTexture1, ivyTexture2, elementsShiny1, elementsShiny2, menuLogos, slideAnimTexture,
			menuAndStoreButtons;
	/**
	 * Both regions come from load: beginPart1Region from cavePart1, menuWithoutButtonsRegion from
	 * menuLogos.
	 */
	public static TextureRegion beginPart1Region, menuWithoutButtonsRegion;

	/**
	 * Holds System.nanoTime() from the start of load; read only by the timing log at its end.
	 */
	static long time;

	// gameplay
	public static String key = "YOUR_SECRET_KEY";

	/**
	 * Every asset field is null until this runs, and reload, load2 and the play helpers all call
	 * methods on fields assigned here. Work happens in a fixed order: preference defaults first,
	 * then logos and fonts, backgrounds, menus, sprite sheets, animations, and audio last. Some
	 * regions are built from other regions (chameleonAnim uses the chameleon regions), so those
	 * must be assigned before the animation that lists them.
	 */
	public static void load(GLGame game) {
		// Starting the clock here lets the final log cover preference seeding as well as every
		// texture and audio file.
		time = System.nanoTime();
		// preferences
		if (preferences.getString("ilkacilis") == null)
			preferences.put("ilkacilis", "0");
		// A key whose getString result is null is written as "0"; a key that already holds any
		// value, numeric or not, is left as it is, so running load again never resets stored
		// progress.
		if (preferences.getString("toplamsure") == null)
			preferences.put("toplamsure", "0");
		if (preferences.getString("oyunsayisi") == null)
			preferences.put("oyunsayisi", "0");
		// This default has to be in place before the parse further down: with no stored value,
		// getString would give null and Integer.parseInt(null) throws NumberFormatException.
		if (preferences.getString("tutorialPassed") == null)
			preferences.put("tutorialPassed", "0");
		if (preferences.getString("besbinaltin") == null)
			preferences.put("besbinaltin", "0");

		// logo assets
		tveeLogo = new Texture(game, "logo3.png");
		gameLogo = new Texture(game, "logo.png");
		ground = new Texture(game, "grounds.png");

		// Only the 499 by 122 rectangle at the top-left of grounds.png is used.
		groundRegion = new TextureRegion(ground, 0, 0, 499, 122);
		// Both logos fill a full 800 by 480 rectangle, the same size used by the other full-screen
		// regions such as skyRegion and the storyboard frames.
		gamelogoRegion = new TextureRegion(gameLogo, 0, 0, 800, 480);
		tveelogoRegion = new TextureRegion(tveeLogo, 0, 0, 800, 480);

		arrow = new Texture(game, "arrow.png");
		arrowRegion = new TextureRegion(arrow, 0, 0, 55, 43);

		// font object
		glTextSize60 = new GLTextTurkish(game.getGLGraphics().getGL(), game
				.getAssets());
		// Each renderer loads the same font file at its own size; the trailing arguments are
		// identical for all four renderers here and in reload.
		glTextSize60.load("font.otf", 60, 2, 2);
		glTextSize40 = new GLTextTurkish(game.getGLGraphics().getGL(), game
				.getAssets());
		glTextSize40.load("font.otf", 40, 2, 2);
		glTextSize23 = new GLTextTurkish(game.getGLGraphics().getGL(), game
				.getAssets());
		glTextSize23.load("font.otf", 23, 2, 2);
		// The tutorial renderer is made only while tutorialPassed is 0, so after that preference
		// changes, a later launch skips this font load entirely.
		if (Integer.parseInt(Assets.preferences.getString("tutorialPassed")) == 0) {
			tutorialGlText = new GLTextTurkish2(game.getGLGraphics().getGL(),
					game.getAssets());
			tutorialGlText.load("font.otf", 40, 2, 2);
		}

		// bg - screen assets
		bg1 = new Texture(game, "bg/bg1.png");
		bg2 = new Texture(game, "bg/bg2.png");
		bg3 = new Texture(game, "bg/bg3.png");
		bg4 = new Texture(game, "bg/bg4.png");
		// bgRegion and bgRegion2 are stacked in bg1: the second starts at y 481, one pixel below
		// the 480-pixel first. bg2 and bg3 get no region here but are still reloaded in reload.
		bgRegion = new TextureRegion(bg1, 0, 0, 799.5f, 480);
		bgRegion2 = new TextureRegion(bg1, 0, 481, 799.5f, 480);
		bgRegion4 = new TextureRegion(bg4, 0, 0, 799.5f, 480);

		// menu buttons
		menuButtons = new Texture(game, "menu/menuButtons.png");
		// Regions with names ending in 1 and 2 come in pairs of equal size at different offsets;
		// for example menuAyarlar1Region and menuAyarlar2Region are both 134 by 51, at y 94 and y
		// 146, which is 94 + 51 + 1.
		menuAyarlar1Region = new TextureRegion(menuButtons, 0, 94, 134, 51);
		menuAyarlar2Region = new TextureRegion(menuButtons, 0, 146, 134, 51);
		menuBasla1Region = new TextureRegion(menuButtons, 253, 45, 96, 52);
		menuBasla2Region = new TextureRegion(menuButtons, 135, 186, 96, 52);
		menuCikis1Region = new TextureRegion(menuButtons, 246, 145, 84, 52);
		menuCikis2Region = new TextureRegion(menuButtons, 350, 47, 84, 52);
		menuExit1Region = new TextureRegion(menuButtons, 232, 198, 70, 46);
		menuExit2Region = new TextureRegion(menuButtons, 341, 100, 70, 46);
		menuMarket1Region = new TextureRegion(menuButtons, 138, 45, 114, 46);
		menuMarket2Region = new TextureRegion(menuButtons, 135, 94, 114, 46);
		menuRun1Region = new TextureRegion(menuButtons, 435, 47, 61, 47);
		menuRun2Region = new TextureRegion(menuButtons, 331, 147, 61, 47);
		menuScores1Region = new TextureRegion(menuButtons, 273, 0, 110, 44);
		menuScores2Region = new TextureRegion(menuButtons, 135, 141, 110, 44);
		menuSettings1Region = new TextureRegion(menuButtons, 0, 0, 137, 46);
		menuSettings2Region = new TextureRegion(menuButtons, 0, 47, 137, 46);
		menuSkorlar1Region = new TextureRegion(menuButtons, 0, 198, 134, 44);
		menuSkorlar2Region = new TextureRegion(menuButtons, 138, 0, 134, 44);
		menuStore1Region = new TextureRegion(menuButtons, 250, 98, 90, 46);
		menuStore2Region = new TextureRegion(menuButtons, 384, 0, 90, 46);

		// menu background
		menu2 = new Texture(game, "menu/menu2.png");
		// The chameleon cells sit to the right of the 800-wide sky: x 801 is 800 plus a one-pixel
		// gap, and x 849 is 801 + 47 + 1; chameleon3Region is the cell below, at y 89 (88 + 1).
		chameleon1Region = new TextureRegion(menu2, 801, 0, 47, 88);
		chameleon2Region = new TextureRegion(menu2, 849, 0, 47, 88);
		chameleon3Region = new TextureRegion(menu2, 801, 89, 47, 88);
		skyRegion = new TextureRegion(menu2, 0, 0, 800, 480);

		menu3 = new Texture(game, "menu/menu3.png");
		// The sea strip takes rows 0 to 147 of menu3.png and the island starts one row further
		// down, at y 149.
		islandRegion = new TextureRegion(menu3, 0, 149, 477, 301);
		seaRegion = new TextureRegion(menu3, 0, 0, 800, 148);

		// dil secim
		dilBackGraund = new Texture(game, "languageBg.png");
		dilBackGraundRegion = new TextureRegion(dilBackGraund, 0, 0, 800, 480);

		// spriteSheet
		spriteSheet = new Texture(game, "spriteSheet.png");
		// Offsets and sizes are floats, and several are fractional, such as 710.5 and 42.5; the
		// cell grid here is irregular, so each region must be edited against the sheet itself.
		platformGreenShortRegion = new TextureRegion(spriteSheet, 367, 236,
				183, 44);
		greenPotionRegion = new TextureRegion(spriteSheet, 710.5f, 43, 59, 65);
		redPotionRegion = new TextureRegion(spriteSheet, 474.5f, 280, 59, 65);
		bluePotionRegion = new TextureRegion(spriteSheet, 558.5f, 149, 59, 65);
		magnetRegion = new TextureRegion(spriteSheet, 596, 92, 74, 57);
		scullRegion = new TextureRegion(spriteSheet, 596, 43, 114, 49);
		doubleJumpRegion = new TextureRegion(spriteSheet, 367, 369, 66, 74);
		caveShort1Region = new TextureRegion(spriteSheet, 0, 457, 184, 43);
		caveShort2Region = new TextureRegion(spriteSheet, 596, 0, 184, 43);
		coinCollectedRegion = new TextureRegion(spriteSheet, 367, 131,
				191, 104.5f);
		ivyRegion = new TextureRegion(spriteSheet, 0, 86, 367, 326);
		longPlat1Region = new TextureRegion(spriteSheet, 0, 0, 368, 42.5f);
		longPlat2Region = new TextureRegion(spriteSheet, 0, 43, 368, 43);
		pauseStoneRegion = new TextureRegion(spriteSheet, 367, 280, 107, 89);
		scoreRegion = new TextureRegion(spriteSheet, 368, 0, 228, 131);
		longGreenRegion = new TextureRegion(spriteSheet, 0, 413, 363, 43.5f);

		// spriteSheet2
		spriteSheet2 = new Texture(game, "spriteSheet2.png");
		// Most border regions are 408 by 106, while magnetBorderRegion is 410 by 105 and
		// skullBorderRegion 415 by 107, so they cannot be swapped for one another without a size
		// change at the draw site.
		bluePotionBorderRegion = new TextureRegion(spriteSheet2, 0, 212, 408,
				106);
		buy2Region = new TextureRegion(spriteSheet2, 818, 151, 96, 91);
		buy1Region = new TextureRegion(spriteSheet2, 572, 414, 96, 91);
		doublejumpBorderRegion = new TextureRegion(spriteSheet2, 0, 318, 408,
				106);
		greenPotionBorderRegion = new TextureRegion(spriteSheet2, 416, 0, 408,
				106);
		informationRegion = new TextureRegion(spriteSheet2, 408, 213, 362, 140);
		languageRegion = new TextureRegion(spriteSheet2, 0, 424, 368, 406);
		magnetBorderRegion = new TextureRegion(spriteSheet2, 0, 107, 410, 105);
		noMoreCoinsRegion = new TextureRegion(spriteSheet2, 408, 353, 268, 61);
		redPotionBorderRegion = new TextureRegion(spriteSheet2, 410, 107, 408,
				106);
		satinAl1Region = new TextureRegion(spriteSheet2, 824, 68, 153, 83);
		satinAl2Region = new TextureRegion(spriteSheet2, 368, 561, 153, 83);
		skullBorderRegion = new TextureRegion(spriteSheet2, 0, 0, 415, 107);

		// storeandpausescreen Screen
		storePauseSpriteSheet = new Texture(game, "storePauseSpriteSheet.png");
		// back1Region and back2Region sit side by side: 909.5 is 800.5 plus the 109-pixel width.
		back1Region = new TextureRegion(storePauseSpriteSheet, 800.5f, 414.0f,
				109.0f, 40.0f);
		back2Region = new TextureRegion(storePauseSpriteSheet, 909.5f, 414.0f,
				109.0f, 40.0f);
		gameOverScreenRegion = new TextureRegion(storePauseSpriteSheet, 0,
				480.2f, 570, 350);
		menuButton1Region = new TextureRegion(storePauseSpriteSheet, 232.5f,
				899.0f, 169.0f, 68.5f);
		menuButton2Region = new TextureRegion(storePauseSpriteSheet, 800.5f,
				345.0f, 169.0f, 68.5f);
		pauseRegion = new TextureRegion(storePauseSpriteSheet, 570, 480.3f, 361,
				448);
		quit1Region = new TextureRegion(storePauseSpriteSheet, 408.0f,
				830.0f, 162.0f, 69.0f);
		quit2Region = new TextureRegion(storePauseSpriteSheet, 401.0f,
				899.0f, 162.0f, 69.0f);
		restart1Region = new TextureRegion(storePauseSpriteSheet, 800.2f, 0,
				210.0f, 69.0f);
		restart2Region = new TextureRegion(storePauseSpriteSheet, 800.2f, 69.0f,
				210.0f, 69.0f);
		resume1Region = new TextureRegion(storePauseSpriteSheet, 800.0f, 138.0f,
				198.0f, 69.0f);
		resume2Region = new TextureRegion(storePauseSpriteSheet, 800.0f, 207.0f,
				198.0f, 69.0f);

		// runAgainButton1Region and runAgainButton2Region are stacked: 899 is 830 plus the 68.8
		// height, rounded, plus a small gap.
		runAgainButton1Region = new TextureRegion(storePauseSpriteSheet, 0,
				830.0f, 232, 68.8f);
		runAgainButton2Region = new TextureRegion(storePauseSpriteSheet, 0,
				899.0f, 232, 68.8f);
		storeButton2Region = new TextureRegion(storePauseSpriteSheet, 232.0f,
				830.0f, 175.5f, 69.0f);
		// store2Region is the whole 800 by 480 top-left area of the sheet; the buttons above lie
		// outside it, at x 800 and beyond or y 480 and beyond.
		store2Region = new TextureRegion(storePauseSpriteSheet, 0, 0, 800, 480);

		storeButton1Region = new TextureRegion(storePauseSpriteSheet, 800.5f,
				276.0f, 176.0f, 69.0f);
				
		// scoreTexture
		scoresTexture = new Texture(game, "scoreTexture.png");
		// load2 uploads scoreTexture again and reassigns scoresRegion. diamondRegion keeps this
		// texture object, which load2 and reload both reload.
		scoresRegion = new TextureRegion(scoresTexture, 0, 0, 800, 480);
		// The diamond cell starts at x 801, one pixel to the right of the 800-wide scoresRegion.
		diamondRegion = new TextureRegion(scoresTexture, 801, 0, 48, 84);

		guiTurkish = new Texture(game, "guiTurkish.png");
		// guiTurkish pairs are again equal-size cells; bastanBasla2Region sits at y 69, directly
		// under the 68-high first cell plus one pixel.
		bastanBasla1Region = new TextureRegion(guiTurkish, 0, 0, 274, 68);
		bastanBasla2Region = new TextureRegion(guiTurkish, 0, 69, 274, 68);

		cikis1Region = new TextureRegion(guiTurkish, 0, 345, 169, 68);
		cikis2Region = new TextureRegion(guiTurkish, 196, 207, 169, 68);
		devam1Region = new TextureRegion(guiTurkish, 275, 0, 211, 68);
		devam2Region = new TextureRegion(guiTurkish, 275, 69, 211, 68);
		down1Region = new TextureRegion(guiTurkish, 0, 455, 82, 17);
		down2Region = new TextureRegion(guiTurkish, 0, 473, 82, 17);
		geri1Region = new TextureRegion(guiTurkish, 0, 414, 108, 40);
		geri2Region = new TextureRegion(guiTurkish, 196, 276, 108, 40);
		market1Region = new TextureRegion(guiTurkish, 0, 207, 195, 68);
		market2Region = new TextureRegion(guiTurkish, 0, 276, 195, 68);
		tekrar1Region = new TextureRegion(guiTurkish, 0, 138, 250, 68);
		tekrar2Region = new TextureRegion(guiTurkish, 251, 138, 249, 68);
		up1Region = new TextureRegion(guiTurkish, 196, 317, 82, 17);
		up2Region = new TextureRegion(guiTurkish, 170, 345, 82, 17);

		// cave1 still
		cavePart1 = new Texture(game, "cavePart1.png");
		// Several cavePart1 regions use fractional offsets (.5f) and widths (426.5f, 347.5f,
		// 276.5f); any change must keep each rectangle inside the cell it was cut for.
		beginPart1Region = new TextureRegion(cavePart1, 428, 0, 347, 387);
		beginGroundRegion = new TextureRegion(cavePart1, 0, 0, 426.5f, 92);
		bgLayerBeginRegion = new TextureRegion(cavePart1, 349, 388, 276.5f, 387);
		bgLayerEndRegion = new TextureRegion(cavePart1, 627.5f, 388, 276.5f, 387);
		deathSignRegion = new TextureRegion(cavePart1, 349, 186, 76, 88);
		endPart1Region = new TextureRegion(cavePart1, .5f, 186, 347.5f, 387);
		endGroundRegion = new TextureRegion(cavePart1, .5f, 93, 426.5f, 92);
		giraffeSignRegion = new TextureRegion(cavePart1, 0, 574, 93, 106);

		// cave2 still and faraway
		cavePart2 = new Texture(game, "cavePart2.png");
		// The 799.5-wide strips are stacked with one-pixel gaps: groundPart1Region at y 268 (267 +
		// 1), groundPart2Region at 452 (268 + 183 + 1), upperTilePart1Region at 636,
		// upperTilePart3Region at 744 and tileGroundRegion at 852.
		groundPart1Region = new TextureRegion(cavePart2, 0, 268, 799.5f, 183);
		groundPart2Region = new TextureRegion(cavePart2, 0, 452, 799.5f, 183);
		monsters1Region = new TextureRegion(cavePart2, 802, 0, 146, 99);
		sunSignRegion = new TextureRegion(cavePart2, 802, 100, 89, 74);
		tileGroundRegion = new TextureRegion(cavePart2, 0, 852, 799.5f, 92);
		upperPart1Region = new TextureRegion(cavePart2, 1.5f, 0, 799.5f, 267);
		upperTilePart1Region = new TextureRegion(cavePart2, 0, 636, 799.5f, 107);
		upperTilePart3Region = new TextureRegion(cavePart2, 0, 744, 799.5f, 107);

		cavePart3 = new Texture(game, "cavePart3.png");
		// upperPart4Region takes rows 0 to 351 and upperPart3Region starts at y 353, again one row
		// past its neighbour.
		upperPart3Region = new TextureRegion(cavePart3, 1, 353, 799.5f, 347);
		upperPart4Region = new TextureRegion(cavePart3, 0, 0, 799.5f, 352);

		cavePart4 = new Texture(game, "cavePart4.png");
		// Stacked the same way: 0 to 478, then y 480 for 332 rows, then y 813 (480 + 332 + 1).
		tileBgRegion = new TextureRegion(cavePart4, 0, 0, 799.5f, 479);
		upperPart2Region = new TextureRegion(cavePart4, 0, 480, 799.5f, 332);
		upperTilePart2Region = new TextureRegion(cavePart4, 0, 813, 799.5f, 182);

		storyBoard1 = new Texture(game, "storyBoard1.png");
		// Each storyboard texture holds two full-screen frames, one at y 0 and one at y 480.
		storyBoardFrame1 = new TextureRegion(storyBoard1, 0, 0, 800, 480);
		storyBoardFrame2 = new TextureRegion(storyBoard1, 0, 480, 800, 480);

		storyBoard2 = new Texture(game, "storyBoard2.png");
		storyBoardFrame3 = new TextureRegion(storyBoard2, 0, 0, 800, 480);
		storyBoardFrame4 = new TextureRegion(storyBoard2, 0, 480, 800, 480);

		cavernElements = new Texture(game, "cavernElements.png");
		// load2 rebuilds these four purchase regions with whole-pixel offsets and sizes (168, 92,
		// 76) in place of the fractional values used here.
		purchaseItem1 = new TextureRegion(cavernElements, 431, 168.5f, 79, 59);
		purchaseItem2 = new TextureRegion(cavernElements, 431, 92.5f, 134, 75.5f);
		purchaseItem3 = new TextureRegion(cavernElements, 245, 92, 186, 115);
		purchaseItem4 = new TextureRegion(cavernElements, 0, 92, 245, 112);
		groundPart5Region = new TextureRegion(cavernElements, 0, 0, 799.5f,
				92f);

		hourRegion = new TextureRegion(cavernElements, 510, 168, 54, 70);
		torchRegion = new TextureRegion(cavernElements, 565, 92, 73, 147);

		menuAndStoreButtons = new Texture(game, "menuAndStoreButtons.png");

		// altinSatinAl1 and altinSatinAl2 share x 396 and size 138 by 58, one above the other at y
		// 329 and y 388.
		altinSatinAl1 = new TextureRegion(menuAndStoreButtons, 396, 329,
				138.0f, 58.0f);
		altinSatinAl2 = new TextureRegion(menuAndStoreButtons, 396, 388,
				138.0f, 58.0f);
		buyAdFree1 = new TextureRegion(menuAndStoreButtons, 801.0f, 0,
				115.0f, 196.0f);
		buyAdFree2 = new TextureRegion(menuAndStoreButtons, 801.0f, 197.0f,
				115.0f, 196.0f);
		buyCoins1 = new TextureRegion(menuAndStoreButtons, 396, 447, 114, 58);
		buyCoins2 = new TextureRegion(menuAndStoreButtons, 535, 329, 114, 58);
		clouds = new TextureRegion(menuAndStoreButtons, 917, 0, 104, 42);
		// islandAndSea takes the top 800 by 328 of the sheet; the button regions start at y 329
		// below it or at x 801 and beyond beside it.
		islandAndSea = new TextureRegion(menuAndStoreButtons, 0, 0, 800, 328);
		reklamsizVersiyon1 = new TextureRegion(menuAndStoreButtons, 0, 329,
				197.0f, 170.0f);
		reklamsizVersiyon2 = new TextureRegion(menuAndStoreButtons, 198.0f,
				329.0f, 197.0f, 170.0f);

		// gamestart
		gameStart = new Texture(game, "gameStart.png");
		// outOfPrison starts at y 481, below the full-screen startRegion in the same texture.
		outOfPrison = new TextureRegion(gameStart, 0, 481, 226, 447);
		startRegion = new TextureRegion(gameStart, 0, 0, 799.5f, 480);
		
		// sprite sheet
		items = new Texture(game, "runlast.png");
		// Cells lie on a 95 by 106 pitch, a 94 by 105 cell plus one pixel, so column 2, row 1
		// starts at (190, 106). The 24 frames are listed in a fixed order that is not row by row,
		// so frames must be edited by position in this list, not by place on the sheet.
		runAnim = new Animation(0.025f, new TextureRegion(items, 0, 0, 94, 105),
				new TextureRegion(items, 95, 212, 94, 105), new TextureRegion(items,
						475, 106, 94, 105), new TextureRegion(items, 665, 0, 94, 105),
				new TextureRegion(items, 570, 106, 94, 105), new TextureRegion(items,
						475, 212, 94, 105), new TextureRegion(items, 760, 0, 94, 105),
				new TextureRegion(items, 665, 106, 94, 105), new TextureRegion(items,
						570, 212, 94, 105), new TextureRegion(items, 95, 0, 94, 105),
				new TextureRegion(items, 0, 106, 94, 105), new TextureRegion(items,
						95, 106, 94, 105), new TextureRegion(items, 190, 0, 94, 105),
				new TextureRegion(items, 285, 0, 94, 105), new TextureRegion(items,
						190, 106, 94, 105), new TextureRegion(items, 380, 0, 94, 105),
				new TextureRegion(items, 285, 106, 94, 105), new TextureRegion(items,
						380, 106, 94, 105), new TextureRegion(items, 0, 212, 94, 105),
				new TextureRegion(items, 190, 212, 94, 105), new TextureRegion(items,
						285, 212, 94, 105), new TextureRegion(items, 380, 212, 94, 105),
				new TextureRegion(items, 475, 0, 94, 105), new TextureRegion(items,
						570, 0, 94, 105));

		jump = new Texture(game, "jumps2.png");
		// Cells lie on a 90 by 115 pitch (89 by 114 plus one pixel), from x 0 to x 900 across
		// three rows at y 0, 115 and 230.
		jumpAnim = new Animation(0.0302f, new TextureRegion(jump, 0, 0, 89,
				114), new TextureRegion(jump, 90, 230, 89, 114),
				new TextureRegion(jump, 630, 115, 89, 114), new TextureRegion(jump,
						540, 230, 89, 114), new TextureRegion(jump, 810, 0, 89, 114),
				new TextureRegion(jump, 720, 115, 89, 114), new TextureRegion(jump,
						630, 230, 89, 114), new TextureRegion(jump, 900, 0, 89, 114),
				new TextureRegion(jump, 810, 115, 89, 114), new TextureRegion(jump,
						90, 0, 89, 114), new TextureRegion(jump, 0, 115, 89, 114),
				new TextureRegion(jump, 90, 115, 89, 114), new TextureRegion(jump,
						180, 0, 89, 114), new TextureRegion(jump, 270, 0, 89, 114),
				new TextureRegion(jump, 180, 115, 89, 114), new TextureRegion(jump,
						360, 0, 89, 114), new TextureRegion(jump, 270, 115, 89, 114),
				new TextureRegion(jump, 360, 115, 89, 114), new TextureRegion(jump,
						0, 230, 89, 114), new TextureRegion(jump, 180, 230, 89, 114),
				new TextureRegion(jump, 270, 230, 89, 114), new TextureRegion(jump,
						360, 230, 89, 114), new TextureRegion(jump, 450, 0, 89, 114),
				new TextureRegion(jump, 540, 0, 89, 114), new TextureRegion(jump,
						450, 115, 89, 114), new TextureRegion(jump, 630, 0, 89, 114),
				new TextureRegion(jump, 540, 115, 89, 114), new TextureRegion(jump,
						450, 230, 89, 114), new TextureRegion(jump, 720, 0, 89, 114));

		doubleJump = new Texture(game, "doublejump.png");
		// Cells lie on a 113-pixel pitch in both directions, each 112 by 112, so the cell at (565,
		// 113) is column 5, row 1.
		doubleJumpAnim = new Animation(0.04f, new TextureRegion(doubleJump,
				0, 0, 112, 112), new TextureRegion(doubleJump, 226, 226, 112,
				112), new TextureRegion(doubleJump, 565, 113, 112, 112),
				new TextureRegion(doubleJump, 452, 226, 112, 112),
				new TextureRegion(doubleJump, 565, 226, 112, 112),
				new TextureRegion(doubleJump, 452, 339, 112, 112),
				new TextureRegion(doubleJump, 678, 113, 112, 112),
				new TextureRegion(doubleJump, 791, 0, 112, 112),
				new TextureRegion(doubleJump, 791, 113, 112, 112),
				new TextureRegion(doubleJump, 113, 0, 112, 112),
				new TextureRegion(doubleJump, 0, 113, 112, 112),
				new TextureRegion(doubleJump, 113, 113, 112, 112),
				new TextureRegion(doubleJump, 226, 0, 112, 112),
				new TextureRegion(doubleJump, 226, 113, 112, 112),
				new TextureRegion(doubleJump, 339, 0, 112, 112),
				new TextureRegion(doubleJump, 339, 113, 112, 112),
				new TextureRegion(doubleJump, 0, 226, 112, 112),
				new TextureRegion(doubleJump, 0, 339, 112, 112),
				new TextureRegion(doubleJump, 113, 226, 112, 112),
				new TextureRegion(doubleJump, 113, 339, 112, 112),
				new TextureRegion(doubleJump, 226, 339, 112, 112),
				new TextureRegion(doubleJump, 339, 226, 112, 112),
				new TextureRegion(doubleJump, 339, 339, 112, 112),
				new TextureRegion(doubleJump, 452, 0, 112, 112),
				new TextureRegion(doubleJump, 565, 0, 112, 112),
				new TextureRegion(doubleJump, 452, 113, 112, 112),
				new TextureRegion(doubleJump, 678, 0, 112, 112));

		coin = new Texture(game, "coinAnimTexture.png");
		// Coin cells are 28 by 27 on a 29 by 28 pitch; (145, 56) is column 5, row 2.
		coinAnim = new Animation(0.045f, new TextureRegion(coin, 0, 0, 28, 27),
				new TextureRegion(coin, 29, 84, 28, 27),
				new TextureRegion(coin, 174, 0, 28, 27),
				new TextureRegion(coin, 116, 84, 28, 27),
				new TextureRegion(coin, 145, 56, 28, 27),
				new TextureRegion(coin, 174, 28, 28, 27),
				new TextureRegion(coin, 203, 0, 28, 27),
				new TextureRegion(coin, 145, 84, 28, 27),
				new TextureRegion(coin, 174, 56, 28, 27),
				new TextureRegion(coin, 29, 0, 28, 27),
				new TextureRegion(coin, 0, 28, 28, 27),
				new TextureRegion(coin, 29, 28, 28, 27),
				new TextureRegion(coin, 58, 0, 28, 27),
				new TextureRegion(coin, 58, 28, 28, 27),
				new TextureRegion(coin, 87, 0, 28, 27),
				new TextureRegion(coin, 87, 28, 28, 27),
				new TextureRegion(coin, 0, 56, 28, 27),
				new TextureRegion(coin, 0, 84, 28, 27),
				new TextureRegion(coin, 29, 56, 28, 27),
				new TextureRegion(coin, 58, 56, 28, 27),
				new TextureRegion(coin, 58, 84, 28, 27),
				new TextureRegion(coin, 87, 56, 28, 27),
				new TextureRegion(coin, 87, 84, 28, 27),
				new TextureRegion(coin, 116, 0, 28, 27),
				new TextureRegion(coin, 116, 28, 28, 27),
				new TextureRegion(coin, 145, 0, 28, 27),
				new TextureRegion(coin, 116, 56, 28, 27),
				new TextureRegion(coin, 145, 28, 28, 27));
		
		glitter = new Texture(game, "glitter.png");
		// Nine 75 by 74 cells on a 76 by 75 pitch are followed by a tenth frame of zero width and
		// height at the origin.
		glitterAnim = new Animation(0.04f, new TextureRegion(glitter, 0, 0, 75,
				74), new TextureRegion(glitter, 76, 0, 75, 74),
				new TextureRegion(glitter, 152, 0, 75, 74), new TextureRegion(
						glitter, 0, 75, 75, 74), new TextureRegion(glitter, 0,
						150, 75, 74), new TextureRegion(glitter, 76, 75,
						75, 74), new TextureRegion(glitter, 76, 150, 75, 74),
				new TextureRegion(glitter, 152, 75, 75, 74), new TextureRegion(
						glitter, 152, 150, 75, 74), new TextureRegion(glitter,
						0, 0, 0, 0));
		
		plantGreen = new Texture(game, "plantGreen.png");
		// Cells are 164 by 133 on a 165 by 134 pitch, up to x 825 and y 268.
		plantGreenAnim = new Animation(0.075f, new TextureRegion(plantGreen, 0, 0, 164,
				133), new TextureRegion(plantGreen, 330, 134, 164, 133),
				new TextureRegion(plantGreen, 330, 268, 164, 133), new TextureRegion(
						plantGreen, 495, 0, 164, 133), new TextureRegion(plantGreen, 495,
						134, 164, 133), new TextureRegion(plantGreen, 660, 0, 164,
						133), new TextureRegion(plantGreen, 495, 268, 164, 133),
				new TextureRegion(plantGreen, 660, 134, 164, 133), new TextureRegion(
						plantGreen, 825, 0, 164, 133), new TextureRegion(plantGreen, 165,
						0, 164, 133), new TextureRegion(plantGreen, 330, 0, 164, 133),
				new TextureRegion(plantGreen, 0, 134, 164, 133), new TextureRegion(
						plantGreen, 0, 268, 164, 133), new TextureRegion(plantGreen, 165,
						134, 164, 133), new TextureRegion(plantGreen, 165, 268, 164, 133));
		
		trap = new Texture(game, "trap.png");
		// The sequence runs forward through eight cells, repeats the cell at (0, 340), then steps
		// back through the same cells to (0, 0), giving 16 entries.
		trapAnim = new Animation(0.1f, new TextureRegion(trap, 0, 0, 219, 84),
				new TextureRegion(trap, 0, 85, 219, 84), new TextureRegion(
						trap, 0, 170, 219, 84), new TextureRegion(trap, 220, 0,
						219, 84), new TextureRegion(trap, 220, 85, 219, 84),
				new TextureRegion(trap, 220, 170, 219, 84), new TextureRegion(
						trap, 0, 255, 219, 84), new TextureRegion(trap, 0, 340,
						219, 84), new TextureRegion(trap, 0, 340, 219, 84),
				new TextureRegion(trap, 0, 255, 219, 84), new TextureRegion(
						trap, 220, 170, 219, 84), new TextureRegion(trap, 220,
						85, 219, 84), new TextureRegion(trap, 220, 0, 219, 84),
				new TextureRegion(trap, 0, 170, 219, 84), new TextureRegion(
						trap, 0, 85, 219, 84), new TextureRegion(trap, 0, 0, 219,
						84));
		
		plantDeath = new Texture(game, "plantDeath.png");
		// Cells are 176 by 153 on a 177 by 154 pitch, spread over five columns and six rows up to
		// (708, 770).
		plantDeathAnim = new Animation(0.075f, new TextureRegion(plantDeath, 0, 0, 176,
				153), new TextureRegion(plantDeath, 708, 0, 176, 153),
				new TextureRegion(plantDeath, 354, 616, 176, 153), new TextureRegion(
						plantDeath, 354, 770, 176, 153), new TextureRegion(plantDeath, 531,
						616, 176, 153), new TextureRegion(plantDeath, 708, 462, 176, 153),
				new TextureRegion(plantDeath, 531, 770, 176, 153), new TextureRegion(
						plantDeath, 708, 616, 176, 153), new TextureRegion(plantDeath, 708,
						770, 176, 153), new TextureRegion(plantDeath, 177, 0, 176, 153),
				new TextureRegion(plantDeath, 0, 154, 176, 153), new TextureRegion(
						plantDeath, 0, 308, 176, 153), new TextureRegion(plantDeath, 177,
						154, 176, 153), new TextureRegion(plantDeath, 177, 308, 176, 153),
				new TextureRegion(plantDeath, 354, 0, 176, 153), new TextureRegion(
						plantDeath, 354, 154, 176, 153), new TextureRegion(plantDeath, 531,
						0, 176, 153), new TextureRegion(plantDeath, 354, 308, 176, 153),
				new TextureRegion(plantDeath, 531, 154, 176, 153), new TextureRegion(
						plantDeath, 531, 308, 176, 153), new TextureRegion(plantDeath, 708,
						154, 176, 153), new TextureRegion(plantDeath, 708, 308, 176, 153),
				new TextureRegion(plantDeath, 0, 462, 176, 153), new TextureRegion(
						plantDeath, 0, 616, 176, 153), new TextureRegion(plantDeath, 177,
						462, 176, 153), new TextureRegion(plantDeath, 0, 770, 176, 153),
				new TextureRegion(plantDeath, 177, 616, 176, 153), new TextureRegion(
						plantDeath, 354, 462, 176, 153), new TextureRegion(plantDeath, 177,
						770, 176, 153), new TextureRegion(plantDeath, 531, 462, 176, 153));
		
		plantAuc = new Texture(game, "plantAuc.png");
		// Cells are 58 by 118 on a 59 by 119 pitch; the list starts at x 0, jumps to 118, and
		// returns to x 59 only at the end.
		plantAucAnim = new Animation(0.05f, new TextureRegion(plantAuc, 0, 0, 58, 118),
				new TextureRegion(plantAuc, 118, 0, 58, 118), new TextureRegion(
						plantAuc, 177, 0, 58, 118), new TextureRegion(plantAuc, 0, 119,
						58, 118), new TextureRegion(plantAuc, 59, 119, 58, 118),
				new TextureRegion(plantAuc, 118, 119, 58, 118), new TextureRegion(
						plantAuc, 177, 119, 58, 118), new TextureRegion(plantAuc, 236, 0,
						58, 118), new TextureRegion(plantAuc, 295, 0, 58, 118),
				new TextureRegion(plantAuc, 59, 0, 58, 118));
		deathTrapRunInto = new Texture(game, "deathTrapRunInto.png");
		// Cells are 122 by 117 on a 123 by 118 pitch, four columns wide up to x 369.
		deathTrapRunIntoAnim = new Animation(0.05f, new TextureRegion(deathTrapRunInto, 0, 0, 122,
				117), new TextureRegion(deathTrapRunInto, 369, 118, 122, 117),
				new TextureRegion(deathTrapRunInto, 0, 236, 122, 117), new TextureRegion(
						deathTrapRunInto, 0, 354, 122, 117), new TextureRegion(deathTrapRunInto, 123,
						236, 122, 117), new TextureRegion(deathTrapRunInto, 123, 354, 122, 117),
				new TextureRegion(deathTrapRunInto, 246, 236, 122, 117), new TextureRegion(
						deathTrapRunInto, 246, 354, 122, 117), new TextureRegion(deathTrapRunInto,
						369, 236, 122, 117), new TextureRegion(deathTrapRunInto, 123, 0,
						122, 117), new TextureRegion(deathTrapRunInto, 0, 118, 122, 117),
				new TextureRegion(deathTrapRunInto, 123, 118, 122, 117), new TextureRegion(deathTrapRunInto,
						246, 0, 122, 117), new TextureRegion(deathTrapRunInto, 246, 118, 122,
						117), new TextureRegion(deathTrapRunInto, 369, 0, 122, 117));
		
		ivyTexture1 = new Texture(game, "ivyAnim1.png");
		ivyTexture2 = new Texture(game, "ivyAnim2.png");
		// The animation draws from two textures, six frames from ivyTexture1 followed by six from
		// ivyTexture2, so both must stay loaded and reload re-uploads both.
		ivyAnim = new Animation(0.075f, new TextureRegion(ivyTexture1, 0, 0, 266,
				347.5f), new TextureRegion(ivyTexture1, 266, 0, 266, 347.5f),
				new TextureRegion(ivyTexture1, 532, 0, 266, 347.5f), new TextureRegion(
						ivyTexture1, 0, 348, 266, 347.5f), new TextureRegion(ivyTexture1, 266,
						348, 266, 347.5f), new TextureRegion(ivyTexture1, 532, 348, 266,
						347.5f), new TextureRegion(ivyTexture2, 0, 348, 266, 347.5f),
				new TextureRegion(ivyTexture2, 266, 348, 266, 347.5f), new TextureRegion(
						ivyTexture2, 532, 348, 266, 347.5f), new TextureRegion(ivyTexture2, 0,
						0, 266, 347.5f), new TextureRegion(ivyTexture2, 266, 0, 266,
						347.5f), new TextureRegion(ivyTexture2, 532, 0, 266, 347.5f));
		elementsShiny1 = new Texture(game, "elementsShiny1.png");
		// elementsShiny1 feeds four animations: blue, green and red potions use 59 by 65 cells and
		// the magnet uses 74 by 57 cells, packed around one another, so a change to the sheet can
		// shift cells used by any of them.
		bluePotionAnim = new Animation(0.075f, new TextureRegion(elementsShiny1, 148, 171, 59,
				65), new TextureRegion(elementsShiny1, 281, 0, 59, 65),
				new TextureRegion(elementsShiny1, 222, 65, 59, 65), new TextureRegion(
						elementsShiny1, 340, 0, 59, 65), new TextureRegion(elementsShiny1, 281,
						65, 59, 65), new TextureRegion(elementsShiny1, 222, 130, 59, 65),
				new TextureRegion(elementsShiny1, 399, 0, 59, 65), new TextureRegion(
						elementsShiny1, 340, 65, 59, 65), new TextureRegion(elementsShiny1, 281,
						130, 59, 65), new TextureRegion(elementsShiny1, 222, 0, 59, 65));
		
		greenPotionAnim = new Animation(0.075f, new TextureRegion(elementsShiny1, 399, 65, 59,
				65), new TextureRegion(elementsShiny1, 399, 130, 59, 65), new TextureRegion(
						elementsShiny1, 0, 228, 59, 65), new TextureRegion(elementsShiny1, 59, 228,
						59, 65), new TextureRegion(elementsShiny1, 0, 293, 59, 65),
				new TextureRegion(elementsShiny1, 59, 293, 59, 65), new TextureRegion(
						elementsShiny1, 0, 358, 59, 65), new TextureRegion(elementsShiny1, 118, 236,
						59, 65), new TextureRegion(elementsShiny1, 177, 236, 59, 65),
				new TextureRegion(elementsShiny1, 340, 130, 59, 65));
		
		redPotionAnim = new Animation(0.075f, new TextureRegion(elementsShiny1, 59, 358, 59,
				65), new TextureRegion(elementsShiny1, 236, 195, 59, 65), new TextureRegion(
						elementsShiny1, 177, 301, 59, 65), new TextureRegion(elementsShiny1, 118,
						366, 59, 65), new TextureRegion(elementsShiny1, 295, 195, 59, 65),
				new TextureRegion(elementsShiny1, 236, 260, 59, 65), new TextureRegion(
						elementsShiny1, 177, 366, 59, 65), new TextureRegion(elementsShiny1, 354,
						195, 59, 65), new TextureRegion(elementsShiny1, 295, 260, 59, 65),
				new TextureRegion(elementsShiny1, 118, 301, 59, 65));
		
		magnetAnim = new Animation(0.075f, new TextureRegion(elementsShiny1, 0, 0, 74, 57),
				new TextureRegion(elementsShiny1, 74, 57, 74, 57), new TextureRegion(
						elementsShiny1, 148, 0, 74, 57), new TextureRegion(elementsShiny1, 148,
						57, 74, 57), new TextureRegion(elementsShiny1, 0, 114, 74, 57),
				new TextureRegion(elementsShiny1, 0, 171, 74, 57), new TextureRegion(
						elementsShiny1, 74, 114, 74, 57), new TextureRegion(elementsShiny1, 74,
						171, 74, 57), new TextureRegion(elementsShiny1, 148, 114, 74, 57),
				new TextureRegion(elementsShiny1, 0, 57, 74, 57), new TextureRegion(
						elementsShiny1, 74, 0, 74, 57));
		
		elementsShiny2 = new Texture(game, "elementsShiny2.png");
		// elementsShiny2 holds two cell sizes: 48 by 91 for the diamond frames and 114 by 49 for
		// the immortality frames.
		diamondAnim = new Animation(0.075f, new TextureRegion(elementsShiny2, 342, 98, 48,
				91), new TextureRegion(elementsShiny2, 456, 0, 48, 91),
				new TextureRegion(elementsShiny2, 390, 98, 48, 91), new TextureRegion(
						elementsShiny2, 438, 98, 48, 91), new TextureRegion(elementsShiny2, 0,
						245, 48, 91), new TextureRegion(elementsShiny2, 48, 245, 48, 91),
				new TextureRegion(elementsShiny2, 0, 336, 48, 91), new TextureRegion(
						elementsShiny2, 96, 245, 48, 91), new TextureRegion(elementsShiny2, 48,
						336, 48, 91));
		
		immortalityAnim = new Animation(0.075f, new TextureRegion(elementsShiny2, 0, 0, 114,
				49), new TextureRegion(elementsShiny2, 114, 196, 114, 49),
				new TextureRegion(elementsShiny2, 228, 0, 114, 49), new TextureRegion(
						elementsShiny2, 228, 49, 114, 49), new TextureRegion(elementsShiny2, 228,
						98, 114, 49), new TextureRegion(elementsShiny2, 342, 0, 114, 49),
				new TextureRegion(elementsShiny2, 228, 147, 114, 49), new TextureRegion(
						elementsShiny2, 342, 49, 114, 49), new TextureRegion(elementsShiny2, 228,
						196, 114, 49), new TextureRegion(elementsShiny2, 0, 49, 114, 49),
				new TextureRegion(elementsShiny2, 114, 0, 114, 49), new TextureRegion(
						elementsShiny2, 114, 49, 114, 49), new TextureRegion(elementsShiny2, 0,
						98, 114, 49), new TextureRegion(elementsShiny2, 0, 147, 114, 49),
				new TextureRegion(elementsShiny2, 0, 196, 114, 49), new TextureRegion(
						elementsShiny2, 114, 98, 114, 49), new TextureRegion(elementsShiny2, 114,
						147, 114, 49));
		
		menuLogos = new Texture(game, "menu/menuLogos.png");
		// The left 316 pixels hold the menu panel; logo frames start at x 317 and use a 204 by 132
		// pitch for their 203 by 131 cells.
		menuWithoutButtonsRegion = new TextureRegion(menuLogos, 0, 0, 316, 480);
		menuLogoAnim = new Animation(0.1f, new TextureRegion(menuLogos, 317, 0, 203,
				131), new TextureRegion(menuLogos, 725, 264, 203, 131),
				new TextureRegion(menuLogos, 0, 481, 203, 131), new TextureRegion(
						menuLogos, 0, 613, 203, 131), new TextureRegion(menuLogos, 204, 481,
						203, 131), new TextureRegion(menuLogos, 0, 745, 203, 131),
				new TextureRegion(menuLogos, 204, 613, 203, 131), new TextureRegion(
						menuLogos, 408, 396, 203, 131), new TextureRegion(menuLogos, 408, 528,
						203, 131), new TextureRegion(menuLogos, 317, 132, 203, 131),
				new TextureRegion(menuLogos, 521, 0, 203, 131), new TextureRegion(
						menuLogos, 317, 264, 203, 131), new TextureRegion(menuLogos, 521, 132,
						203, 131), new TextureRegion(menuLogos, 725, 0, 203, 131),
				new TextureRegion(menuLogos, 521, 264, 203, 131), new TextureRegion(
						menuLogos, 725, 132, 203, 131));
		
		slideAnimTexture = new Texture(game, "slideAnimTexture.png");
		// All three slide animations share one texture on a 124 by 112 pitch; the begin and end
		// lists use 0.04f while the middle list uses 0.1f.
		slideAnimBegin = new Animation(0.04f, new TextureRegion(slideAnimTexture, 0, 0,
				123, 111), new TextureRegion(slideAnimTexture, 124, 336, 123, 111),
				new TextureRegion(slideAnimTexture, 620, 0, 123, 111), new TextureRegion(
						slideAnimTexture, 496, 224, 123, 111), new TextureRegion(
						slideAnimTexture, 620, 112, 123, 111), new TextureRegion(
						slideAnimTexture, 744, 0, 123, 111), new TextureRegion(
						slideAnimTexture, 496, 336, 123, 111), new TextureRegion(
						slideAnimTexture, 620, 224, 123, 111));
		
		slideAnim = new Animation(0.1f, new TextureRegion(slideAnimTexture, 744, 112, 123,
				111), new TextureRegion(slideAnimTexture, 124, 0, 123, 111),
				new TextureRegion(slideAnimTexture, 0, 112, 123, 111), new TextureRegion(
						slideAnimTexture, 124, 112, 123, 111), new TextureRegion(slideAnimTexture,
						248, 0, 123, 111), new TextureRegion(slideAnimTexture, 248, 112, 123,
						111), new TextureRegion(slideAnimTexture, 372, 0, 123, 111),
				new TextureRegion(slideAnimTexture, 372, 112, 123, 111), new TextureRegion(
						slideAnimTexture, 0, 224, 123, 111), new TextureRegion(slideAnimTexture, 0,
						336, 123, 111), new TextureRegion(slideAnimTexture, 124, 224, 123,
						111));
		
		slideAnimEnd = new Animation(0.04f, new TextureRegion(slideAnimTexture, 248, 224,
				123, 111), new TextureRegion(slideAnimTexture, 248, 336, 123, 111),
				new TextureRegion(slideAnimTexture, 372, 224, 123, 111), new TextureRegion(
						slideAnimTexture, 372, 336, 123, 111), new TextureRegion(slideAnimTexture,
						496, 0, 123, 111), new TextureRegion(slideAnimTexture, 496, 112, 123,
						111));
		// Reuses the three menu2 regions, which must already be assigned above; chameleon1Region
		// fills the first slot and seven of the last seven, so it appears in eight of the ten
		// entries.
		chameleonAnim = new Animation(0.175f, chameleon1Region, chameleon2Region,
				chameleon3Region, chameleon1Region, chameleon1Region, chameleon1Region,
				chameleon1Region, chameleon1Region, chameleon1Region, chameleon1Region);			
		
		// Both themes are set to loop, so stopping them is left to the code that starts them.
		menuMusic = game.getAudio().newMusic("main_theme.mp3");
		menuMusic.setLooping(true);

		gameTheme = game.getAudio().newMusic("game_theme.mp3");
		gameTheme.setLooping(true);

		// The timer loop also repeats and is set to half volume once here.
		timerLoop = game.getAudio().newMusic("sounds/timer_loop.wav");
		timerLoop.setLooping(true);
		timerLoop.setVolume(0.5f);
		
		// The Sound and Music objects are created only in load; reload does not touch them.
		coinSound = game.getAudio().newSound("sounds/coin_1.wav");
		buttonSound = game.getAudio().newSound("sounds/button.wav");
		buySound = game.getAudio().newSound("sounds/buy.wav");
		jumpSound = game.getAudio().newSound("sounds/jump.wav");
		doubleJumpSound = game.getAudio().newSound("sounds/jump_second.wav");
		powerupSound = game.getAudio().newSound("sounds/Power_Up.wav");
		deathSpearsSound = game.getAudio().newSound("sounds/death_spikes.wav");
		deathPlantSound = game.getAudio().newSound("sounds/death_poison.wav");
		slideSound = game.getAudio().newSound("sounds/slide_voice.wav");
		slideNoiseSound = game.getAudio().newSound("sounds/slide_noise.wav");
		countdownSingleSound = game.getAudio().newSound("sounds/countdown_321.wav");
		countdownEndSound = game.getAudio().newSound("sounds/countdown_go.wav");
		
		// Elapsed nanoseconds are divided by 1,000,000,000.0f to give seconds, so 2,500,000,000 ns
		// logs as 2.5.
		Log.d("Bitti", "Yükleme bitti "+(System.nanoTime() - time) / 1000000000.0f);
	}

	/**
	 * Uploads scoreTexture, storePauseSpriteSheet and cavernElements again into the texture
	 * objects made by load and reassigns only some of their regions. Regions not named here, such
	 * as gameOverScreenRegion, pauseRegion and diamondRegion, keep the same objects, so reload
	 * reloads them too.
	 */
	public static void load2(GLGame game) {

		// Requires load to have run, since it calls reload on textures load created; a null
		// texture here throws NullPointerException.
		scoresTexture.reload();
		scoresRegion = new TextureRegion(scoresTexture, 0, 0, 800, 480);

		storePauseSpriteSheet.reload();
		back1Region = new TextureRegion(storePauseSpriteSheet, 800.5f, 414.0f,
				109.0f, 40.0f);
		back2Region = new TextureRegion(storePauseSpriteSheet, 909.5f, 414.0f,
				109.0f, 40.0f);
		cavernElements.reload();
		// These offsets and sizes are whole pixels, where load used 168.5, 92.5 and 75.5 for the
		// first two purchase regions.
		purchaseItem1 = new TextureRegion(cavernElements, 431, 168, 79, 59);
		purchaseItem2 = new TextureRegion(cavernElements, 431, 92, 134, 76);
		purchaseItem3 = new TextureRegion(cavernElements, 245, 92, 186, 115);
		purchaseItem4 = new TextureRegion(cavernElements, 0, 92, 245, 112);

	}

	/**
	 * Re-uploads each of the textures that load creates, then reloads the text renderers; regions
	 * and animations keep pointing at the same Texture objects, so none of them is rebuilt here.
	 * Calling this before load throws NullPointerException on the first null texture.
	 */
	public static void reload() {
		bg1.reload();
		bg2.reload();
		bg3.reload();
		bg4.reload();
		ground.reload();
		tveeLogo.reload();
		gameLogo.reload();
		items.reload();
		jump.reload();
		doubleJump.reload();
		coin.reload();
		glitter.reload();
		plantGreen.reload();
		trap.reload();
		plantDeath.reload();
		plantAuc.reload();
		spriteSheet.reload();
		spriteSheet2.reload();
		storePauseSpriteSheet.reload();
		dilBackGraund.reload();
		deathTrapRunInto.reload();
		scoresTexture.reload();
		guiTurkish.reload();
		cavePart1.reload();
		cavePart2.reload();
		cavePart3.reload();
		cavePart4.reload();
		storyBoard1.reload();
		storyBoard2.reload();
		cavernElements.reload();
		ivyTexture2.reload();
		ivyTexture1.reload();
		elementsShiny1.reload();
		elementsShiny2.reload();
		menuButtons.reload();
		menu2.reload();
		menu3.reload();
		menuLogos.reload();
		slideAnimTexture.reload();
		menuAndStoreButtons.reload();
		gameStart.reload();

		arrow.reload();
		// The same file, sizes and trailing arguments as in load, so fonts come back identical.
		glTextSize60.load("font.otf", 60, 2, 2);
		glTextSize40.load("font.otf", 40, 2, 2);
		glTextSize23.load("font.otf", 23, 2, 2);
		// Mirrors the check in load, so tutorialGlText is reloaded only under the same preference
		// value that made load create it.
		if (Integer.parseInt(Assets.preferences.getString("tutorialPassed")) == 0)
			tutorialGlText.load("font.otf", 40, 2, 2);
	}

	/**
	 * Plays at 0.5 when Settings.soundEnabled is true and does nothing otherwise.
	 */
	public static void playSound(Sound sound) {
		if (Settings.soundEnabled)
			sound.play(0.5f);
	}

	/**
	 * Uses the same 0.5 volume and the same soundEnabled gate as playSound.
	 */
	public static void playSoundLow(Sound sound) {
		if (Settings.soundEnabled)
			sound.play(.5f);
	}

	/**
	 * Full volume, 1.0, again only when sound is enabled.
	 */
	public static void playSoundLoud(Sound sound) {
		if (Settings.soundEnabled)
			sound.play(1f);
	}

	// Encrypt with Diez
	public static String encryptWithDiez(String in) {
		// Stays null when encryption throws, so callers get null rather than an exception.
		String encryptedString = null;
		in = "#" + in;
		try {
			// The plaintext is the input with "#" prepended, so encrypting "120" encrypts "#120";
			// decryptWithDiez relies on that marker.
			encryptedString = AESEncrypt.encrypt(key, in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptedString;
	}

	// Decrypt with Diez
	public static String decryptWithDiez(String in) {
		String decryptedString = null;
		try {
			decryptedString = AESEncrypt.decrypt(key, in);
			// A result without "#" is treated as not made by encryptWithDiez and gives null; a
			// null result from decrypt throws NullPointerException here, which the catch below
			// also turns into null.
			if(!decryptedString.contains("#")){
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		// replace strips every "#", not just the leading marker: "#120" becomes "120", and a value
		// stored as "a#b" comes back as "ab".
		decryptedString = decryptedString.replace("#", "");
		return decryptedString;
	}

	/**
	 * Must be assigned before load runs, because load reads and writes it from its first
	 * statements.
	 */
	public static SecurePreferences preferences;

}
