/*
 * Shows the user's identity-card details. loadUser reads the UserModel passed as the "user" intent
 * extra, and bindUserInfo fills in the name, the masked id number and the verification status from
 * it.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.util.TextUtil;

public class IDCardShowActivity
  extends BaseActivity
{
  private UserModel user;
  TextView idNumberText;
  TextView statusText;
  ImageView photoView;
  TextView titleView;
  ImageButton backButton;
  TextView nameText;
  
  void loadUser()
  {
    this.user = ((UserModel)getIntent().getSerializableExtra("user"));
  }
  
  void bindUserInfo()
  {
    if (this.user != null)
    {
      this.nameText.setText(this.user.realname);
      
      this.user.id_card.length();
      this.idNumberText.setText(TextUtil.maskPhone(this.user.id_card));
      // Status 1 sets idcard_in and status 2 sets idcard_ok, each with its own image; any other
      // status leaves the photo and status views as laid out.
      if (this.user.status == 1)
      {
        this.photoView.setImageResource(2130903177);
        this.statusText.setText(R.string.idcard_in);
      }
      if (this.user.status == 2)
      {
        this.photoView.setImageResource(2130903176);
        this.statusText.setText(R.string.idcard_ok);
      }
    }
  }
  
  void onBackClick()
  {
    finish();
  }
}
