package com.student.xiaomuxc.ui.adapter.me;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.fragment.BaseFragment;

public class OrderTabAdapter extends FragmentPagerAdapter {
	protected static final int[] titleResIds = new int[] { R.string.deliver_notify_item, R.string.accept_notify_item };
	Context context;

	private BaseFragment[] fragments;

	@Override
	public Fragment getItem(int position) {
		return getFragment(position);
	}

	public BaseFragment getFragment(int position) {
		// Throws if position is 2 or more, and fails if fragments was never assigned; nothing here
		// fills the array.
		return fragments[position];
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return context.getString(titleResIds[position]);
	}

	@Override
	public int getCount() {
		// The page count comes from the title table, so fragments must hold at least as many
		// entries as titleResIds.
		return titleResIds.length;
	}

	/**
	 * Passing a null FragmentManager means a subclass must supply one before the pager uses this
	 * adapter.
	 */
	protected OrderTabAdapter() {
		super(null);
	}
}
