/*
 * Robolectric tests of App, plus helpers other tests share. app() casts the test application,
 * logged looks for an exact message under a log tag, and online sets or clears the active network.
 * Ad calls are checked only through what the ad classes log.
 */
package com.lordevo.draw.avatar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static App app() {
		return (App) RuntimeEnvironment.getApplication();
	}

	static boolean logged(String tag, String msg) {
		// Matches the whole message, not a part of it.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(msg)) {
				return true;
			}
		}
		return false;
	}

	static void online(boolean connected) {
		// Connected gives a Wi-Fi network in CONNECTED state; otherwise the active network is
		// null, which isOnline must report as offline.
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
						ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	@Test
	public void startRunsAppThroughTheAdStandIns() {
		assertNotNull(app().startAppAd);
		// InterstitialAd here only logs loadAd, so this shows App requested an interstitial at
		// start.
		assertTrue(logged("InterstitialAd", "loadAd"));
	}

	@Test
	public void adsFallBackToStartAppAndOnlineFollowsTheActiveNetwork() {
		// The interstitial here never loads, and the test expects showInterstitial to end in
		// StartAppAd.showAd.
		app().showInterstitial();
		assertTrue(logged("StartAppAd", "showAd"));
		online(true);
		assertTrue(app().isOnline());
		online(false);
		assertFalse(app().isOnline());
	}
}
