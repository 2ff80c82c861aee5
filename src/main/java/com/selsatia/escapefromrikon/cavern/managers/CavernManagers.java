/*
 * Groups the cavern's managers, all but one built from the same Dunya, and clears them together
 * through removeAll.
 */
package com.selsatia.escapefromrikon.cavern.managers;

import com.selsatia.escapefromrikon.Dunya;
import com.selsatia.escapefromrikon.managers.CoinManager;

public class CavernManagers {
	
	public UpperPartManager upperPartManager;
	public GroundPartManager groundPartManager;
	public SignManager signManager;
	public TileBackGroundManager tileBackGroundManager;
	public CoinManager coinManager;
	
	/**
	 * dunya.myMan must already be set: three of the managers copy it in their constructors and
	 * keep that reference.
	 */
	public CavernManagers(Dunya dunya){
		upperPartManager= new UpperPartManager(dunya);
		groundPartManager= new GroundPartManager(dunya);
		signManager= new SignManager(dunya);
		tileBackGroundManager= new TileBackGroundManager();
		coinManager= new CoinManager(dunya);
	}
	
	public void removeAll(){
		upperPartManager.removeAll();
		groundPartManager.removeAll();
		signManager.removeAll();
		tileBackGroundManager.removeAll();
		coinManager.removeAll();
	}
}
