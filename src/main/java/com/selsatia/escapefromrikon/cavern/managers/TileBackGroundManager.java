/*
 * Holds background tiles and draws each one at its x with the same texture; the update, collision
 * and adding hooks do nothing.
 */
package com.selsatia.escapefromrikon.cavern.managers;

import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.cavern.items.TileBackGround;
import com.selsatia.escapefromrikon.managers.Manager;
import com.selsatia.escapefromrikon.managers.ManagerInterface;

public class TileBackGroundManager extends Manager implements ManagerInterface {

	@Override
	public void guncelle(float deltaTime, boolean carpisma) {
	
	}

	@Override
	public void carpismaKontrolEt() {
		
	}

	@Override
	public void elemanlariEkle() {
		
	}
	
	public void render(SpriteBatcher batcher){
		if(getSize()>0){
			for(int i=0;i<getSize();i++){
				TileBackGround tileBackGround=(TileBackGround) get(i);
				// A batch is opened and closed for every tile, even though all tiles share one
				// texture.
				batcher.beginBatch(Assets.cavePart4);
				// The height of 479 is one less than the 480 the tile is built with.
				batcher.drawSprite(tileBackGround.position.x, 286.5f, 800, 479, Assets.tileBgRegion);//Arkaplan-1
				batcher.endBatch();
			}
		}
		
	}

}
