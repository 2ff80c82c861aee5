/*
 * Builds one manager of each item kind around the same Dunya and clears them all together. Each
 * manager copies dunya.myMan when it is constructed, so that player must already exist when this
 * constructor runs. Replacing the player later leaves the managers holding the old one.
 */
package com.selsatia.escapefromrikon.managers;

import com.selsatia.escapefromrikon.Dunya;

public class Managers {
	public boolean havePowerUp = false;
	public CoinManager coinManager;
	public DiamondManager diamondManager;
	public IvyManager ivyManager;
	public LongPlatformManager longPlatformManager;
	public PlantManager plantManager;
	public PlatformManager platformManager;
	public PotionManager potionManager;
	public TrapManager trapManager;
	public SkullManager skullManager;
	public MagnetManager magnetManager;
	public Managers(Dunya dunya){
		coinManager = new CoinManager(dunya);
		diamondManager = new DiamondManager(dunya);
		ivyManager = new IvyManager(dunya);
		longPlatformManager = new LongPlatformManager(dunya);
		plantManager = new PlantManager(dunya);
		platformManager = new PlatformManager(dunya);
		potionManager = new PotionManager(dunya);
		trapManager = new TrapManager(dunya);
		skullManager = new SkullManager(dunya);
		magnetManager = new MagnetManager(dunya);
	}
	public void removeAll(){
		coinManager.removeAll();
		diamondManager.removeAll();
		ivyManager.removeAll();
		longPlatformManager.removeAll();
		plantManager.removeAll();
		platformManager.removeAll();
		potionManager.removeAll();
		trapManager.removeAll();
		skullManager.removeAll();
		magnetManager.removeAll();
		// Also resets havePowerUp, so a cleared world starts with the flag off.
		havePowerUp = false;
	}
}
