// Stand-in for the AdMob ad SDK, which is not served here: there is no ad network.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
