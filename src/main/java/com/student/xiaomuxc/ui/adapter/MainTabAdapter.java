/*
 * Supplies the main screen's four-tab pager: getItem makes each tab's fragment, getPageTitle reads
 * its title from TITLES, and setPrimaryItem records the showing page so getCurrentFragment can
 * return it. The length of TITLES sets the page count, so a new tab needs both a title here and a
 * case in getItem.
 */
package com.student.xiaomuxc.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.fragment.BaseFragment;
import com.student.xiaomuxc.ui.fragment.CustomerServiceFragment_;
import com.student.xiaomuxc.ui.fragment.DiscoverFragment_;
import com.student.xiaomuxc.ui.fragment.MainFragment_;
import com.student.xiaomuxc.ui.fragment.MeFragment_;

/**
 * The main screen's four tabs: home, discover, customer service and me.
 */
public class MainTabAdapter extends FragmentPagerAdapter {
	/**
	 * String resource ids in tab order; index 0 titles the page getItem builds for position 0, and
	 * so on.
	 */
	private static final int[] TITLES = { R.string.main_frist, R.string.main_discover, R.string.main_service, R.string.main_me };

	Context context;
	private BaseFragment currentFragment;

	public MainTabAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.context = context;
	}

	@Override
	public Fragment getItem(int position) {
		// Any position other than 0, 1 or 2 falls to the default, so position 3 gets the me tab.
		switch (position) {
		case 0:
			return new MainFragment_();
		case 1:
			return new DiscoverFragment_();
		case 2:
			return new CustomerServiceFragment_();
		default:
			return new MeFragment_();
		}
	}

	/**
	 * The pager reports the page it shows here, which is what getCurrentFragment returns.
	 */
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		// The cast needs every fragment getItem returns to be a BaseFragment; getCurrentFragment
		// stays null until the pager first calls this.
		currentFragment = (BaseFragment) object;
	}

	public BaseFragment getCurrentFragment() {
		return currentFragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// A position outside 0 to 3 throws ArrayIndexOutOfBoundsException here.
		return context.getString(TITLES[position]);
	}

	@Override
	public int getCount() {
		return TITLES.length;
	}
}
