/*
 * Builds the fragment as a CashCouponFragment_ instance, a subclass of CashCouponFragment,
 * carrying the argument bundle collected by the AndroidAnnotations FragmentBuilder base.
 */
package com.student.xiaomuxc.ui.fragment.me;

public class CashCouponFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<CashCouponFragmentBuilder, CashCouponFragment> {
    public CashCouponFragment build() {
        CashCouponFragment_ fragment_ = new CashCouponFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
