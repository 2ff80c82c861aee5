/*
 * Holds ground segments, sets the player's magaraYerSeviyesi flag from his x position against each
 * one, and draws each segment with a texture picked by subtype. guncelle only runs that check, and
 * elemanlariEkle adds nothing.
 */
package com.selsatia.escapefromrikon.cavern.managers;

import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Dunya;
import com.selsatia.escapefromrikon.Man;
import com.selsatia.escapefromrikon.cavern.items.GroundPart;
import com.selsatia.escapefromrikon.cavern.items.GroundPartNormal;
import com.selsatia.escapefromrikon.cavern.items.GroundPartSpaced;
import com.selsatia.escapefromrikon.managers.Manager;
import com.selsatia.escapefromrikon.managers.ManagerInterface;

public class GroundPartManager extends Manager implements ManagerInterface{
	Man myMan;
	Dunya dunya;
	public GroundPartManager(Dunya dunya) {
		myMan=dunya.myMan;
		this.dunya=dunya;
	}

	@Override
	public void guncelle(float deltaTime, boolean carpisma) {
		carpismaKontrolEt();
	}

	@Override
	public void elemanlariEkle() {

	}

	@Override
	public void carpismaKontrolEt() {
		// Every segment may write the flag, in list order, so the last one covering his x decides
		// its final value.
		int length=getSize();
		for(int i=0;i<length ;i++){
			GroundPart groundPart= (GroundPart) get(i);
			if(groundPart instanceof GroundPartSpaced){
				// Spaced parts react only within 400 of their x; over their bounds span the flag
				// is set true, otherwise it is cleared.
				if(myMan.position.x>groundPart.position.x-400 && myMan.position.x< groundPart.position.x + 400){
					if(myMan.position.x > groundPart.bounds.lowerLeft.x && myMan.position.x< groundPart.bounds.lowerLeft.x +groundPart.bounds.width){

						// On the frame the flag first turns true, vertical speed is zeroed only if
						// y is 125 or less; at y 130 it is left as is and not retried while the
						// flag stays true.
						if(!myMan.magaraYerSeviyesi){
							myMan.magaraYerSeviyesi=true;
							if(myMan.position.y<=125)
								myMan.velocity.y=0;
						}
						myMan.magaraYerSeviyesi=true;
					}
					else{
						myMan.magaraYerSeviyesi=false;
					}
				}
			}
			else if(groundPart instanceof GroundPartNormal){
				// Normal parts only clear the flag, and only while he is over their span.
				if(myMan.position.x > groundPart.bounds.lowerLeft.x && myMan.position.x< groundPart.bounds.lowerLeft.x +groundPart.bounds.width){
					myMan.magaraYerSeviyesi=false;
				}
			}
			
		}

	}




	public void render(SpriteBatcher batcher){
		if(getSize()>0){
			for(int i=0;i<getSize();i++){
				GroundPart groundPart= (GroundPart) get(i);
				if(groundPart instanceof GroundPartNormal){
					batcher.beginBatch(Assets.cavePart2);
					// Drawn at a fixed y of 48 and 800 by 96, whatever the part's own size.
					batcher.drawSprite(groundPart.position.x, 48, 800, 96, Assets.tileGroundRegion);
					batcher.endBatch();
				}
				else if(groundPart instanceof GroundPartSpaced){
					batcher.beginBatch(Assets.cavernElements);
					batcher.drawSprite(groundPart.position.x, 48, 800, 96, Assets.groundPart5Region);
					batcher.endBatch();
				}
			}
		}
		
	}
}
