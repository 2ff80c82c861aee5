/*
 * Drives Man.update directly at 60 frames a second, with no device, setting dokunmaSayi and
 * touchState by hand the way the screens would. The @Before method fills the Animation fields with
 * empty frames of the real lengths, so the timed states end when they would in the game.
 * Man.canDoubleJump is static and shared between tests, so the test that depends on it sets it
 * first.
 */
package com.selsatia.escapefromrikon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selsatia.androidgames.framework.gl.Animation;
import com.selsatia.androidgames.framework.gl.TextureRegion;

import org.junit.Before;
import org.junit.Test;

/** The man's rules, frame by frame; taps are counted as the run screens count them. */
public class ManTest extends GameTest {
	/**
	 * One frame at 60 per second; run() rounds to whole frames, so 0.2 s gives 12 updates.
	 */
	static final float DT = 1 / 60f;

	@Before
	public void animations() {
		Settings.soundEnabled = false;
		// The frame counts set the state timings: plantAucAnim lasts 10 × 0.05 = 0.5 s and
		// deathTrapRunIntoAnim lasts 15 × 0.05 = 0.75 s, which the death test relies on.
		if (Assets.slideAnimBegin == null) { // not loaded: the same lengths as Assets.load gives
			Assets.slideAnimBegin = new Animation(0.04f, new TextureRegion[8]);
			Assets.slideAnimEnd = new Animation(0.04f, new TextureRegion[6]);
			Assets.plantAucAnim = new Animation(0.05f, new TextureRegion[10]);
			Assets.plantDeathAnim = new Animation(0.075f, new TextureRegion[30]);
			Assets.deathTrapRunIntoAnim = new Animation(0.05f, new TextureRegion[15]);
		}
	}

	static Man run(Man man, float seconds) {
		for (int i = 0; i < Math.round(seconds / DT); i++)
			man.update(DT);
		return man;
	}

	@Test
	public void jumpDoubleJumpAndLanding() {
		Man.canDoubleJump = false;
		Man man = new Man(150, 125);
		// A dokunmaSayi of 1 counts as a first tap: the next update starts a jump with velocity.y
		// set to 650.
		man.dokunmaSayi = 1;
		man.update(DT);
		assertEquals(Man.STATE_JUMP, man.state);
		assertEquals(650, man.velocity.y, 0);
		// After 0.2 s in the air, a second tap is counted.
		run(man, 0.2f).dokunmaSayi = 2;
		man.update(DT);
		assertEquals(Man.STATE_JUMP, man.state); // no double jump before it is bought
		run(man, 1);
		assertEquals(Man.STATE_RUN, man.state);
		assertEquals(125, man.position.y, 0);
		// Landing clears the tap count.
		assertEquals(0, man.dokunmaSayi);

		Man.canDoubleJump = true;
		man.dokunmaSayi = 1;
		run(man, 0.2f).dokunmaSayi = 2;
		man.update(DT);
		assertEquals(Man.STATE_DOUBLE_JUMP, man.state);
		// A double jump sets velocity.y to 600 and clears the tap count.
		assertEquals(600, man.velocity.y, 0);
		assertEquals(0, man.dokunmaSayi);
		man.dokunmaSayi = 2;
		man.update(DT);
		// A second double-jump tap in the same jump doesn't reset the velocity, so gravity has
		// already lowered it below 600.
		assertTrue(man.velocity.y < 600); // once per air time
		assertEquals(125, run(man, 1.5f).position.y, 0);
		assertEquals(Man.STATE_RUN, man.state);

		man.magaraYerSeviyesi = true; // over a cavern gap the ground doesn't hold him
		assertTrue(run(man, 0.2f).position.y < 125);
	}

	@Test
	public void holdingRightDropsFasterOrSlides() {
		Man free = new Man(150, 300), held = new Man(150, 300);
		held.touchState = Man.TOUCH_STATE_RIGHT_ONE_DOWN;
		free.update(DT);
		held.update(DT);
		// Holding right in the air adds 2000 units/s² of downward pull, so one frame lowers
		// velocity.y by 2000/60 ≈ 33.3 more than free fall.
		assertEquals(free.velocity.y - 2000 * DT, held.velocity.y, 0.001);

		Man man = new Man(150, 125);
		man.touchState = Man.TOUCH_STATE_RIGHT_ONE_DOWN;
		man.update(DT);
		assertEquals(Man.STATE_SLIDE_BEGIN, man.state);
		// slideAnimBegin lasts 8 × 0.04 = 0.32 s, so by 0.4 s the slide proper has begun and the
		// bounds shrink from 105 to 65.
		run(man, 0.4f);
		assertEquals(Man.STATE_SLIDE, man.state);
		assertEquals(65, man.bounds.height, 0);
		man.touchState = Man.TOUCH_STATE_RIGHT_ONE_UP;
		man.state = Man.STATE_RUN; // as the screens do on release
		run(man, 0.3f);
		assertEquals(Man.STATE_RUN, man.state);
		assertEquals(105, man.bounds.height, 0);

		// On a platform (platformCarpisma), holding right goes straight to STATE_SLIDE and skips
		// the begin phase.
		Man onPlatform = new Man(150, 264.5f);
		onPlatform.platformCarpisma = true;
		onPlatform.touchState = Man.TOUCH_STATE_RIGHT_ONE_DOWN;
		onPlatform.update(DT);
		assertEquals(Man.STATE_SLIDE, onPlatform.state);
	}

	@Test
	public void deathStatesIgnoreTapsAndEndInDeath() {
		Man plant = new Man(150, 125);
		plant.state = Man.STATE_PLANT_AUC; // as a plant or ivy sets it
		plant.dokunmaSayi = 1;
		// 0.45 s is less than plantAucAnim's 0.5 s, so the state is still PLANT_AUC and the tap is
		// ignored; after 0.55 s it is PLANT_DEATH, and olu is set only after more time in that
		// state.
		run(plant, 0.45f);
		assertEquals(Man.STATE_PLANT_AUC, plant.state);
		run(plant, 0.1f);
		assertEquals(Man.STATE_PLANT_DEATH, plant.state);
		assertFalse(plant.olu);
		assertTrue(run(plant, 1.8f).olu);

		Man trap = new Man(150, 125);
		trap.state = Man.STATE_TRAP_DEATH_RUNINTO;
		// deathTrapRunIntoAnim lasts 0.75 s, so the man is not yet dead at 0.7 s but is dead by
		// 0.8 s.
		assertFalse(run(trap, 0.7f).olu);
		assertTrue(run(trap, 0.1f).olu);
	}
}
