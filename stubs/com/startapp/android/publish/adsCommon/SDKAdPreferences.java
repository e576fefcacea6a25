// Stand-in for the StartApp ad SDK, which is not served here: there is no ad network.
package com.startapp.android.publish.adsCommon;

public class SDKAdPreferences {
	public SDKAdPreferences setAge(int age) {
		return this;
	}
}
