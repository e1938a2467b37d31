/*
 * Pages through fragments with parallel titles, so position n shows fragments[n] under titles[n].
 * The count follows the fragment array alone, so the titles array must be at least as long. Only
 * setFragments notifies the pager, so titles set first are picked up by that refresh.
 */
package com.student.xiaomuxc.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.student.xiaomuxc.ui.fragment.BaseFragment;

/**
 * Tabs of fragments with their titles, both set by the caller in the same order.
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {
	Context context;
	private String[] titles = new String[0];
	/**
	 * Both arrays start empty, so getCount is 0 and no page is requested before setFragments.
	 */
	private BaseFragment[] fragments = new BaseFragment[0];

	public FragmentTabAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.context = context;
	}

	public void setTitles(String[] titles) {
		this.titles = titles;
	}

	public void setFragments(BaseFragment[] fragments) {
		this.fragments = fragments;
		notifyDataSetChanged();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments[position];
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	@Override
	public int getCount() {
		return fragments.length;
	}
}
