/*
 * Draws one frame of the running game through an 800x480 Camera2D and a shared SpriteBatcher. The
 * layers are scrolling background panels and ground, an optional cave section, the item and
 * obstacle managers held by Dunya, a HUD pinned to the camera, and last the player sprite chosen
 * by its state. renderAll is the entry point, and its call order is the layering order. Each draw
 * group opens and closes its own batch on one texture, so no helper leaves a batch open for the
 * next. Positions are read from the shared Dunya and the camera; the only value this class stores
 * per frame is konum.
 */
package com.selsatia.escapefromrikon;

import com.selsatia.androidgames.framework.gl.Camera2D;
import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.impl.GLGraphics;
import com.selsatia.androidgames.framework.math.Shake;

import javax.microedition.khronos.opengles.GL10;

public class DunyaRender {

	SpriteBatcher batcher;

	GL10 gl;
	/**
	 * Its view is 800 by 480 world units. renderArkaplan and renderGui read position.x to decide
	 * which panels to draw and where to pin the HUD.
	 */
	public Camera2D guiCam;
	/**
	 * Static, so every reader of DunyaRender.shake gets the Shake built by the most recently
	 * constructed renderer, bound to that renderer's camera.
	 */
	public static Shake shake;
	Dunya dunya;
	GLGraphics glGraphics;
	float SABIT = 7;
	/**
	 * konum is overwritten on every renderArkaplan call with the index of the 500-unit ground tile
	 * under the player.
	 */
	int len,konum;
	
	float deneme;
	
	
	public DunyaRender(GLGraphics glGraphics, SpriteBatcher batcher,
			Dunya dunya) {
		this.glGraphics = glGraphics;
		this.dunya = dunya;
		// 800 by 480 matches the panel size used throughout, where full-screen panels are 800 wide
		// and centred at y 240.
		this.guiCam = new Camera2D(glGraphics, 800, 480);
		this.batcher = batcher;
		this.gl = glGraphics.getGL();
		
		shake = new Shake(guiCam);
	}

	/**
	 * Layers are drawn in call order: background, then the cave when magaraOn is set, then both
	 * random manager sets, then the HUD, and the player last. The player therefore ends up over
	 * the HUD where the two overlap.
	 */
	public void renderAll() {

		if (dunya.arkaplanRender)
			renderArkaplan();
		if (dunya.magaraOn) {
			
		
			// The begin piece is placed 828 left of cavernFirstTileX, and the end piece 320
			// right of cavernLastTileX.
			renderCaveBegin(dunya.cavernFirstTileX-828);

			// The three cavern manager groups are drawn one group after another, each as
			// background tiles, ground, signs, upper parts, then coins. So group 2's background
			// tiles come after group 1's coins.
			dunya.cavernManagers1.tileBackGroundManager.render(batcher);
			dunya.cavernManagers1.groundPartManager.render(batcher);
			dunya.cavernManagers1.signManager.render(batcher);
			dunya.cavernManagers1.upperPartManager.render(batcher);
			dunya.cavernManagers1.coinManager.render(batcher);

			dunya.cavernManagers2.tileBackGroundManager.render(batcher);
			dunya.cavernManagers2.groundPartManager.render(batcher);
			dunya.cavernManagers2.signManager.render(batcher);
			dunya.cavernManagers2.upperPartManager.render(batcher);
			dunya.cavernManagers2.coinManager.render(batcher);

			dunya.cavernManagers3.tileBackGroundManager.render(batcher);
			dunya.cavernManagers3.groundPartManager.render(batcher);
			dunya.cavernManagers3.signManager.render(batcher);
			dunya.cavernManagers3.upperPartManager.render(batcher);
			dunya.cavernManagers3.coinManager.render(batcher);
			renderCaveEnd(dunya.cavernLastTileX + 320);
			
		}

		// random renderlar
		// en sonlara
		dunya.managers1.coinManager.render(batcher);
		dunya.managers1.ivyManager.render(batcher);
		dunya.managers1.longPlatformManager.render(batcher);
		dunya.managers1.plantManager.render(batcher);
		dunya.managers1.platformManager.render(batcher);
		dunya.managers1.trapManager.render(batcher);
		dunya.managers1.magnetManager.render(batcher);
		dunya.managers1.potionManager.render(batcher);
		dunya.managers1.diamondManager.render(batcher);
		dunya.managers1.skullManager.render(batcher);
		
		// managers2 repeats managers1's item order after all of managers1. Both sets are drawn
		// whether or not the cave is on, so their items come after any cave pieces.
		dunya.managers2.coinManager.render(batcher);
		dunya.managers2.ivyManager.render(batcher);
		dunya.managers2.longPlatformManager.render(batcher);
		dunya.managers2.plantManager.render(batcher);
		dunya.managers2.platformManager.render(batcher);
		dunya.managers2.trapManager.render(batcher);
		dunya.managers2.magnetManager.render(batcher);
		dunya.managers2.potionManager.render(batcher);
		dunya.managers2.diamondManager.render(batcher);
		dunya.managers2.skullManager.render(batcher);
		// The HUD is drawn before the player, so renderMan's sprite is the final thing drawn this
		// frame.
		renderGui();
		renderMan();

	}

