/*
 * Models the runner character as a falling body plus a state machine that is advanced once per
 * frame by update. Each frame applies gravity and clamps to the floor at y=125 unless
 * magaraYerSeviyesi is set. It resizes the bounds for slide states, then changes state from
 * dokunmaSayi, touchState and platformCarpisma, which callers set. Death states play their sound
 * once and set olu when their animation ends. The stateTime fields time each state's animation.
 */
package com.selsatia.escapefromrikon;

import com.selsatia.androidgames.framework.DynamicGameObject;
import com.selsatia.androidgames.framework.math.Vector2;

public class Man extends DynamicGameObject {
	public static final int STATE_RUN = 0;
	public static final int STATE_JUMP = 1;
	public static final int STATE_DOUBLE_JUMP = 2;
	public static final int STATE_PLANT_DEATH = 3;
	public static final int STATE_PLANT_AUC = 4;
	public static final int STATE_SLIDE = 5;
	public static final int STATE_TRAP_DEATH_RUNINTO = 6;
	public static final int STATE_SLIDE_BEGIN = 7;
	public static final int STATE_SLIDE_END = 8;
	
	public static final float WIDTH = 56;
	public static final float HEIGHT = 105;
	
	public static final int TOUCH_STATE_DONT_TOUCH = 0;
	public static final int TOUCH_STATE_LEFT_ONE = 1;
	public static final int TOUCH_STATE_LEFT_DOUBLE = 2;
	public static final int TOUCH_STATE_RIGHT_ONE_DOWN = 3;
	public static final int TOUCH_STATE_RIGHT_ONE_UP = 4;
	
	public static final int STORE_STATE_NOELEMENT = 0;
	public static final int STORE_STATE_MAGNET = 1;
	public static final int STORE_STATE_IMMORTALITY = 2;
	public static final int STORE_STATE_REDPOTION = 3;
	public static final int STORE_STATE_BLUEPOTION = 4;
	public static final int STORE_STATE_GREENPOTION = 5;
	
	
	
	
	/**
	 * Static, so it is shared by every Man. It must be true for a second touch to start a double
	 * jump.
	 */
	public static boolean canDoubleJump;
	boolean sesKontrol=false;
	/**
	 * Touch counter: 1 starts a jump and 2 starts a double jump. It is cleared on landing, on a
	 * platform and while running.
	 */
	public int dokunmaSayi = 0;
	float parallax = 0;
	boolean kontrol = true;
	public boolean olu = false;
	public boolean platformCarpisma = false;
	public boolean magaraYerSeviyesi = false;
	public boolean kaymaKontrol = false;
	public int state;
	
	/**
	 * In units per second squared; applied to velocity every update.
	 */
	public static final Vector2 gravity = new Vector2(0, -1200);
	
	float stateTimeRun = 0;
	float stateTimeJump = 0;
	float stateTimeDoubleJump = 0;
	float stateTimePlantDeath = 0;
	float stateTimeAuc = 0;
	float stateTimeCrouchStart;
	float stateTimeSlide = 0;
	float stateTimeTrapDeathRunInto = 0;
	public int touchState = TOUCH_STATE_DONT_TOUCH;
	public int storeState = STORE_STATE_NOELEMENT;
	public float stateTimeSlideBegin = 0;
	float stateTimeSlideEnd = 0;

		
	public Man(float x, float y) {
		super(x, y, WIDTH, HEIGHT);
		
		
	}

