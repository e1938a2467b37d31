/*
 * Shows one coach's profile, lets the student pick lesson periods, and sends those periods as an
 * appointment request. initViews starts a signed GET for the coach. onTrainerInfoResponse stores
 * the result in trainer, which the call, map, period and coach-info handlers check before acting,
 * and showTrainerInfo fills the header. chooseCoursePeriod opens the period picker with request
 * code 2893, and showSelectedPeriods rebuilds the list from what comes back into selectedPeriods.
 * submitAppointment signs and posts that list with the optional note, and onAppointmentResponse
 * clears the list and note only when the server reports success.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.req.ReqCourseSettingModel;
import com.student.xiaomuxc.http.resp.RespBaseModel;
import com.student.xiaomuxc.http.resp.TrainerInfoRespModel;
import com.student.xiaomuxc.model.TrainerModel;
import com.student.xiaomuxc.model.appointment.TrainerPeriodModel;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.activity.MapActivity_;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.AppUtils;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.MapNavigator;
import com.student.xiaomuxc.util.ShareUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

public class AppointmentActivity extends BaseActivity {
    ImageButton backButton;

    TextView titleView;

    Button bookButton;

    ImageView photoView;

    TextView nameView;

    TextView ageView;

    ImageView sexView;

    TextView phoneView;

    TextView fieldView;

    TextView emptyView;

    LinearLayout periodContainer;

    EditText contentInput;

    /**
     * Null until a trainer-info response with respCode 0 arrives; a failed or unparsable response
     * leaves it null, so the guarded tap handlers keep returning early.
     */
    TrainerModel trainer;

    private static final String TAG = AppointmentActivity.class.getSimpleName();

    Dialog dialog;

    /**
     * Shared selection: showSelectedPeriods sets it from the picker result, chooseCoursePeriod
     * sends it back to the picker, submitAppointment reads it, and a successful submit clears it
     * in place.
     */
    ArrayList<TrainerPeriodModel> selectedPeriods;

    void saveActivityRef(){
        // Sets the shared context field that the dialog, toast, phone, map and view-creation calls
        // in this class use instead of this.
        activityContext=this;
    }

    void initViews(){
        titleView.setText(R.string.appointment_coach);
        bookButton.setVisibility(View.INVISIBLE);
        // Runs once views are bound, so the header is already set when the request starts; the
        // answer arrives later in onTrainerInfoResponse.
        loadTrainerInfo();
    }

    void closeActivity() {
        finish();
    }

    /**
     * Depends on trainer having been loaded. Before the info response arrives, trainer is null and
     * a tap does nothing.
     */
    void callCoach() {
        if(trainer==null){
            return;
        }
        AppUtils.callPhone(trainer.mobile,activityContext);
    }

    void chooseCoursePeriod() {
        if(trainer==null){
            return;
        }
        // Only is_free 1 opens the picker and only 0 shows the notice dialog; any other value
        // ignores the tap.
        if(trainer.is_free==1){
            Bundle bundle=new Bundle();
            // The current selection is passed under the same key that showSelectedPeriods reads
            // the result from.
            if(selectedPeriods!=null){
                bundle.putSerializable("selectedPeriodModels",selectedPeriods);
            }
            bundle.putInt("dateIndex",0);
            // The value 2893 is matched in onActivityResult, which routes this result to
            // showSelectedPeriods.
            startActivityForResultWithExtras(CourseSettingActivity_.class,bundle, 2893);
        }else if(trainer.is_free==0){
            dialog = DialogHelper.showConfirmDialog(activityContext,"提示","教练科目三带考中，请耐心等待...",
                    getString(R.string.ok), new AppointmentDismissListener(this), true, true);
        }
    }

    /**
     * Rebuilds the period list from scratch on every result. A null intent, a missing list or an
     * empty list all show the empty hint and clear the container; a null intent (nothing picked)
     * also drops the old selection, so it is not submitted unseen.
     */
    void showSelectedPeriods(int resultCode, Intent data){
        if(data!=null){
            selectedPeriods=(ArrayList<TrainerPeriodModel>)data.getSerializableExtra("selectedPeriodModels");
            if(selectedPeriods!=null&&selectedPeriods.size()>0){
                emptyView.setVisibility(View.GONE);
                periodContainer.removeAllViews();
                // Sizes are converted from dp to pixels and truncated by the int cast; at density
                // 1.5 the 1dp divider is 1.5px and becomes 1.
                int height= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1,getResources().getDisplayMetrics());
                int paddingTop= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10,getResources().getDisplayMetrics());
                int paddingBottom= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10,getResources().getDisplayMetrics());
                int paddingLeft= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,15,getResources().getDisplayMetrics());
                int paddingRight= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,15,getResources().getDisplayMetrics());
                Calendar cal=Calendar.getInstance();
                Drawable drawable= getResources().getDrawable(2130903184);
                // setCompoundDrawables needs bounds already set on the drawable, so they are set
                // once here to its own minimum size, and the same instance is reused for every
                // row.
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                for(TrainerPeriodModel model:selectedPeriods){
                    // Each period adds two views to the container: its text row, then a 1dp
                    // divider below it.
                    View line =new View(activityContext);
                    line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height));
                    line.setBackgroundResource(2130837659);
                    TextView textView=new TextView(activityContext);
                    // Row text is the date, two spaces, then the start and end times joined by a
                    // dash.
                    textView.setText(model.date+"  "+model.timeModel.start_time+"-"+model.timeModel.end_time);
                    textView.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
                    textView.setTextColor(getResources().getColor(R.color.text_color_black_57));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    textView.setCompoundDrawables(null,null,drawable,null);
                    cal.setTime(model.timeModel.date);
                    // whole days between now and the period's date
                    int index= (int) ((cal.getTimeInMillis()-System.currentTimeMillis())/(24*60*60*1000));
                    // Each row's listener gets the day index computed for that row.
                    textView.setOnClickListener(new AppointmentEditClickListener(this,index));
                    periodContainer.addView(textView);
                    periodContainer.addView(line);
                }
            }else{
                emptyView.setVisibility(View.VISIBLE);
                periodContainer.removeAllViews();
            }
        }else{
            selectedPeriods=null;
            emptyView.setVisibility(View.VISIBLE);
            periodContainer.removeAllViews();
        }
    }

    void openCoachInfo() {
        if(trainer==null){
            return;
        }
        Bundle bundle=new Bundle();
        // CoachInfoActivity_ reads the trainer back from this "trainerModel" key before its views
        // are built.
        bundle.putSerializable("trainerModel",trainer);
        openActivityWithExtras(CoachInfoActivity_.class,bundle);
    }

    /**
     * Prefers an installed Amap app, then Baidu Maps, and falls back to the in-app map. The
     * fallback passes the coordinates as doubles, as the map screen reads them.
     */
    void openMap(){
        if(trainer==null){
            return;
        }
        if(ShareUtil.isAppInstalled(activityContext,"com.autonavi.minimap")){
            // The external map apps receive the coordinates as strings built by concatenation,
            // while the in-app fallback gets doubles.
            MapNavigator.navigateAmap(activityContext,trainer.field_name,trainer.latitude+"",trainer.longitude+"");
        }else if(ShareUtil.isAppInstalled(activityContext,"com.baidu.BaiduMap")){
            MapNavigator.navigateBaiduMap(activityContext,trainer.field_name,trainer.latitude+"",trainer.longitude+"",trainer.field_address);
        }else{
            Bundle bundle=new Bundle();
            bundle.putDouble("longitude",trainer.longitude);
            bundle.putDouble("latitude",trainer.latitude);
            openActivityWithExtras(MapActivity_.class,bundle);
        }
    }

    void onSubmitClicked() {
        submitAppointment();
    }

    void loadTrainerInfo() {
        // The stored user supplies tid and id, which are sent as tid and sid.
        UserModel user= AppPrefs.getCurrentUser(activityContext);
        String url= ApiConfig.getTrainerInfoUrl;
        String nonceStr= TextUtil.randomNonce();
        List<KeyValuePair> params=new LinkedList<>();
        params.add(new KeyValuePair("tid",user.tid+""));
        params.add(new KeyValuePair("sid",user.id+""));
        params.add(new KeyValuePair("nonce_str",nonceStr));
        // The signature covers tid, sid and nonce_str in that order with the API key; the query
        // string repeats the same three values plus sign, and a fresh nonce makes each request's
        // signature differ.
        String sign= ApiHelper.signParams(params,ApiConfig.apiKey);
        url+="?tid="+user.tid+"&sid="+user.id+"&nonce_str="+nonceStr+"&sign="+sign;
        LogUtil.logInfo(TAG,"url = "+url);

        // Built with no method set, so OkHttp sends a GET; AppointmentLoadCallback receives the
        // outcome.
        sendRequest(new com.squareup.okhttp.Request.Builder().url(url).build(),new AppointmentLoadCallback(this),true,getString(R.string.getting_data));
    }

    void onTrainerInfoResponse(String response) {
        LogUtil.logInfo(TAG," response:"+response);
        // Runs first, so every branch below, including a parse failure, has already hidden the
        // loading state.
        hideLoading();
        TrainerInfoRespModel result=ApiHelper.fromJson(response,TrainerInfoRespModel.class);
        if(result==null){
            Toast.makeText(activityContext, R.string.json_error,Toast.LENGTH_SHORT).show();
        }else {
            // respCode 0 is success; any other code shows the server's respInfo and leaves trainer
            // unchanged.
            if(result.respCode==0){
                trainer =result.trainerInfo;
                showTrainerInfo();
            }else{
                Toast.makeText(activityContext,result.respInfo,Toast.LENGTH_SHORT).show();
            }
        }
    }

    void showTrainerInfo() {
        if(trainer !=null){
            // The photo loads only when a URL is present; otherwise the layout's own image stays.
            if(!TextUtils.isEmpty(trainer.photo)){
                Glide.with(this).load(trainer.photo).asBitmap().centerCrop().placeholder(2130903078).into(new AppointmentAvatarTarget(this,photoView));
            }
            nameView.setText(trainer.realname);
            // Birth must start with four digits, the year, or the age is not shown.
            if(TextUtil.hasBirthYear(trainer.birth)){
                ageView.setText(TextUtil.ageFromBirthYear(trainer.birth.substring(0,4)));
            }
            // Only sex 1 and 2 set an icon; other values keep whatever the layout shows.
            if(trainer.sex==1){
                sexView.setImageResource(2130903139);
            }
            if(trainer.sex==2){
                sexView.setImageResource(2130903131);
            }
            phoneView.setText(trainer.mobile);
            fieldView.setText(trainer.field_name);
        }
    }

    void submitAppointment() {
        UserModel user=AppPrefs.getCurrentUser(activityContext);
        // The tap does nothing, with no message, unless there is a current user with a non-zero
        // tid and the selection is non-empty.
        if(user!=null&& user.tid!=0&&selectedPeriods!=null&&selectedPeriods.size()!=0){
            ArrayList<ReqCourseSettingModel> list=new ArrayList<>();
            // Only the date and period id are copied per period; the time range shown on screen is
            // not sent.
            for(TrainerPeriodModel t:selectedPeriods){
                ReqCourseSettingModel r=new ReqCourseSettingModel();
                r.date=t.date;
                r.period_id=t.period_id;
                list.add(r);
            }
            com.google.gson.Gson g=new com.google.gson.Gson();
            // The body field carries the whole selection as one JSON array, with one object per
            // period.
            String body=g.toJson(list);
            String nonceStr= TextUtil.randomNonce();
            String content=contentInput.getText().toString().trim();

            List<KeyValuePair> params=new LinkedList<>();
            params.add(new KeyValuePair("body",body));
            // The note is included only when non-blank after trimming, so an empty note adds no
            // field to either the signature or the form.
            if(!TextUtils.isEmpty(content)){
                params.add(new KeyValuePair("content",content));
            }
            params.add(new KeyValuePair("sid",user.id+""));
            params.add(new KeyValuePair("tid",user.tid+""));
            params.add(new KeyValuePair("nonce_str",nonceStr));
            // Signed over the params as they stand (body, optional content, sid, tid, nonce_str);
            // sign is appended only afterwards, so the signature never covers itself.
            String sign=ApiHelper.signParams(params,ApiConfig.apiKey);
            params.add(new KeyValuePair("sign",sign));
            com.squareup.okhttp.RequestBody formBody=ApiHelper.toFormBody(params);

            // The signed fields go as a POST form to the appointment URL, and
            // AppointmentSaveCallback receives the outcome.
            sendRequest(new com.squareup.okhttp.Request.Builder().url(ApiConfig.postAppointmentByStudentUrl).post(formBody).build(),new AppointmentSaveCallback(this),true,getString(R.string.uploading));
        }
    }

    void onAppointmentResponse(String response) {
        LogUtil.logInfo(TAG," response:"+response);
        hideLoading();
        RespBaseModel resp= ApiHelper.fromJson(response,RespBaseModel.class);
        if(resp==null){
            Toast.makeText(activityContext,R.string.json_error,Toast.LENGTH_SHORT).show();
        }else{
            if(resp.respCode==0){
                // Returns the screen to its empty state; on a failure code the selection and note
                // stay, so the student can submit again.
                selectedPeriods.clear();
                emptyView.setVisibility(View.VISIBLE);
                periodContainer.removeAllViews();
                contentInput.setText("");
                Toast.makeText(activityContext,resp.respInfo,Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(activityContext,resp.respInfo,Toast.LENGTH_SHORT).show();
            }
        }
    }
}
