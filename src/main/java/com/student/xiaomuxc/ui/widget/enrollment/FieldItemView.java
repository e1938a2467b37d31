/*
 * Row in a list of fields, with child views assigned by its subclass after inflation. bindField
 * copies a FieldModel into them: check state, discount badge, online-payment icon, price
 * thumbnails loaded with Glide, avatar, title, address, distance and enrolment count. A tap routed
 * through onItemClick passes the last bound model to the listener set with setItemIntf.
 */
package com.student.xiaomuxc.ui.widget.enrollment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;

public class FieldItemView extends LinearLayout{
    private static final String TAG = FieldItemView.class.getSimpleName();

    ImageView avatarView;
    TextView enrollText;
    TextView titleText;
    LinearLayout priceContainer;
    ImageView discountIcon;
    ImageView onlinePayIcon;
    TextView addressText;
    TextView rangeText;
    TextView discountText;
    RadioButton checkBox;

    private Context context;
    private FieldModel fieldModel;
    FieldItemListener itemListener;

    public FieldItemView(Context context) {
        super(context);
        this.context = context;
    }

    public void bindField(FieldModel field){
        this.fieldModel = field;
        if (field.choose == true){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
        // The sign of discount_amount picks the badge: positive shows the preference icon only,
        // zero hides both, and negative shows the discount icon plus a text amount.
        if (field.discount_amount > 0){
            discountIcon.setVisibility(VISIBLE);
            discountIcon.setImageResource(R.drawable.field_item_preference_icon);
            discountText.setVisibility(GONE);
        }else if (field.discount_amount == 0){
            discountIcon.setVisibility(GONE);
            discountText.setVisibility(GONE);
        }else {
            discountIcon.setVisibility(VISIBLE);
            discountIcon.setImageResource(R.drawable.field_item_discount_icon);
            discountText.setVisibility(VISIBLE);
            // Negates the stored amount for display, e.g. -30 shows the label with 30 on the next
            // line.
            discountText.setText("直降\n"+field.discount_amount*-1);
        }
        // Only the value 1 shows the icon; every other value hides it.
        if (field.is_onlinepay == 1){
            onlinePayIcon.setVisibility(VISIBLE);
        }else {
            onlinePayIcon.setVisibility(GONE);
        }
        // The container is cleared only when there are prices, so a null or empty list keeps
        // thumbnails from an earlier bind.
        if (field.priceList != null && field.priceList.size() > 0){
            priceContainer.removeAllViews();
            for (PriceModel price : field.priceList){
                ImageView priceImageView = new ImageView(context);
                // Size and margin are raw pixels, not density-independent units.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(42,42);
                layoutParams.setMargins(10, 0, 0, 0);
                priceImageView.setLayoutParams(layoutParams);
                Glide.with(context).load(price.photo).centerCrop().into(priceImageView);
                priceContainer.addView(priceImageView);
            }
        }
        // An empty URL skips loading and leaves whatever image the view already had.
        if (!TextUtils.isEmpty(field.photo_avatar)){
            Glide.with(context).load(field.photo_avatar).into(avatarView);
        }

        titleText.setText(field.title);
        addressText.setText(field.address);
        // Appends the unit to the number as given, e.g. 2.5 becomes 2.5KM.
        rangeText.setText(field.range+"KM");
        enrollText.setText("已报名："+field.enrollNumber+"人");
    }

    /**
     * Reached from the check box's click listener. Does nothing without a listener, and passes
     * null if bindField was never called.
     */
    void onItemClick(){
        if (itemListener != null){
            itemListener.onFieldSelected(fieldModel);
        }
    }

    public void setItemIntf(FieldItemListener listener){
        itemListener = listener;
    }
}
