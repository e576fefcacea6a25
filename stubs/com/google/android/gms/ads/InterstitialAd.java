// Stand-in for the AdMob ad SDK, which is not served here: there is no ad network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Never loads, so it never calls its listener back. */
public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
		Log.i("InterstitialAd", "loadAd");
	}

	/**
	 * Always false here; the real one is true once an ad loads.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
		Log.i("InterstitialAd", "show");
	}
}
