/*
 * Supplies bank-card models to a list widget: setBankCards swaps in a new set of rows and asks the
 * widget to redraw, then getView builds or reuses one card item view per row and binds its model
 * to it. Row views are built with the context field, which a subclass must set before the first
 * getView.
 */
package com.student.xiaomuxc.ui.adapter.me;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.student.xiaomuxc.model.BankCardModel;
import com.student.xiaomuxc.ui.widget.item.BankCardView;
import com.student.xiaomuxc.ui.widget.item.BankCardViewImpl;

import java.util.ArrayList;
import java.util.List;

public class BankCardAdapter extends BaseAdapter {
	@SuppressWarnings("unused")
	private static final String TAG = BankCardAdapter.class.getSimpleName();

	/**
	 * Owned copy of the rows; setBankCards copies the elements in, so later edits to the caller's
	 * list do not reach the adapter.
	 */
	private List<BankCardModel> bankCards = new ArrayList<BankCardModel>();

	Context context;

	/**
	 * Null leaves the current rows as they are; an empty list clears them.
	 */
	public void setBankCards(List<BankCardModel> bankCards) {
		if (bankCards != null) {
			this.bankCards.clear();
			this.bankCards.addAll(bankCards);
			try {
				notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public int getCount() {
		return bankCards.size();
	}

	@Override
	public Object getItem(int position) {
		return bankCards.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("unused")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BankCardModel item = bankCards.get(position);
		BankCardView bankCardView;
		// A recycled row is cast back to BankCardView, so the widget must only hand in views this
		// adapter built.
		if (convertView == null) {
			bankCardView = BankCardViewImpl.build(context);
		} else {
			bankCardView = (BankCardView) convertView;
		}

		bankCardView.bind(item);
		return bankCardView;
	}

}