	public void update(float deltaTime) {

		// Velocity is updated before position. From rest with deltaTime 0.016, velocity.y becomes
		// -19.2 and y drops about 0.31.
		velocity.add(gravity.x * deltaTime, gravity.y * deltaTime);
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// The floor sits at y=125. Landing on it clears platformCarpisma.
		if(position.y<=125&!magaraYerSeviyesi) 		{		position.y = 125;		platformCarpisma = false;}
		if(state != STATE_TRAP_DEATH_RUNINTO)stateTimeTrapDeathRunInto = 0;
		if(state != STATE_SLIDE_BEGIN && state != STATE_SLIDE && touchState == TOUCH_STATE_RIGHT_ONE_DOWN) stateTimeSlideBegin = 0;
		if(state != STATE_SLIDE_END && state != STATE_SLIDE && touchState == TOUCH_STATE_RIGHT_ONE_DOWN) stateTimeSlideEnd = 0;
		// Slide states shrink the hitbox height from 105 to 65. The box stays centred on position,
		// so its bottom edge rises by 20.
		if(state ==  STATE_SLIDE || state ==  STATE_SLIDE_BEGIN || state ==  STATE_SLIDE_END) bounds.height = 65;
		if(state !=  STATE_SLIDE && state !=  STATE_SLIDE_BEGIN && state !=  STATE_SLIDE_END) bounds.height = HEIGHT;
		
		bounds.lowerLeft.x = position.x - bounds.width / 2;
		bounds.lowerLeft.y = position.y - bounds.height / 2;
		

		
		
		
		if(state != STATE_PLANT_AUC) stateTimeAuc = 0;
		if(platformCarpisma) dokunmaSayi= 0;
		
		if(state != STATE_PLANT_DEATH && state != STATE_PLANT_AUC && state != STATE_TRAP_DEATH_RUNINTO) //Ş eğer adam bu  3 state lerden birinde değilse
		{
		// Reaching exactly y=125 outside RUN and SLIDE returns to running and clears the counter
		// and the slide-sound flag.
		if(position.y == 125 && state != STATE_RUN && state!= STATE_SLIDE)	{ 	state = STATE_RUN; 		stateTimeSlide = 0; 	dokunmaSayi= 0; kaymaKontrol = false;}
		// A jump starts with upward velocity 650 and a double jump with 600. The double jump also
		// clears the counter so it cannot repeat.
		if(dokunmaSayi ==1  && state !=  STATE_JUMP && !platformCarpisma) { 		stateTimeJump = 0; 		state = STATE_JUMP; 	velocity.y = 650; stateTimeDoubleJump = 0; stateTimeSlide = 0; 	}
		if(canDoubleJump && dokunmaSayi == 2 && state !=  STATE_DOUBLE_JUMP){ 	stateTimeDoubleJump = 0; stateTimeTrapDeathRunInto = 0; state = STATE_DOUBLE_JUMP; velocity.y = 600; dokunmaSayi = 0;}
		stateTimePlantDeath = 0;
	
		}
		
		if(state == STATE_RUN) dokunmaSayi = 0; 
		// Holding down in the air adds a further -2000 per second squared, for a faster fall.
		if(touchState == TOUCH_STATE_RIGHT_ONE_DOWN && !platformCarpisma) velocity.add(0, -2000 * deltaTime);
		if(touchState == TOUCH_STATE_RIGHT_ONE_DOWN &&  platformCarpisma && state !=  STATE_PLANT_AUC && state !=  STATE_PLANT_DEATH && state != STATE_TRAP_DEATH_RUNINTO)		{			state = STATE_SLIDE;  if(!kaymaKontrol){Assets.playSoundLoud(Assets.slideNoiseSound); kaymaKontrol = true;} }
		if(touchState == TOUCH_STATE_RIGHT_ONE_DOWN && position.y <=125 && !magaraYerSeviyesi && state !=  STATE_PLANT_AUC && state !=  STATE_PLANT_DEATH && state != STATE_TRAP_DEATH_RUNINTO) 
		{
			// On the floor, slide-begin plays until its animation ends and then becomes SLIDE.
			// kaymaKontrol keeps the slide sound to once per ground contact.
			if(Assets.slideAnimBegin.animationEnded(stateTimeSlideBegin)) {state = STATE_SLIDE; if(!kaymaKontrol){Assets.playSoundLoud(Assets.slideNoiseSound); kaymaKontrol = true;}}
    		else {state = STATE_SLIDE_BEGIN;  }

		}
		// stateTimeAuc is zeroed earlier in this method outside STATE_PLANT_AUC, so only time
		// spent in that state counts toward this switch to plant death.
		if(Assets.plantAucAnim.animationEnded(stateTimeAuc)) {		state = STATE_PLANT_DEATH; }
		if(state == STATE_PLANT_DEATH) {
			
						// sesKontrol keeps each death sound to one play; nothing in this class
						// resets it.
						if(!sesKontrol){ Assets.playSoundLoud(Assets.deathPlantSound); sesKontrol = true; }
			if(Assets.plantDeathAnim.animationEnded(stateTimePlantDeath)) olu = true;}
			
		if(state ==  STATE_TRAP_DEATH_RUNINTO){ 			if(!sesKontrol){	Assets.playSoundLoud(Assets.deathSpearsSound); sesKontrol = true; }
			if(Assets.deathTrapRunIntoAnim.animationEnded(stateTimeTrapDeathRunInto)) {olu = true; }}
		
		// Releasing the slide touch on the floor shows the slide-end animation until it finishes.
		if(touchState == TOUCH_STATE_RIGHT_ONE_UP  && !Assets.slideAnimEnd.animationEnded(stateTimeSlideEnd) && position.y <=125){state = STATE_SLIDE_END;}
		

		
		// Every timer advances each frame. Each one is zeroed when its state is entered or left,
		// so it measures time within that state.
		stateTimeRun += deltaTime;
		stateTimeJump += deltaTime;
		stateTimeDoubleJump += deltaTime;
		stateTimePlantDeath += deltaTime;
		stateTimeAuc += deltaTime;
		stateTimeSlide += deltaTime;
		stateTimeTrapDeathRunInto += deltaTime;
		stateTimeSlideBegin += deltaTime;
		stateTimeSlideEnd += deltaTime;

		
	}

}
