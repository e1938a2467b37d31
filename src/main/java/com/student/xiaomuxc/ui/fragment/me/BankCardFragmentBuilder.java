package com.student.xiaomuxc.ui.fragment.me;

public class BankCardFragmentBuilder extends org.androidannotations.api.a.b_2<BankCardFragmentBuilder, BankCardFragment> {
    /**
     * Always builds the generated subclass and attaches the collected arguments.
     */
    public BankCardFragment a() {
        BankCardFragment_ fragment_ = new BankCardFragment_();
        fragment_.setArguments(a);
        return fragment_;
    }
}
