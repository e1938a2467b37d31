/*
 * Builds a Subject1And4Fragment_ with the subject type under "sj" and the source under "from", the
 * keys Subject1And4Fragment_.loadArguments reads back; setters return the builder for chaining.
 */
package com.student.xiaomuxc.ui.fragment.exercise;

import org.androidannotations.api.builder.FragmentBuilder;

public class SubjectFragmentBuilder
    extends FragmentBuilder<SubjectFragmentBuilder, Subject1And4Fragment>
{

    public Subject1And4Fragment build() {
        Subject1And4Fragment_ subject1And4Fragment_ = new Subject1And4Fragment_();
        subject1And4Fragment_.setArguments(args);
        return subject1And4Fragment_;
    }

    public SubjectFragmentBuilder subjectType(int subjectType) {
        args.putInt("sj", subjectType);
        return this;
    }

    public SubjectFragmentBuilder from(int from) {
        args.putInt("from", from);
        return this;
    }
}
