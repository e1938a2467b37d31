/*
 * Shows the details of one field from the field model: title, distance, address, cover image,
 * discount badge, student count, online-pay note, price items and a strip of photos. populateViews
 * does nothing while field is null. fromSource decides whether the enroll hint is shown and which
 * source tag is passed on. enrollNow sends users with no stored login to the login screen;
 * otherwise it opens enrollment with the field, the mapped source and any selected price.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.model.FieldModel;
import com.student.xiaomuxc.model.PriceModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.activity.LoginActivity_;
import com.student.xiaomuxc.ui.activity.ShowWebActivity_;
import com.student.xiaomuxc.ui.widget.enrollment.PriceItemView;
import com.student.xiaomuxc.ui.widget.enrollment.PriceItemViewImpl;

public class FieldDetailActivity
  extends BaseActivity
{
  private static final String TAG = FieldDetailActivity.class.getSimpleName();
  TextView titleText;
  TextView enrollHint;
  TextView rangeText;
  TextView addressText;
  TextView detailText;
  TextView enrollCountText;
  TextView contentText;
  TextView onlinePayText;
  ImageView coverImage;
  ImageView discountIcon;
  TextView discountLabel;
  LinearLayout photosContainer;
  LinearLayout priceContainer;
  /**
   * Passed on as priceModel when non-null; no code in this class assigns it.
   */
  PriceModel selectedPrice;
  FieldModel field;
  /**
   * A string resource id naming the screen this one was opened from; it is compared against
   * field_list.
   */
  int fromSource;
  
  void bindContext()
  {
    activityContext = this;
  }
  
  void populateViews()
  {
    if (field != null)
    {
      titleText.setText(field.title);
      rangeText.setText(field.range + "KM");
      addressText.setText("地址：" + field.address);
      contentText.setText(field.content);
      if (!TextUtils.isEmpty(field.photo_avatar)) {
        Glide.with(activityContext).load(field.photo_avatar).into(coverImage);
      }
      // The sign of discount_amount picks one of three badge setups; only a negative amount shows
      // a number.
      if (field.discount_amount > 0)
      {
        discountIcon.setVisibility(0);
        discountIcon.setImageResource(2130903133);
        discountLabel.setVisibility(8);
      }
      else if (field.discount_amount == 0)
      {
        discountIcon.setVisibility(8);
        discountLabel.setVisibility(8);
      }
      else
      {
        discountIcon.setVisibility(0);
        discountIcon.setImageResource(2130903132);
        discountLabel.setVisibility(0);
        
        // For example, a discount_amount of -30 gives the label 直降, a line break, then 30.
        discountLabel.setText("直降\n" + field.discount_amount * -1);
      }
      enrollCountText.setText("青禾学员人数：" + field.enrollNumber + "人");
      if (field.is_onlinepay == 1) {
        onlinePayText.setVisibility(0);
      } else {
        onlinePayText.setVisibility(8);
      }
      if ((field.priceList != null) && (field.priceList.size() > 0)) {
        for (PriceModel localPriceModel : field.priceList)
        {
          PriceItemView localPriceItemView = PriceItemViewImpl.build(activityContext);
          
          localPriceItemView.bindPrice(localPriceModel);
          // Zero width with weight 1 splits the row equally, so three prices each take a third of
          // the container's width.
          LinearLayout.LayoutParams localLayoutParams1 = new LinearLayout.LayoutParams(0, -2);
          
          localLayoutParams1.weight = 1.0F;
          localPriceItemView.setLayoutParams(localLayoutParams1);
          priceContainer.addView(localPriceItemView);
        }
      }
      if ((field.photosList != null) && (field.photosList.size() > 0)) {
        for (int i = 0; i < field.photosList.size(); i++)
        {
          String str = field.photosList.get(i);
          ImageView localImageView = new ImageView(activityContext);
          // Each photo is 300 by 300 pixels with 5 pixels of space on each side.
          LinearLayout.LayoutParams localLayoutParams2 = new LinearLayout.LayoutParams(300, 300);
          
          localLayoutParams2.setMargins(5, 0, 5, 0);
          localImageView.setLayoutParams(localLayoutParams2);
          
          Glide.with(activityContext).load(str).centerCrop().placeholder(2130903076).into(localImageView);
          
          // The index lets the listener know which photo in photosList was tapped.
          localImageView.setOnClickListener(new FieldDetailPhotoClickListener(this, i));
          
          photosContainer.addView(localImageView);
        }
      }
      // The enroll hint is shown only when this screen was opened from the field list.
      if (fromSource == R.string.field_list) {
        enrollHint.setVisibility(0);
      } else {
        enrollHint.setVisibility(8);
      }
    }
  }
  
  void closeActivity()
  {
    finish();
  }
  
  void enrollNow()
  {
    // Not logged in yet: go to the login screen first
    if (AppPrefs.getLatestLoginId(activityContext) == -1L)
    {
      openActivity(LoginActivity_.class);
    }
    else
    {
      Bundle localBundle = new Bundle();
      localBundle.putSerializable("fieldModel", field);
      // The field_list source is passed on as main_fragment_cd; any other source is passed through
      // unchanged.
      if (fromSource == R.string.field_list) {
        localBundle.putInt("from", R.string.main_fragment_cd);
      } else {
        localBundle.putInt("from", fromSource);
      }
      if (selectedPrice != null) {
        localBundle.putSerializable("priceModel", selectedPrice);
      }
      // Opens enrollment with an intent flag value passed through startActivityWithFlags.
      startActivityWithFlags(EnrollActivity_.class, localBundle, 67108864);
    }
  }
  
  void openCustomerService()
  {
    Bundle localBundle = new Bundle();
    localBundle.putString("httpUrl", ApiConfig.liveChatUrl);
    localBundle.putString("title", "青禾客服");
    openActivityWithExtras(ShowWebActivity_.class, localBundle);
  }
}
