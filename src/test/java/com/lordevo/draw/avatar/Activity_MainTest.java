/*
 * Robolectric tests that start the activity named by the package's launch intent. They check the
 * 13 list rows with both icons. A tap must start Activity_Detail with Id and folder, asking
 * StartAppAd for an ad only while a network is active.
 */
package com.lordevo.draw.avatar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Activity_MainTest {
	static Activity launch() throws Exception {
		// Resolving the launcher through the package manager also checks the manifest's launch
		// entry.
		Intent intent = AppTest.app().getPackageManager().getLaunchIntentForPackage("com.lordevo.draw.avatar");
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void theLauncherListsEveryDrawingWithItsImages() throws Exception {
		ListView list = launch().findViewById(R.id.list);
		assertEquals(13, list.getCount());
		String names = "";
		for (int i = 0; i < 13; i++) {
			// A null convertView makes the adapter build a fresh row each time.
			TextView row = (TextView) list.getAdapter().getView(i, null, list);
			names += row.getText() + ",";
			// Index 0 is the left drawable and index 2 the right one.
			assertNotNull(row.getCompoundDrawables()[0]);
			assertNotNull(row.getCompoundDrawables()[2]);
		}
		assertTrue(names.startsWith("Ty Lee,") && names.endsWith(",Fire Loar,"));
	}

	@Test
	public void aTapOpensTheDrawingByItsIdAndAsksForAnAdOnlyOnline() throws Exception {
		Activity main = launch();
		ListView list = main.findViewById(R.id.list);
		AppTest.online(true);
		// Position 4 is the fifth row, whose Id is 5 and folder Draw5.
		list.performItemClick(null, 4, 4);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(5, intent.getIntExtra("position", 0));
		assertEquals("Draw5", intent.getStringExtra("Folder"));
		assertTrue(AppTest.logged("StartAppAd", "showAd"));
		// Feeding the very intent to Activity_Detail checks that its extras open the right
		// drawing.
		Activity_Detail detail = Activity_DetailTest.open(intent);
		assertEquals("Iroh", detail.txttitle.getText().toString());
		// Clears the log so the later assertFalse sees only the offline click.
		ShadowLog.clear();
		AppTest.online(false);
		list.performItemClick(null, 4, 4);
		assertFalse(AppTest.logged("StartAppAd", "showAd"));
	}
}
