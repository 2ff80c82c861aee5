/*
 * Tests the run's world logic on Dunya objects built straight from the started game. Before each
 * world is built, the six store items' progress is written to the store database, so the world
 * sees the power-ups the test chooses. Tests then move the runner by hand or step update with
 * fixed deltas, and read Dunya's public fields: speed hiz, score puan, coins altinSayisi, the
 * cavern flags and the item managers. Coin sounds go to a counting listener, and a DunyaRender is
 * built where a test needs the camera or the shared shake it sets up.
 */
package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.gl.Texture;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.escapefromrikon.cavern.items.GroundPartNormal;
import com.selsatia.escapefromrikon.cavern.items.GroundPartSpaced;
import com.selsatia.escapefromrikon.cavern.items.UpperPartShort;
import com.selsatia.escapefromrikon.database.StoreDatabaseHandler;
import com.selsatia.escapefromrikon.database.StoreItem;
import com.selsatia.escapefromrikon.items.Coin;
import com.selsatia.escapefromrikon.items.GreenPotion;
import com.selsatia.escapefromrikon.items.Ivy;
import com.selsatia.escapefromrikon.items.Magnet;
import com.selsatia.escapefromrikon.items.Plant;
import com.selsatia.escapefromrikon.items.RedPotion;
import com.selsatia.escapefromrikon.items.Trap;
import com.selsatia.escapefromrikon.managers.CoinManager;
import com.selsatia.escapefromrikon.managers.Managers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/** Rules of the world, on a Dunya built directly (the game is started for its assets). */
public class DunyaTest extends GameTest {
	/**
	 * Counts coinSes calls from every world built with this listener. The other sounds do nothing.
	 */
	int coinSounds;
	final Dunya.DunyaListener listener = new Dunya.DunyaListener() {
		public void coinSes() {
			coinSounds++;
		}

		public void jumpSes() {
		}

		public void hit() {
		}

		public void doubleJumpSes() {
		}
	};

	/** A run's world with the six store items at the given progress. */
	Dunya world(String... progress) {
		// The first world in a test starts the game at the menu, and later worlds reuse it.
		if (device == null)
			startAtMenu(2, true);
		StoreDatabaseHandler store = new StoreDatabaseHandler(device.game);
		// The first call adds six rows. After that, rows are updated by id 1 to 6, so row i+1
		// holds progress[i], encrypted with Assets.encryptWithDiez.
		boolean empty = store.getContactsCount() == 0;
		for (int i = 0; i < 6; i++)
			if (empty)
				store.addContact(new StoreItem(Assets.encryptWithDiez(progress[i])));
			else
				store.updateContact(new StoreItem(i + 1, Assets.encryptWithDiez(progress[i])));
		store.close();
		// Rows are written before the world is built, which the power-up tests rely on.
		return new Dunya(listener, device.game, false);
	}

	Dunya world() {
		return world("0", "0", "0", "0", "0", "0");
	}

	static void run(Dunya dunya, float seconds) {
		// Fixed steps of 1/60 s: 2.5 seconds is about 150 updates, give or take float rounding.
		for (float t = 0; t < seconds; t += 1 / 60f)
			dunya.update(1 / 60f);
	}

	@Test
	public void scoreCountsCoinsMoreFurtherOnAndSpeedRisesByDistance() {
		Dunya dunya = world();
		Man man = dunya.myMan;
		dunya.update(0.5f);
		// Half a second into a run, the speed is 3.
		assertEquals(3, dunya.hiz, 1e-4);
		// Each pair is a distance and the speed set on reaching it. The speed drops at 70000 (from
		// 12 to 9.5) and then climbs again.
		float[][] bands = { { 7000, 7.5f }, { 12000, 8 }, { 17000, 8.5f }, { 25000, 9 }, { 35000, 10 },
				{ 45000, 11 }, { 55000, 12 }, { 70000, 9.5f }, { 77000, 10 }, { 85000, 10.5f } };
		for (float[] band : bands) {
			man.position.x = band[0];
			dunya.update(0);
			assertEquals(band[1], dunya.hiz, 0);
			// The speed is overwritten and the runner moved 100 further within the same band. It
			// stays 5, so a band's speed is set once on entering it, not on every update.
			dunya.hiz = 5;
			man.position.x += 100;
			dunya.update(0);
			assertEquals("once per band", 5, dunya.hiz, 0);
		}
		man.position.x = 95000;
		// At 95000 the change waits while the magnet is on, and happens (to 11) once it is off.
		man.storeState = Man.STORE_STATE_MAGNET;
		dunya.update(0);
		assertEquals(5, dunya.hiz, 0);
		man.storeState = Man.STORE_STATE_NOELEMENT;
		dunya.update(0);
		assertEquals(11, dunya.hiz, 0);

		Dunya score = world();
		// With both managers emptied, puan reflects only altinSayisi and the distance.
		score.managers1.removeAll();
		score.managers2.removeAll();
		score.altinSayisi = 10;
		score.myMan.position.x = 3000;
		score.update(0);
		// At 3000 each coin counts 50 plus 2 per unit of distance: 10 × 50 + 6000 = 6500. At 12000
		// each coin counts 100: 1000 + 24000 = 25000.
		assertEquals(10 * 50 + 2 * 3000, score.puan);
		score.myMan.position.x = 12000;
		score.update(0);
		assertEquals(10 * 50 * 2 + 2 * 12000, score.puan);
	}

