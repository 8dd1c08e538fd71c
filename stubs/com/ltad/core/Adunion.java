// Stand-in for the ad SDK: it logs each ad or link the game asks for and shows none.
package com.ltad.core;

import android.app.Activity;
import android.util.Log;

public class Adunion {
	private static final String TAG = "Adunion";
	private static Adunion instance;

	public static Adunion getInstance(Activity activity) {
		if (instance == null) {
			instance = new Adunion();
		}
		return instance;
	}

	public void showInterstitialAd(String placement) {
		Log.d(TAG, "interstitial " + placement);
	}

	public void showBannerAd(int position) {
		Log.d(TAG, "banner " + position);
	}

	public void closeBannerAd() {
		Log.d(TAG, "banner closed");
	}

	public void linkTo(String target) {
		Log.d(TAG, "link " + target);
	}
}
