/*
 * Runs the in-game store screen, where six upgrades are listed two at a time and bought with coins
 * kept in encrypted database rows. The constructor seeds and loads the six store rows, credits a
 * one-time coin bonus and caches the coin count. update routes touches either to the list view or,
 * once a row is tapped, to updatePopup, which spends coins and raises an item's stored progress.
 * present draws the background, the scroll arrows, the two visible rows through drawUpperRow and
 * drawLowerRow, the open popup through information, and the back and buy-coins buttons. The field
 * sayi, the upper row's item index, ties these together: the lower row and the second popup always
 * show item sayi+1.
 */
package com.selsatia.escapefromrikon.screens;

import com.selsatia.androidgames.framework.Game;
import com.selsatia.androidgames.framework.Input.TouchEvent;
import com.selsatia.androidgames.framework.gl.Camera2D;
import com.selsatia.androidgames.framework.gl.FPSCounter;
import com.selsatia.androidgames.framework.gl.SpriteBatcher;
import com.selsatia.androidgames.framework.gl.TextureRegion;
import com.selsatia.androidgames.framework.impl.GLScreen;
import com.selsatia.androidgames.framework.math.OverlapTester;
import com.selsatia.androidgames.framework.math.Rectangle;
import com.selsatia.androidgames.framework.math.Vector2;
import com.selsatia.escapefromrikon.Assets;
import com.selsatia.escapefromrikon.Settings;
import com.selsatia.escapefromrikon.database.StaticsDatabaseHandler;
import com.selsatia.escapefromrikon.database.StaticsItem;
import com.selsatia.escapefromrikon.database.StoreDatabaseHandler;
import com.selsatia.escapefromrikon.database.StoreItem;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Keeps all store state in fields shared by update and present: the active view, the scroll index,
 * the pressed-button flags, and the cached items and coins.
 */
public class StoreScreen extends GLScreen {
	
	/**
	 * Values of state: the plain list, the popup for the upper row, or the popup for the lower
	 * row.
	 */
	static int STORE_NORMAL = 0;
	static int STORE_INFORMATION1 = 1;
	static int STORE_INFORMATION2 = 2;
	
	int state = STORE_NORMAL;
	/**
	 * Set together with state when a popup opens and cleared when it closes; present reads these
	 * flags, not state, to decide which popup to draw.
	 */
	boolean state1;
	boolean state2;

	Camera2D guiCam;
	SpriteBatcher batcher;
	SpriteBatcher batcher2;
	Vector2 touchPoint;
	FPSCounter fps;
	
	/**
	 * Parallel to stringEnglish and storeItems: index i is item i, which is stored in database row
	 * i+1.
	 */
	TextureRegion [] itemRegions = { Assets.doublejumpBorderRegion, Assets.magnetBorderRegion, Assets.skullBorderRegion, 
			Assets.redPotionBorderRegion, Assets.bluePotionBorderRegion, Assets.greenPotionBorderRegion };
	String [] stringEnglish = { "Double Jump", "Magnet", "Immortality", "Red Potion", "Blue Potion", "Green Potion" };
	
	/**
	 * Three lines per item, 18 in all, read from index itemIndex*3; the empty strings draw as
	 * blank lines.
	 */
	String [] descriptions = { "Gives Double Jump ability", "Use it with double tapping", "", "Collects coins automaticly",
							"Every upgrade gives", "5 seconds", "Gives immortality for some", "time", 
							"Every upgrade gives 5 seconds", "Slow down the game speed ", "for some time", 
							"Every upgrade gives 5 seconds", "Run automaticly for some", "distance", 
							"Every upgrade gives 100 more meters", "Protects from poisonous", "plants for some time", 
							"Every upgrade gives 5 seconds"};
	
	String upgrade = "Buy this to upgrade";
	String upgrade2 = "its time 4 seconds";
	
	/**
	 * Price labels indexed by progress/20, so progress 0 shows 2500 and progress 100 shows Done;
	 * storePrices has no sixth entry because buying stops at progress 100.
	 */
	String [] prices = { "2500", "5000" , "7500" , "10000", "12500", "Done" };
	int [] storePrices = { 2500, 5000 , 7500 , 10000, 12500 } ;
	
	/**
	 * Item index of the upper visible row, kept within 0..4 so that the lower row's index sayi+1
	 * stays within the six items.
	 */
	int sayi = 0;
	
