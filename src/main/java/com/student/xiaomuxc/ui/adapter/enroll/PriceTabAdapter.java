/*
 * Turns a list of price models into pager tabs, each a web view fragment given the model's url and
 * titled with the model's price. setPrices rebuilds the parallel fragments and titles lists, which
 * share indexes, and notifies the pager. getItem, getPageTitle and getCount then read those lists
 * by position.
 */
package com.student.xiaomuxc.ui.adapter.enroll;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.ui.fragment.BaseFragment;
import com.student.xiaomuxc.ui.fragment.WebViewFragment_;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 学费详情页面Tab适配器
 **/
public class PriceTabAdapter extends FragmentPagerAdapter {
	Context context;
	private ArrayList<BaseFragment> fragments;
	private ArrayList<String> titles;

	@Override
	public Fragment getItem(int position) {
		return getFragment(position);
	}

	public PriceTabAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.context = context;
		fragments = new ArrayList<>();
		titles = new ArrayList<>();
	}

	/**
	 * Both lists are cleared first, so null or empty input leaves zero tabs. Otherwise each model
	 * adds exactly one title and one fragment, which keeps the two lists the same length.
	 */
	public void setPrices(List<PriceModel> prices) {
		fragments.clear();
		titles.clear();
		if (prices != null && prices.size() > 0) {
			for (PriceModel priceModel : prices) {
				titles.add(priceModel.price + "");
				WebViewFragment_ webViewFragment = new WebViewFragment_();
				Bundle bundle = new Bundle();
				// The url travels in the fragment's arguments under the key "httpUrl". The
				// arguments are set before the fragment is handed to the pager.
				bundle.putString("httpUrl", priceModel.url);
				webViewFragment.setArguments(bundle);
				fragments.add(webViewFragment);
			}
		}
		try {
			notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public BaseFragment getFragment(int position) {
		return fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

	@Override
	public int getCount() {
		// Counts titles, which always matches the number of fragments, so it also bounds
		// getFragment.
		return titles.size();
	}
}
