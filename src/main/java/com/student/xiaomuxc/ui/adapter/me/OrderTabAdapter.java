/*
 * Backs a two-page fragment pager: both page fragments are made once in the constructor and
 * reused, titles come from string resources by position, and the page count is the length of the
 * title table.
 */
package com.student.xiaomuxc.ui.adapter.me;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.fragment.BaseFragment;
import com.student.xiaomuxc.ui.fragment.me.OrderPayFragment_;
import com.student.xiaomuxc.ui.fragment.me.OrderUnPayFragment_;

public class OrderTabAdapter extends FragmentPagerAdapter {
	/**
	 * Its length sets getCount, so it must stay in step with the fragments array built in the
	 * constructor.
	 */
	protected static final int[] titleResIds = new int[] { R.string.deliver_notify_item, R.string.accept_notify_item };
	Context context;

	private BaseFragment[] fragments;

	@Override
	public Fragment getItem(int position) {
		// Returns the stored instance rather than making a new fragment.
		return getFragment(position);
	}

	public BaseFragment getFragment(int position) {
		// Throws if position is 2 or more.
		return fragments[position];
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Uses the context passed to the constructor to resolve the title resource.
		return context.getString(titleResIds[position]);
	}

	@Override
	public int getCount() {
		return titleResIds.length;
	}

	/**
	 * Tab 0 holds the paid orders and tab 1 the unpaid ones.
	 */
	protected OrderTabAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.context = context;
		this.fragments = new BaseFragment[] { new OrderPayFragment_(), new OrderUnPayFragment_() };
	}
}