	/**
	 * Touch areas in the 800x480 camera space that guiCam.touchToWorld maps touches into.
	 */
	Rectangle state1Bounds;
	Rectangle state2Bounds;
	Rectangle backBounds;
	Rectangle downBounds;
	Rectangle upBounds;
	Rectangle informationBounds, buyBounds;
	private Rectangle buyCoinsBounds;
	
	/**
	 * Pressed flags: a touch down inside a button sets its flag so present draws the pressed
	 * image, and the next touch up clears them all.
	 */
	boolean dokunma1 = false;
	boolean dokunma2 = false;
	boolean dokunmaBack = false;
	boolean dokunmaBuy = false;
	boolean dokunmaUp = false;
	boolean dokunmaDown = false;
	private boolean buyCoins;
	
	StoreDatabaseHandler storeDatabaseHandler;
	StaticsDatabaseHandler staticsDatabaseHandler;
			
	/**
	 * Filled with store rows 1 to 6 in the constructor; an entry is reloaded from the database
	 * after each purchase of that item.
	 */
	StoreItem [] storeItems;
	/**
	 * Cached coin count, used both for display and for the affordability check before a purchase;
	 * it is reread from the statistics row after each purchase.
	 */
	int coins;
	
    public StoreScreen(Game game) {
        super(game);
        // The camera size fixes the 800x480 world space that every bounds rectangle and draw
        // position below uses.
        guiCam = new Camera2D(glGraphics, 800, 480);
        batcher = new SpriteBatcher(glGraphics, 100);
        touchPoint = new Vector2();
        fps = new FPSCounter();
        state1Bounds= new Rectangle(201,189,392,75);
        state2Bounds = new Rectangle(201,76,406,69);
        backBounds = new Rectangle(11,18,109,40);
        downBounds = new Rectangle(360,35,80,28);
        upBounds = new Rectangle(360,270,80,21);
        informationBounds = new Rectangle(219, 170, 362, 140);
        buyBounds = new Rectangle(482, 160, 96, 91);
        buyCoinsBounds = new Rectangle(25,237,114,58);
        
        storeDatabaseHandler = new StoreDatabaseHandler(glGame.getApplicationContext());
        staticsDatabaseHandler = new StaticsDatabaseHandler(glGame.getApplicationContext());
        
        
        // Seeds six rows with encrypted zero progress when the store table is empty; the reads
        // below fetch them by ids 1 to 6.
        if ( storeDatabaseHandler.getContactsCount() <= 0 ) {
        	storeDatabaseHandler.addContact(new StoreItem(Assets.encryptWithDiez("0")));
        	storeDatabaseHandler.addContact(new StoreItem(Assets.encryptWithDiez("0")));
        	storeDatabaseHandler.addContact(new StoreItem(Assets.encryptWithDiez("0")));
        	storeDatabaseHandler.addContact(new StoreItem(Assets.encryptWithDiez("0")));
        	storeDatabaseHandler.addContact(new StoreItem(Assets.encryptWithDiez("0")));
        	storeDatabaseHandler.addContact(new StoreItem(Assets.encryptWithDiez("0")));
        }
        
        storeItems = new StoreItem[6];
		storeItems[0] = storeDatabaseHandler.getContact(1);
		storeItems[1] = storeDatabaseHandler.getContact(2);
		storeItems[2] = storeDatabaseHandler.getContact(3);
		storeItems[3] = storeDatabaseHandler.getContact(4);
		storeItems[4] = storeDatabaseHandler.getContact(5);
		storeItems[5] = storeDatabaseHandler.getContact(6);
		
		// One-time bonus of 10000 coins
		if ( Integer.parseInt( Assets.preferences.getString("besbinaltin")) == 0 ) {
			// Runs only while the stored flag parses to 0 and then sets it to 1. For example,
			// stored coins of 300 become 10300, while best is decoded and re-encrypted unchanged.
			int number = 10000;
			StaticsItem staticsItem = staticsDatabaseHandler.getContact(1);
			number = number + Integer.parseInt(Assets.decryptWithDiez(staticsItem.getCoins()));
			int best = Integer.parseInt(Assets.decryptWithDiez(staticsItem.getBest()));
			staticsDatabaseHandler.updateContact(new StaticsItem(1, Assets.encryptWithDiez(""+number), Assets.encryptWithDiez(""+best)));
			Assets.preferences.put("besbinaltin", "1");
		}
		
		// Read after the possible bonus so that the cached count includes it.
		coins = Integer.parseInt(Assets.decryptWithDiez(staticsDatabaseHandler.getContact(1).getCoins()));
		staticsDatabaseHandler.close();
		storeDatabaseHandler.close();
		
        if(Settings.musicEnabled) {
        	Assets.menuMusic.play();
        }
    }
	
