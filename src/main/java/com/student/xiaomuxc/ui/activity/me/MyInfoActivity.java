/*
 * Shows the profile of the user held in user and lets it be edited, then uploads the changes,
 * optionally with a new avatar. Edits from the input, list and date dialogs change only the
 * in-memory user until submitProfile sends them. updateViews and onResume reload the row from the
 * local database by user id. An avatar goes through the gallery or camera, then a crop activity
 * writing to tempHeadUri; onCropResult records headFile so the next submit attaches it. On success
 * the returned photo is stored in user and the row is saved before the screen closes.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.http.KeyValuePair;
import com.student.xiaomuxc.http.resp.UserInfoUpdateRespModel;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.ui.fragment.DatePickerFragment;
import com.student.xiaomuxc.ui.fragment.DatePickerFragment_;
import com.student.xiaomuxc.util.ApiHelper;
import com.student.xiaomuxc.util.FileUtil;
import com.student.xiaomuxc.util.LogUtil;
import com.student.xiaomuxc.util.TextUtil;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class MyInfoActivity extends BaseActivity {
    private static final String TAG = MyInfoActivity.class.getSimpleName();

    ImageButton backButton;
    ImageView avatarView;
    TextView usernameText;
    TextView mobileText;
    TextView sexText;
    TextView accountNameText;
    TextView statusText;
    TextView autographText;
    TextView birthText;
    TextView titleText;


    /**
     * In-memory profile that the dialogs edit directly; it is written to the database only after a
     * successful update reply.
     */
    UserModel user;
    /**
     * Null until a cropped image decodes; once set, submitProfile adds it as the photo part.
     */
    File headFile;
    /**
     * Kept so the picker callbacks can dismiss the dialog they were shown from.
     */
    Dialog dialog;


    private String tempHeadPath;
    private Uri tempHeadUri;
    private String tempPhotoPath;
    Uri tempPhotoUri;

    void initPaths() {
        activityContext = this;
        tempHeadPath = FileUtil.getPicDir(activityContext) + "/tempHead.jpg";
        tempHeadUri = Uri.parse("file://" + tempHeadPath);
        tempPhotoPath = FileUtil.getPicDir(activityContext) + "/temp.jpg";
        tempPhotoUri = Uri.parse("file://" + tempPhotoPath);
    }

    void updateViews() {
        if (user != null) {
            // Reloads the stored row by id; if no row comes back, the current user object is kept
            // as is.
            final QueryBuilder<UserModel> cnd = new QueryBuilder<UserModel>(UserModel.class).where("id = ?", new Object[]{user.id});
            ArrayList<UserModel> users = AppPrefs.getDatabase(activityContext).query(cnd);
            if (users != null && users.size() > 0) {
                user = users.get(0);
            }
//设置各个属性的值
            usernameText.setText(user.username);
            mobileText.setText(user.mobile);
            // sex 1 shows male, and any other value, including 0, shows female.
            sexText.setText(user.sex == 1 ? R.string.sex_male : R.string.sex_female);
            accountNameText.setText(user.account_name);
            // Only statuses 0, 1 and 2 are mapped; any other value leaves statusText as it was.
            if (user.status == 0)
                statusText.setText(R.string.status_no_submit);
            if (user.status == 1)
                statusText.setText(R.string.status_verifying);
            if (user.status == 2)
                statusText.setText(R.string.status_official);
            if (user.autograph != null)
                autographText.setText(user.autograph);
            if (!TextUtils.isEmpty(user.photo)) {
                // Glide decodes the photo as a centre-cropped bitmap into MyInfoAvatarTarget,
                // showing the placeholder while loading; an empty photo leaves the avatar view
                // untouched.
                Glide.with(this).load(user.photo).asBitmap().centerCrop().placeholder(R.mipmap.icon_avatar).into(new MyInfoAvatarTarget(this, avatarView));
            }
            if (!TextUtils.isEmpty(user.birth)) {
                birthText.setText(user.birth);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the row so a status saved by IDCardSubmitActivity shows on return. The stored
        // row replaces the in-memory user, so fields edited but not yet submitted take their
        // stored values, and only the status label is refreshed.
        if (user != null) {
            final QueryBuilder<UserModel> cnd = new QueryBuilder<UserModel>(UserModel.class).where("id = ?", new Object[]{user.id});
            ArrayList<UserModel> users = AppPrefs.getDatabase(activityContext).query(cnd);
            if (users != null && users.size() > 0) {
                user = users.get(0);
            }
            if (user.status == 0)
                statusText.setText(R.string.status_no_submit);
            if (user.status == 1)
                statusText.setText(R.string.status_verifying);
            if (user.status == 2)
                statusText.setText(R.string.status_official);
        }

    }

    void onBackClick() {
        finish();
    }

    void onSaveClick() {
        submitProfile();
    }

    void showAvatarDialog() {
        // dialog is assigned from the return value before any click can fire, so the callbacks
        // below can dismiss it.
        dialog = DialogHelper.showPhotoPickDialog(activityContext, new DialogHelper.PhotoPickClickListener() {
            @Override
            public void onCancelClicked() {
                dialog.dismiss();
            }

            @Override
            public void onPickPhotoClicked(int type) {
                dialog.dismiss();
                try {
                    // Type 0 picks from internal images. Type 1 asks the camera to write a full
                    // image to tempPhotoUri, creating the picture directory first so the file can
                    // be written. Other types do nothing.
                    switch (type) {
                        case 0:
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                            Intent siChooser = Intent.createChooser(intent, "选择图片");
                            startActivityForResult(siChooser, PickerRequestCodes.REQUEST_CODE_PHOTO_PICK);
                            break;
                        case 1:
                            //判断存储卡是否可用，存储照片文件
                            if (FileUtil.isSdCardExist()) {
                                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                File fileDir = new File(FileUtil.getPicDir(activityContext));
                                if (!fileDir.exists()) {
                                    fileDir.mkdirs();
                                }
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempPhotoUri);
                                startActivityForResult(cameraIntent, PickerRequestCodes.REQUEST_CODE_CAMERA);
                            } else {
                                Toast.makeText(activityContext, "存储卡不可用", Toast.LENGTH_SHORT).show();
                            }
                            break;
                    }
                } catch (ActivityNotFoundException e) {
                    // If no activity handles the pick or camera intent, an image GET_CONTENT
                    // chooser opens with the pick request code, so its result is handled like a
                    // gallery pick.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                    Intent siChooser = Intent.createChooser(intent, "选择图片");
                    startActivityForResult(siChooser, PickerRequestCodes.REQUEST_CODE_PHOTO_PICK);
                }
            }
        });
    }

    //修改用户名点击事件
    void editUsername() {
        // Changes only user.username; the label is not updated here, and the value is sent on the
        // next save.
        DialogHelper.showInputDialog(activityContext, getString(R.string.profile_username), getString(R.string.profile_username), user.username, InputType.TYPE_NULL, new InputDialogCallback() {
            @Override
            public void onInputCallback(String content) {
                user.username = content;
            }
        });
    }

    //修改性别点击事件
    void showSexChooser() {
        DialogHelper.showListDialog(activityContext, new String[]{}, getString(R.string.profile_sex), new InputDialogCallback() {
            @Override
            public void onInputCallback(String content) {
                // Any choice other than the male label is stored as 2.
                user.sex = content.equals(getString(R.string.sex_male)) ? 1 : 2;
                sexText.setText(content);
            }
        });
    }

    //修改手机号码点击事件
    void editMobile() {
        DialogHelper.showInputDialog(activityContext, getString(R.string.profile_mobile), getString(R.string.profile_mobile), user.mobile, InputType.TYPE_CLASS_PHONE, new InputDialogCallback() {
            @Override
            public void onInputCallback(String content) {
                user.mobile = content;
            }
        });
    }

    //填写出生年月的点击事件
    void showDatePicker() {
        // Same default as the ID card screen, 6 April 1990 with zero-based months; a birth that
        // fails to parse keeps the default.
        int y = 1990;
        int m = 3;
        int d = 6;
        if (!TextUtils.isEmpty(user.birth)) {
            try {
                Date date = TextUtil.DATE_FORMAT.parse(user.birth);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                y = calendar.get(Calendar.YEAR);
                m = calendar.get(Calendar.MONTH);
                d = calendar.get(Calendar.DATE);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        DatePickerFragment datePickerFragment = DatePickerFragment_.newInstance().setYear(y).setMonth(m).setDay(d).build();
        datePickerFragment.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                user.birth = TextUtil.DATE_FORMAT.format(calendar.getTime());
                birthText.setText(user.birth);
            }
        });
        datePickerFragment.show(getFragmentManager(), "datePicker");

    }

    //身份验证状态点击事件
    void openIdCardSubmit() {
        // Opens only while status is 0. The "from" value my_info makes IDCardSubmitActivity hide
        // its submit button and its identity and sex areas.
        if (user.status == 0) {
            Bundle b = new Bundle();
            b.putSerializable("userModel", user);
            b.putInt("from", R.string.my_info);
            openActivityWithExtras(IDCardSubmitActivity_.class, b);
        }
    }

    //座右铭的点击事件
    void editAutograph() {
        DialogHelper.showInputDialog(activityContext, getString(R.string.profile_autograph), getString(R.string.profile_autograph), user.autograph, InputType.TYPE_NULL, new InputDialogCallback() {
            @Override
            public void onInputCallback(String content) {
                user.autograph = content;
            }
        });
    }

    void onGalleryResult(int resultCode, Intent data) {
        try {
            // A null data or missing URI throws, which is caught and shown as a toast; the crop
            // source is the picked URI and the output is always tempHeadUri.
            Uri croppedImageUri = data.getData();
            cropImage(croppedImageUri, tempHeadUri);
        } catch (Exception e) {
            Toast.makeText(this, R.string.my_no_photo, Toast.LENGTH_LONG).show();
        }
    }

    void onCameraResult(int resultCode, Intent data) {
        try {
            // The camera wrote its image to tempPhotoUri, so data is ignored and that file is
            // cropped into tempHeadUri.
            cropImage(tempPhotoUri, tempHeadUri);
        } catch (Exception e) {
            Toast.makeText(this, R.string.my_no_photo, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Asks for a 1:1 crop scaled to 150 by 150 JPEG. With return-data false the image is written
     * to outputUri rather than returned in the result intent, which is why onCropResult reads
     * tempHeadUri.
     */
    public void cropImage(Uri uri, Uri outputUri) {
        final Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 12443);
    }


    void onCropResult(int resultCode, Intent data) {
        try {
            // Reads the cropped file back from tempHeadUri; headFile is set only when a bitmap
            // decodes, and any failure is logged and leaves headFile unchanged.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activityContext.getContentResolver(), tempHeadUri);
            if (bitmap != null) {
                headFile = new File(tempHeadPath);
                // Clearing Glide first stops a pending photo load from replacing the new circular
                // avatar when it finishes.
                Glide.clear(avatarView);
                RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(activityContext.getResources(), bitmap);
                dr.setCircular(true);
                avatarView.setImageDrawable(dr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current user, including edits not yet submitted, under the same "userModel"
        // key the activities use for extras.
        outState.putSerializable("userModel", user);
        super.onSaveInstanceState(outState);
    }

    /**
     * Fields are assembled twice: as a list for the signature and as multipart parts for sending.
     * autograph is added to both only when non-empty, and empty mobile or birth become "" in both,
     * so the signed and sent fields stay the same set.
     */
    void submitProfile() {
        final String nonce = TextUtil.randomNonce();
        final List<KeyValuePair> params = new LinkedList<>();
        if (!TextUtils.isEmpty(user.autograph))
            params.add(new KeyValuePair("autograph", user.autograph));
        params.add(new KeyValuePair("mobile", TextUtils.isEmpty(user.mobile) ? "" : user.mobile));
        params.add((new KeyValuePair("nonce_str", nonce)));
        params.add(new KeyValuePair("", user.sex + ""));
        params.add(new KeyValuePair("uid", user.id + ""));
        params.add(new KeyValuePair("birth", TextUtils.isEmpty(user.birth) ? "" : user.birth));
        params.add(new KeyValuePair("username", user.username));
        // The signature is computed from the list alone; the photo part added below is not part of
        // it.
        final String sign = ApiHelper.signParams(params, ApiConfig.apiKey);
        final MultipartBuilder requestBodyBuilder =
                new MultipartBuilder()
                        .type(MultipartBuilder.FORM)
                        .addFormDataPart("uid", user.id + "")
                        .addFormDataPart("username", user.username)
                        .addFormDataPart("mobile", TextUtils.isEmpty(user.mobile) ? "" : user.mobile)
                        .addFormDataPart("", user.sex + "")
                        .addFormDataPart("birth", TextUtils.isEmpty(user.birth) ? "" : user.birth)
                        .addFormDataPart("nonce_str", nonce)
                        .addFormDataPart("sign", sign);
        if (!TextUtils.isEmpty(user.autograph))
            requestBodyBuilder.addFormDataPart("autograph", user.autograph);
        if (headFile != null) {
            RequestBody headBody = RequestBody.create(MediaType.parse("image/jpeg"), headFile);
            requestBodyBuilder.addFormDataPart("photo", "temphead.jpg", headBody);
        }
        final RequestBody requestBody = requestBodyBuilder.build();
        final Request request = new Request.Builder().url(ApiConfig.userUrl).post(requestBody).build();
        sendRequest(request, new MyInfoNetworkCallback(this), true, getString(R.string.alert_sending_req));
    }

    void handleUpdateResponse(String response) {
        LogUtil.logDebug(TAG, response);
        // Loading is hidden first so every branch clears it. On respCode 0 the reply's photo
        // replaces user.photo, and saving user also stores every in-memory edit before the screen
        // closes.
        hideLoading();
        UserInfoUpdateRespModel respModel = ApiHelper.fromJson(response, UserInfoUpdateRespModel.class);
        if (respModel == null) {
            Toast.makeText(activityContext, R.string.alert_broken_response, Toast.LENGTH_SHORT).show();
        } else if (respModel.respCode == 0) {
            Toast.makeText(activityContext, respModel.respInfo, Toast.LENGTH_SHORT).show();
            user.photo = respModel.photo;
            AppPrefs.getDatabase(activityContext).save(user);
            finish();
        } else {
            Toast.makeText(activityContext, respModel.respInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
