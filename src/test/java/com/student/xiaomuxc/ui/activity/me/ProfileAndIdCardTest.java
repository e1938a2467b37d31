/*
 * Robolectric tests for editing the student's profile and for submitting or showing ID-card
 * details, plus direct checks of IdCardVerifier. The two static helpers drive the app's dialogs
 * the way a user would. input opens a field's text dialog, types into it and confirms. pickDate
 * opens a date picker and confirms a fixed date. The screen tests pass the logged-in user in the
 * start intent and, once the screen finishes, read the stored user back from AppPrefs.
 */
package com.student.xiaomuxc.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.util.IdCardVerifier;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ProfileAndIdCardTest extends AppTest {

    /**
     * The helper treats the latest dialog as the one this click opened, so no other dialog may
     * appear in between. dialog_right_now_views is the confirm view, the same one the order cancel
     * dialog uses.
     */
    static void input(Activity activity, int id, String text) {
        activity.findViewById(id).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_et_content)).setText(text);
        dialog.findViewById(R.id.dialog_right_now_views).performClick();
    }

    static void pickDate(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // The first idle(0) lets the picker appear before it is fetched. The second lets the
        // screen apply the chosen date.
        idle(0);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May and the screen shows 1995-05-06.
        dialog.updateDate(1995, 4, 6);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    @Test
    public void profileEditsAreSavedAndPosted() throws Exception {
        UserModel user = login(student1(1));
        final MyInfoActivity_ info = start(MyInfoActivity_.class,
                intent(MyInfoActivity_.class).putExtra("userModel", user));
        input(info, R.id.my_info_00f2, "小周");
        pickDate(info, R.id.my_info_00eb);
        assertEquals("1995-05-06", ((android.widget.TextView) info.findViewById(R.id.birth_text)).getText().toString());
        info.findViewById(R.id.action_button).performClick();
        // The screen finishes once the save is accepted. Only after that is the stored user read.
        waitFor(() -> info.isFinishing());
        assertTrue(info.isFinishing());
        UserModel saved = AppPrefs.getCurrentUser(app());
        assertEquals("小周", saved.username);
        assertEquals("1995-05-06", saved.birth);
    }

    @Test
    public void theProfileShowsTheLoggedInUserWhenOthersAreStored() {
        // Another user is stored before login, so the screen must show the logged-in user rather
        // than any stored one.
        AppPrefs.getDatabase(app()).save(student1(1));
        UserModel user = unknownUser(0, 0);
        user.username = "吴学员";
        // Status 2 must be shown as the status_official text.
        user.status = 2;
        login(user);
        MyInfoActivity_ info = start(MyInfoActivity_.class, intent(MyInfoActivity_.class).putExtra("userModel", user));
        assertEquals("吴学员", info.usernameText.getText().toString());
        assertEquals(info.getString(R.string.status_official), info.statusText.getText().toString());
    }

    @Test
    public void avatarFromGalleryStartsThePicker() {
        UserModel user = login(student1(1));
        MyInfoActivity_ info = start(MyInfoActivity_.class,
                intent(MyInfoActivity_.class).putExtra("userModel", user));
        info.findViewById(R.id.my_info_00f0).performClick();
        // Item 0 of the avatar chooser is the gallery. It starts the picker for a result with the
        // photo request code.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals(PickerRequestCodes.REQUEST_CODE_PHOTO_PICK, shadowOf(info).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void idCardFromLoginIsSubmitted() throws Exception {
        UserModel user = login(student1(1));
        final IDCardSubmitActivity_ idCard = start(IDCardSubmitActivity_.class,
                intent(IDCardSubmitActivity_.class).putExtra("from", R.string.login_login).putExtra("userModel", user));
        input(idCard, R.id.txt_idcard_name_value, "周明");
        input(idCard, R.id.txt_idcard_number_value, "11010519491231002X");
        // On this screen, layout_verify_sex opens a date picker, so pickDate is used for it.
        pickDate(idCard, R.id.layout_verify_sex);
        idCard.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> idCard.isFinishing());
        UserModel saved = AppPrefs.getCurrentUser(app());
        // Submitting sets status 1, the value idCardShowShowsTheStatus maps to the idcard_in text.
        assertEquals(1, saved.status);
        assertEquals("11010519491231002X", saved.id_card);
    }

    @Test
    public void idCardShowShowsTheStatus() {
        UserModel user = login(student1(1));
        user.realname = "周明";
        user.id_card = "11010519491231002X";
        user.status = 1;
        IDCardShowActivity_ show = start(IDCardShowActivity_.class,
                intent(IDCardShowActivity_.class).putExtra("user", user));
        assertEquals("周明", ((android.widget.TextView) show.findViewById(R.id.name_text)).getText().toString());
        assertEquals(show.getString(R.string.idcard_in), ((android.widget.TextView) show.findViewById(R.id.status_text)).getText().toString());
    }

    @Test
    public void idCardNumbersAreChecked() throws Exception {
        assertEquals(IdCardVerifier.VALID, IdCardVerifier.verify("11010519491231002X"));
        // Both the 18-character form and the 15-digit form are accepted.
        assertEquals(IdCardVerifier.VALID, IdCardVerifier.verify("110105491231002"));
        // This number differs from the valid one only in its last character, and it is refused
        // with a message.
        assertEquals("身份证无效，不是合法的身份证号码", IdCardVerifier.verify("110105194912310021"));
        assertEquals("身份证号码长度应该为15位或18位。", IdCardVerifier.verify("1234"));
    }

    @Test(expected = java.text.ParseException.class)
    public void idCardWithNoRealBirthDateThrows() throws Exception {
        // This number gets no message: verify throws ParseException instead.
        IdCardVerifier.verify("110105194913310021");
    }
}
