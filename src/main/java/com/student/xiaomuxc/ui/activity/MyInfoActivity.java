/*
 * Screen for viewing and editing the user passed in the "user" extra. showUserInfo fills the views
 * from that UserModel, and each edit dialog hands its result to a listener object. The avatar path
 * crops a picture into tempHeadUri, then onPhotoCropped saves it through PhotoUtils into photoFile
 * and shows it. uploadInfo sends the fields, a nonce, a signature and photoFile when it is set to
 * Urls.USER_INFO_UPDATE. onUploadResponse saves the user through UserManager when respCode is 0
 * and deletes the temporary photo files in either case. MyInfoActivity_ assigns the view fields
 * and routes activity results and the upload reply into these methods.
 */
package com.student.xiaomuxc.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.student.xiaomuxc.data.UserManager;
import com.student.xiaomuxc.http.Urls;
import com.student.xiaomuxc.http.resp.UserInfoUpdateRespModel;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.ui.dialog.DialogHelper;
import com.student.xiaomuxc.ui.widget.CircleImageView;
import com.student.xiaomuxc.util.ImageLoaderUtils;
import com.student.xiaomuxc.util.LogUtils;
import com.student.xiaomuxc.util.PathUtils;
import com.student.xiaomuxc.util.PhotoUtils;
import com.student.xiaomuxc.util.SignUtils;
import com.student.xiaomuxc.util.StringUtils;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class MyInfoActivity extends BaseActivity {
    static final String logTag = MyInfoActivity.class.getSimpleName();

    private com.c.a.a_2 imageLoader;
    Dialog dialog;

    //视图
    CircleImageView avatarView;
    TextView usernameView;
    TextView sexView;
    TextView mobileView;
    TextView autographView;
    ImageButton backButton;
    TextView titleView;

    //数据
    UserModel user;

    //图片上传裁剪
    String photoName;
    File photoFile;
    /**
     * Both temporary paths are built from PathUtils.getCacheDirPath(context) when the object is
     * constructed. The crop intents write to tempHeadUri, and onUploadResponse deletes
     * tempHeadPath.
     */
    private String tempHeadPath = PathUtils.getCacheDirPath(context) + "tempHead.jpg";
    private Uri tempHeadUri = Uri.parse("file://" + tempHeadPath);
    /**
     * tempPhotoUri is the fixed image that onCropResult sends to the cropper.
     */
    Uri tempPhotoUri = Uri.parse("file://" + PathUtils.getCacheDirPath(context) + "temp.jpg");

    /**
     * Must run before showUserInfo, the edit dialogs or uploadInfo, since all of them read user.
     * The dialogs and uploadInfo need user to be non-null, while showUserInfo skips everything
     * when it is null.
     */
    void initialize() {
        context = this;
        imageLoader = ImageLoaderUtils.createLoader(context, 2130903079);
        //get extra user
        user = (UserModel) getIntent().getSerializableExtra("user");
    }

    void showUserInfo() {
        if (user != null) {
            usernameView.setText(user.username);
            mobileView.setText(user.mobile);
            // A sex of 1 selects the first string resource; any other value, 0 included, selects
            // the second. This is the same order as the choices offered in showSexDialog.
            sexView.setText(user.sex == 1 ? 2131099742 : 2131099749);
            if (user.autograph != null)
                autographView.setText(user.autograph);

            // The avatar is requested only when a photo value exists; otherwise the view keeps
            // whatever image it already shows.
            if (!TextUtils.isEmpty(user.photo)) {
                imageLoader.a(avatarView, user.photo, new com.c.a.a.a.d());
            }
        }
    }

    void close() {
        finish();
    }

    void submitInfo(){
        uploadInfo();
    }

    void showAvatarDialog() {

        dialog = DialogHelper.showPhotoDialog(context, new MyInfoPhotoDialogListener(this));
    }

    void showNameDialog() {
        DialogHelper.showEditDialog(context, getString(2131099737), getString(2131099737), user.username, new MyInfoNameDialogListener(this));
    }

    void showSexDialog() {
        // The two choices are listed in the same order as the strings that showUserInfo picks for
        // sex 1 and for any other value.
        DialogHelper.showChoiceDialog(context, new String[]{getString(2131099742), getString(2131099749)}, getString(2131099739), new MyInfoSexDialogListener(this));
    }

    void showMobileDialog() {
        DialogHelper.showEditDialog(context, getString(2131099738), getString(2131099738), user.mobile, new MyInfoMobileDialogListener(this));
    }

    void showAutographDialog() {
        DialogHelper.showEditDialog(context, getString(2131099735), getString(2131099735), user.autograph, new MyInfoAutographDialogListener(this));
    }

    /**
     * resultCode and data are not read. Whatever comes back, the fixed tempPhotoUri is handed to
     * cropImage, and a toast reports any exception, for example when no activity handles the crop
     * action.
     */
    void onCropResult(int resultCode, final Intent data) {
        try {
            cropImage(tempPhotoUri);
        } catch (Exception e) {
            Toast.makeText(this, 2131099745, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Asks a crop activity for a 1:1 JPEG of 150x150 written to tempHeadUri rather than returned
     * in the intent. Request code 12 makes MyInfoActivity_ route the result to onPhotoCropped.
     */
    public void cropImage(Uri uri) {

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);  // 这两项为裁剪框的比例.
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);  //图片的宽
        intent.putExtra("outputY", 150);  //图片的高
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempHeadUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()); //图片格式
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, 12);

    }

    // pick a photo from the album, cropped straight into the temporary head file
    final void pickFromAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempHeadUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 12);
    }

    /**
     * Reads back the file the cropper wrote at tempHeadUri and does not read data. On success the
     * bitmap is saved under a new name into photoFile, which uploadInfo attaches, and is shown in
     * avatarView. Any exception is only printed, so photoFile keeps its previous value.
     */
    void onPhotoCropped(int resultCode, final Intent data) {
        try {
            Bitmap photo = MediaStore.Images.Media.getBitmap(
                    context.getContentResolver(), tempHeadUri);

            if (null != photo) {
                photoName = PhotoUtils.newPhotoName();
                photoFile = PhotoUtils.saveBitmap(photo,photoName,context);
                avatarView.setImageBitmap(photo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    void uploadInfo() {
        // Builds two parallel sets: param carries the request body and nameValuePairs holds the
        // values signed by SignUtils.sign. The body carries username and autograph raw, but the
        // signed pairs pass them through StringUtils.encode. The same randoms nonce goes into
        // both, so the sent nonce_str is the one that was signed.
        com.c.a.d.f param = new com.c.a.d.f();
        String endcoding = "utf-8";
        param.a("Charset", endcoding);
        param.b("uid", user.id + "");
        param.b("username", user.username);
        param.b("mobile", user.mobile);
        param.b("sex", user.sex + "");
        String randoms = StringUtils.randomNonce();
        List<BasicNameValuePair> nameValuePairs = new LinkedList<BasicNameValuePair>();
        // autograph is sent and signed only when it is non-empty; otherwise it is left out of both
        // sets.
        if(!TextUtils.isEmpty(user.autograph)){
            param.b("autograph", user.autograph);
            nameValuePairs.add(new BasicNameValuePair("autograph", StringUtils.encode(user.autograph)));
        }
        // The signed pairs are added in alphabetical key order: autograph, mobile, nonce_str, sex,
        // uid, username.
        nameValuePairs.add(new BasicNameValuePair("mobile", user.mobile));
        nameValuePairs.add(new BasicNameValuePair("nonce_str", randoms));
        nameValuePairs.add(new BasicNameValuePair("sex", user.sex + ""));
        nameValuePairs.add(new BasicNameValuePair("uid", user.id + ""));
        nameValuePairs.add(new BasicNameValuePair("username", StringUtils.encode(user.username)));
        String sign = SignUtils.sign(nameValuePairs);
        param.b("nonce_str", randoms);
        param.b("sign", sign);

        // The photo part is attached only after onPhotoCropped has set photoFile.
        if (photoFile != null)
            param.a("photo", photoFile);

        sendRequest(Urls.USER_INFO_UPDATE, com.c.a.d.b.d.POST, param, new MyInfoUploadCallback(this), true, getString(2131099790));
    }

    /**
     * Dismisses the progress indicator and passes the reply to gson.a with
     * UserInfoUpdateRespModel. Only respCode 0 copies the returned photo into user before saving
     * it, so the stored user carries the server's photo value. Both outcomes show respInfo in a
     * toast.
     */
    void onUploadResponse(String result){
        LogUtils.info(logTag, result);
        dismissProgress();
        com.b.a.j gson = new com.b.a.j();
        UserInfoUpdateRespModel resp = gson.a(result, UserInfoUpdateRespModel.class);
        if (resp.respCode == 0) {
            //更新用户信息
            Toast.makeText(context, resp.respInfo, Toast.LENGTH_SHORT).show();
            user.photo = resp.photo;
            //save user info
            UserManager.getInstance(context).saveUser(user);

        } else {
            Toast.makeText(context, resp.respInfo, Toast.LENGTH_SHORT).show();
        }
        // This cleanup runs whatever respCode was, so after a failed update the user must crop a
        // photo again before it is sent.
        if (photoFile != null)
            photoFile.delete();
        photoFile = null;

        PhotoUtils.deletePhoto(tempHeadPath, context);
    }


}
