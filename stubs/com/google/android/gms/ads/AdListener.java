// Stand-in for the AdMob ad SDK, which is not served here: there is no ad network.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
