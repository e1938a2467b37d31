/*
 * Lists field models as FieldItemView rows. setFields swaps in a new list and redraws, and getView
 * builds or reuses a row, hands it the shared item listener and binds the model. Because the
 * listener is only passed during getView, a call to setItemListener reaches only rows bound after
 * it.
 */
package com.student.xiaomuxc.ui.adapter.enroll;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.ui.widget.enrollment.FieldItemListener;
import com.student.xiaomuxc.ui.widget.enrollment.FieldItemView;
import com.student.xiaomuxc.ui.widget.enrollment.FieldItemViewImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 专业适配器
 **/
public class FieldAdapter extends BaseAdapter {
	private static final String TAG=FieldAdapter.class.getSimpleName();
	Context context;
	private List<FieldModel> fields=new ArrayList<>();
	private FieldItemListener itemListener;

	public void setItemListener(FieldItemListener itemListener) {
		this.itemListener = itemListener;
	}

	/**
	 * Null leaves the current fields in place, while an empty list clears them.
	 */
	public void setFields(List<FieldModel> newList) {
		if(newList!=null){
			fields.clear();
			fields.addAll(newList);
			try{
				notifyDataSetChanged();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	@Override
	public int getCount() {
		return fields.size();
	}

	@Override
	public Object getItem(int position) {
		return fields.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FieldModel fieldModel=fields.get(position);
		FieldItemView fieldItemView;
		if(convertView==null){
			fieldItemView=FieldItemViewImpl.build(context);
		}else{
			fieldItemView=(FieldItemView) convertView;
		}
		// Set on every bind, so a recycled row always carries the current listener, which may be
		// null.
		fieldItemView.setItemIntf(itemListener);
		fieldItemView.bindField(fieldModel);
		return fieldItemView;
	}
}
