/*
 * Renders one cash coupon with its amount, title, description and an action button that opens the
 * withdrawal request screen. bind first resets the button to a grey, transparent, non-clickable
 * apply state, then restyles it from cash_type and status. That way a later bind of the same view
 * does not keep an earlier coupon's enabled look. Taps, wired by the subclass, reach
 * openApplyCash.
 */
package com.student.xiaomuxc.ui.widget.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.CashCouponModel;
import com.student.xiaomuxc.ui.activity.me.ApplyCashActivity_;

/**
 * 代金券视图
 */
public class CashCouponView extends LinearLayout {
    private static final String TAG = CashCouponView.class.getSimpleName();
    private Context context;
    CashCouponModel coupon;

    TextView priceText;

    TextView titleText;

    TextView contentText;

    View divider;

    TextView actionButton;

    LinearLayout cardLayout;

    public CashCouponView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 绑定代金券数据
     */
    public void bind(CashCouponModel coupon) {
        this.coupon = coupon;
        
        priceText.setText("￥"+coupon.cash_money);
        titleText.setText(coupon.cash_title);
        contentText.setText(coupon.cash_content);


        actionButton.setText(R.string.apply_cash);
        actionButton.setClickable(false);
        actionButton.setBackgroundResource(R.color.transparent);
        actionButton.setTextColor(context.getResources().getColor(R.color.cash_black_9));

        // cash_type 1 shows the button and divider. Status 1 makes the button clickable with a
        // white label, status -1 switches its text to the done string, and status 0 keeps the
        // disabled default. Any other status leaves the card background and price color as they
        // were.
        if (coupon.cash_type == 1) {    // 可以申请提现
            actionButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);

            if (coupon.status == 1) {
                actionButton.setClickable(true);
                actionButton.setBackgroundResource(2130837587);
                actionButton.setTextColor(context.getResources().getColor(R.color.white));

                cardLayout.setBackgroundResource(2130903204);
                priceText.setTextColor(context.getResources().getColor(R.color.cash_red));
            }
            
            if (coupon.status == 0) {
                cardLayout.setBackgroundResource(2130903204);
                priceText.setTextColor(context.getResources().getColor(R.color.cash_red));
                
            }
            
            if (coupon.status == -1) {
                actionButton.setText(R.string.apply_cash_done);
                cardLayout.setBackgroundResource(2130903204);
                priceText.setTextColor(context.getResources().getColor(R.color.cash_red));
            }
            
        } else {    // 不可提现
            divider.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            
            // For other cash types, only status -2 gets the alternate background and a grey price.
            // Every other status gets the red price used above.
            if (coupon.status == -2) {
                cardLayout.setBackgroundResource(2130903126);
                priceText.setTextColor(context.getResources().getColor(R.color.cash_black_9));
            } else {
                cardLayout.setBackgroundResource(2130903204);
                priceText.setTextColor(context.getResources().getColor(R.color.cash_red));
            }
           
        }
    }

    /**
     * coupon is set by bind, so bind must run first. The coupon travels under the extra key
     * cashCouponMode.
     */
    void openApplyCash() {
        // 跳转到申请提现页面
        Intent intent = new Intent(context, ApplyCashActivity_.class);
        intent.putExtra("cashCouponMode", coupon);
        context.startActivity(intent);
    }

}
