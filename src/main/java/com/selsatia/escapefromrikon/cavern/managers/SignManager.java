/*
 * Holds signs and draws each with a texture, fixed y and size chosen by its subtype; the update,
 * collision and adding hooks are empty, so signs never affect play here.
 */
package com.selsatia.escapefromrikon.cavern.managers;

import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Dunya;
import com.selsatia.escapefromrikon.Man;
import com.selsatia.escapefromrikon.cavern.items.Giraffe;
import com.selsatia.escapefromrikon.cavern.items.Sign;
import com.selsatia.escapefromrikon.cavern.items.SunSign;
import com.selsatia.escapefromrikon.cavern.items.Torch;
import com.selsatia.escapefromrikon.managers.Manager;
import com.selsatia.escapefromrikon.managers.ManagerInterface;

public class SignManager extends Manager implements ManagerInterface{
	Man myMan;
	Dunya dunya;
	
	public SignManager(Dunya dunya) {
		myMan=dunya.myMan;
		this.dunya=dunya;
	}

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
				// Each draw begins and ends its own batch because the three subtypes use different
				// textures.
				Sign sign= (Sign) get(i);
				if(sign instanceof Torch){
					batcher.beginBatch(Assets.cavernElements);
					// The 73 by 147 sprite size differs from the 240 by 326 bounds the Torch is
					// built with.
					batcher.drawSprite(sign.position.x, 210, 73, 147, Assets.torchRegion);//Meşale
					batcher.endBatch();
				}
				else if(sign instanceof SunSign){
					batcher.beginBatch(Assets.cavePart2);
					batcher.drawSprite(sign.position.x, 190, 89, 74, Assets.sunSignRegion);//Güneş Tabelası
					batcher.endBatch();
				
				}
				else if(sign instanceof Giraffe){
					batcher.beginBatch(Assets.cavePart1);
					batcher.drawSprite(sign.position.x, 210, 93, 106, Assets.giraffeSignRegion);//Zürafa Tabelası
					batcher.endBatch();
				}
			}
		}
	}
}
