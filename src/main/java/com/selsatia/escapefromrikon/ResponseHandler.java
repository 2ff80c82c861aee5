/*
 * Holds one static PurchaseObserver slot shared by the whole process. Each answer method reads the
 * slot, drops the answer when the slot is empty, and otherwise posts a Runnable that calls the
 * matching observer method.
 */
package com.selsatia.escapefromrikon;

import android.content.Context;

import com.selsatia.escapefromrikon.Consts.PurchaseState;
import com.selsatia.escapefromrikon.Consts.ResponseCode;

/**
 * Passes the billing service's answers to the one registered PurchaseObserver, on that observer's
 * Handler. An answer that comes while no observer is registered is dropped.
 */
public class ResponseHandler {
	private static PurchaseObserver sPurchaseObserver;

	public static void register(PurchaseObserver observer) {
		// A new registration replaces the previous observer.
		sPurchaseObserver = observer;
	}

	public static void unregister(PurchaseObserver observer) {
		// Clears the slot whatever observer is passed.
		sPurchaseObserver = null;
	}

	public static void checkBillingSupportedResponse(final boolean supported, final String type) {
		// The slot is read once into a local, so the check and the post use the same observer even
		// if another registration happens in between. A callback already posted still reaches that
		// observer after unregister.
		final PurchaseObserver observer = sPurchaseObserver;
		if (observer == null) return;
		observer.post(new Runnable() {
			public void run() {
				observer.onBillingSupported(supported, type);
			}
		});
	}

	public static void purchaseResponse(Context context, final PurchaseState purchaseState,
			final String productId, final int quantity, final long purchaseTime,
			final String developerPayload) {
		final PurchaseObserver observer = sPurchaseObserver;
		if (observer == null) return;
		observer.post(new Runnable() {
			public void run() {
				observer.onPurchaseStateChange(purchaseState, productId, quantity, purchaseTime,
						developerPayload);
			}
		});
	}

	public static void responseCodeReceived(Context context,
			final BillingService.RequestPurchase request, final ResponseCode responseCode) {
		final PurchaseObserver observer = sPurchaseObserver;
		if (observer == null) return;
		observer.post(new Runnable() {
			public void run() {
				observer.onRequestPurchaseResponse(request, responseCode);
			}
		});
	}

	/**
	 * This overload and the one above are chosen by the request's type at compile time.
	 */
	public static void responseCodeReceived(Context context,
			final BillingService.RestoreTransactions request, final ResponseCode responseCode) {
		final PurchaseObserver observer = sPurchaseObserver;
		if (observer == null) return;
		observer.post(new Runnable() {
			public void run() {
				observer.onRestoreTransactionsResponse(request, responseCode);
			}
		});
	}
}
