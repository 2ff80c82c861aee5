/*
 * Holds ceiling pieces, applies their effects on the player each frame and draws them by subtype.
 * guncelle passes deltaTime to the overloaded carpismaKontrolEt, while the no-argument interface
 * version does nothing. Short and net pieces test their own extra boxes; normal and elemented
 * pieces test their bounds.
 */
package com.selsatia.escapefromrikon.cavern.managers;

import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Dunya;
import com.selsatia.escapefromrikon.DunyaRender;
import com.selsatia.escapefromrikon.Man;
import com.selsatia.escapefromrikon.cavern.items.UpperPart;
import com.selsatia.escapefromrikon.cavern.items.UpperPartElemented;
import com.selsatia.escapefromrikon.cavern.items.UpperPartNormal;
import com.selsatia.escapefromrikon.cavern.items.UpperPartShort;
import com.selsatia.escapefromrikon.cavern.items.UpperPartWithNet;
import com.selsatia.escapefromrikon.managers.Manager;
import com.selsatia.escapefromrikon.managers.ManagerInterface;

public class UpperPartManager extends Manager implements ManagerInterface {
	Man myMan;
	Dunya dunya;
	public UpperPartManager(Dunya dunya) {
		myMan=dunya.myMan;
		this.dunya=dunya;
	}

	@Override
	public void guncelle(float deltaTime, boolean carpisma) {
		carpismaKontrolEt(deltaTime);
	}

	@Override
	public void elemanlariEkle() {

	}

	@Override
	public void carpismaKontrolEt() {
		
	}
	/**
	 * Pieces are tested in list order and each match changes myMan directly, so two overlapping
	 * pieces stack their effects in one frame.
	 */
	public void carpismaKontrolEt(float deltaTime) {
		int length=getSize();
		for(int i=0;i<length ;i++){
			UpperPart upperPart= (UpperPart) get(i);
			// Both boxes of a short piece are checked independently, so he can be shaken and
			// pushed down in the same frame.
			if(upperPart instanceof UpperPartShort){
				// While he is in box 1 the screen shakes and dunya.hiz is set to 0. He dies only
				// once shake.shaking turns false.
				if(OverlapTester.overlapRectangles(((UpperPartShort) upperPart).rectangleBounds1,dunya.myMan.bounds))
				{//KÜÇÜK BÜYÜK ENGEL ARA CARPISMA
					DunyaRender.shake.shake(deltaTime);
					dunya.hiz=0;
					if(!DunyaRender.shake.shaking){
						dunya.myMan.olu=true;
					}
				}	
				// Box 2 moves him down 10 units and adds downward speed scaled by frame time: at a
				// deltaTime of 0.016 that is 32 per frame.
				if(	OverlapTester.overlapRectangles(((UpperPartShort) upperPart).rectangleBounds2,dunya.myMan.bounds)){//KÜÇÜK BÜYÜK ENGEL CARPISMA
					dunya.myMan.position.y=dunya.myMan.position.y-10;
					myMan.velocity.add(0, -2000*deltaTime);
				}
			}
			else if(upperPart instanceof UpperPartNormal){
				// Normal and elemented pieces only nudge him down 1 unit per overlapping frame,
				// with no change to his speed.
				if(OverlapTester.overlapRectangles(upperPart.bounds,dunya.myMan.bounds))
				{//UPPERPARTNORMAL
					dunya.myMan.position.y=dunya.myMan.position.y-1;
				}
			}
			else if(upperPart instanceof UpperPartElemented){
				if(OverlapTester.overlapRectangles(upperPart.bounds,dunya.myMan.bounds))
				{//UPPERPARTELEMENTED
					dunya.myMan.position.y=dunya.myMan.position.y-1;
				}
			}
			else if(upperPart instanceof UpperPartWithNet){
				// The net acts like box 2 of a short piece: down 10 units plus 2000 times
				// deltaTime of downward speed.
				if(OverlapTester.overlapRectangles(((UpperPartWithNet) upperPart).rectangleBounds3,dunya.myMan.bounds))//WİTHNET AĞ
				{
					dunya.myMan.position.y=dunya.myMan.position.y-10;
					myMan.velocity.add(0, -2000*deltaTime);
				}
			}
				
		}
	}
	
	public void render(SpriteBatcher batcher) {
		if(getSize()>0){
			// A batch is opened and closed per piece, since the textures differ between subtypes.
			for(int i=0;i<getSize();i++){
				UpperPart upperPart= (UpperPart) get(i);
				if(upperPart instanceof UpperPartNormal){
					batcher.beginBatch(Assets.cavePart2);
					// Only this branch uses the class size constants; the other branches pass
					// literal sizes.
					batcher.drawSprite(upperPart.position.x, 426.5f, UpperPartNormal.WIDTH, UpperPartNormal.HEIGHT, Assets.upperTilePart3Region);//topPart3
					batcher.endBatch();
				}
				else if(upperPart instanceof UpperPartElemented){
					batcher.beginBatch(Assets.cavePart4);
					batcher.drawSprite(upperPart.position.x, 389, 801, 182, Assets.upperTilePart2Region);//topPart2
					batcher.endBatch();
				}
				else if(upperPart instanceof UpperPartShort){
					batcher.beginBatch(Assets.cavePart4);
					batcher.drawSprite(upperPart.position.x, 314, 800, 332, Assets.upperPart2Region);//topPart2
					batcher.endBatch();
				}
				else if(upperPart instanceof UpperPartWithNet){
					batcher.beginBatch(Assets.cavePart2);
					batcher.drawSprite(upperPart.position.x, 346.5f, 801, 267, Assets.upperPart1Region);//net part
					batcher.endBatch();
				}
			}
		}

	}
}
