/*
 * Keeps the magnet pickups and gives the magnet bonus to the player on contact by setting
 * myMan.storeState, the field CoinManager.guncelle reads to start pulling coins. It keeps no Dunya
 * reference, only the player captured at construction.
 */
package com.selsatia.escapefromrikon.managers;

import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Dunya;
import com.selsatia.escapefromrikon.Man;
import com.selsatia.escapefromrikon.items.Magnet;

public class MagnetManager extends Manager implements ManagerInterface {
	Man myMan;

	public MagnetManager(Dunya dunya){
	 myMan = dunya.myMan;
	}
	@Override
	public void guncelle(float deltaTime, boolean carpisma) {
		int length = getSize();
		for(int i=0 ; i<length ; i++) {
			Magnet magnet = (Magnet)get(i);
			magnet.update(deltaTime);
		}
		carpismaKontrolEt();
	}

	@Override
	public void carpismaKontrolEt() {
		int length = getSize();
		for(int i=0 ; i<length ; i++){
			Magnet magnet = (Magnet)get(i);
			if(OverlapTester.overlapRectangles(magnet.bounds,myMan.bounds)){
				// storeState 0: no bonus, 1: magnet
				if(magnet.visible && myMan.storeState == Man.STORE_STATE_NOELEMENT){
					magnet.visible = false;
					myMan.storeState = Man.STORE_STATE_MAGNET;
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
				Magnet magnet = (Magnet) get(i);
				// Taken magnets are skipped here, so they vanish from the screen but remain in the
				// list.
				if(magnet.visible) {
					batcher.beginBatch(Assets.elementsShiny1);
					TextureRegion keyFrame = Assets.magnetAnim.getKeyFrame(magnet.stateTime, 0);
					batcher.drawSprite(magnet.position.x, magnet.position.y,Magnet.WIDTH,Magnet.HEIGHT,keyFrame);
					batcher.endBatch();
				}
			}
		}
	}

}
