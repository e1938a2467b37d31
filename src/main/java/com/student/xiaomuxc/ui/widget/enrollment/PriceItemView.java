/*
 * Compact price thumbnail showing a period name and, when a photo URL is present, an image loaded
 * by Glide into views assigned after inflation.
 */
package com.student.xiaomuxc.ui.widget.enrollment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.student.xiaomuxc.model.PriceModel;

public class PriceItemView extends LinearLayout{
    private static final String TAG = PriceItemView.class.getSimpleName();
    private Context context;
    private PriceModel price;

    TextView periodText;
    ImageView avatarView;

    public PriceItemView(Context context) {
        super(context);
        this.context = context;
    }

    public void bindPrice(PriceModel priceModel){
        price = priceModel;
        periodText.setText(priceModel.period_name);
        // A null or empty photo skips loading, so the view keeps any image it already shows.
        if (!TextUtils.isEmpty(price.photo)){
            Glide.with(context).load(priceModel.photo).centerCrop().into(avatarView);
        }
    }
}
