/*
 * Shows the outcome of a finished exam and records it. readIntentExtras pulls the counts, elapsed
 * time, subject, wrong answers and source screen from the launching intent, and opens the exercise
 * database. Once the views exist, showResult computes a percentage score, fills either the
 * logged-in or the guest panel, picks a result icon and stores a row in pro_grade. For a logged-in
 * user it also posts the score to the server, and onSubmitResponse reports the reply in a toast.
 * onClick offers the wrong-answer list, a retry of the same exam, or closing.
 */
package com.student.xiaomuxc.ui.activity.exercise;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Request;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.LoginRespModel;
import com.student.xiaomuxc.model.exercise.Exercise;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.ExerciseDbHelper;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ExamResultActivity
  extends BaseActivity
{
  private static final String TAG = ExamResultActivity.class.getSimpleName();

  TextView timeText;
  private long usedTime;

  ImageView avatarView;
  private UserModel user;

  TextView titleText;

  ImageButton actionButton;

  TextView nameText;

  LinearLayout guestPanel;

  LinearLayout loggedInPanel;

  TextView scoreText;

  TextView guestScoreText;

  TextView guestTimeText;

  ImageView resultIcon;

  FrameLayout myLoveButton;

  FrameLayout repeatButton;

  TextView closeButton;
  private int totalNum;
  private int trueNum;
  private String examType;
  private int examKind;
  private int score;
  private SQLiteDatabase database;
  /**
   * String resource id of the screen that started the exam. It becomes the title and decides the
   * exam-type code, and is -1 when the from extra is absent.
   */
  private int fromId;
  /**
   * Replaced by the intent's wrongs extra in readIntentExtras, so it is null when that extra is
   * absent.
   */
  ArrayList<Exercise> wrongList = new ArrayList();

  void readIntentExtras()
  {
    this.activityContext = this;

    // Null when no user is signed in. showResult uses that to pick the guest panel and to skip the
    // upload.
    this.user = AppPrefs.getCurrentUser(this.activityContext);

    // Opened here and closed at the end of saveGrade, so each instance gets a single insert out of
    // it.
    this.database = ExerciseDbHelper.open(this.activityContext);
    Intent intent = getIntent();
    this.trueNum = intent.getExtras().getInt("truenum");
    this.totalNum = intent.getExtras().getInt("totalnum");
    this.usedTime = intent.getExtras().getLong("times");
    this.examKind = intent.getExtras().getInt("sj");
    this.examType = intent.getStringExtra("examtype");
    this.wrongList = ((ArrayList)intent.getSerializableExtra("wrongs"));
    this.fromId = intent.getIntExtra("from", -1);
  }

  void showResult()
  {
    // fromId is a string resource id, so the setText(int) overload shows that string as the title.
    this.titleText.setText(this.fromId);
    // Integer percentage, truncated: 17 right of 20 gives 1700 / 20 = 85, and 2 of 3 gives 200 / 3
    // = 66.
    this.score = (this.trueNum * 100 / this.totalNum);

    if (this.user != null)
    {
      this.loggedInPanel.setVisibility(View.VISIBLE);
      this.guestPanel.setVisibility(View.GONE);

      if (!TextUtils.isEmpty(this.user.photo)) {
		// Loads the photo as a centre-cropped bitmap into an ExamResultImageTarget wrapping
		// avatarView, with a placeholder image meanwhile.
		Glide.with(this).load(this.user.photo).asBitmap().centerCrop().placeholder(2130903078).into(new ExamResultImageTarget(this, this.avatarView));
      }

      this.nameText.setText(this.user.username);
      this.scoreText.setText("得分" + this.score);
      this.timeText.setText("用时" + TextUtil.formatMinutesSeconds(this.usedTime));

      // Only logged-in users upload. Guests still get the local grade saved below.
      submitResult(this.user.id);
    }
    else
    {
      this.loggedInPanel.setVisibility(View.GONE);
      this.guestPanel.setVisibility(View.VISIBLE);

      this.guestScoreText.setText("得分" + this.score);
      this.guestTimeText.setText("用时" + TextUtil.formatMinutesSeconds(this.usedTime));
    }

    // Three bands, each with its own icon: below 90 (for example 85), 90 to 99, and exactly 100.
    if (90 > this.score)
    {
      this.resultIcon.setImageResource(2130903182);
    }
    else if (100 > this.score)
    {
      this.resultIcon.setImageResource(2130903179);
    }
    else
    {
      this.resultIcon.setImageResource(2130903178);
    }
    // Runs for guests and logged-in users alike, after the score is known.
    saveGrade();
  }

  private void saveGrade() {
    // Exam-type code for the grade row: exercise_fast gives 2, exercise_moni 3, exercise_fangzhen
    // 1, and any other source 0.
    int i = 0;
    if (this.fromId == R.string.exercise_fast)
      i = 2;
    else if (this.fromId == R.string.exercise_moni)
      i = 3;
    else if (this.fromId == R.string.exercise_fangzhen)
      i = 1;  
    // Six bound values fill the columns, and SQLite sets regdate to the current local time.
    // usetime is stored as formatted Chinese minutes-and-seconds text, not as the raw count.
    this.database.execSQL("insert into pro_grade (keytype,examtype,score,usetime,totalnum,correctnum,regdate) values (?,?,?,?,?,?,datetime('now','localtime'))", new Object[] { Integer.valueOf(this.examKind), Integer.valueOf(i), Integer.valueOf(this.score), TextUtil.formatMinutesSecondsCn(this.usedTime), Integer.valueOf(this.totalNum), Integer.valueOf(this.trueNum) });
    // Ends use of the connection opened in readIntentExtras, so a second call on this instance
    // would run against a closed database.
    this.database.close();
  }

  void onClick(View view)
  {
    Bundle bundle;
    switch (view.getId())
    {
    case R.id.my_love_button:
      bundle = new Bundle();
      bundle.putInt("sj", this.examKind);
      // Opens the wrong-answer screen under the exercise_wrong source, keeping the current
      // subject.
      bundle.putInt("from", R.string.exercise_wrong);
      openActivityWithExtras(MyLoveActivity_.class, bundle);
      break;
    case R.id.repeat_button:
      bundle = new Bundle();
      bundle.putInt("sj", this.examKind);
      // is_repeat and the original source let the new exam restart the same kind of test. This
      // result screen then finishes, so back does not return to it.
      bundle.putBoolean("is_repeat", true);
      bundle.putInt("from", this.fromId);
      openActivityWithExtras(ExamActivity_.class, bundle);
      finish();
      break;
    case R.id.close_button:
      finish();
    }
  }

  void submitResult(long uid)
  {
    int mode = 0;
    // When fromId is R.string.exercise_fast nothing is sent, although saveGrade stores mode 2 for it.
    if (this.fromId != R.string.exercise_fast)
    {
      if (this.fromId == R.string.exercise_moni)
        mode = 3;
      else if (this.fromId == R.string.exercise_fangzhen) {
        mode = 1;
      }
      // A fresh random nonce for each upload.
      String nonceStr = TextUtil.randomNonce();
      List params = new LinkedList();
      // Pairs are added in alphabetical key order. The signature covers these eight pairs and is
      // appended afterwards, so sign is not part of the signed set.
      params.add(new KeyValuePair("exam_type", "" + mode));
      params.add(new KeyValuePair("kemu_type", "" + this.examKind));
      params.add(new KeyValuePair("nonce_str", nonceStr));
      params.add(new KeyValuePair("right_number", "" + this.trueNum));
      params.add(new KeyValuePair("score", "" + this.score));
      params.add(new KeyValuePair("total_number", "" + this.totalNum));
      params.add(new KeyValuePair("uid", "" + uid));
      params.add(new KeyValuePair("used_time", "" + this.usedTime));
      String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
      params.add(new KeyValuePair("sign", sign));
      RequestBody body = ApiHelper.toFormBody(params);
      // POSTs a form body to postScoreUrl. The true flag and the uploading text are handed to
      // BaseActivity's sendRequest.
      sendRequest(new Request.Builder().url(ApiConfig.postScoreUrl).post(body).build(), new ExamResultHttpCallback(this), true, getString(R.string.uploading));
    }
  }

  void onSubmitResponse(String resp)
  {
    LogUtil.logInfo(TAG, " response:" + resp);
    // Hides the loading state before parsing, so it is cleared even when the reply cannot be
    // parsed.
    hideLoading();

    // The reply is read as a LoginRespModel, and only respCode and respInfo are used.
    LoginRespModel respModel = ApiHelper.fromJson(resp, LoginRespModel.class);

    // Null means the JSON could not be parsed. Any parsed reply shows the server's respInfo,
    // whether respCode is 0 or not, and duration 0 is Toast.LENGTH_SHORT.
    if (respModel == null)
    {
      Toast.makeText(this.activityContext, R.string.json_error, 0).show();
    }
    else if (respModel.respCode == 0)
    {
      Toast.makeText(this.activityContext, respModel.respInfo, 0).show();
    }
    else
    {
      Toast.makeText(this.activityContext, respModel.respInfo, 0).show();
    }
  }
}