	/**
	 * Chooses one texture, animation, timer and sprite size from myMan.state. Each state keeps its
	 * own state time, so switching states does not reuse another animation's clock. If the state
	 * matches none of the listed constants, no player sprite is drawn this frame.
	 */
	public void renderMan() {

		if (dunya.myMan.state == Man.STATE_RUN) {// run

			batcher.beginBatch(Assets.items);
			TextureRegion keyFrame = Assets.runAnim.getKeyFrame(
					dunya.myMan.stateTimeRun, 0);
			batcher.drawSprite(dunya.myMan.position.x, dunya.myMan.position.y,
					94, 105, keyFrame);

			batcher.endBatch();

		} else if (dunya.myMan.state == Man.STATE_JUMP) {// zipla

			batcher.beginBatch(Assets.jump);
			TextureRegion keyFrameJump = Assets.jumpAnim.getKeyFrame(
					dunya.myMan.stateTimeJump, 0);
			batcher.drawSprite(dunya.myMan.position.x, dunya.myMan.position.y,
					89, 114, keyFrameJump);

			batcher.endBatch();

		} else if (dunya.myMan.state == Man.STATE_DOUBLE_JUMP) { // cift zipla

			batcher.beginBatch(Assets.doubleJump);
			TextureRegion keyFrameDoubleJump = Assets.doubleJumpAnim
					.getKeyFrame(dunya.myMan.stateTimeDoubleJump, 0);
			batcher.drawSprite(dunya.myMan.position.x, dunya.myMan.position.y,
					112, 112, keyFrameDoubleJump);

			batcher.endBatch();

		} else if (dunya.myMan.state == Man.STATE_PLANT_AUC) { // sapkan bitki yer
												// aucu
			batcher.beginBatch(Assets.plantAuc);
			TextureRegion keyFrame = Assets.plantAucAnim.getKeyFrame(
					dunya.myMan.stateTimeAuc, 0);
			batcher.drawSprite(dunya.myMan.position.x, dunya.myMan.position.y,
					58, 118, keyFrame);

			batcher.endBatch();

		} else if (dunya.myMan.state == Man.STATE_PLANT_DEATH) { // sapkan bitki death
			batcher.beginBatch(Assets.plantDeath);
			TextureRegion keyFrame = Assets.plantDeathAnim.getKeyFrame(
					dunya.myMan.stateTimePlantDeath, 1);
			// This frame is 176x153, larger than the others. Its centre is moved to (x+60, y+12)
			// rather than drawn at the player position.
			batcher.drawSprite(dunya.myMan.position.x + 60,
					dunya.myMan.position.y + 12, 176, 153, keyFrame);

			batcher.endBatch();

		} else if (dunya.myMan.state == Man.STATE_SLIDE) { // kayma state

			batcher.beginBatch(Assets.slideAnimTexture);
			TextureRegion keyFrame = Assets.slideAnim.getKeyFrame(
					dunya.myMan.stateTimeSlide, 0);
			batcher.drawSprite(dunya.myMan.position.x, dunya.myMan.position.y,
					123, 111, keyFrame);

			batcher.endBatch();

		} else if (dunya.myMan.state == Man.STATE_TRAP_DEATH_RUNINTO) { // kosarak trapa gitme death
			batcher.beginBatch(Assets.deathTrapRunInto);
			TextureRegion keyFrame = Assets.deathTrapRunIntoAnim
					.getKeyFrame(dunya.myMan.stateTimeTrapDeathRunInto, 1);
			// The trap-death frame is shifted 40 units right of the player position, with y
			// unchanged.
			batcher.drawSprite(dunya.myMan.position.x + 40,
					dunya.myMan.position.y, 122, 117, keyFrame);

			batcher.endBatch();

		} else if (dunya.myMan.state == Man.STATE_SLIDE_BEGIN) { // kayma basliyor

			// The slide begin, loop and end branches share slideAnimTexture and the 123x111 size.
			// They differ only in the animation and the state timer they read.
			batcher.beginBatch(Assets.slideAnimTexture);
			TextureRegion keyFrame = Assets.slideAnimBegin
					.getKeyFrame(dunya.myMan.stateTimeSlideBegin, 1);
			batcher.drawSprite(dunya.myMan.position.x, dunya.myMan.position.y,
					123, 111, keyFrame);

			batcher.endBatch();

		} else if (dunya.myMan.state == Man.STATE_SLIDE_END) { // kayma bitiyor

			batcher.beginBatch(Assets.slideAnimTexture);
			TextureRegion keyFrame = Assets.slideAnimEnd
					.getKeyFrame(dunya.myMan.stateTimeSlideEnd, 1);
			batcher.drawSprite(dunya.myMan.position.x, dunya.myMan.position.y,
					123, 111, keyFrame);

			batcher.endBatch();

		}

	}

