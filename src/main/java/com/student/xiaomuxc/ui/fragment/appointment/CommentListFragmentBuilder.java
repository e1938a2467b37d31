/*
 * AndroidAnnotations fragment builder: type() puts the comment type into the argument bundle, and
 * build() returns a CommentListFragment_ carrying it, which readArguments later reads back.
 */
package com.student.xiaomuxc.ui.fragment.appointment;

import org.androidannotations.api.builder.FragmentBuilder;

public class CommentListFragmentBuilder
    extends
        FragmentBuilder<CommentListFragmentBuilder, CommentListFragment>
{


    @Override
    public CommentListFragment build() {
        CommentListFragment_ fragment_ = new CommentListFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public CommentListFragmentBuilder type(String type) {
        args.putString("type", type);
        return this;
    }

}
