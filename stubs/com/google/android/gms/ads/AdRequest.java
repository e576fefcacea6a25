// Stand-in for the AdMob ad SDK, which is not served here: there is no ad network.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
