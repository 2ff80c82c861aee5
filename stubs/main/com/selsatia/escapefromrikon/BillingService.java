/*
 * Stand-in for the store's billing service, which can't be had here. It reaches no store and
 * answers unpaid: a billing check can't be sent (false) and is answered "not supported"; a purchase
 * request can't be sent (false) and is answered RESULT_USER_CANCELED. Nothing here ever reports a
 * purchase as PURCHASED, and no key or setting changes that.
 */
package com.selsatia.escapefromrikon;

import android.content.Context;

import com.selsatia.escapefromrikon.Consts.ResponseCode;

public class BillingService {
	private Context mContext;

	public static class RequestPurchase {
		public final String mProductId;

		public RequestPurchase(String productId) {
			mProductId = productId;
		}
	}

	public static class RestoreTransactions {
	}

	public void setContext(Context context) {
		mContext = context;
	}

	public boolean checkBillingSupported() {
		return checkBillingSupported("inapp");
	}

	public boolean checkBillingSupported(String type) {
		ResponseHandler.checkBillingSupportedResponse(false, type);
		return false;
	}

	/**
	 * type and payload are ignored, and the answer arrives inside this call, before false is
	 * returned, not later from the market as in the real service.
	 */
	public boolean requestPurchase(String productId, String type, String payload) {
		ResponseHandler.responseCodeReceived(mContext, new RequestPurchase(productId),
				ResponseCode.RESULT_USER_CANCELED);
		return false;
	}

	public void unbind() {
		// Nothing was bound: there is no store to bind to.
	}
}
