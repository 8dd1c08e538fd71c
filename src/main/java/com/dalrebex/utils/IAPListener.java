/*
 * Sends each purchase to the shared billing service with this listener as the callback, and logs
 * every result under the IAPListener tag as the pay id plus paid or not paid.
 */
package com.dalrebex.utils;

import android.app.Activity;
import android.util.Log;

import billing.Billing;

public class IAPListener implements Billing.Listener {
	private Activity mActivity;

	public IAPListener(Activity activity) {
		mActivity = activity;
	}

	public void purchase(String payId, int payNum, float payPrice) {
		Billing.service.order(mActivity, payId, payNum, payPrice, this);
	}

	@Override
	public void onBillingResult(String payId, boolean paid) {
		Log.d("IAPListener", payId + (paid ? " paid" : " not paid"));
	}
}
