/*
 * Enums for purchase states and request results, which ResponseHandler passes on to
 * PurchaseObserver.
 */
package com.selsatia.escapefromrikon;

/**
 * The states a purchase notice can carry and the codes the billing service answers a request with.
 */
public class Consts {
	public enum PurchaseState {
		PURCHASED, CANCELED, REFUNDED
	}

	public enum ResponseCode {
		RESULT_OK, RESULT_USER_CANCELED, RESULT_BILLING_UNAVAILABLE, RESULT_ITEM_UNAVAILABLE, RESULT_ERROR
	}
}
