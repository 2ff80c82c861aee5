/*
 * Animates the level's traps and kills the player on contact: guncelle updates each trap, then,
 * only when the caller passes carpisma as true, sets the player's state to
 * STATE_TRAP_DEATH_RUNINTO for any overlapping trap. Traps have no visibility flag, so all of them
 * are checked and drawn.
 */
package com.selsatia.escapefromrikon.managers;

import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Dunya;
import com.selsatia.escapefromrikon.Man;
import com.selsatia.escapefromrikon.items.Trap;

public class TrapManager extends Manager implements ManagerInterface
{
	Man myMan;
	
	public TrapManager(Dunya dunyaParam)
	{
		myMan = dunyaParam.myMan;
	}

	public void guncelle(float deltaTime, boolean carpisma)
	{
		int length = getSize();
		
		for (int i = 0; i < length; i++)
		{
			Trap trapGuncellenen = (Trap) get(i);
			trapGuncellenen.update(deltaTime);
		}
		
		if(carpisma)
		{
			carpismaKontrolEt();	
		}
	}
	
	public void carpismaKontrolEt()
	{
		int length = getSize();
		
		for (int i = 0; i < length; i++)
		{
			Trap trapKontrol = (Trap) get(i);
			
			if(OverlapTester.overlapRectangles(trapKontrol.bounds, myMan.bounds))
			{
				// The current state is not checked first, so overlapping several traps just writes
				// the same state again.
				myMan.state = Man.STATE_TRAP_DEATH_RUNINTO;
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
			batcher.beginBatch(Assets.trap);
			
			for(int i = 0; i < getSize(); i++)
			{
				Trap myTrap = (Trap)get(i);
				
				TextureRegion keyFrame = Assets.trapAnim.getKeyFrame(myTrap.stateTime, 0);
				// All traps share one texture, so a single batch covers the list, and each is
				// drawn at a fixed 219 by 84 size.
				batcher.drawSprite(myTrap.position.x, myTrap.position.y, 219, 84, keyFrame);
			}
			batcher.endBatch();
		}
	}
	
}
