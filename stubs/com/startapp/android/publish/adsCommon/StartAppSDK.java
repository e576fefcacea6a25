// Stand-in for the StartApp ad SDK, which is not served here: there is no ad network.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
	/**
	 * Does nothing here, unlike the real SDK init.
	 */
	public static void init(Context context, String appId, SDKAdPreferences prefs, boolean returnAds) {
	}
}