	/**
	 * Builds the scrolling backdrop. arkaKatman places three 800-wide panels at offsets 0, 800 and
	 * 1600 from its x. onKatman places four panels at 0 to 2400. Each panel gets a second copy one
	 * layer width further right once the camera nears the layer's end. Then come the ground tiles
	 * and the fixed start art.
	 */
	public void renderArkaplan() {

		// backgroundlar icin 3, background elementleri icin 4
		// zemin icin 1, diffuse icin 2
		batcher.beginBatch(Assets.bg3); // mavi bulut

		batcher.drawSprite(dunya.arkaKatman.position.x, 240, 800, 480,
				Assets.bgRegion); // panelin texture region si
		// The copy appears when the camera is within 2000 units of the layer's right end. For
		// example, with x 400 and width 2400 the threshold is 800, so once camera x passes 800 the
		// copy is drawn centred at 2800.
		if ((dunya.arkaKatman.position.x + dunya.arkaKatman.bounds.width - 2000) < guiCam.position.x) {
			batcher.drawSprite(dunya.arkaKatman.position.x
					+ dunya.arkaKatman.bounds.width, 240, 800, 480,
					Assets.bgRegion);
		}

		batcher.drawSprite(dunya.arkaKatman.position.x + 800, 240, 800, 480,
				Assets.bgRegion2);// panelin texture region si
		if ((dunya.arkaKatman.position.x + dunya.arkaKatman.bounds.width - 2000) < guiCam.position.x) {
			batcher.drawSprite(dunya.arkaKatman.position.x
					+ dunya.arkaKatman.bounds.width + 800, 240, 800, 480,
					Assets.bgRegion2);
		}
		batcher.endBatch();

		batcher.beginBatch(Assets.bg4); // mavi gokyuzu(arkaplan) ve yildiz

		batcher.drawSprite(dunya.arkaKatman.position.x + 1600, 240, 800, 480,
				Assets.bgRegion4); // panelin texture region si
		if ((dunya.arkaKatman.position.x + dunya.arkaKatman.bounds.width - 2000) < guiCam.position.x) {
			batcher.drawSprite(dunya.arkaKatman.position.x
					+ dunya.arkaKatman.bounds.width + 1600, 240, 800, 480,
					Assets.bgRegion4);
		}
		batcher.endBatch();
		// The start panel sits 800 left of onKatman's x and is drawn only while the camera x is
		// below 2000.
		if (guiCam.position.x < 2000) {
			batcher.beginBatch(Assets.gameStart);

			batcher.drawSprite(dunya.onKatman.position.x - 800, 240, 800, 480,
					Assets.startRegion); // panelin texture region si
			if ((dunya.onKatman.position.x + dunya.onKatman.bounds.width - 2000) < guiCam.position.x) {
				batcher.drawSprite(dunya.onKatman.position.x
						+ dunya.onKatman.bounds.width - 800, 240, 800, 480,
						Assets.startRegion);
			}
			batcher.endBatch();
		}

		batcher.beginBatch(Assets.bg1); // cimen ve zemin begin

		batcher.drawSprite(dunya.onKatman.position.x, 240, 800, 480,
				Assets.bgRegion); // panelin texture region si
		if ((dunya.onKatman.position.x + dunya.onKatman.bounds.width - 2000) < guiCam.position.x) {
			batcher.drawSprite(dunya.onKatman.position.x
					+ dunya.onKatman.bounds.width, 240, 800, 480,
					Assets.bgRegion);
		}

		batcher.drawSprite(dunya.onKatman.position.x + 800, 240, 800, 480,
				Assets.bgRegion2); // panelin texture region si
		if ((dunya.onKatman.position.x + dunya.onKatman.bounds.width - 2000) < guiCam.position.x) {
			batcher.drawSprite(dunya.onKatman.position.x
					+ dunya.onKatman.bounds.width + 800, 240, 800, 480,
					Assets.bgRegion2);
		}
		batcher.endBatch();

		// Its panels continue onKatman's strip at +1600 and +2400, so together with bg1 the front
		// layer spans four 800-wide panels.
		batcher.beginBatch(Assets.bg2); // cimen, agaclar ve zemin

		batcher.drawSprite(dunya.onKatman.position.x + 1600, 240, 800, 480,
				Assets.bgRegion); // panelin texture region si
		if ((dunya.onKatman.position.x + dunya.onKatman.bounds.width - 2000) < guiCam.position.x) {
			batcher.drawSprite(dunya.onKatman.position.x
					+ dunya.onKatman.bounds.width + 1600, 240, 800, 480,
					Assets.bgRegion);
		}

		batcher.drawSprite(dunya.onKatman.position.x + 2400, 240, 800, 480,
				Assets.bgRegion2); // panelin texture region si
		if ((dunya.onKatman.position.x + dunya.onKatman.bounds.width - 2000) < guiCam.position.x) {
			batcher.drawSprite(dunya.onKatman.position.x
					+ dunya.onKatman.bounds.width + 2400, 240, 800, 480,
					Assets.bgRegion2);
		}
		batcher.endBatch();

		batcher.beginBatch(Assets.ground); // zemin

		// The int cast truncates. For example, a player at x 1230 gives konum 2, and the loop
		// draws 500-wide tiles centred at 1000, 1500 and 2000, covering 750 to 2250.
		konum = (int) (dunya.myMan.position.x / 500);

		for (int i = konum; i < konum + 3; i++) {
			batcher.drawSprite(500 * i, 61, 500, 122, Assets.groundRegion);

		}
		batcher.endBatch();
		
		// outOfPrison is drawn at a fixed world position (113, 256), not relative to a layer, and
		// only while the camera x is below 1200.
		if (guiCam.position.x < 1200) {

			batcher.beginBatch(Assets.gameStart);
			batcher.drawSprite(113, 256, 226, 447, Assets.outOfPrison);
			batcher.endBatch();
		}

	}

