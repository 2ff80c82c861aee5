/*
 * Lands the player on long platforms. guncelle only runs the collision pass. That pass snaps a
 * player whose feet are inside a platform's top band onto the platform, zeroes his vertical speed,
 * sets platformCarpisma, and picks slide or run from the touch state unless he is in
 * STATE_PLANT_AUC or STATE_PLANT_DEATH. render draws every platform in one sprite-sheet batch.
 */
package com.selsatia.escapefromrikon.managers;

import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.androidgames.framework.math.Rectangle;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Dunya;
import com.selsatia.escapefromrikon.Man;
import com.selsatia.escapefromrikon.items.LongPlatform;

public class LongPlatformManager extends Manager implements ManagerInterface {
	Man myMan;
	Dunya dunya;
	
	public LongPlatformManager(Dunya dunya){
		myMan = dunya.myMan;
		this.dunya = dunya;
	}
	
	@Override
	public void guncelle(float deltaTime, boolean carpisma) {
		carpismaKontrolEt();
	}
	@Override
	public void carpismaKontrolEt() {
		int length = getSize();
		for(int i=0 ; i<length ; i++){
			LongPlatform longPlatform = (LongPlatform)get(i);
			// A sliding man is tested with a box of his standing height
			if(dunya.myMan.state != Man.STATE_SLIDE){
				if(OverlapTester.overlapRectangles(dunya.myMan.bounds,longPlatform.bounds)){
					// 21.5 is half the 43-unit drawn height. The feet (position.y - 53) must lie
					// between platform.y + 8.5 and platform.y + 21.5. For a platform at y 200 the
					// band is 208.5 to 221.5, and the player is set to y 264.5, putting his feet
					// at 211.5, still inside the band on the next frame.
					if(dunya.myMan.position.y - 53 < longPlatform.position.y + 21.5f && dunya.myMan.position.y - 53 > longPlatform.position.y - 21.5f +30){
						// land the player on top of the platform
						dunya.myMan.position.y = longPlatform.position.y + 21.5f + 53 - 10;
						dunya.myMan.platformCarpisma = true;
						dunya.myMan.velocity.y = 0;

						// Holding right-one-down turns the landing into a slide and any other
						// touch state runs, but neither branch overwrites STATE_PLANT_AUC or
						// STATE_PLANT_DEATH.
						if(dunya.myMan.touchState == Man.TOUCH_STATE_RIGHT_ONE_DOWN && dunya.myMan.state != Man.STATE_PLANT_AUC && dunya.myMan.state != Man.STATE_PLANT_DEATH){
							dunya.myMan.state = Man.STATE_SLIDE;
						} else if(dunya.myMan.state != Man.STATE_PLANT_AUC && dunya.myMan.state != Man.STATE_PLANT_DEATH) {
							dunya.myMan.state = Man.STATE_RUN;
						}
					}
				}
			}else {
				// Same landing rules as above, but tested with a box whose corner is 53 left of
				// and 53 below his position, bounds width wide and Man.HEIGHT tall, instead of his
				// own bounds.
				if(OverlapTester.overlapRectangles(new Rectangle(dunya.myMan.position.x - 53,
						dunya.myMan.position.y-53, dunya.myMan.bounds.width, Man.HEIGHT), longPlatform.bounds)
					){
					if(dunya.myMan.position.y - 53 < longPlatform.position.y + 21.5f && dunya.myMan.position.y - 53 > longPlatform.position.y - 21.5f +30){
						dunya.myMan.position.y = longPlatform.position.y + 21.5f + 53 - 10;
						dunya.myMan.platformCarpisma = true;
						dunya.myMan.velocity.y = 0;

						if(dunya.myMan.touchState == Man.TOUCH_STATE_RIGHT_ONE_DOWN && dunya.myMan.state != Man.STATE_PLANT_AUC && dunya.myMan.state != Man.STATE_PLANT_DEATH){
							dunya.myMan.state = Man.STATE_SLIDE;
						} else if(dunya.myMan.state != Man.STATE_PLANT_AUC && dunya.myMan.state != Man.STATE_PLANT_DEATH) {
							dunya.myMan.state = Man.STATE_RUN;
						}
					}
				}
			}
		}


	}
	@Override
	public void elemanlariEkle() {
		
	}
	public void render(SpriteBatcher batcher){
		if(getSize()>0) {
			batcher.beginBatch(Assets.spriteSheet);
			for(int i=0 ; i<getSize() ; i++) {
				LongPlatform longPlatform = (LongPlatform) get(i);
				batcher.drawSprite(longPlatform.position.x,longPlatform.position.y,368,43,Assets.longGreenRegion);
			}
			batcher.endBatch();
		}
	}
}
