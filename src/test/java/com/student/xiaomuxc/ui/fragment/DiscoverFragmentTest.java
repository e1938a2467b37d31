/*
 * Opens the main screen, waits for the recommended articles to load, and checks the article titles
 * and the two discover ads. It then checks the web-page intents started by tapping the first
 * article and the discover_0157 guide entry.
 */
package com.student.xiaomuxc.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;
import com.student.xiaomuxc.http.ApiConfig;
import com.student.xiaomuxc.ui.activity.MainActivity_;

import org.junit.Test;

/** Discover tab: recommended articles, its ad pager and the fixed guide entries. */
public class DiscoverFragmentTest extends AppTest {
    @Test
    public void articlesAndAdsFillAndEachEntryOpensItsPage() throws Exception {
        MainActivity_ activity = startMain();
        TextView first = (TextView) activity.findViewById(R.id.first_article_view);
        waitFor(() -> first.length() > 0, 500);
        assertEquals("科目一备考要点", first.getText().toString());
        assertEquals("夜间驾驶注意事项", ((TextView) activity.findViewById(R.id.third_article_view)).getText().toString());
        // Two discover ads must fill the ad pager once the articles have loaded.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.ad_pager)).getAdapter().getCount());

        Intent article = click(activity, first);
        assertEquals(ApiConfig.BASE_URL + "page/article1.html", article.getStringExtra("httpUrl"));
        // The page title is 考试秘籍, not the article's own title shown in the list.
        assertEquals("考试秘籍", article.getStringExtra("title"));
        Intent guide = click(activity, activity.findViewById(R.id.discover_0157));
        // The guide entry opens a URL fixed in ApiConfig rather than one sent by the server.
        assertEquals(ApiConfig.article22Url, guide.getStringExtra("httpUrl"));
        assertEquals("科目二", guide.getStringExtra("title"));
    }
}
