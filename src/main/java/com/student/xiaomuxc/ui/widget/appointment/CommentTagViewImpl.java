/*
 * Inflates item_comment_tag into a tag view once and binds its single text field. The constructor
 * registers the view on its own notifier, and build() fires it through onFinishInflate, so a view
 * from build() is ready for bind().
 */
package com.student.xiaomuxc.ui.widget.appointment;

import android.content.Context;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommentTagViewImpl extends CommentTagView implements HasViews, OnViewChangedListener {

    /**
     * Keeps onFinishInflate from inflating the layout a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CommentTagViewImpl(Context context) {
        super(context);
        init_();
    }

    public static CommentTagView build(Context mAppContext) {
        CommentTagViewImpl instance = new CommentTagViewImpl(mAppContext);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_comment_tag, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener targets the current notifier, so this view's own notifier
        // is made current just for that call and the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tagText = ((TextView) hasViews.findViewById(R.id.tagText));
    }

}
