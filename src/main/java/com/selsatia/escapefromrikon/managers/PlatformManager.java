/*
 * Same landing logic as LongPlatformManager for the short platforms, using 22, half of their
 * 44-unit drawn height, as the offset. guncelle only runs the collision pass. render draws every
 * platform 183 by 44 from the sprite sheet in one batch.
 */
package com.selsatia.escapefromrikon.managers;

import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.androidgames.framework.math.Rectangle;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Dunya;
import com.selsatia.escapefromrikon.Man;
import com.selsatia.escapefromrikon.items.Platform;

public class PlatformManager extends Manager implements ManagerInterface {
	Man myMan;
	Dunya dunya;
	public PlatformManager(Dunya dunya){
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
			Platform platform = (Platform)get(i);
			// A sliding man is tested with a box of his standing height
			if(dunya.myMan.state != Man.STATE_SLIDE){
				if(OverlapTester.overlapRectangles(dunya.myMan.bounds,platform.bounds)){
					// The feet (position.y - 53) must lie between platform.y + 8 and platform.y +
					// 22. For a platform at y 100 that band is 108 to 122, and the player is set
					// to y 165, putting his feet at 112.
					if(dunya.myMan.position.y - 53 < platform.position.y + 22 && dunya.myMan.position.y - 53 > platform.position.y - 22 +30){
						// land the player on top of the platform
						dunya.myMan.position.y = platform.position.y + 22 + 53 - 10;
						dunya.myMan.platformCarpisma = true;
						dunya.myMan.velocity.y = 0;

						// Holding right-one-down turns the landing into a slide and any other
						// touch state runs, and neither branch overrides STATE_PLANT_AUC or
						// STATE_PLANT_DEATH.
						if(dunya.myMan.touchState == Man.TOUCH_STATE_RIGHT_ONE_DOWN && dunya.myMan.state != Man.STATE_PLANT_AUC && dunya.myMan.state != Man.STATE_PLANT_DEATH){
							dunya.myMan.state = Man.STATE_SLIDE;
						} else if(dunya.myMan.state != Man.STATE_PLANT_AUC && dunya.myMan.state != Man.STATE_PLANT_DEATH) {
							dunya.myMan.state = Man.STATE_RUN;
						}
					}
				}
			}else {
				// A sliding player is tested with a box whose corner is 53 left of and 53 below
				// his position, bounds width wide and Man.HEIGHT tall, rather than with his own
				// bounds.
				if(OverlapTester.overlapRectangles(new Rectangle(dunya.myMan.position.x - 53,
						dunya.myMan.position.y-53, dunya.myMan.bounds.width, Man.HEIGHT), platform.bounds)
				){
					if(dunya.myMan.position.y - 53 < platform.position.y + 22 && dunya.myMan.position.y - 53 > platform.position.y - 22 +30){
						dunya.myMan.position.y = platform.position.y + 22 + 53 - 10;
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
				Platform plat = (Platform) get(i);
				batcher.drawSprite(plat.position.x,plat.position.y,183,44,Assets.platformGreenShortRegion);
			}
			batcher.endBatch();
		}
	}
}
