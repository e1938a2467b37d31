/*
 * Builds the fragment as a BankCardFragment_ instance, a subclass of BankCardFragment, carrying
 * the argument bundle collected by the AndroidAnnotations FragmentBuilder base.
 */
package com.student.xiaomuxc.ui.fragment.me;

public class BankCardFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<BankCardFragmentBuilder, BankCardFragment> {
    public BankCardFragment build() {
        BankCardFragment_ fragment_ = new BankCardFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
