package com.student.xiaomuxc.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.fragment.ImageViewFragment_;

/**
 * First-launch guide: one image page per entry; the last image's page carries the action that
 * opens the main screen.
 */
public class GuideAdapter extends FragmentPagerAdapter {
	/**
	 * One entry means a single guide page; getCount follows this array's length.
	 */
	private static final int[] IMAGES = { R.mipmap.image_view_0010 };

	Context context;

	public GuideAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.context = context;
	}

	@Override
	public Fragment getItem(int position) {
		ImageViewFragment_ fragment = new ImageViewFragment_();
		Bundle bundle = new Bundle();
		// The key "resID" must match what the fragment reads from its arguments.
		bundle.putInt("resID", IMAGES[position]);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public int getCount() {
		return IMAGES.length;
	}
}
