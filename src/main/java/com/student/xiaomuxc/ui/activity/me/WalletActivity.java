/*
 * Wallet screen with two swipeable tabs, a cash coupon page and a bank card page, shown through a
 * ViewPager and a tab indicator; closePage ends the activity.
 */
package com.student.xiaomuxc.ui.activity.me;

import android.support.v4.view.ViewPager;
import android.widget.ImageButton;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.activity.BaseActivity;
import com.student.xiaomuxc.ui.adapter.FragmentTabAdapter;
import com.student.xiaomuxc.ui.fragment.BaseFragment;
import com.student.xiaomuxc.ui.fragment.me.BankCardFragment_;
import com.student.xiaomuxc.ui.fragment.me.CashCouponFragment_;
import com.viewpagerindicator.TabPageIndicator;

public class WalletActivity extends BaseActivity {

    ViewPager viewPager;
    TabPageIndicator tabIndicator;
    ImageButton backButton;

    FragmentTabAdapter tabAdapter;

    void init() {

    }

    void setupViews() {
        // setupViews expects viewPager and tabIndicator to be bound already.
        tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(),activityContext);
        String[] titles = new String[]{
                getString(R.string.wallet_cash),
                getString(R.string.wallet_card)};
        tabAdapter.setTitles(titles);
        // Fragments are listed in the same order as the titles: cash coupon first, bank card
        // second.
        BaseFragment[] fragments = new BaseFragment[]{
                CashCouponFragment_.builder().build(),
                BankCardFragment_.builder().build()
        };
        tabAdapter.setFragments(fragments);
        viewPager.setAdapter(tabAdapter);

        // The indicator starts on page 0, the cash coupon tab.
        tabIndicator.setViewPager(viewPager, 0);
    }

    void closePage() {
        finish();
    }
}
