/*
 * Base class for the billing callbacks: a subclass implements the four answers, and
 * ResponseHandler calls post to run them on mHandler.
 */
package com.selsatia.escapefromrikon;

import android.app.Activity;
import android.os.Handler;

/**
 * Receives the billing service's answers. ResponseHandler hands each one to the registered observer
 * through post, so every callback runs on the observer's Handler, the activity's main thread.
 */
public abstract class PurchaseObserver {
	/**
	 * Every callback runs on the thread this handler belongs to.
	 */
	private final Handler mHandler;

	public PurchaseObserver(Activity activity, Handler handler) {
		mHandler = handler;
	}

	public abstract void onBillingSupported(boolean supported, String type);

	public abstract void onPurchaseStateChange(Consts.PurchaseState purchaseState, String itemId,
			int quantity, long purchaseTime, String developerPayload);

	public abstract void onRequestPurchaseResponse(BillingService.RequestPurchase request,
			Consts.ResponseCode responseCode);

	public abstract void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
			Consts.ResponseCode responseCode);

	void post(Runnable callback) {
		// Queues the callback and returns at once; it runs later on the handler's thread.
		mHandler.post(callback);
	}
}