	@Test
	public void hazardsKillEachInTheirWayUnlessAPowerUpShields() {
		Dunya plant = world();
		// A plant just ahead of the runner's start catches him within one frame, and death follows
		// within 2.5 seconds. Ivy and traps are checked the same way.
		plant.managers1.plantManager.add(new Plant(150, 128));
		plant.update(1 / 60f);
		assertEquals(Man.STATE_PLANT_AUC, plant.myMan.state);
		run(plant, 2.5f);
		assertEquals(Man.STATE_PLANT_DEATH, plant.myMan.state);
		assertTrue(plant.myMan.olu);

		Dunya ivy = world();
		ivy.managers1.ivyManager.add(new Ivy(150, 323));
		run(ivy, 2.5f);
		assertTrue(ivy.myMan.olu);

		Dunya trap = world();
		trap.managers1.trapManager.add(new Trap(150, 105));
		trap.update(1 / 60f);
		assertEquals(Man.STATE_TRAP_DEATH_RUNINTO, trap.myMan.state);
		run(trap, 1);
		assertTrue(trap.myMan.olu);

		Dunya green = world();
		// With yesilCarpisma off, plants and ivy don't catch him but a trap still does. Turning
		// carpisma off as well lets him pass the trap.
		green.yesilCarpisma = false;
		green.managers1.plantManager.add(new Plant(150, 128));
		green.managers1.ivyManager.add(new Ivy(150, 323));
		run(green, 0.5f);
		assertEquals(Man.STATE_RUN, green.myMan.state);
		green.managers1.trapManager.add(new Trap(150, 105));
		green.update(1 / 60f);
		assertEquals(Man.STATE_TRAP_DEATH_RUNINTO, green.myMan.state);
		Dunya skull = world();
		skull.carpisma = skull.yesilCarpisma = false;
		skull.managers1.trapManager.add(new Trap(150, 105));
		run(skull, 0.5f);
		assertEquals(Man.STATE_RUN, skull.myMan.state);

		Dunya ceiling = world();
		// The render is built so that the gui camera and the static DunyaRender.shake are set up
		// for the ceiling checks.
		DunyaRender render = new DunyaRender(device.game.getGLGraphics(), new SpriteBatcher(device.game.getGLGraphics(), 10), ceiling);
		ceiling.cavernManagers1.upperPartManager.add(new UpperPartShort(350, 346));
		// A ceiling part starts the shake, moves the camera off (400, 240) and stops the world
		// with hiz 0. Within 70 frames the runner dies, the shake ends and the camera is centred
		// again.
		ceiling.cavernManagers1.upperPartManager.guncelle(1 / 60f, true);
		assertTrue(DunyaRender.shake.shaking);
		assertTrue(render.guiCam.position.x != 400 || render.guiCam.position.y != 240);
		assertEquals(0, ceiling.hiz, 0);
		assertFalse(ceiling.myMan.olu);
		for (int frame = 0; frame < 70 && !ceiling.myMan.olu; frame++)
			ceiling.cavernManagers1.upperPartManager.guncelle(1 / 60f, true);
		assertTrue(ceiling.myMan.olu);
		assertFalse(DunyaRender.shake.shaking);
		assertEquals(400, render.guiCam.position.x, 1e-3);
		assertEquals(240, render.guiCam.position.y, 1e-3);

		Dunya gap = world();
		// Over a spaced ground part, the runner falls below 0 within 30 frames. Over a normal part
		// at y 125, he stays put after a frame.
		gap.cavernManagers1.groundPartManager.add(new GroundPartSpaced(150, 46));
		gap.cavernManagers1.groundPartManager.guncelle(0, true);
		for (int frame = 0; frame < 30; frame++)
			gap.updateMan(1 / 60f);
		assertTrue(gap.myMan.position.y < 0);
		gap.myMan.position.y = 125;
		gap.cavernManagers1.groundPartManager.removeAll();
		gap.cavernManagers1.groundPartManager.add(new GroundPartNormal(150, 46));
		gap.cavernManagers1.groundPartManager.guncelle(0, true);
		gap.updateMan(1 / 60f);
		assertEquals(125, gap.myMan.position.y, 0);
	}
	/**
	 * Adds up the seven surface item kinds in one managers set, so a test can check that the
	 * cavern has cleared them all.
	 */
	static int size(Managers managers) {
		return managers.coinManager.getSize() + managers.ivyManager.getSize() + managers.plantManager.getSize()
				+ managers.trapManager.getSize() + managers.platformManager.getSize()
				+ managers.longPlatformManager.getSize() + managers.diamondManager.getSize();
	}

