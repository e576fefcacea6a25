// Stand-in for the StartApp ad SDK, which is not served here: there is no ad network.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void showAd() {
		// Only logs; the real call shows an ad.
		Log.i("StartAppAd", "showAd");
	}

	public void onBackPressed() {
		Log.i("StartAppAd", "onBackPressed");
	}
}
