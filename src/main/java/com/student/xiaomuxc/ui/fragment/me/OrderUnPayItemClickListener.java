/*
 * Opens OrderDetailActivity_ for a tapped order row. The chosen order object goes into a Bundle
 * under the key "order".
 */
package com.student.xiaomuxc.ui.fragment.me;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.student.xiaomuxc.ui.activity.me.OrderDetailActivity_;

class OrderUnPayItemClickListener implements AdapterView.OnItemClickListener {
    final OrderUnPayFragment fragment;

    OrderUnPayItemClickListener(OrderUnPayFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The list position runs one ahead of the orders index, so tapping position 1 reads
        // orders.get(0). The order must be Serializable to go into the Bundle.
        bundle.putSerializable("order", this.fragment.orders.get(position - 1));
        this.fragment.openActivity(OrderDetailActivity_.class, bundle);
    }
}
