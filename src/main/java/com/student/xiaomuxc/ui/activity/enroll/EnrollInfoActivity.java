/*
 * Edit screen for name, ID card and mobile. fillFields copies the non-empty initial values into
 * the edit fields, and leaving by either back path returns all three trimmed entries.
 */
package com.student.xiaomuxc.ui.activity.enroll;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.student.xiaomuxc.ui.activity.BaseActivity;

public class EnrollInfoActivity  extends BaseActivity {

    TextView titleText;
    ImageButton backButton;

    String initialName;

    
    String initialIdCard;
    
    String initialMobile;

    EditText nameEdit;
    EditText idCardEdit;
    EditText mobileEdit;

    void setCurrentContext() {
        activityContext = this;
    }
    /**
     * Empty initial values are skipped, so an edit field keeps whatever text or hint the layout
     * gives it.
     */
    void fillFields() {
        if (!TextUtils.isEmpty(initialName)) {
            nameEdit.setText(initialName);
        }
        if (!TextUtils.isEmpty(initialIdCard)) {
            idCardEdit.setText(initialIdCard);
        }
        if (!TextUtils.isEmpty(initialMobile)) {
            mobileEdit.setText(initialMobile);
        }
    }


    void goBack() {
        // The back button goes through onBackPressed, so both ways out return the entered values.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        String nameInput = nameEdit.getText().toString().trim();

        String idCardInput = idCardEdit.getText().toString().trim();
        String mobileInput = mobileEdit.getText().toString().trim();

        Intent intent = new Intent();

        intent.putExtra("name", nameInput);
        intent.putExtra("idCard", idCardInput);
        intent.putExtra("mobile", mobileInput);

        // 1002 is passed as the result code. The trimmed values are sent even when empty, so the
        // receiver gets all three keys every time.
        setResult(1002, intent);
        finish();
    }
}
