/*
 * Price row in a table. bindPriceAtPosition fills the period, price and content text, stripes the
 * background by row index and shows a check mark for the chosen price. openDetail, triggered by
 * the detail link, starts a web activity for the bound price's URL.
 */
package com.student.xiaomuxc.ui.widget.enrollment;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.ui.activity.ShowWebActivity_;

public class PriceDetailView extends LinearLayout{
    private static final String TAG = PriceDetailView.class.getSimpleName();
    private Context context;
    private PriceModel price;

    TextView periodText;
    TextView priceText;
    TextView contentText;
    LinearLayout rowLayout;
    ImageView checkIcon;

    public PriceDetailView(Context context) {
        super(context);
        this.context = context;
    }

    public void bindPriceAtPosition(PriceModel priceModel, int position){
        price = priceModel;

        // Even positions (0, 2, 4) get the light stroke and odd ones the darker, giving
        // alternating rows; a negative odd index also lands in the else branch.
        if (position%2 == 0){
            rowLayout.setBackgroundResource(R.drawable.price_detail_layout_stroke_gray_light);
        }else {
            rowLayout.setBackgroundResource(R.drawable.price_detail_layout_stroke_gray);
        }

        if(priceModel.choose == true){
            checkIcon.setVisibility(VISIBLE);
        }else {
            checkIcon.setVisibility(INVISIBLE);
        }

        contentText.setText(priceModel.content);
        priceText.setText("￥"+priceModel.price);
        periodText.setText(priceModel.period_name);
    }

    /**
     * Needs a prior bindPriceAtPosition, since it reads the bound price's url; the extras pass
     * that URL and a fixed title.
     */
    void openDetail(){
        Intent intent = new Intent(context, ShowWebActivity_.class);
        intent.putExtra("httpUrl", price.url);
        intent.putExtra("title", "价格详情");
        context.startActivity(intent);
    }
}
