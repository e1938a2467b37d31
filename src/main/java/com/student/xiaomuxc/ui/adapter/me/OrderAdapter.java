/*
 * Shows orders in a list widget and passes one shared action listener to every order row.
 * setOrders replaces the rows and signals a redraw; getView builds or reuses an order item view
 * and binds both the order and the current listener. A newly set listener reaches a row only when
 * getView next binds that row.
 */
package com.student.xiaomuxc.ui.adapter.me;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.student.xiaomuxc.model.OrderModel;
import com.student.xiaomuxc.ui.widget.item.OrderActionListener;
import com.student.xiaomuxc.ui.widget.item.OrderView;
import com.student.xiaomuxc.ui.widget.item.OrderViewImpl;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseAdapter {
	@SuppressWarnings("unused")
	private static final String TAG = OrderAdapter.class.getSimpleName();

	private List<OrderModel> orders = new ArrayList<OrderModel>();

	Context context;

	/**
	 * Null keeps the current orders; otherwise the list is copied in before the redraw is
	 * requested.
	 */
	public void setOrders(List<OrderModel> orders) {
		if (orders != null) {
			this.orders.clear();
			this.orders.addAll(orders);
			try {
				notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Stays null if setOrderListener is never called; getView passes it through as is.
	 */
	private OrderActionListener orderListener;
	public void setOrderListener(OrderActionListener listener){
		orderListener = listener;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("unused")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderModel item = orders.get(position);
		OrderView orderView;
		if (convertView == null) {
			orderView = OrderViewImpl.build(context);
		} else {
			orderView = (OrderView) convertView;
		}

		orderView.bind(item,orderListener);
		return orderView;
	}

}