	@Test
	public void theCavernStartsPast60100AndItsExitGivesTheSurfaceBack() {
		// Unlike world(), the first store item is set to 20 here.
		Dunya dunya = world("20", "0", "0", "0", "0", "0");
		new DunyaRender(device.game.getGLGraphics(), new SpriteBatcher(device.game.getGLGraphics(), 10), dunya);
		Man man = dunya.myMan;
		boolean ceilings = false, inside = false;
		// The runner moves nine units per frame up to 60100, and the cavern flag must stay off the
		// whole way.
		while (man.position.x < 60100) {
			assertFalse(dunya.magaraOn);
			man.position.x += 9;
			dunya.update(1 / 60f);
		}
		assertTrue(dunya.magaraOn);
		// The cavern's first tile is placed 1400 past the further level end of the two surface
		// sets.
		assertEquals(Math.max(dunya.levelEnd1, dunya.levelEnd2) + 1400, dunya.cavernFirstTileX, 0);
		// The red potion is set on entering. By 800 past the first tile, it has been cleared,
		// double jump is off, the background isn't drawn and the surface managers are empty.
		man.storeState = Man.STORE_STATE_REDPOTION;
		while (dunya.magaraOn && man.position.x < 100000) {
			man.position.x += 9;
			dunya.update(1 / 60f);
			ceilings |= dunya.cavernManagers1.upperPartManager.getSize() + dunya.cavernManagers2.upperPartManager.getSize() > 0;
			if (!inside && man.position.x > dunya.cavernFirstTileX + 800) {
				inside = true;
				assertFalse(dunya.arkaplanRender);
				assertFalse(Man.canDoubleJump);
				assertEquals(Man.STORE_STATE_NOELEMENT, man.storeState);
				assertEquals(0, size(dunya.managers1) + size(dunya.managers2));
			}
		}
		assertTrue(inside && ceilings);
		assertNotNull(dunya.magaraBitisBounds);
		// Past the last tile by more than 1200, the surface state is back, every cavern part is
		// gone, and new surface levels lie ahead of the runner, with levelEnd2 beyond levelEnd1.
		assertTrue(man.position.x > dunya.cavernLastTileX + 1200);
		assertTrue(Man.canDoubleJump);
		assertTrue(dunya.arkaplanRender);
		assertEquals(0, dunya.cavernManagers1.upperPartManager.getSize() + dunya.cavernManagers2.upperPartManager.getSize()
				+ dunya.cavernManagers3.groundPartManager.getSize());
		assertTrue(dunya.levelEnd1 > man.position.x + 1000 && dunya.levelEnd2 > dunya.levelEnd1);
	}

	@Test
	public void onlyBoughtPowerUpsAppearAndOneAtATime() {
		Dunya none = world();
		// With no power-ups bought, all 200 store elements become diamonds.
		none.managers1.removeAll();
		for (int i = 0; i < 200; i++)
			none.storeElementEkle(0, 250, none.managers1);
		assertEquals(200, none.managers1.diamondManager.getSize());

		// With items 2, 4 and 6 at 20, each pair of calls gives at most one power-up. Over the
		// first 201 tries, Magnet, RedPotion and GreenPotion all appear and no other kind does.
		Dunya all = world("0", "20", "0", "20", "0", "20");
		all.managers1.removeAll();
		all.managers2.removeAll();
		List<Class<?>> kinds = new ArrayList<Class<?>>();
		for (int i = 0; i < 300; i++) {
			all.storeElementEkle(0, 250, all.managers1);
			all.storeElementEkle(0, 250, all.managers2);
			List<Object> powerUps = new ArrayList<Object>();
			for (Managers managers : new Managers[] { all.managers1, all.managers2 }) {
				powerUps.addAll(managers.potionManager.getVector());
				powerUps.addAll(managers.magnetManager.getVector());
				powerUps.addAll(managers.skullManager.getVector());
				managers.removeAll();
			}
			assertTrue(powerUps.size() <= (i > 200 ? 0 : 1));
			for (Object powerUp : powerUps)
				if (!kinds.contains(powerUp.getClass()))
					kinds.add(powerUp.getClass());
			if (i == 200) {
				assertEquals(new HashSet<Object>(Arrays.asList(Magnet.class, RedPotion.class, GreenPotion.class)),
						new HashSet<Object>(kinds));
				// While the magnet is active no more power-ups are placed, so from the next try on
				// the count must be 0.
				all.myMan.storeState = Man.STORE_STATE_MAGNET;
			}
		}
	}

