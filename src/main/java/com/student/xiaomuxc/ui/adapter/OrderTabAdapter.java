/*
 * Pager adapter for two order tabs, paid first and unpaid second. The page count follows the title
 * array, and pages come from a fragment array built once for each adapter.
 */
package com.student.xiaomuxc.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.student.xiaomuxc.ui.fragment.BaseFragment;
import com.student.xiaomuxc.ui.fragment.OrderPayFragment_;
import com.student.xiaomuxc.ui.fragment.OrderUnPayFragment_;

public class OrderTabAdapter extends FragmentPagerAdapter{
	
	// string resources for the paid and unpaid tab titles
	protected static final int[] titleResIds = {2131099759,2131099765};
	private BaseFragment[] fragments;
	Context context;

	@Override
	public Fragment getItem(int pos) {
		return getFragment(pos);
	}
	
	public OrderTabAdapter(FragmentManager fm,Context context) {
		super(fm);
		this.context = context;
		// This order must match titleResIds, with index 0 the paid list and 1 the unpaid one.
		// getItem returns these same instances each time, and any position outside 0..1 throws
		// ArrayIndexOutOfBoundsException.
		this.fragments = new BaseFragment[]{
			new OrderPayFragment_(),new OrderUnPayFragment_()
		};
	}
	
	public BaseFragment getFragment(int pos) {
		return fragments[pos];
	}
	
	@Override
	public CharSequence getPageTitle(int pos) {
		return context.getString(titleResIds[pos]);
	}

	@Override
	public int getCount() {
		return titleResIds.length;
	}

}
