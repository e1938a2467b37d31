/*
 * Feeds cash coupon models to a list widget, one CouponView row per coupon. setCoupons replaces
 * the held list and triggers a redraw, and getView then builds or reuses a row and binds the
 * coupon at that position. The context used to build rows is set by the ContextCashCouponAdapter
 * subclass.
 */
package com.student.xiaomuxc.ui.adapter.enroll;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.student.xiaomuxc.model.CashCouponModel;
import com.student.xiaomuxc.ui.widget.enrollment.CouponView;
import com.student.xiaomuxc.ui.widget.enrollment.CouponViewImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 代金券适配器
 **/
public class CashCouponAdapter extends BaseAdapter {
	private static final String TAG=CashCouponAdapter.class.getSimpleName();
	/**
	 * Package-private so ContextCashCouponAdapter can assign it; it stays null on a plain
	 * instance.
	 */
	Context context;
	private List<CashCouponModel> coupons=new ArrayList<>();
	/**
	 * A null list is ignored and the current coupons stay shown, while an empty list clears them.
	 */
	public void setCoupons(List<CashCouponModel> newList) {
		if(newList!=null){
			coupons.clear();
			coupons.addAll(newList);
			try{
				notifyDataSetChanged();
			}catch(Exception e){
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CashCouponModel couponModel=coupons.get(position);
		CouponView couponView;
		if(convertView==null){
			couponView= CouponViewImpl.build(context);
		}else{
			couponView= (CouponView) convertView;
		}
		couponView.bindCoupon(couponModel);
		return couponView;
	}
}
