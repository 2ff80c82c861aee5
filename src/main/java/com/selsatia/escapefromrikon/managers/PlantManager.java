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
		int lenght = getSize();
		for(int i=0 ; i<lenght ; i++) {
			Plant plant = (Plant)get(i);
			plant.update(deltaTime);
		}
		// Plants only kill when the caller passes carpisma true, while the plants still animate
		// every frame.
		if(carpisma){
			carpismaKontrolEt();
		}
	}

	@Override
	public void carpismaKontrolEt() {
		int lenght = getSize();
		for(int i=0 ; i<lenght ; i++) {
			Plant plant = (Plant)get(i);
			if(OverlapTester.overlapRectangles(plant.bounds,myMan.bounds)){
				// states 3 and 4 are the death states; touching a plant kills by trap (4)
				if(myMan.state != 3 && myMan.state != 4){
					myMan.state = 4;
				}
			}
		}
	}

	@Override
	public void elemanlariEkle() {
		
	}
	
	public void render(SpriteBatcher batcher){
		if(getSize()>0) {
			// All plants share one texture, so a single batch draws them all at 142x123.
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
