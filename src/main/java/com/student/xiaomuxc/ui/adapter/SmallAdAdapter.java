package com.student.xiaomuxc.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.student.xiaomuxc.model.AdModel;
import com.student.xiaomuxc.ui.widget.AdView;
import com.student.xiaomuxc.ui.widget.InflatedAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad carousel pages, one AdView per ad.
 */
public class SmallAdAdapter extends PagerAdapter {
	/**
	 * Own copy of the ads; the caller's list is not kept.
	 */
	private List<AdModel> ads = new ArrayList<AdModel>();

	/**
	 * Filled in by SmallAdAdapter_ after construction; instantiateItem needs it.
	 */
	Context context;

	/**
	 * Replaces the pages with the given ads; null clears them.
	 */
	public void setData(List<AdModel> ads) {
		this.ads.clear();
		if (ads != null) {
			this.ads.addAll(ads);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return ads.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// A fresh view per page; pages are not recycled.
		AdView adView = InflatedAdView.build(context);
		adView.setAd(ads.get(position));
		container.addView(adView);
		// Returning the view itself lets isViewFromObject and destroyItem use it directly.
		return adView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * Pages are rebuilt after every setData, since the ad at a position may have changed.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
