/*
 * Keeps the plant hazards, advances their animation each frame and, only when guncelle receives
 * carpisma true, switches the player to STATE_PLANT_AUC on contact. render draws every plant in
 * one batch on the plantGreen texture, 142 by 123.
 */
package com.selsatia.escapefromrikon.managers;

import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Dunya;
import com.selsatia.escapefromrikon.Man;
import com.selsatia.escapefromrikon.items.Plant;

public class PlantManager extends Manager implements ManagerInterface {
	Man myMan;
	public PlantManager(Dunya dunya){
		myMan = dunya.myMan;
	}
	@Override
	public void guncelle(float deltaTime, boolean carpisma) {
		int length = getSize();
		for(int i=0 ; i<length ; i++) {
			Plant plant = (Plant)get(i);
			plant.update(deltaTime);
		}
		// Updates run even when carpisma is false, so plants keep animating while contact is
		// ignored.
		if(carpisma){
			carpismaKontrolEt();
		}
	}

	@Override
	public void carpismaKontrolEt() {
		int length = getSize();
		for(int i=0 ; i<length ; i++) {
			Plant plant = (Plant)get(i);
			if(OverlapTester.overlapRectangles(plant.bounds,myMan.bounds)){
				// states 3 and 4 are the death states; touching a plant starts the plant death (4)
				if(myMan.state != Man.STATE_PLANT_DEATH && myMan.state != Man.STATE_PLANT_AUC){
					myMan.state = Man.STATE_PLANT_AUC;
				}
			}
		}
	}

	@Override
	public void elemanlariEkle() {
		
	}
	
	public void render(SpriteBatcher batcher){
		if(getSize()>0) {
			batcher.beginBatch(Assets.plantGreen);
			for(int i=0 ; i<getSize() ; i++) {
				Plant plant = (Plant) get(i);
				TextureRegion plantGreenRegion = Assets.plantGreenAnim.getKeyFrame(plant.stateTime, 0);
				batcher.drawSprite(plant.position.x, plant.position.y,142,123,plantGreenRegion);
			}
			batcher.endBatch();
		}
	}	
}