	@Test
	public void coinPatternsLieOnTheirGridAndTheRunnerTakesThem() {
		Dunya dunya = world();
		dunya.managers1.removeAll();
		dunya.managers2.removeAll();
		CoinManager coins = dunya.managers1.coinManager;
		// Pattern 2 at offset 1000 gives 7 coins, from (1070, 280) down to (1210, 212).
		coins.elemanlariEkle(Desenler.list.get(2), Desenler.uzunluk.get(2), 1000);
		assertEquals(7, coins.getSize());
		assertEquals(1070, ((Coin) coins.get(0)).position.x, 0);
		assertEquals(280, ((Coin) coins.get(0)).position.y, 0);
		assertEquals(1210, ((Coin) coins.get(6)).position.x, 0);
		assertEquals(212, ((Coin) coins.get(6)).position.y, 0);

		coins.removeAll();
		// Pattern 0 at 300 is run through at 7 units a frame up to 700. All 8 coins are taken,
		// each with one coinSes.
		coins.elemanlariEkle(Desenler.list.get(0), Desenler.uzunluk.get(0), 300);
		for (Man man = dunya.myMan; man.position.x < 700; man.position.x += 7)
			dunya.update(1 / 60f);
		assertEquals(8, dunya.altinSayisi);
		assertEquals(8, coinSounds);

		// Coins of cavern level 5 stay within 400 past the returned tile x and below height 255.
		float tile = dunya.cavernLevel5(2000, dunya.cavernManagers1);
		coins = dunya.cavernManagers1.coinManager;
		for (int i = 0; i < coins.getSize(); i++) {
			Coin coin = (Coin) coins.get(i);
			assertTrue(coin.position.x + Coin.WIDTH / 2 <= tile + 400);
			assertTrue(coin.position.y + Coin.HEIGHT / 2 < 255);
		}
	}

	@Test
	public void backgroundLayersScrollSlowerThanTheWorldWithoutGaps() {
		Dunya dunya = world();
		// The batcher is overridden to record each sprite's horizontal extent in a list chosen by
		// texture: bg3 and bg4 go to back, ground goes to ground, and all others go to front.
		final List<float[]> back = new ArrayList<float[]>(), front = new ArrayList<float[]>(), ground = new ArrayList<float[]>();
		SpriteBatcher batcher = new SpriteBatcher(device.game.getGLGraphics(), 10) {
			List<float[]> layer;

			public void beginBatch(Texture texture) {
				layer = texture == Assets.bg3 || texture == Assets.bg4 ? back : texture == Assets.ground ? ground : front;
			}

			public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
				layer.add(new float[] { x - width / 2, x + width / 2 });
			}

			public void endBatch() {
			}
		};
		DunyaRender render = new DunyaRender(device.game.getGLGraphics(), batcher, dunya);
		Background[] layers = { dunya.arkaKatman, dunya.onKatman };
		float[] last = new float[2];
		// Steps follow 0, 5, 10, 6, 11, 7, 12, 8, 13, 9, then 5 again, because each step is 5 +
		// the previous step % 9. This mixes step sizes until the camera passes 150000.
		for (float step = 0; render.guiCam.position.x < 150000; step = 5 + step % 9) {
			float camera = render.guiCam.position.x += step;
			for (int i = 0; i < 2; i++) {
				layers[i].update(1 / 60f, camera);
				// The movement is taken modulo the layer width, so wrapping back by one width
				// still counts as moving forward. It must lie strictly between 0 and the camera's
				// step, meaning slower than the world.
				float moved = (layers[i].position.x - last[i] + layers[i].bounds.width) % layers[i].bounds.width;
				assertTrue(step == 0 || moved > 0 && moved < step);
				last[i] = layers[i].position.x;
			}
			// The runner is kept 250 behind the camera's centre.
			dunya.myMan.position.x = camera - 250;
			back.clear();
			front.clear();
			ground.clear();
			render.renderArkaplan();
			for (List<float[]> panels : new List[] { back, front, ground }) {
				// Starting at the screen's left edge, covered grows to the right end of any panel
				// that starts at or before it, with 0.01 of slack. Passes repeat until nothing
				// extends it, so panel order doesn't matter, and it must reach the right edge at
				// camera + 400.
				float covered = camera - 400;
				for (boolean grew = true; grew;) {
					grew = false;
					for (float[] panel : panels)
						if (panel[0] <= covered + 0.01f && panel[1] > covered) {
							covered = panel[1];
							grew = true;
						}
				}
				assertTrue("gap at camera " + camera, covered >= camera + 400);
			}
		}
	}
}