	/**
	 * x offsets are added to the camera's x, so these three HUD sprites keep the same screen spot
	 * as the camera scrolls; y values are absolute. For example, the score's centre at +309 with
	 * width 178 spans camera x+220 to x+398, inside the 400-unit half view.
	 */
	public void renderGui() {

		batcher.beginBatch(Assets.spriteSheet);

		batcher.drawSprite(guiCam.position.x + 309, 428, 178, 102,
				Assets.scoreRegion);
		batcher.drawSprite(guiCam.position.x + 140, 438, 153, 84,
				Assets.coinCollectedRegion);
		batcher.drawSprite(guiCam.position.x - 357, 443, 82, 68,
				Assets.pauseStoneRegion);

		batcher.endBatch();
	}

	/**
	 * Sprites are centred on the given point. For example, the ground piece centred at x+214.5
	 * with width 427 spans x+1 to x+428, which with renderAll's x of cavernFirstTileX-828 is 827
	 * to 400 units left of the first tile.
	 */
	public void renderCaveBegin(float x) {

		batcher.beginBatch(Assets.cavePart1);

		batcher.drawSprite(x + 289.5f, 285.5f, 277, 387, Assets.bgLayerEndRegion);
		batcher.drawSprite(x + 254, 286, 348, 389, Assets.beginPart1Region);
		batcher.drawSprite(x + 214.5f, 48, 427, 96, Assets.beginGroundRegion);
		batcher.drawSprite(x + 270, 130, 60, 70, Assets.deathSignRegion);
		batcher.endBatch();

	}

