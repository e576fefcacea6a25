/*
 * Shows the step-by-step images of one drawing in a swipeable pager, with back and next buttons
 * and a "Step:n/total" label. onCreate reads an asset folder name and an item id from the
 * launching intent, lists that folder's files into the static arrImagesStrings, and only then
 * attaches TouchImageAdapter, which reads that array and Foldername to build each page from an
 * asset stream. The page listener and both buttons share the pager's current index and the static
 * TOTAL_IMAGES count. A banner ad is placed through the App instance.
 */
package com.lordevo.draw.avatar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Activity_Detail extends Activity {
	private App app;
	String Foldername;
	private StartAppAd startAppAd = new StartAppAd(this);
	ImageView btnback;
	ImageView btnnext;
	StringBuilder sb;
	/**
	 * Static, so it is shared by every instance of this activity and holds the count set by the
	 * most recently created one.
	 */
	private static int TOTAL_IMAGES = 0;
	private int currentPosition = 0;

	TouchImageView img;
	int pos;
	ViewPager mViewPager;
	/**
	 * Static list of the current folder's file names; the adapter indexes into it by page
	 * position, so it must be filled before the adapter is set.
	 */
	private static String[] arrImagesStrings;
	TextView txtstep;
	static Dialog d;
	TextView tv;
	TextView txttitle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (App) getApplication();
		setContentView(R.layout.activity_detail);
		LinearLayout ll = findViewById(R.id.bannerads);
		app.BannerAdmob(ll);
		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString()).append(
				File.separator).append(getString(R.string.app_name));
		mViewPager = findViewById(R.id.view_pager);
		btnback = findViewById(R.id.prev_image);
		btnnext = findViewById(R.id.next_image);
		txtstep = findViewById(R.id.textView_stepsize);

		Intent i = getIntent();
		// The "position" extra is used as an item Id for the title lookup, defaulting to 0, not as
		// the starting page.
		pos = i.getIntExtra("position", 0);
		Foldername = i.getStringExtra("Folder");
		// The listing must happen before setAdapter, because getCount reads
		// arrImagesStrings.length.
		arrImagesStrings = listAssetFiles(Foldername);
		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(0);
		TOTAL_IMAGES = arrImagesStrings.length;
		txttitle = findViewById(R.id.txtTitleApp);
		txttitle.setText(Model.GetbyId(pos).Name);
		String sourceImage = "file:///android_asset/" + Foldername + "/"
				+ mViewPager;
		Uri imageUri = Uri.parse(sourceImage);
		Picasso.with(getApplicationContext()).load(imageUri);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			// called when the page is changed
			@Override
			public void onPageSelected(int position) {

				// Pages are zero-based, so position 2 with 5 images shows "Step:3/5".
				txtstep.setText("Step:" + (position + 1) + "/"
						+ TOTAL_IMAGES);

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}
		});
		// Sets the label for the first page before any page change is reported.
		txtstep.setText("Step:1/" + TOTAL_IMAGES);
		btnback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads the pager's index at click time rather than tracking it, so swipes and
				// button presses stay in step.
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition - 1;
				// On the first page 0 - 1 = -1, so the target falls back to the current index and
				// the pager stays at 0.
				if (positionToMoveTo < 0) {
					positionToMoveTo = currentPosition;
					mViewPager.setCurrentItem(positionToMoveTo);
				} else {

					mViewPager.setCurrentItem(positionToMoveTo);
				}

			}
		});
		btnnext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				// Moves one page forward, so with 5 images index 3 goes to 4.
				int positionToMoveTo = currentPosition + 1;
				if (currentPosition == TOTAL_IMAGES) {
					positionToMoveTo = TOTAL_IMAGES;
					mViewPager.setCurrentItem(positionToMoveTo);
				} else {

					mViewPager.setCurrentItem(positionToMoveTo);
				}

			}
		});

	}

	public class TouchImageAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			// The page count equals the number of files listed in the folder.
			return arrImagesStrings.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {

			// A new TouchImageView is made for each page; the img field keeps only the latest one.
			img = new TouchImageView(container.getContext());
			Drawable d = null;

			// Try-with-resources closes the asset stream after decoding; if an IOException is
			// thrown, d stays null and the page shows no image.
			try (InputStream ims = getAssets().open(
					Foldername + "/" + arrImagesStrings[position])) {
				d = Drawable.createFromStream(ims, null);
			} catch (IOException e) {
				e.printStackTrace();
			}

			img.setImageDrawable(d);
			container.addView(img, ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT);

			// The view itself is the page key, which isViewFromObject matches by identity and
			// destroyItem removes from the container.
			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}

	private String[] listAssetFiles(String path) {

		String[] list;
		try {
			// Returns the folder's entries, or null when the folder is empty or listing throws an
			// IOException.
			list = getAssets().list(path);

			if (list.length > 0) {

				System.out.println(list.length);
				return list;
			}

		} catch (IOException e) {
			return null;
		}

		return null;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}

}
