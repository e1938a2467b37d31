/*
 * Opens the detail screen for the tapped row, passing the field, the price model when one is set,
 * and the source type.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class FieldSelectItemClickListener implements AdapterView.OnItemClickListener{
	final FieldSelectActivity activity;
	FieldSelectItemClickListener(FieldSelectActivity obj){
		activity = obj;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		 Bundle bundle = new Bundle();
		 // Position is offset by one: position 1 maps to fieldList index 0.
		 bundle.putSerializable("fieldModel", (Serializable) activity.fieldList.get(position - 1));
		 if(activity.priceModel != null){
			 bundle.putSerializable("priceModel", activity.priceModel);
		 }
		 bundle.putInt("from", activity.sourceType);
		 activity.openActivityWithExtras(FieldDetailActivity_.class,bundle);
		
	}
}
