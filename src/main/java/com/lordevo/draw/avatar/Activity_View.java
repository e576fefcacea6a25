package com.lordevo.draw.avatar;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The step pager. ViewPager.canScroll asks the page under the finger for canScrollHorizontally, so
 * a zoomed TouchImageView takes a horizontal drag until it reaches its edge.
 */
public class Activity_View extends ViewPager {
	public Activity_View(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