	/**
	 * Each renderCavePart method draws one 800-wide cave segment whose left edge is x. The tile
	 * background is centred at x+400 and y 286.5. A ground strip 92 high is centred at y 46, so it
	 * spans 0 to 92. Upper pieces, signs and torches are then layered over these on their own
	 * textures.
	 */
	public void renderCavePart1(float x) {

		batcher.beginBatch(Assets.cavePart4);

		batcher.drawSprite(x + 400f, 286.5f, 800, 479, Assets.tileBgRegion);
		batcher.endBatch();

		batcher.beginBatch(Assets.cavePart2);

		batcher.drawSprite(x + 400f, 346.5f, 801, 267, Assets.upperPart1Region);
		batcher.drawSprite(x + 400f, 46, 800, 92, Assets.tileGroundRegion);
		batcher.endBatch();
		batcher.beginBatch(Assets.cavePart1);

		batcher.drawSprite(x + 450f, 210, 93, 106, Assets.giraffeSignRegion);
		batcher.endBatch();
		batcher.beginBatch(Assets.cavernElements);

		batcher.drawSprite(x + 250f, 210, 73, 147, Assets.torchRegion);
		batcher.drawSprite(x + 650f, 210, 73, 147, Assets.torchRegion);
		batcher.endBatch();

	}

	/**
	 * This segment uses groundPart5Region from cavernElements as its ground instead of
	 * tileGroundRegion.
	 */
	public void renderCavePart2(float x) {

		batcher.beginBatch(Assets.cavePart4);
		batcher.drawSprite(x + 400f, 286.5f, 800, 479, Assets.tileBgRegion);
		batcher.drawSprite(x + 400f, 389, 801, 182,
				Assets.upperTilePart2Region);
		batcher.endBatch();
		batcher.beginBatch(Assets.cavernElements);

		batcher.drawSprite(x + 400, 46, 800, 92, Assets.groundPart5Region);
		batcher.endBatch();

	}

	public void renderCavePart3(float x) {
		batcher.beginBatch(Assets.cavePart4);
		batcher.drawSprite(x + 400f, 286.5f, 800, 479, Assets.tileBgRegion);
		batcher.endBatch();
		batcher.beginBatch(Assets.cavePart2);

		batcher.drawSprite(x + 400f, 426.5f, 800, 107,
				Assets.upperTilePart3Region);
		batcher.drawSprite(x + 400f, 46, 800, 92, Assets.tileGroundRegion);
		batcher.drawSprite(x + 400f, 190, 146, 99, Assets.monsters1Region);
		batcher.endBatch();

		batcher.beginBatch(Assets.cavernElements);

		batcher.drawSprite(x + 100f, 210, 73, 147, Assets.torchRegion);
		batcher.drawSprite(x + 700f, 210, 73, 147, Assets.torchRegion);
		batcher.endBatch();

	}

	public void renderCavePart4(float x) {
		batcher.beginBatch(Assets.cavePart4);
		batcher.drawSprite(x + 400f, 286.5f, 800, 479, Assets.tileBgRegion);
		batcher.drawSprite(x + 400f, 314, 800, 332, Assets.upperPart2Region);
		batcher.endBatch();
		batcher.beginBatch(Assets.cavePart2);
		batcher.drawSprite(x + 400f, 46, 800, 92, Assets.tileGroundRegion);
		batcher.endBatch();

	}

