/*
 * Supplies bank-card models to a list widget in summary form: setBankCards replaces the rows and
 * asks the widget to redraw, and getView builds or reuses a summary item view per row and binds
 * the model to it. Rows are built with the context field, so a subclass must set it before the
 * first getView.
 */
package com.student.xiaomuxc.ui.adapter.me;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.student.xiaomuxc.model.BankCardModel;
import com.student.xiaomuxc.ui.widget.item.BankCardSummaryView;
import com.student.xiaomuxc.ui.widget.item.BankCardSummaryViewImpl;

import java.util.ArrayList;
import java.util.List;

public class BankCardListAdapter extends BaseAdapter {
	@SuppressWarnings("unused")
	private static final String TAG = BankCardListAdapter.class.getSimpleName();

	private List<BankCardModel> bankCards = new ArrayList<BankCardModel>();

	Context context;

	/**
	 * Null is ignored and the old rows stay; if the redraw call throws, the new rows are already
	 * in place and the error is only printed.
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
		// Ids are just positions, so the same id names a different card once the list is replaced.
		return position;
	}

	@SuppressWarnings("unused")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BankCardModel item = bankCards.get(position);
		BankCardSummaryView bankCardView;
		if (convertView == null) {
			bankCardView = BankCardSummaryViewImpl.build(context);
		} else {
			bankCardView = (BankCardSummaryView) convertView;
		}

		bankCardView.bind(item);
		return bankCardView;
	}

}
