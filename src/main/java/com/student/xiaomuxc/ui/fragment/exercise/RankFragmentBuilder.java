/*
 * Builds a RankFragment_ carrying its range and subject type as arguments; the keys "range" and
 * "sj" must match those RankFragment_.loadArguments reads.
 */
package com.student.xiaomuxc.ui.fragment.exercise;

import org.androidannotations.api.builder.FragmentBuilder;

public class RankFragmentBuilder
    extends FragmentBuilder<RankFragmentBuilder, RankFragment>
{

    public RankFragment build() {
        RankFragment_ rankFragment_ = new RankFragment_();
        rankFragment_.setArguments(args);
        return rankFragment_;
    }

    public RankFragmentBuilder range(String range) {
        args.putString("range", range);
        return this;
    }

    public RankFragmentBuilder subjectType(int subjectType) {
        args.putInt("sj", subjectType);
        return this;
    }
}
