/*
 * Covers SMS-code login on LoginActivity_ and the me tab of MainActivity_, which meTab reaches by
 * paging view_pager to page 3. The login test reads the code the server issued through
 * StubServer.lastSmsCode, then checks the stored user and the hand-off to IDCardSubmitActivity_
 * for a mobile the server has not seen before. The me tab is checked three ways: logged out, where
 * each entry opens login; logged in with an outdated stored user that the server record refreshes;
 * and with a user who has no trainer, who gets a dialog instead of the appointment list.
 */
package com.student.xiaomuxc.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.orm.UserModel;
import com.student.xiaomuxc.server.StubServer;
import com.student.xiaomuxc.ui.activity.LoginActivity_;
import com.student.xiaomuxc.ui.activity.MainActivity_;
import com.student.xiaomuxc.ui.activity.ShowWebActivity_;
import com.student.xiaomuxc.ui.activity.me.AppointmentListActivity_;
import com.student.xiaomuxc.ui.activity.me.IDCardSubmitActivity_;
import com.student.xiaomuxc.ui.activity.me.MyInfoActivity_;
import com.student.xiaomuxc.ui.activity.me.OrderListActivity_;
import com.student.xiaomuxc.ui.activity.me.SettingActivity_;
import com.student.xiaomuxc.ui.activity.me.WalletActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login by SMS code, and the me tab before and after it. */
public class MeTabTest extends AppTest {
    MainActivity_ meTab() {
        MainActivity_ main = startMain();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3);
        idle(0);
        return main;
    }

    @Test
    public void loginBySmsCodeStoresTheUserAndAsksANewOneForTheIdCard() throws Exception {
        LoginActivity_ login = start(LoginActivity_.class);
        android.widget.EditText phoneEdit = (android.widget.EditText) login.findViewById(R.id.phone_edit);
        android.widget.EditText codeEdit = (android.widget.EditText) login.findViewById(R.id.code_input);
        android.view.View sendCodeButton = login.findViewById(R.id.send_code_button);
        android.view.View loginButton = login.findViewById(R.id.bank_card_detail_0068);
        // A five-digit number fails the phone check before any code is sent, so the toast can be
        // read at once.
        phoneEdit.setText("12345");
        sendCodeButton.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        // Eleven digits starting with 1, the form the server accepts for sending a code.
        phoneEdit.setText("13912340001");
        sendCodeButton.performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 500);
        // The send button stays unclickable after a successful send.
        assertFalse(sendCodeButton.isClickable());

        // A two-digit code is refused on the screen without a request.
        codeEdit.setText("12");
        loginButton.performClick();
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // The server keeps the last code it sent for each mobile in a system property, which
        // lastSmsCode reads back.
        codeEdit.setText(StubServer.lastSmsCode("13912340001"));
        loginButton.performClick();
        // The login screen finishes only after the server accepts the code.
        waitFor(login::isFinishing, 500);

        UserModel user = AppPrefs.getCurrentUser(login);
        assertEquals("13912340001", user.mobile);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(IDCardSubmitActivity_.class.getName(), target(next));
        // The from extra holds the resource id R.string.login_login itself, not its text.
        assertEquals(R.string.login_login, next.getIntExtra("from", 0));
        // The user handed to the ID card screen is the one just stored, matched by id.
        assertEquals(user.id, ((UserModel) next.getSerializableExtra("userModel")).id);
    }

    @Test
    public void loggedOutEveryEntryOpensLogin() throws Exception {
        MainActivity_ main = meTab();
        assertEquals(main.getString(R.string.me_login), ((TextView) main.findViewById(R.id.mine_name_text)).getText().toString());
        // Logged out, every one of these entries opens login; when logged in they open the
        // different screens shown in the next test.
        for (int id : new int[]{R.id.action_after_sales, R.id.action_coupon, R.id.action_location, R.id.action_service, R.id.action_help}) {
            assertEquals(LoginActivity_.class.getName(), target(click(main, main.findViewById(id))));
        }
    }

    @Test
    public void loggedInTheUserIsRefreshedAndEntriesOpenTheirScreens() throws Exception {
        UserModel stored = new UserModel(); // the seeded student as an older login left it
        stored.id = 1;
        stored.mobile = "old";
        login(stored);
        MainActivity_ main = meTab();
        TextView phone = (TextView) main.findViewById(R.id.phone_text);
        // The screen shows the server's mobile for user 1 once the stored record ("old") has been
        // refreshed.
        waitFor(() -> "13800000001".equals(phone.getText().toString()), 500);
        // tid 1 comes only from the refreshed record, since the stored user never set it.
        assertEquals(1, AppPrefs.getCurrentUser(main).tid);
        assertEquals(MyInfoActivity_.class.getName(), target(click(main, main.findViewById(R.id.action_coupon))));
        assertEquals(OrderListActivity_.class.getName(), target(click(main, main.findViewById(R.id.action_help))));
        assertEquals(WalletActivity_.class.getName(), target(click(main, main.findViewById(R.id.action_after_sales))));
        Intent recommend = click(main, main.findViewById(R.id.action_location));
        assertEquals(ShowWebActivity_.class.getName(), target(recommend));
        // The recommend page is opened with haveCode set to true.
        assertTrue(recommend.getBooleanExtra("haveCode", false));
        assertEquals(SettingActivity_.class.getName(), target(click(main, main.findViewById(R.id.action_settings))));
        assertEquals(AppointmentListActivity_.class.getName(), target(click(main, main.findViewById(R.id.action_service))));
    }

    @Test
    public void aUserWithoutTrainerGetsADialogInsteadOfAppointments() throws Exception {
        login(unknownUser(0, 0)); // a stored user with no trainer, whom the server does not know
        MainActivity_ main = meTab();
        // null means the tap started no activity; the dialog below is shown instead.
        assertEquals(null, target(click(main, main.findViewById(R.id.action_service))));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
