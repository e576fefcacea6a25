/*
 * Sets up ads for the whole application, and activities reach it through getApplication. onCreate
 * initializes the StartApp SDK, creates a StartApp ad and loads an AdMob interstitial. The
 * interstitial's listener requests a new one after it closes or fails, so showInterstitial can
 * usually show it and falls back to the StartApp ad when it can't. BannerAdmob puts a banner into
 * a given layout, and isOnline reports network state.
 */
package com.lordevo.draw.avatar;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.SDKAdPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class App extends Application {

	public static String STARTAPP_ID = "YOUR_STARTAPP_ID";
	public String ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
	public String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
	public StartAppAd startAppAd;
	private InterstitialAd InterstitialAd;

	@Override
	public void onCreate() {
		super.onCreate();
		StartAppSDK.init(this, STARTAPP_ID, new SDKAdPreferences().setAge(10), true);
		startAppAd = new StartAppAd(this);
		InterstitialAd = new InterstitialAd(this);
		InterstitialAd.setAdUnitId(ADMOB_INTERSTITIAL_ID);
		InterstitialAd.loadAd(new AdRequest.Builder().build());
		// Both callbacks start a new load, so a fresh interstitial is requested after each close
		// or failure.
		InterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				InterstitialAd.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				InterstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
	}

	public void BannerAdmob(LinearLayout LAY) {
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(ADMOB_BANNER_ID);
		adView.loadAd(new AdRequest.Builder().build());
		// A freshly created AdView has no parent, so this removal only acts if the view is already
		// attached somewhere.
		ViewGroup tempVg = (ViewGroup) adView.getParent();
		if (tempVg != null) {
			tempVg.removeView(adView);
		}
		LAY.addView(adView);
	}

	public void showInterstitial() {
		if (InterstitialAd.isLoaded()) {
			InterstitialAd.show();
		} else {
			startAppAd.showAd();
		}
	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// A network that is still connecting counts as online; no active network returns false.
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

}
