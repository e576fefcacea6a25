/*
 * Shows a drawable fitted to the view with a user zoom on top. Pinches and one-finger moves change
 * the zoom matrix, then call fit. fit clamps the pan so the zoomed area covers the view, and sets
 * the image matrix to the fit-to-view matrix followed by zoom. canScrollHorizontally reads the
 * same matrix, so ViewPager lets a zoomed image pan until its edge.
 */
package com.lordevo.draw.avatar;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A step image fitted to the view: a pinch zooms it up to MAX_ZOOM times, a drag moves it while
 * zoomed.
 */
public class TouchImageView extends ImageView {
	/**
	 * Upper bound on the zoom scale; onScale holds the lower bound at 1, the fitted size.
	 */
	static final float MAX_ZOOM = 4f;
	/**
	 * Holds only a uniform scale and a translation in view pixels, so MSCALE_X is the zoom level.
	 */
	Matrix zoom = new Matrix();
	ScaleGestureDetector detector;
	/**
	 * Position and pointer count of the previous event; a move pans only if that event also had
	 * one pointer, so lifting one finger of a pinch does not make a jump.
	 */
	float lastX, lastY;
	int pointers;

	public TouchImageView(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector d) {
				float scale = zoomValue(Matrix.MSCALE_X);
				// Clamps the target scale to 1..MAX_ZOOM and turns it into a ratio. For example,
				// scale 3 with factor 2 targets 6, which is clamped to 4, so f = 4/3.
				float f = Math.max(1f, Math.min(MAX_ZOOM, scale * d.getScaleFactor())) / scale;
				// Scaling about the focus keeps the point between the fingers in place.
				zoom.postScale(f, f, d.getFocusX(), d.getFocusY());
				fit();
				return true;
			}
		});
	}

	float zoomValue(int index) {
		float[] v = new float[9];
		zoom.getValues(v);
		return v[index];
	}

	/** Keeps the zoomed image over the whole view and shows it through the fitting matrix. */
	void fit() {
		Drawable d = getDrawable();
		float s = zoomValue(Matrix.MSCALE_X), w = getWidth(), h = getHeight();
		float x = zoomValue(Matrix.MTRANS_X), y = zoomValue(Matrix.MTRANS_Y);
		// Keeps the translation between w - s*w and 0, so the s-times-wide zoomed area always
		// covers the view. For example, w=100, s=2, x=-150 clamps to -100, a shift of +50. At s=1
		// it is forced to 0.
		zoom.postTranslate(Math.min(0, Math.max(w - s * w, x)) - x, Math.min(0, Math.max(h - s * h, y)) - y);
		Matrix m = new Matrix();
		// CENTER scales the drawable uniformly to fit inside the view and centers it.
		m.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()), new RectF(0, 0, w, h),
				Matrix.ScaleToFit.CENTER);
		// Post-concatenating applies the zoom after fitting, so zoom and pan work in view pixels.
		m.postConcat(zoom);
		setImageMatrix(m);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The fitting matrix depends on the view size, so it is rebuilt on every size change.
		fit();
	}

	/** ViewPager asks the page under the finger, so a zoomed image takes a drag until its edge. */
	@Override
	public boolean canScrollHorizontally(int direction) {
		float x = zoomValue(Matrix.MTRANS_X);
		// A negative direction means content is hidden to the left (x < 0), and a positive one
		// means the right edge is not yet reached. At scale 1 both are false, so the pager turns
		// the page. With w=100 and s=2, x=-100 returns false for positive.
		return direction < 0 ? x < 0 : x > getWidth() - zoomValue(Matrix.MSCALE_X) * getWidth();
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// Every event goes to the detector first, so a pinch can change the zoom before the pan
		// check.
		detector.onTouchEvent(e);
		if (e.getActionMasked() == MotionEvent.ACTION_MOVE && e.getPointerCount() == 1 && pointers == 1) {
			zoom.postTranslate(e.getX() - lastX, e.getY() - lastY);
			fit();
		}
		lastX = e.getX();
		lastY = e.getY();
		pointers = e.getPointerCount();
		// Consuming the down event is what makes the view receive the rest of the gesture.
		return true;
	}
}