	/**
	 * In the list view, a touch down only plays a sound, sets a pressed flag or moves the scroll
	 * index. Opening a popup or changing screen happens on touch up. Each check ends with continue
	 * or return, so one event triggers at most one button.
	 */
	@Override
	public void update(float deltaTime) {
		if ( state == STORE_NORMAL ){
		
		    List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		    game.getInput().getKeyEvents();
				
	        int len = touchEvents.size();
	        for(int i = 0; i < len; i++) {
	            TouchEvent event = touchEvents.get(i);
	            touchPoint.set(event.x, event.y);
	            guiCam.touchToWorld(touchPoint);
	   
	            if(event.type == TouchEvent.TOUCH_DOWN) {  
            		if(OverlapTester.pointInRectangle(state1Bounds, touchPoint)) {
            			Assets.playSoundLoud(Assets.buttonSound);
            			continue;
            		}
            		
            		if(OverlapTester.pointInRectangle(state2Bounds, touchPoint)) {
            			Assets.playSoundLoud(Assets.buttonSound);
            			continue;
            		}
            		
            		if(OverlapTester.pointInRectangle(backBounds, touchPoint)) {
            			Assets.playSoundLoud(Assets.buttonSound);
            			dokunmaBack =true;
            			continue;
            		}
            		
            		// Down scrolls the list forward: sayi rises by one and is capped at 4, so
            		// another tap at 4 leaves it at 4.
            		if(OverlapTester.pointInRectangle(downBounds, touchPoint)) {
            			Assets.playSoundLoud(Assets.buttonSound);
            			dokunmaDown = true;
            			sayi++;
            		
            			if ( sayi >=4 )
                    		sayi = 4 ;
            			continue;
            		}
            		
                    // Up scrolls back, with sayi floored at 0.
                    if(OverlapTester.pointInRectangle(upBounds, touchPoint)){
                        Assets.playSoundLoud(Assets.buttonSound);
                        dokunmaUp = true;
                        sayi--;
                        if ( sayi <= 0 )
                        	sayi = 0;
                        continue;
                    }
                    
                    if(OverlapTester.pointInRectangle(buyCoinsBounds, touchPoint)){
                        Assets.playSoundLoud(Assets.buttonSound);
                        buyCoins = true;
                        continue;
                    }		            		
                }
	            
                // Any release first clears every pressed flag, so a button's pressed image lasts
                // only until the finger lifts, wherever that happens.
                if(event.type == TouchEvent.TOUCH_UP) {
                	dokunma1 = false;
                	dokunma2 = false;
                	dokunmaBack =false;
                	dokunmaUp = false;
                	dokunmaDown = false;
                	buyCoins = false;
                	
                	// Opening a popup returns at once and drops the rest of this frame's events;
                	// the popup handles touches starting with the next update call.
                	if ( OverlapTester.pointInRectangle(state1Bounds,  touchPoint)){
                		  state1 = true;
                		  state = STORE_INFORMATION1;
                		  return;
                	}
                		
            		if ( OverlapTester.pointInRectangle(state2Bounds, touchPoint)) {
            			state2 = true;
            			state = STORE_INFORMATION2;
            			return;
            		}
            		
            		if ( OverlapTester.pointInRectangle(backBounds,  touchPoint) ) {
            			// Return right after switching screens so that no further events of this
            			// frame act on this screen.
            			game.setScreen(new MenuEkrani(game));
            			return;
            		}
            		
                	if(OverlapTester.pointInRectangle(buyCoinsBounds, touchPoint)){
                        game.setScreen(new InAppBillingScreen(game));
                		return;
                	}
                }
	        }
		}
		
		// INFORMATION1 acts on the upper row's item and INFORMATION2 on the lower row's; for
		// example, with sayi 2 the lower popup buys item 3.
		if ( state == STORE_INFORMATION1 ) {
			updatePopup(deltaTime,sayi);
		}else if ( state == STORE_INFORMATION2 ){
			updatePopup(deltaTime, sayi+1);
		}
	
	}
	
