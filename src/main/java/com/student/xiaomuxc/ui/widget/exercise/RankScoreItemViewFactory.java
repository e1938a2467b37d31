/*
 * Builds a RankScoreItemView that inflates rank_score_item into itself and fills its six view
 * fields. The constructor registers the view as a listener on its own notifier; create then calls
 * onFinishInflate, which inflates once and notifies, so onViewChanged finds the text and image
 * views by id. bind reads all six fields, so callers need the instance from create, not the plain
 * constructor.
 */
package com.student.xiaomuxc.ui.widget.exercise;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.student.xiaomuxc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RankScoreItemViewFactory
    extends RankScoreItemView
    implements HasViews, OnViewChangedListener
{

    private boolean inflated = false;
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    public RankScoreItemViewFactory(Context context) {
        super(context);
        setup();
    }

    /**
     * Calling onFinishInflate here is what inflates the layout, since the view is built in code
     * and not from XML.
     */
    public static RankScoreItemView create(Context context) {
        RankScoreItemViewFactory instance = new RankScoreItemViewFactory(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (inflated == false) {
            inflated = true;
            // Inflating with this as root attaches the layout's views as children of this view.
            inflate(getContext(), R.layout.rank_score_item, this);
            annotationHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setup() {
        // Registration uses a temporary swap of the notifier so this listener ends up on
        // annotationHelper only.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(annotationHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        username = ((TextView) hasViews.findViewById(R.id.username));
        rankNumber = ((TextView) hasViews.findViewById(R.id.number_grade));
        scoreText = ((TextView) hasViews.findViewById(R.id.grade_score));
        usedTime = ((TextView) hasViews.findViewById(R.id.grade_time));
        avatar = ((ImageView) hasViews.findViewById(R.id.avatar));
        rankIcon = ((ImageView) hasViews.findViewById(R.id.rank_icon));
    }

}
