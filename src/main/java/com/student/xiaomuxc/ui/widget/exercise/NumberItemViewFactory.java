/*
 * Builds a NumberItemView that inflates item_number into itself and then sets rankText from it.
 * The constructor registers the view on its private notifier; create calls onFinishInflate, which
 * inflates once and notifies, so onViewChanged fills rankText before bind can use it.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.content.Context;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NumberItemViewFactory
    extends NumberItemView
    implements HasViews, OnViewChangedListener
{

    private boolean inflated = false;
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    public NumberItemViewFactory(Context context) {
        super(context);
        setup();
    }

    public static NumberItemView create(Context context) {
        NumberItemViewFactory instance = new NumberItemViewFactory(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Guards against a second onFinishInflate call inflating the layout again.
        if (inflated == false) {
            inflated = true;
            inflate(getContext(), R.layout.item_number, this);
            annotationHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setup() {
        // The previous notifier is restored right after registering, so only annotationHelper
        // holds this listener.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(annotationHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rankText = ((TextView) hasViews.findViewById(R.id.rank));
    }

}
