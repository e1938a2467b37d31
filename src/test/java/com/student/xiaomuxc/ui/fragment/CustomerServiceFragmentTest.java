/*
 * Robolectric tests of the customer-service tab on the main screen. The first test waits for the
 * help list and inspects the intents its taps start. The second finds the tab's fragment and feeds
 * its callback a network failure directly.
 */
package com.student.xiaomuxc.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.ui.activity.MainActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Customer-service tab: the help list, its pages, the phone and the live chat. */
public class CustomerServiceFragmentTest extends AppTest {
    @Test
    public void helpListFillsAndItsEntriesPhoneAndChatOpen() throws Exception {
        MainActivity_ activity = startMain();
        ListView list = (ListView) activity.findViewById(R.id.lst);
        waitFor(() -> list.getAdapter().getCount() == 3, 500);

        // The entry at position 1 opens the web-page screen for help2.html with its title.
        list.performItemClick(null, 1, 1);
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApiConfig.BASE_URL + "page/help2.html", help.getStringExtra("httpUrl"));
        assertEquals("常见问题解读", help.getStringExtra("title"));
        // click returns the intent a view starts. The right title button opens the live-chat URL,
        // and the left one a dial intent for the support number.
        assertEquals(ApiConfig.liveChatUrl, click(activity, activity.findViewById(R.id.tv_title_right)).getStringExtra("httpUrl"));
        Intent dial = click(activity, activity.findViewById(R.id.tv_title_left));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void aFailedHelpListClosesTheLoaderAndSaysWhy() {
        MainActivity_ activity = startMain();
        CustomerServiceFragment help = (CustomerServiceFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":2");
        // Loading first shows the progress dialog, which the failure must then close.
        help.loadHelpList();
        new CustomerServiceHttpCallback(help).onFailure(null, new IOException("连接超时"));
        idle(0);
        // The toast shows the exception's message unchanged.
        assertEquals("连接超时", ShadowToast.getTextOfLatestToast());
        assertFalse(help.progressDialog.isShowing());
    }
}
