/*
 * Shows cash coupons in a list widget: setCashCoupons copies the given coupons into the adapter
 * and signals a redraw, and getView turns each coupon into a coupon item view, recycling old rows
 * where it can. The context field, used to build new rows, has to be set by a subclass before rows
 * are drawn.
 */
package com.student.xiaomuxc.ui.adapter.me;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.student.xiaomuxc.model.CashCouponModel;
import com.student.xiaomuxc.ui.widget.item.CashCouponView;
import com.student.xiaomuxc.ui.widget.item.CashCouponViewImpl;

import java.util.ArrayList;
import java.util.List;

public class CashCouponAdapter extends BaseAdapter {
	@SuppressWarnings("unused")
	private static final String TAG = CashCouponAdapter.class.getSimpleName();

	private List<CashCouponModel> coupons = new ArrayList<CashCouponModel>();

	Context context;

	/**
	 * A null list is ignored; an empty one clears all coupons.
	 */
	public void setCashCoupons(List<CashCouponModel> coupons) {
		if (coupons != null) {
			this.coupons.clear();
			this.coupons.addAll(coupons);
			try {
				notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public int getCount() {
		return coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return coupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so an id names a different coupon after the list is replaced.
		return position;
	}

	@SuppressWarnings("unused")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CashCouponModel item = coupons.get(position);
		CashCouponView cashCouponView;
		if (convertView == null) {
			cashCouponView = CashCouponViewImpl.build(context);
		} else {
			cashCouponView = (CashCouponView) convertView;
		}

		cashCouponView.bind(item);
		return cashCouponView;
	}

}
