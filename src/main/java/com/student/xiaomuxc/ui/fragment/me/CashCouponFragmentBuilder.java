package com.student.xiaomuxc.ui.fragment.me;

public class CashCouponFragmentBuilder extends org.androidannotations.api.a.b_2<CashCouponFragmentBuilder, CashCouponFragment> {
    /**
     * Always builds the generated subclass and attaches the collected arguments.
     */
    public CashCouponFragment a() {
        CashCouponFragment_ fragment_ = new CashCouponFragment_();
        fragment_.setArguments(a);
        return fragment_;
    }
}
