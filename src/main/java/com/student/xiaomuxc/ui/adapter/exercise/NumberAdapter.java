/*
 * Shows a list of integers as NumberItemView rows, each bound with its value and position.
 * setNumbers replaces the list and notifies the view. The context for building rows comes from
 * ContextNumberAdapter.
 */
package com.student.xiaomuxc.ui.adapter.exercise;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.student.xiaomuxc.ui.widget.exercise.NumberItemView;
import com.student.xiaomuxc.ui.widget.exercise.NumberItemViewFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 列表适配器
 **/
public class NumberAdapter extends BaseAdapter {
	Context context;
	private List<Integer> numbers=new ArrayList<>();

	/**
	 * Null is ignored and keeps the old numbers, while an empty list clears them.
	 */
	public void setNumbers(List<Integer> newList) {
		if(newList!=null){
			numbers.clear();
			numbers.addAll(newList);
			try{
				notifyDataSetChanged();
			}catch(Exception e){
				e.printStackTrace();
			}

		}
	}
	@Override
	public int getCount() {
		return numbers.size();
	}

	@Override
	public Object getItem(int position) {
		return numbers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Integer number=numbers.get(position);
		NumberItemView numberItemView;
		if(convertView==null){
			numberItemView=NumberItemViewFactory.create(context);
		}else {
			numberItemView= (NumberItemView) convertView;
		}
		// Value and position both go to the row; for numbers [7, 9], the second row receives 9 and
		// 1.
		numberItemView.bind(number,position);
		return numberItemView;
	}
}