	/**
	 * Like part 2, but with an upper piece 800 wide instead of 801 and one torch at the segment's
	 * centre.
	 */
	public void renderCavePart5(float x) {
		batcher.beginBatch(Assets.cavePart4);
		batcher.drawSprite(x + 400f, 286.5f, 800, 479, Assets.tileBgRegion);
		batcher.drawSprite(x + 400f, 389, 800, 182,
				Assets.upperTilePart2Region);
		batcher.endBatch();
		batcher.beginBatch(Assets.cavernElements);

		batcher.drawSprite(x + 400f, 46, 800, 92, Assets.groundPart5Region);

		batcher.drawSprite(x + 400f, 210, 73, 147, Assets.torchRegion);

		batcher.endBatch();

	}

	/**
	 * This is the only segment using cavePart3, for its upper piece centred at y 306.5.
	 */
	public void renderCavePart6(float x) {
		batcher.beginBatch(Assets.cavePart4);
		batcher.drawSprite(x + 400f, 286.5f, 800, 479, Assets.tileBgRegion);
		batcher.endBatch();
		batcher.beginBatch(Assets.cavePart3);
		batcher.drawSprite(x + 400f, 306.5f, 800, 347, Assets.upperPart3Region);
		batcher.endBatch();
		batcher.beginBatch(Assets.cavePart2);
		batcher.drawSprite(x + 400f, 46, 800, 92, Assets.tileGroundRegion);
		batcher.endBatch();

	}

	public void renderCavePart7(float x) {
		batcher.beginBatch(Assets.cavePart4);
		batcher.drawSprite(x + 400f, 286.5f, 800, 479, Assets.tileBgRegion);
		batcher.endBatch();
		batcher.beginBatch(Assets.cavePart2);
		batcher.drawSprite(x + 400f, 46, 800, 92, Assets.tileGroundRegion);
		batcher.drawSprite(x + 400f, 426.5f, 800, 107,
				Assets.upperTilePart1Region);
		batcher.drawSprite(x + 400f, 190, 89, 74, Assets.sunSignRegion);
		batcher.endBatch();

		batcher.beginBatch(Assets.cavernElements);

		batcher.drawSprite(x + 100f, 210, 73, 147, Assets.torchRegion);
		batcher.drawSprite(x + 700f, 210, 73, 147, Assets.torchRegion);
		batcher.endBatch();

	}

	/**
	 * Two batches on cavernElements are opened here, one for the ground and one for the torches,
	 * with the cavePart2 upper tile drawn between them.
	 */
	public void renderCavePart8(float x) {

		batcher.beginBatch(Assets.cavePart4);

		batcher.drawSprite(x + 400f, 286.5f, 800, 479, Assets.tileBgRegion);
		batcher.endBatch();
		batcher.beginBatch(Assets.cavernElements);

		batcher.drawSprite(x + 400f, 46, 800, 92, Assets.groundPart5Region);
		batcher.endBatch();

		batcher.beginBatch(Assets.cavePart2);

		batcher.drawSprite(x + 400f, 426.5f, 800, 107,
				Assets.upperTilePart3Region);
		batcher.endBatch();

		batcher.beginBatch(Assets.cavernElements);

		batcher.drawSprite(x + 100f, 210, 73, 147, Assets.torchRegion);
		batcher.drawSprite(x + 700f, 210, 73, 147, Assets.torchRegion);
		batcher.endBatch();

	}

	/**
	 * Mirrors renderCaveBegin with end-side regions. renderAll calls it with x = cavernLastTileX +
	 * 320, so the end ground piece centred at x+291 with width 427 spans x+77.5 to x+504.5.
	 */
	public void renderCaveEnd(float x) {
		batcher.beginBatch(Assets.cavePart1);

		batcher.drawSprite(x + 218, 285, 277, 387, Assets.bgLayerBeginRegion);
		batcher.drawSprite(x + 254, 286.5f, 348, 387, Assets.endPart1Region);
		batcher.drawSprite(x + 291, 48, 427, 96, Assets.endGroundRegion);
		batcher.drawSprite(x + 200, 150, 60, 70, Assets.deathSignRegion);

		batcher.endBatch();
	}

}
