/*
 * Keeps the level's red, blue and green potions, advances their animation each frame, lets the
 * player pick one up by touching it, and draws the ones still visible. guncelle first updates
 * every potion, then runs carpismaKontrolEt against the Man taken from the Dunya at construction,
 * unless the player is in either plant state. A pickup hides the potion and writes its colour into
 * the player's storeState, which only happens while that slot is STORE_STATE_NOELEMENT, so the
 * player carries at most one stored item. render then skips potions hidden this way.
 */
package com.selsatia.escapefromrikon.managers;

import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Dunya;
import com.selsatia.escapefromrikon.Man;
import com.selsatia.escapefromrikon.items.BluePotion;
import com.selsatia.escapefromrikon.items.GreenPotion;
import com.selsatia.escapefromrikon.items.Potion;
import com.selsatia.escapefromrikon.items.RedPotion;

public class PotionManager extends Manager implements ManagerInterface
{
	/**
	 * The constructor copies this reference from the Dunya, so the world's myMan must already
	 * exist when this manager is built.
	 */
	Man myMan;

	public PotionManager(Dunya dunyaParam)
	{
		myMan = dunyaParam.myMan;
	}
	
	public void guncelle(float deltaTime, boolean carpisma)
	{
		int length = getSize();
		for (int i = 0; i < length; i++)
		{
			Potion potionGuncellenen = (Potion) get(i);
			potionGuncellenen.update(deltaTime);
		}
		
		// Pickups are not checked while the player is in STATE_PLANT_AUC or STATE_PLANT_DEATH,
		// though the potions still animate.
		if (myMan.state != Man.STATE_PLANT_AUC && myMan.state != Man.STATE_PLANT_DEATH)
		{
			carpismaKontrolEt();
		}
	}
	
	public void carpismaKontrolEt()
	{
		int length = getSize();
		
		for (int i = 0; i < length; i++)
		{
			Potion potionKontrol = (Potion) get(i);
			
			// A collected potion is only hidden and can keep overlapping the player, so the
			// visible test in each branch stops it from being collected again.
			if(OverlapTester.overlapRectangles(potionKontrol.bounds, myMan.bounds))
			{

				if(potionKontrol instanceof RedPotion)
				{
					// Once storeState leaves STORE_STATE_NOELEMENT, later potions overlapping in
					// the same pass fail this test, so at most one potion is taken per frame.
					if(potionKontrol.visible && myMan.storeState == Man.STORE_STATE_NOELEMENT)
					{
						potionKontrol.visible = false;
						myMan.storeState = Man.STORE_STATE_REDPOTION;
					}					
				}
				else if(potionKontrol instanceof BluePotion)
				{
					if(potionKontrol.visible && myMan.storeState == Man.STORE_STATE_NOELEMENT)
					{
						potionKontrol.visible = false;
						myMan.storeState = Man.STORE_STATE_BLUEPOTION;
					}
				}
				else if(potionKontrol instanceof GreenPotion)
				{
					if(potionKontrol.visible && myMan.storeState == Man.STORE_STATE_NOELEMENT)
					{
						potionKontrol.visible = false;
						myMan.storeState = Man.STORE_STATE_GREENPOTION;
					}
				}
			}
		}
	}
	
	public void elemanlariEkle()
	{
	}
	
	public void render(SpriteBatcher batcher)
	{
		if(getSize() > 0)
		{
			for(int i = 0; i < getSize(); i++)
			{
				Potion myPotion = (Potion)get(i);
				
				if(myPotion.visible)
				{
					// A batch is begun and ended for each visible potion rather than once for the
					// whole list.
					batcher.beginBatch(Assets.elementsShiny1);
					
					if(myPotion instanceof RedPotion)
					{
						TextureRegion keyFrame = Assets.redPotionAnim.getKeyFrame(myPotion.stateTime, 0);
						batcher.drawSprite(myPotion.position.x, myPotion.position.y, Potion.WIDTH, Potion.HEIGHT, keyFrame);
					}
					else if(myPotion instanceof BluePotion)
					{
						TextureRegion keyFrame = Assets.bluePotionAnim.getKeyFrame(myPotion.stateTime, 0);
						batcher.drawSprite(myPotion.position.x, myPotion.position.y, Potion.WIDTH, Potion.HEIGHT, keyFrame);
					}
					else if(myPotion instanceof GreenPotion)
					{
						TextureRegion keyFrame = Assets.greenPotionAnim.getKeyFrame(myPotion.stateTime, 0);
						batcher.drawSprite(myPotion.position.x, myPotion.position.y, Potion.WIDTH, Potion.HEIGHT, keyFrame);
					}
					
					batcher.endBatch();
				}
			}
		}
	}
	
}