	/**
	 * The sayi parameter shadows the field and is the index of the item to buy, 0 to 5. A press
	 * outside informationBounds closes the popup, and a release inside buyBounds tries one
	 * purchase and returns.
	 */
	public void updatePopup(float deltaTime,int sayi){
		
	    List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
	    game.getInput().getKeyEvents();
	    int length = touchEvents.size();
	    for ( int i = 0 ; i < length; i++ ) {
	    	TouchEvent event = touchEvents.get(i);
            touchPoint.set(event.x, event.y);
            guiCam.touchToWorld(touchPoint);
	            
            if(event.type == TouchEvent.TOUCH_DOWN) {
            	// Closing clears both popup flags, goes back to the list and discards the
            	// remaining events.
            	if (!OverlapTester.pointInRectangle(informationBounds, touchPoint)){
            		state1 = false;
            		state2 = false;
            		state = STORE_NORMAL;
            		return;
            	}
            	
            	if ( OverlapTester.pointInRectangle(buyBounds, touchPoint)) {
            		dokunmaBuy = true;
            		continue;
            	}
            }
            
            if ( event.type == TouchEvent.TOUCH_UP) {
            	dokunmaBuy = false;            	
            	if ( OverlapTester.pointInRectangle(buyBounds, touchPoint)) {
            		// Item 0 is a single purchase at a fixed 12500: its progress goes from 0 to 20
            		// and then stays there, which drawUpperRow shows as 5*20 = 100 percent.
            		if ( sayi == 0 ) {
						int degisken = Integer.parseInt(Assets.decryptWithDiez(storeItems[sayi].getProgress()));
						if ( degisken != 20 && coins >= 12500){
							Assets.playSoundLoud(Assets.buySound);
							degisken = degisken + 20;
							storeDatabaseHandler.updateContact(new StoreItem( (sayi+1), 
									Assets.encryptWithDiez(""+degisken)));
							// Coins are reread from the statistics row, not taken from the cached
							// field, before the price is subtracted; the best value is passed
							// through unchanged.
							int degisken2 = Integer.parseInt(Assets.decryptWithDiez(staticsDatabaseHandler.getContact(1).getCoins()));
							degisken2 = degisken2 - 12500;
							staticsDatabaseHandler.updateContact(new StaticsItem(1, Assets.encryptWithDiez(""+degisken2), staticsDatabaseHandler.getContact(1).getBest()));
							coins = Integer.parseInt(Assets.decryptWithDiez(staticsDatabaseHandler.getContact(1).getCoins()));
							storeItems[sayi] = storeDatabaseHandler.getContact(sayi+1);
						}
            			return;
            		}

            		// Other items rise in steps of 20 up to 100, and each step costs
            		// storePrices[progress/20]. For example, progress 40 costs 7500 and becomes
            		// 60; at 100 the check fails and nothing is bought.
            		int degisken = Integer.parseInt(Assets.decryptWithDiez(storeItems[sayi].getProgress()));
            		if ( degisken != 100 && coins >= storePrices[degisken/20]) {
						Assets.playSoundLoud(Assets.buySound);
            			int degisken2 = Integer.parseInt(Assets.decryptWithDiez(staticsDatabaseHandler.getContact(1).getCoins()));
            			degisken2 = degisken2 - storePrices[degisken/20];
            			staticsDatabaseHandler.updateContact(new StaticsItem(1, Assets.encryptWithDiez(""+degisken2), staticsDatabaseHandler.getContact(1).getBest()));
                		degisken = degisken + 20;
                		storeDatabaseHandler.updateContact(new StoreItem( (sayi+1), 
                				Assets.encryptWithDiez(""+degisken)));
                		// Refreshing the cached coins and the item makes the next frame show the
                		// new balance, price and percent.
                		coins = Integer.parseInt(Assets.decryptWithDiez(staticsDatabaseHandler.getContact(1).getCoins()));
                		storeItems[sayi] = storeDatabaseHandler.getContact(sayi+1);
            		}

            		// Return after any release on the buy button, whether or not the purchase went
            		// through.
            		return;
            	}
            	
            }
	    }
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();
        
		gl.glEnable(GL10.GL_TEXTURE_2D);
		// Alpha blending lets transparent sprite and text edges show through; it is disabled again
		// at the end of present.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		// bg
		batcher.beginBatch(Assets.storePauseSpriteSheet);
		batcher.drawSprite(400, 240, 800, 480, Assets.store2Region);
		batcher.endBatch();
		
		if(!dokunmaUp) {
			batcher.beginBatch(Assets.guiTurkish);
			batcher.drawSprite(396, 281, 82, 17, Assets.up1Region);
			batcher.endBatch();
		}else {
			batcher.beginBatch(Assets.guiTurkish);
			batcher.drawSprite(396, 281, 82, 17, Assets.up2Region);
			batcher.endBatch();
		}
		if(!dokunmaDown) {
			batcher.beginBatch(Assets.guiTurkish);
			batcher.drawSprite(401, 59, 82, 17, Assets.down1Region);
			batcher.endBatch();
		}else {
			batcher.beginBatch(Assets.guiTurkish);
			batcher.drawSprite(401, 59, 82, 17, Assets.down2Region);
			batcher.endBatch();
		}
		
		Assets.glTextSize60.setScale(1.08333f);
		Assets.glTextSize60.begin(0.13f, 0.105f, 0.098f, 1.0f);
		Assets.glTextSize60.draw("STORE", 345, 300);
		Assets.glTextSize60.end();
		Assets.glTextSize60.setScale(1f);
	
		Assets.glTextSize40.setScale(0.85f);
		Assets.glTextSize40.begin(0.909f, 0.776f, 0.729f, 1f);
		// Moves the coin count left by a quarter of the widest glyph for each extra digit; for
		// example, a 5-digit count starts at 70 minus one full glyph width.
		Assets.glTextSize40.draw( ""+coins, 70 - (String.valueOf(coins).length()-1)*Assets.glTextSize40.getCharWidthMax()/4 , 327);
		Assets.glTextSize40.end();
		Assets.glTextSize40.setScale(0.85f);
			
		// The upper row shows item sayi and the lower row shows item sayi+1.
		drawUpperRow(itemRegions[sayi], sayi);
		drawLowerRow(itemRegions[sayi+1], sayi + 1);
		
		if ( state1 ) {
			information(sayi);
		}
		if ( state2 ) {
			information(sayi + 1);
		}
		
		if ( !dokunmaBack ) {
			batcher.beginBatch(Assets.storePauseSpriteSheet);
			batcher.drawSprite(61, 33, 109, 40, Assets.back1Region);
			batcher.endBatch();
		}else {
			batcher.beginBatch(Assets.storePauseSpriteSheet);
			batcher.drawSprite(61, 33, 109, 40, Assets.back2Region);
			batcher.endBatch();
		}
		
        if(!buyCoins) {
        	batcher.beginBatch(Assets.menuAndStoreButtons);
        	batcher.drawSprite(82, 266, 114, 58, Assets.buyCoins1);
        	batcher.endBatch();
        }else {
        	batcher.beginBatch(Assets.menuAndStoreButtons);
        	batcher.drawSprite(82, 266, 114, 58, Assets.buyCoins2);
        	batcher.endBatch();
        }
		gl.glDisable(GL10.GL_BLEND);
	}
	
