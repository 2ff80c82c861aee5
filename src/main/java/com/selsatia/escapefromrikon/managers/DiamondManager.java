/*
 * Keeps the diamonds and advances their animation. On first contact with the player it hides a
 * diamond, plays the power-up sound and adds 10 to the same altinSayisi counter that coins raise
 * by 1. Hidden diamonds stay in the list but are neither drawn nor counted again.
 */
package com.selsatia.escapefromrikon.managers;

import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Dunya;
import com.selsatia.escapefromrikon.Man;
import com.selsatia.escapefromrikon.items.Diamond;

public class DiamondManager extends Manager implements ManagerInterface {
	Man myMan;
	Dunya dunya;
	public DiamondManager(Dunya dunya){
		myMan = dunya.myMan;
		this.dunya = dunya;
	}
	@Override
	public void guncelle(float deltaTime, boolean carpisma) {
		int length = getSize();
		for(int i=0 ; i<length ; i++) {
			Diamond diamond = (Diamond)get(i);
			diamond.update(deltaTime);
		}
		// Runs on every frame; the carpisma flag is not consulted.
		carpismaKontrolEt();
	}

	@Override
	public void carpismaKontrolEt() {
		int length = getSize();
		for(int i=0 ; i<length ; i++){
			Diamond diamond = (Diamond)get(i);
			if(OverlapTester.overlapRectangles(diamond.bounds,myMan.bounds)){
				if(diamond.visible){
					Assets.playSoundLoud(Assets.powerupSound);
					diamond.visible = false;
					dunya.altinSayisi += 10;
				}
			}
		}
	}

	@Override
	public void elemanlariEkle() {
		
	}
	
	public void render(SpriteBatcher batcher) {
		if(getSize()>0) {
			for(int i=0 ; i<getSize() ; i++) {
				Diamond diamond = (Diamond) get(i);
				if(diamond.visible) {
					// Each visible diamond gets its own begin and end batch on the shiny texture
					// and is drawn 41 by 77.
					batcher.beginBatch(Assets.elementsShiny2);
					TextureRegion keyFrame = Assets.diamondAnim.getKeyFrame(diamond.stateTime, 0);
					batcher.drawSprite(diamond.position.x, diamond.position.y,41,77,keyFrame);
					batcher.endBatch();
				}
			}
		}
	}

}
