/*
 * Shows tuition price entries as PriceDetailView rows, binding each model together with its
 * position. setPrices always clears first, so null and an empty list both leave no rows, and the
 * view is still notified.
 */
package com.student.xiaomuxc.ui.adapter.enroll;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.ui.widget.enrollment.PriceDetailView;
import com.student.xiaomuxc.ui.widget.enrollment.PriceDetailViewImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 学费说明适配器
 **/
public class PriceAdapter extends BaseAdapter {
	private static final String TAG=PriceAdapter.class.getSimpleName();
	/**
	 * Package-private and assigned by ContextPriceAdapter; it is null when rows are built on a
	 * plain instance.
	 */
	Context context;
	private List<PriceModel> prices=new ArrayList<>();
	public void setPrices(List<PriceModel> newList) {
		prices.clear();
		if(newList!=null && newList.size()>0){
			prices.addAll(newList);
		}
		try{
			notifyDataSetChanged();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	@Override
	public int getCount() {
		return prices.size();
	}

	@Override
	public Object getItem(int position) {
		return prices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PriceModel priceModel=prices.get(position);
		PriceDetailView priceDetailView;
		if(convertView==null){
			priceDetailView= PriceDetailViewImpl.build(context);
		}else{
			priceDetailView= (PriceDetailView) convertView;
		}
		// A recycled row is rebound with its new position, not the one it was built for.
		priceDetailView.bindPriceAtPosition(priceModel,position);
		return priceDetailView;
	}

}
