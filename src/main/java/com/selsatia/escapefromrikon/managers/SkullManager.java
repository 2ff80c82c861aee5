/*
 * Manages skull pickups: each frame every skull's animation is advanced, then any visible skull
 * touching the player is hidden and sets the player's stored item to STORE_STATE_IMMORTALITY,
 * provided nothing else is stored. Unlike the potion check, this check runs whatever state the
 * player is in. render draws only visible skulls from the elementsShiny2 sheet.
 */
package com.selsatia.escapefromrikon.managers;

import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Dunya;
import com.selsatia.escapefromrikon.Man;
import com.selsatia.escapefromrikon.items.Skull;

public class SkullManager  extends Manager implements ManagerInterface
{
	Man myMan;
	
	public SkullManager(Dunya dunyaParam)
	{
		myMan = dunyaParam.myMan;
	}
	
	public void guncelle(float deltaTime, boolean carpisma)
	{
		int length = getSize();
		
		for (int i = 0; i < length; i++)
		{
			Skull skullGuncellenen = (Skull) get(i);
			skullGuncellenen.update(deltaTime);
		}
		
		carpismaKontrolEt();
	}
	
	public void carpismaKontrolEt()
	{
		int length = getSize();
		
		for (int i = 0; i < length; i++)
		{
			Skull skullKontrol = (Skull) get(i);
			if(OverlapTester.overlapRectangles(skullKontrol.bounds, myMan.bounds))
			{
				if(skullKontrol.visible)
				{
					// A potion or other item already held blocks the pickup and leaves the skull
					// visible, so it can be taken on a later frame once the slot is empty.
					if(myMan.storeState == Man.STORE_STATE_NOELEMENT)
					{
						myMan.storeState = Man.STORE_STATE_IMMORTALITY;
						skullKontrol.visible = false;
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
				Skull mySkull = (Skull)get(i);
				
				if(mySkull.visible)
				{
					batcher.beginBatch(Assets.elementsShiny2);
					
					TextureRegion keyFrame = Assets.immortalityAnim.getKeyFrame(mySkull.stateTime, 0);
					batcher.drawSprite(mySkull.position.x, mySkull.position.y, Skull.WIDTH, Skull.HEIGHT, keyFrame);
					
					batcher.endBatch();
				}
			}
		}
	}
}