	/**
	 * Draws one item panel at the upper slot with the item's name, next price and percent. Item 0
	 * can appear only here, because the lower row's index is at least 1, so only this method
	 * handles item 0's cases.
	 */
	public void drawUpperRow(TextureRegion region, int itemIndex) {
		// Item 2's region is drawn 8 units further left than the others.
		if ( itemIndex == 2) {
			batcher.beginBatch(Assets.spriteSheet2);
			batcher.drawSprite(392, 232, 408,106, region);
			batcher.endBatch();
		}else {
			batcher.beginBatch(Assets.spriteSheet2);
			batcher.drawSprite(400, 232, 408,106, region);
			batcher.endBatch();
		}
		
		Assets.glTextSize40.setScale(0.85f);
		Assets.glTextSize40.begin(0.152f, 0.109f, 0.101f, 1f);
		Assets.glTextSize40.draw(stringEnglish[itemIndex], 307, 200);
		Assets.glTextSize40.end();
		Assets.glTextSize40.setScale(1f);
	
		Assets.glTextSize40.setScale(0.95f);
		Assets.glTextSize40.begin(0.909f, 0.776f, 0.729f, 1f);
		// Item 0 shows its fixed price. The other items show the label for their next step; for
		// example, progress 60 shows 10000 and progress 100 shows Done.
		if ( itemIndex == 0 ) {
			Assets.glTextSize40.draw( "12500", 458, 200);
		}else {
			int progress = Integer.parseInt(Assets.decryptWithDiez(storeItems[itemIndex].getProgress()));
			Assets.glTextSize40.draw( prices[progress/20], 458, 200);
		}
		Assets.glTextSize40.end();
		Assets.glTextSize40.setScale(1f);
		
		Assets.glTextSize23.begin(0.909f, 0.776f, 0.729f, 1f);
		if ( itemIndex == 0 ){
			// Item 0's progress is 0 or 20, so multiplying by 5 shows 0 or 100 percent; the other
			// items show their progress as stored.
			Assets.glTextSize23.draw("%"+5*Integer.parseInt(Assets.decryptWithDiez(storeItems[itemIndex].getProgress())), 496, 250 );
		}else {
			Assets.glTextSize23.draw("%"+Assets.decryptWithDiez(storeItems[itemIndex].getProgress()), 496, 250 );
		}
		Assets.glTextSize23.end();		
	}
	
