/*
 * Hosts the game as an OpenGL activity that opens on LogoEkrani, loads settings and half the
 * display size the first time the GL surface is created, and only reloads assets on later
 * surfaces. It also pauses and resumes music according to the current screen. It wires in-app
 * billing: a BillingService bound to this activity, and an observer registered with
 * ResponseHandler while the activity is started. The purchaseN methods request the SKUs in
 * CATALOG. When the store reports PURCHASED, the observer adds the matching coin amount to row 1
 * of the statics database. The dialog ids passed to showDialog are turned into alert dialogs by
 * onCreateDialog.
 */
package com.selsatia.escapefromrikon;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.flurry.android.FlurryAgent;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.selsatia.androidgames.framework.Screen;
import com.selsatia.androidgames.framework.impl.GLGame;
import com.selsatia.escapefromrikon.adfree.R;
import com.selsatia.escapefromrikon.database.StaticsDatabaseHandler;
import com.selsatia.escapefromrikon.database.StaticsItem;
import com.selsatia.escapefromrikon.screens.LogoEkrani;
import com.selsatia.escapefromrikon.screens.OyunEkrani;

import java.util.Locale;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class EscapeFromRikon extends GLGame {
	/**
	 * Opened in onCreate and used by the purchase observer to read and rewrite the stored coin
	 * total.
	 */
	StaticsDatabaseHandler staticsDatabaseHandler;
	//BILLING START
	public static class CatalogEntry {
        public String sku;
        public int nameId;
        public Managed managed;

        public CatalogEntry (String sku, int nameId, Managed managed) {
            this.sku = sku;
            this.nameId = nameId;
            this.managed = managed;
        }
    }
        
    /**
     * While this is null, the purchase methods take their "inapp" branch, because null is not
     * equal to SUBSCRIPTION.
     */
    protected Managed mManagedType;
	/**
	 * Order matters: purchase5000, purchase25000, purchase50000 and purchase100000 use indexes 0
	 * to 3. The observer credits 5000, 25000, 50000 and 100000 coins for coin_001 to coin_004. All
	 * entries are UNMANAGED.
	 */
	protected static final CatalogEntry[] CATALOG = new CatalogEntry[] {
        new CatalogEntry("coin_001", R.string.two_handed_sword, Managed.UNMANAGED),
        new CatalogEntry("coin_002", R.string.potions, Managed.UNMANAGED),
        new CatalogEntry("coin_003", R.string.potions, Managed.UNMANAGED),
        new CatalogEntry("coin_004", R.string.potions, Managed.UNMANAGED),
    };
    
    private String mItemName;
	private String mSku;
	/**
	 * Dialog ids passed to showDialog; onCreateDialog maps each one to a title and message pair
	 * and returns null for any other id.
	 */
	protected static final int DIALOG_CANNOT_CONNECT_ID = 1;
    protected static final int DIALOG_BILLING_NOT_SUPPORTED_ID = 2;
    
    protected static final int DIALOG_SUBSCRIPTIONS_NOT_SUPPORTED_ID = 3;
    
	AdView adView;
    protected BillingService mBillingService;
    /**
     * Sent as the developer payload with every purchase request; it stays null unless something
     * assigns it.
     */
    protected String mPayloadContents = null;

    private DungeonsPurchaseObserver mDungeonsPurchaseObserver;
    private Handler mHandler;
    private static final String TAG = "Dungeons";
    /**
     * Preference key set to true once a RestoreTransactions request completes with RESULT_OK.
     */
    private static final String DB_INITIALIZED = "db_initialized";
    //BILLING END
    
    boolean firstTimeCreate = true;

	
	@Override
	public Screen getStartScreen() {
		return new LogoEkrani(this);

	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Created before the observer is registered, so a purchase callback always finds the
        // handler set.
        staticsDatabaseHandler = new StaticsDatabaseHandler(this);
        mHandler = new Handler();
        // The observer receives mHandler, which is created here on the activity's thread.
        mDungeonsPurchaseObserver = new DungeonsPurchaseObserver(mHandler);
        mBillingService = new BillingService();
        // The context must be set before the checkBillingSupported calls below, which go through
        // the service.
        mBillingService.setContext(this);

        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

        // Register so that we get messages from Android Market.
        ResponseHandler.register(mDungeonsPurchaseObserver);
       
        // Check if billing is supported.
        if (!mBillingService.checkBillingSupported()) {
            // A false return here shows the cannot-connect dialog. The observer's
            // onBillingSupported callback may show its own dialogs later.
            showDialog(DIALOG_CANNOT_CONNECT_ID);
        }
        
        if (!mBillingService.checkBillingSupported("subs")) {
            showDialog(DIALOG_SUBSCRIPTIONS_NOT_SUPPORTED_ID);
        }
       
    }
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {		
		
		super.onSurfaceCreated(gl, config);
		
		// onSurfaceCreated runs again whenever the GL surface is recreated. The flag limits
		// settings loading and screen sizing to the first run. For example, an 800x480 display
		// gives sizeX 400 and sizeY 240. Later runs only call Assets.reload.
		if (firstTimeCreate) {					
			 
			
			Settings.load(getFileIO());
			firstTimeCreate = false;	
			Display ekranBoyutlari = getWindowManager().getDefaultDisplay();
			Assets.sizeX = ekranBoyutlari.getWidth()/2;
			Assets.sizeY = ekranBoyutlari.getHeight()/2;
		}
		else { 	
			Assets.reload();
		}
		
		
	}
		
		
	
	@Override
	public void onPause() {
		super.onPause();
		// The game theme is paused only while OyunEkrani is current, but menu music is paused on
		// every screen when music is enabled.
		if(getCurrentScreen() instanceof OyunEkrani) {if(Settings.musicEnabled) Assets.gameTheme.pause();}
		if(Settings.musicEnabled)Assets.menuMusic.pause();

			
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Only the game theme is restarted, and only on OyunEkrani. Menu music is not resumed
		// here.
		if(getCurrentScreen() instanceof OyunEkrani) {if(Settings.musicEnabled)Assets.gameTheme.play();}
	}		
	
	/**
	 * The back key is swallowed, so it never finishes the activity.
	 */
	@Override
	public void onBackPressed() {
		// DO NOTHING 
	}
	
	
    
    /**
     * Builds a new top-aligned RelativeLayout holding a fresh banner AdView and starts loading an
     * ad into it. It then layers the layout over the existing content. Each call adds another
     * layout.
     */
    public void ShowAd()
    {  
    	Window window = this.getWindow();

        RelativeLayout adsLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        
        
        adsLayout.setGravity(Gravity.TOP);
        adView.setVisibility(View.VISIBLE);

        // Create the adView
        adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        adsLayout.addView(adView);

      // Initiate a generic request to load it with an ad
        AdRequest adReq = new AdRequest();
        adView.loadAd(adReq);
        // addContentView adds the layout on top of the current content instead of replacing it.
        window.addContentView(adsLayout, params);
    }
    //BILLING METHODS START
    
    private class DungeonsPurchaseObserver extends PurchaseObserver {
        public DungeonsPurchaseObserver(Handler handler) {
            super(EscapeFromRikon.this, handler);
        }

        @Override
        public void onBillingSupported(boolean supported, String type) {
            Log.i(TAG, "supported: " + supported);
            // A non-null type other than "inapp" means the subscription check answered, so the
            // subscription dialog is shown whatever the value of supported. Otherwise an
            // unsupported answer shows the billing dialog.
            if (type != null && !type.equals("inapp")) {
                showDialog(DIALOG_SUBSCRIPTIONS_NOT_SUPPORTED_ID);
            } else if (!supported) {
                showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
            }
        }

        @Override
        public void onPurchaseStateChange(Consts.PurchaseState purchaseState, String itemId,
                int quantity, long purchaseTime, String developerPayload) {
            Log.i(TAG, "onPurchaseStateChange() itemId: " + itemId + " " + purchaseState);
    
            // Reads row 1, decrypts its coin string with Assets.decryptWithDiez, adds the SKU's
            // amount, then re-encrypts and writes it back, keeping the best value. For example, a
            // stored 1200 plus coin_002 gives 26200. An unknown SKU leaves the row unchanged.
            // parseInt throws if the decrypted text is not a number.
            if (purchaseState == Consts.PurchaseState.PURCHASED) {
            	StaticsItem bak = staticsDatabaseHandler.getContact(1);
            	Log.d("a", itemId + "");
            	int eva = Integer.parseInt( Assets.decryptWithDiez(bak.getCoins()));
            	if(itemId.equals(new String("coin_001")))
            		{eva += 5000;
            		staticsDatabaseHandler.updateContact(new StaticsItem(1, Assets.encryptWithDiez(""+eva), bak.getBest()));}
            	else if(itemId.equals(new String("coin_002")))
            		{eva += 25000;
            		staticsDatabaseHandler.updateContact(new StaticsItem(1, Assets.encryptWithDiez(""+eva), bak.getBest()));}
            	else if(itemId.equals(new String("coin_003")))
            		{eva += 50000;
            		staticsDatabaseHandler.updateContact(new StaticsItem(1, Assets.encryptWithDiez(""+eva), bak.getBest()));}
            	else if(itemId.equals(new String("coin_004")))
            		{eva += 100000;
            		staticsDatabaseHandler.updateContact(new StaticsItem(1, Assets.encryptWithDiez(""+eva), bak.getBest()));}
            	 // The handler is closed after every PURCHASED callback, including one with an
            	 // unknown SKU.
            	 staticsDatabaseHandler.close();

            };

        }

        @Override
        public void onRequestPurchaseResponse(BillingService.RequestPurchase request, Consts.ResponseCode responseCode) {
            // Only logs the response; crediting happens in onPurchaseStateChange.
            Log.d(TAG, request.mProductId + ": " + responseCode);
        }    
    
        @Override
        public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
                Consts.ResponseCode responseCode) {
            // Only RESULT_OK marks DB_INITIALIZED in this activity's private preferences; any
            // other code is just logged.
            if (responseCode == Consts.ResponseCode.RESULT_OK) {
                Log.d(TAG, "completed RestoreTransactions request");
                SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean(DB_INITIALIZED, true);
                edit.commit();
            } else {
                Log.d(TAG, "RestoreTransactions error: " + responseCode);
            }
        }
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        // Registration here pairs with the unregister in onStop, so the observer receives store
        // messages only while the activity is started.
        ResponseHandler.register(mDungeonsPurchaseObserver);
        // The Flurry session opened here is closed in onStop.
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }

    @Override
    protected void onStop() {
        super.onStop();
        ResponseHandler.unregister(mDungeonsPurchaseObserver);
        FlurryAgent.onEndSession(this);      
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the billing service connection once the activity is destroyed.
        mBillingService.unbind();
    }

    /**
     * Replaces the language and/or country of the device into the given string.
     * The pattern "%lang%" will be replaced by the device's language code and
     * the pattern "%region%" will be replaced with the device's country code.
     *
     * @param str the string to replace the language/country within
     * @return a string containing the local language and region codes
     */
    private String replaceLanguageAndRegion(String str) {
        // Substitute language and or region if present in string
        if (str.contains("%lang%") || str.contains("%region%")) {
            Locale locale = Locale.getDefault();
            // Codes are lower-cased. With locale en_US, "help_%lang%_%region%" becomes
            // "help_en_us". An empty country code leaves "help_en_".
            str = str.replace("%lang%", locale.getLanguage().toLowerCase());
            str = str.replace("%region%", locale.getCountry().toLowerCase());
        }
        return str;
    }
    
    @SuppressWarnings("unused")
	public enum Managed { MANAGED, UNMANAGED, SUBSCRIPTION }
    
    /**
     * Requests the CATALOG[0] SKU as "subs" when mManagedType is SUBSCRIPTION and as "inapp"
     * otherwise. A false return from requestPurchase shows the dialog for that type. Coins arrive
     * later through onPurchaseStateChange.
     */
    public void purchase5000() {
        
        // Request the purchase; show a dialog if the request fails.
        if ((mManagedType != Managed.SUBSCRIPTION
                    && !mBillingService.requestPurchase(CATALOG[0].sku, "inapp", mPayloadContents))) {
            showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
        } else if (mManagedType == Managed.SUBSCRIPTION 
                && !mBillingService.requestPurchase(CATALOG[0].sku, "subs", mPayloadContents)) {
            showDialog(DIALOG_SUBSCRIPTIONS_NOT_SUPPORTED_ID);
        }
    }
    
    /**
     * Same flow as purchase5000, using CATALOG[1].
     */
    public void purchase25000() {
        
        // Request the purchase; show a dialog if the request fails.
        if ((mManagedType != Managed.SUBSCRIPTION
                    && !mBillingService.requestPurchase(CATALOG[1].sku, "inapp", mPayloadContents))) {
            showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
        } else if (mManagedType == Managed.SUBSCRIPTION 
                && !mBillingService.requestPurchase(CATALOG[1].sku, "subs", mPayloadContents)) {
            showDialog(DIALOG_SUBSCRIPTIONS_NOT_SUPPORTED_ID);
        }
    }
    
    /**
     * Same flow as purchase5000, using CATALOG[2].
     */
    public void purchase50000() {
        
        // Request the purchase; show a dialog if the request fails.
        if ((mManagedType != Managed.SUBSCRIPTION
                    && !mBillingService.requestPurchase(CATALOG[2].sku, "inapp", mPayloadContents))) {
            showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
        } else if (mManagedType == Managed.SUBSCRIPTION 
                && !mBillingService.requestPurchase(CATALOG[2].sku, "subs", mPayloadContents)) {
            showDialog(DIALOG_SUBSCRIPTIONS_NOT_SUPPORTED_ID);
        }
    }

    /**
     * Same flow as purchase5000, using CATALOG[3].
     */
    public void purchase100000() {
        
        // Request the purchase; show a dialog if the request fails.
        if ((mManagedType != Managed.SUBSCRIPTION
                    && !mBillingService.requestPurchase(CATALOG[3].sku, "inapp", mPayloadContents))) {
            showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
        } else if (mManagedType == Managed.SUBSCRIPTION 
                && !mBillingService.requestPurchase(CATALOG[3].sku, "subs", mPayloadContents)) {
            showDialog(DIALOG_SUBSCRIPTIONS_NOT_SUPPORTED_ID);
        }
    }

    /**
     * Android calls this the first time each id is shown. Every known id gets an alert with an OK
     * button that simply dismisses it.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        int title, message;
        switch (id) {
        case DIALOG_CANNOT_CONNECT_ID:
            title = R.string.cannot_connect_title;
            message = R.string.cannot_connect_message;
            break;
        case DIALOG_BILLING_NOT_SUPPORTED_ID:
            title = R.string.billing_not_supported_title;
            message = R.string.billing_not_supported_message;
            break;
        case DIALOG_SUBSCRIPTIONS_NOT_SUPPORTED_ID:
            title = R.string.subscriptions_not_supported_title;
            message = R.string.subscriptions_not_supported_message;
            break;
        default:
            return null;
        }
        return new AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create();
    }
    //BILLING METHODS END
}
