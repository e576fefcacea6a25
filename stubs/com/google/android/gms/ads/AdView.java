// Stand-in for the AdMob ad SDK, which is not served here: there is no ad network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** A blank banner, 50dp high. */
public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String id) {
	}

	/**
	 * Only logs; the real AdView requests a banner from the ad network.
	 */
	public void loadAd(AdRequest request) {
		Log.i("AdView", "loadAd");
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		setMeasuredDimension(getDefaultSize(0, widthSpec), (int) (50 * getResources().getDisplayMetrics().density));
	}
}
