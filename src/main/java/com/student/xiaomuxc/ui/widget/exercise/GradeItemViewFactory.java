/*
 * Builds a GradeItemView that inflates its own layout and fills its text view fields from it. The
 * constructor registers the view as a listener on its private notifier; create then calls
 * onFinishInflate, which inflates item_no_exist_wrong_grade into this view and notifies the
 * listener, so onViewChanged looks up the four text views. Use create so the fields are set before
 * bind.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.content.Context;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GradeItemViewFactory
    extends GradeItemView
    implements HasViews, OnViewChangedListener
{

    private boolean inflated = false;
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    public GradeItemViewFactory(Context context) {
        super(context);
        setup();
    }

    public static GradeItemView create(Context context) {
        GradeItemViewFactory instance = new GradeItemViewFactory(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a later onFinishInflate call from inflating the layout a second time and
        // adding duplicate children.
        if (inflated == false) {
            inflated = true;
            inflate(getContext(), R.layout.item_no_exist_wrong_grade, this);
            annotationHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setup() {
        // The private notifier is swapped in only while registering, then the previous one is
        // restored, so this listener is attached to annotationHelper alone.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(annotationHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        durationView = ((TextView)hasViews.findViewById(R.id.duration));
        dateView = ((TextView)hasViews.findViewById(R.id.date));
        correctView = ((TextView)hasViews.findViewById(R.id.correct_count));
        scoreView = ((TextView)hasViews.findViewById(R.id.grade_score));
    }

}
