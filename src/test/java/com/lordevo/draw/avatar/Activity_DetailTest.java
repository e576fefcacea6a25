/*
 * Robolectric tests of Activity_Detail: it is opened with the extras that Activity_Main sends,
 * then checked on title, step counter, pager buttons, back press and banner. Pinches are applied
 * by calling the scale listener directly, and drags are sent as synthetic touch events through the
 * pager. The helpers share the static pager of the most recently opened activity.
 */
package com.lordevo.draw.avatar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScaleGestureDetector;

@RunWith(RobolectricTestRunner.class)
public class Activity_DetailTest {
	/**
	 * Set by open and read by zoom and drag, so every test opens an activity first.
	 */
	static ViewPager pager;

	static Activity_Detail open(Intent intent) {
		// setup() runs the activity through create, start, resume and visible, so the pager has
		// its pages and size.
		Activity_Detail a = Robolectric.buildActivity(Activity_Detail.class, intent).setup().get();
		pager = a.mViewPager;
		return a;
	}

	static Activity_Detail open(int id) {
		// The model must be loaded before GetbyId supplies the folder name.
		Model.LoadModel();
		return open(new Intent(RuntimeEnvironment.getApplication(), Activity_Detail.class).putExtra("position", id)
				.putExtra("Folder", Model.GetbyId(id).FolderName));
	}

	static TouchImageView zoom(float factor) {
		TouchImageView page = (TouchImageView) pager.getChildAt(0);
		// The shadow lets the test set the scale factor and call onScale directly, without sending
		// pinch touch events.
		ShadowScaleGestureDetector detector = shadowOf(page.detector);
		detector.setScaleFactor(factor);
		detector.getListener().onScale(page.detector);
		return page;
	}

	static float scale(TouchImageView page) {
		float[] v = new float[9];
		page.getImageMatrix().getValues(v);
		// Reads the full image matrix, the fitting matrix times the zoom, so zoom(1f) gives the
		// fitted scale.
		return v[Matrix.MSCALE_X];
	}

	static void drag(float from, float to) {
		// Sends a down at from, then five evenly spaced moves 20 ms apart, then an up at 120 ms,
		// all at y=100. For example, 80 to 10 moves through 66, 52, 38, 24 and 10.
		long t = SystemClock.uptimeMillis();
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 100, 0));
		for (int i = 1; i <= 5; i++) {
			pager.dispatchTouchEvent(
					MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 5, 100, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, to, 100, 0));
	}

	@Test
	public void opensTheDrawingOnItsFirstStep() throws Exception {
		Activity_Detail a = open(3);
		// The step count is the number of files in the Draw3 asset folder.
		int steps = a.getAssets().list("Draw3").length;
		assertEquals("Azula", a.txttitle.getText().toString());
		assertEquals("Step:1/" + steps, a.txtstep.getText().toString());
		assertEquals(steps, pager.getAdapter().getCount());
		assertTrue(((LinearLayout) a.findViewById(R.id.bannerads)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void backAndNextStepThroughThePages() {
		Activity_Detail a = open(5);
		// Back on the first page must leave the pager at 0.
		a.btnback.performClick();
		assertEquals(0, pager.getCurrentItem());
		a.btnnext.performClick();
		assertEquals(1, pager.getCurrentItem());
		assertEquals("Step:2/4", a.txtstep.getText().toString());
		a.btnback.performClick();
		assertEquals("Step:1/4", a.txtstep.getText().toString());
	}

	@Test
	public void backPressFinishesAndTellsStartApp() {
		Activity_Detail a = open(1);
		a.onBackPressed();
		assertTrue(a.isFinishing());
		assertTrue(AppTest.logged("StartAppAd", "onBackPressed"));
	}

	@Test
	public void aPinchZoomsDownToTheFittedSizeAtMost() {
		open(1);
		// A factor of 1 leaves the zoom unchanged, giving the fitted scale. Factor 2 doubles it,
		// and 0.1 targets 0.2, which is clamped back to 1 times fitted.
		float fitted = scale(zoom(1f));
		assertEquals(2 * fitted, scale(zoom(2f)), 1e-3);
		assertEquals(fitted, scale(zoom(0.1f)), 1e-3);
	}

	@Test
	public void aZoomedImageTakesTheDragAndAnUnzoomedOneTurnsThePage() {
		open(1);
		int w = pager.getWidth();
		TouchImageView page = zoom(2f);
		// At 2x with x=0 the image can still move right, so the right-to-left drag pans it (x < 0)
		// instead of turning the page.
		drag(w * 0.8f, w * 0.1f);
		assertEquals(0, pager.getCurrentItem());
		assertTrue(page.zoomValue(Matrix.MTRANS_X) < 0);
		// Scale 1 forces the pan back to 0, so the same drag now turns the page.
		zoom(0.1f);
		drag(w * 0.8f, w * 0.1f);
		assertEquals(1, pager.getCurrentItem());
	}
}
