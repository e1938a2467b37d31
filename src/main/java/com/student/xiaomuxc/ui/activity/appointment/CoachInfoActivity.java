/*
 * Shows a read-only profile of the trainer handed over by the appointment screen, with taps to
 * call, to read comments and to open the booking rules. trainer is set before the views exist, and
 * initViews renders it once through showTrainerInfo; nothing here reloads it from the server.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.model.TrainerModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.activity.ShowWebActivity_;
import com.student.xiaomuxc.util.AppUtils;
import com.student.xiaomuxc.util.TextUtil;

import java.util.Calendar;

public class CoachInfoActivity extends BaseActivity {
    ImageButton backButton;

    TextView titleView;

    Button bookButton;

    ImageView photoView;

    TextView nameView;

    TextView ageView;

    ImageView sexView;

    TextView phoneView;

    TextView commentCountView;

    TrainerModel trainer;

    void saveActivityRef(){
        activityContext=this;
    }

    void initViews(){
        titleView.setText(R.string.coach_info);
        bookButton.setVisibility(View.INVISIBLE);
        showTrainerInfo();
    }

    void closeActivity() {
        finish();
    }

    void callCoach() {
        AppUtils.callPhone(trainer.mobile,activityContext);
    }

    void openCommentList() {
        Bundle bundle=new Bundle();
        // Only the comment count and the two percentage strings are passed on, not the trainer
        // itself.
        bundle.putInt("commentNum",trainer.commentNum);
        bundle.putString("goodCommentPercent",trainer.goodCommentPercent);
        bundle.putString("badCommentPercent",trainer.badCommentPercent);
        openActivityWithExtras(CommentListActivity_.class,bundle);
    }

    void openBookingRules() {
        Bundle bundle= new Bundle();
        // Opens the rules page in the in-app web screen under a fixed title.
        bundle.putString("httpUrl", ApiConfig.appointRuleUrl);
        bundle.putString("title","预约规则");
        openActivityWithExtras(ShowWebActivity_.class,bundle);
    }

    void showTrainerInfo() {
        if(trainer !=null){
            if(!TextUtils.isEmpty(trainer.photo)){
                // The photo loads only when a URL is present; otherwise the layout's own image
                // stays.
                Glide.with(this).load(trainer.photo).asBitmap().centerCrop().placeholder(2130903078).into(new CoachInfoAvatarTarget(this,photoView));
            }
            nameView.setText(trainer.realname);
            // Uses only the calendar year, so the age can be one year high before the birthday.
            // For example, born 1980 and viewed in 2024 shows 44 even before the birthday. Birth
            // must start with four digits, or the age is not shown.
            if(TextUtil.hasBirthYear(trainer.birth)){
            int year=Integer.parseInt(trainer.birth.substring(0,4));
            Calendar cal=Calendar.getInstance();
            int age=cal.get(Calendar.YEAR)-year;
            ageView.setText(age+"岁");
            }
            // Only sex 1 and 2 set an icon; other values keep the layout's image.
            if(trainer.sex==1){
                sexView.setImageResource(2130903139);
            }
            if(trainer.sex==2){
                sexView.setImageResource(2130903131);
            }
            phoneView.setText(trainer.mobile);
            // Concatenating with an empty string selects setText(CharSequence); setText(int) would
            // treat the count as a resource id.
            commentCountView.setText(trainer.commentNum+"");
        }
    }
}
