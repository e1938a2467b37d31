/*
 * Shows a comment summary as three tabs (all, good and bad), each holding a CommentListFragment_
 * of that type. Tab titles put the count or percentage read from the intent on the first line and
 * a label on the second.
 */
package com.student.xiaomuxc.ui.activity.appointment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.adapter.FragmentTabAdapter;
import com.student.xiaomuxc.ui.fragment.BaseFragment;
import com.student.xiaomuxc.ui.fragment.appointment.CommentListFragment_;
import com.viewpagerindicator.TabPageIndicator;

public class CommentListActivity extends BaseActivity {
    private static final String TAG = CommentListActivity.class.getSimpleName();
    // header
    ImageButton backButton;
    TextView titleView;

    Button actionButton;
    // main
    TabPageIndicator tabIndicator;

    ViewPager viewPager;
    FragmentTabAdapter tabAdapter;

    // extra
    int commentNum;

    String goodPercent;

    String badPercent;

    void initFields() {
        activityContext = this;
    }

    void initViews() {
        titleView.setText(R.string.comment_list);
        // INVISIBLE hides the button but keeps its space in the header.
        actionButton.setVisibility(View.INVISIBLE);

        tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), activityContext);
        // A missing percentage extra appears as the text null in its title, and a missing count
        // appears as 0.
        tabAdapter.setTitles(new String[]{commentNum + "\n评论数", goodPercent + "\n好评率", badPercent + "\n差评率"});
        tabAdapter.setFragments(new BaseFragment[]{
                CommentListFragment_.builder().type("all").build(), CommentListFragment_.builder().type("good").build(),
                CommentListFragment_.builder().type("bad").build()
        });

        viewPager.setAdapter(tabAdapter);
        // A limit of 2 keeps both other pages alive from any tab, so none of the three fragments
        // is torn down while swiping.
        viewPager.setOffscreenPageLimit(2);

        tabIndicator.setViewPager(viewPager, 0);
    }

    void goBack() {
        this.finish();
    }
}
