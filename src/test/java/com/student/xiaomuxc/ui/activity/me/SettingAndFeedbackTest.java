/*
 * Checks the settings screen, the feedback form and the about page. Logout must clear both the
 * latest login id and the stored user, then open LoginActivity_. Clearing the cache must empty the
 * cache directory and blank the size shown. Each settings row, and the about page's call button,
 * must start the expected activity or dial action. Feedback is posted as student 1 and the field
 * is emptied on success, while an empty field is refused straight away.
 */
package com.student.xiaomuxc.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.config.AppPrefs;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.activity.LoginActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SettingAndFeedbackTest extends AppTest {

    @Test
    public void logoutDeletesUserAndOpensLogin() {
        login(student1(1));
        SettingActivity_ setting = start(SettingActivity_.class);
        TextView button = (TextView) setting.findViewById(R.id.login_button);
        assertEquals("退出登录", button.getText().toString());
        button.performClick();
        // -1 is what getLatestLoginId returns once logout has cleared the id.
        assertEquals(-1, AppPrefs.getLatestLoginId(app()));
        // Pointing the latest login id back at 1 before reading the current user checks that the
        // user record itself is gone, not only the id that points at it.
        AppPrefs.setLatestLoginId(app(), 1);
        assertNull(AppPrefs.getCurrentUser(app()));
        assertTrue(setting.isFinishing());
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity_.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void settingsClearCacheAndOpenAboutAndFeedback() throws Exception {
        // 2048 bytes is exactly 2 KB, which the screen must show as "2.0KB" (2048 / 1024 with one
        // decimal place).
        new java.io.FileOutputStream(new java.io.File(app().getCacheDir(), "old.tmp")).write(new byte[2048]);
        SettingActivity_ setting = start(SettingActivity_.class);
        TextView size = (TextView) setting.findViewById(R.id.cache_size_text);
        assertEquals("2.0KB", size.getText().toString());
        setting.findViewById(R.id.view_cache_size_text).performClick();
        assertEquals(0, app().getCacheDir().listFiles().length);
        // After clearing, the size text is an empty string, not "0KB".
        assertEquals("", size.getText().toString());
        setting.findViewById(R.id.view_about_view).performClick();
        // getNextStartedActivity takes intents off the queue in order, so each check reads the
        // intent started by the click just before it.
        assertEquals(AboutUsActivity_.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        setting.findViewById(R.id.view_feedback_view).performClick();
        assertEquals(FeedbackActivity_.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackIsSentAndTheFieldCleared() throws Exception {
        login(student1(1));
        FeedbackActivity_ feedback = start(FeedbackActivity_.class);
        final EditText content = (EditText) feedback.findViewById(R.id.content_input);
        content.setText("教练很耐心");
        // Clicking bank_card_detail_0068 sends the feedback on this layout.
        feedback.findViewById(R.id.bank_card_detail_0068).performClick();
        // The post is asynchronous; the field being emptied is the sign that it succeeded.
        waitFor(() -> content.getText().length() == 0);
        assertEquals("", content.getText().toString());
        // The toast text is the server's reply message for feedback.
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        // Not logged in here; the empty content is refused before anything else, so the toast can
        // be read at once.
        FeedbackActivity_ feedback = start(FeedbackActivity_.class);
        feedback.findViewById(R.id.bank_card_detail_0068).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsVersionAndDials() {
        AboutUsActivity_ about = start(AboutUsActivity_.class);
        TextView version = (TextView) about.findViewById(R.id.text_version);
        // Only checks that some version text is shown, so any version name passes.
        assertTrue(version.getText().length() > 0);
        about.findViewById(R.id.layout_call_button).performClick();
        // Only the dial action is checked, not the number it carries.
        assertEquals(Intent.ACTION_DIAL, shadowOf(about).getNextStartedActivity().getAction());
    }
}