	/**
	 * Lower-slot version of drawUpperRow, drawn 117 units lower; it needs no item-0 case because
	 * it is called with sayi+1.
	 */
	public void drawLowerRow(TextureRegion region, int itemIndex) {
		// Item 2's region is shifted 5 units left here.
		if ( itemIndex == 2) {
			batcher.beginBatch(Assets.spriteSheet2);
			batcher.drawSprite(395, 115, 408,106, region);
			batcher.endBatch();

		}else {
			batcher.beginBatch(Assets.spriteSheet2);
			batcher.drawSprite(400, 115, 408,106, region);
			batcher.endBatch();
		}
		
		Assets.glTextSize40.setScale(0.85f);
		Assets.glTextSize40.begin(0.152f, 0.109f, 0.101f, 1f);
		Assets.glTextSize40.draw(stringEnglish[itemIndex], 307, 85);
		Assets.glTextSize40.end();
		Assets.glTextSize40.setScale(1f);
		
	
		Assets.glTextSize40.setScale(0.95f);
		Assets.glTextSize40.begin(0.909f, 0.776f, 0.729f, 1f);

		int progress = Integer.parseInt(Assets.decryptWithDiez(storeItems[itemIndex].getProgress()));
		Assets.glTextSize40.draw( prices[progress/20], 458, 82);
		
		Assets.glTextSize40.end();
		Assets.glTextSize40.setScale(1f);
			
		Assets.glTextSize23.begin(0.909f, 0.776f, 0.729f, 1f);
		
		Assets.glTextSize23.draw("%"+Assets.decryptWithDiez(storeItems[itemIndex].getProgress()), 496, 132 );
		
		Assets.glTextSize23.end();		
	}
	
	/**
	 * Draws the popup panel, the buy button in its normal or pressed look, the item's name and its
	 * description lines, on top of the rows already drawn.
	 */
	public void information(int itemIndex){
		batcher.beginBatch(Assets.spriteSheet2);
		batcher.drawSprite(400, 200, 412,190, Assets.informationRegion);
		batcher.endBatch();
		
		// dokunmaBuy is set on press inside buyBounds and cleared on release, which gives the
		// pressed look of the buy button.
		if ( !dokunmaBuy) {
			batcher.beginBatch(Assets.spriteSheet2);
			batcher.drawSprite(530, 205, 96,91, Assets.buy1Region);
			batcher.endBatch();
		}else {
			batcher.beginBatch(Assets.spriteSheet2);
			batcher.drawSprite(530, 205, 96,91, Assets.buy2Region);
			batcher.endBatch();
		}
		
		Assets.glTextSize40.setScale(0.85f);
		Assets.glTextSize40.begin(0.152f, 0.109f, 0.101f, 1f);
		Assets.glTextSize40.draw(stringEnglish[itemIndex], 220, 230);
		Assets.glTextSize40.end();
		Assets.glTextSize40.setScale(1f);

		// Three description lines per item
		Assets.glTextSize40.setScale(0.75f);
		Assets.glTextSize40.begin(0.152f, 0.109f, 0.101f, 1f);
		Assets.glTextSize40.draw(descriptions[itemIndex*3], 220, 195);
		// Each further line is one character height lower, less 5 units; with a character height
		// of 30, the three lines sit at 195, 170 and 145.
		Assets.glTextSize40.draw(descriptions[itemIndex*3+1], 220, 195 - Assets.glTextSize40.getCharHeight() + 5);
		Assets.glTextSize40.draw(descriptions[itemIndex*3+2], 220, 195 - 2 * Assets.glTextSize40.getCharHeight() + 10);
		Assets.glTextSize40.end();
		Assets.glTextSize40.setScale(1f);
		

	}
	

	/**
	 * Left empty: purchases are written to the databases as they happen, so nothing needs saving
	 * on pause.
	 */
	@Override
	public void pause() {
	
	}

	@Override
	public void resume() {
	
	}

	@Override
	public void dispose() {
		
	}
}
