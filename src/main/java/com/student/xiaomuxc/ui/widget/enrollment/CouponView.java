/*
 * Coupon card whose child views are assigned by its subclass after inflation. bindCoupon copies a
 * CashCouponModel into them, showing the amount, title and content, and sets the check mark,
 * background and price colour from the coupon's enabled and chosen flags.
 */
package com.student.xiaomuxc.ui.widget.enrollment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.CashCouponModel;

public class CouponView extends LinearLayout{
    private static final String TAG = CouponView.class.getSimpleName();
    LinearLayout backgroundLayout;
    TextView priceText;
    TextView titleText;
    TextView contentText;
    ImageView checkIcon;
    CashCouponModel coupon;
    private Context context;


    public CouponView(Context context) {
        super(context);
        this.context = context;
    }

    public void bindCoupon(CashCouponModel coupon){
        this.coupon = coupon;

        // Prefixes the currency sign to the amount as given, e.g. 20 becomes ￥20.
        priceText.setText("￥"+coupon.cash_money);
        titleText.setText(coupon.cash_title);
        contentText.setText(coupon.cash_content);
        // Non-short-circuit & on two booleans gives the same result as &&, so the mark shows only
        // for a coupon that is both enabled and chosen. INVISIBLE keeps its space so the layout
        // does not shift.
        if (coupon.enable & coupon.choose){
            checkIcon.setVisibility(VISIBLE);
        }else {
            checkIcon.setVisibility(INVISIBLE);
        }

        // Disabled coupons get a muted background and a secondary text colour for the price.
        if (coupon.enable == true){
            backgroundLayout.setBackgroundResource(R.drawable.coupon_background_et);
            priceText.setTextColor(context.getResources().getColor(R.color.colorPrimaryLight));
        }else {
            backgroundLayout.setBackgroundResource(R.drawable.coupon_background_disable);
            priceText.setTextColor(context.getResources().getColor(R.color.third_text));
        }
    }
}
