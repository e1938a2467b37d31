/*
 * Binds ImageViewFragment to the fragment_image_view layout. onCreate swaps in fragmentState,
 * registers this fragment and loads the arguments, then restores the previous notifier, and
 * onViewCreated later fires fragmentState. onViewChanged finds the title, title bar, image and
 * action views, attaches the action click listener and calls updateView. showMessage is posted to
 * a main-looper Handler, and invokeShowMessage forwards to a private method that calls the
 * superclass version.
 */
package com.student.xiaomuxc.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

public final class ImageViewFragment_
    extends ImageViewFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier fragmentState = new OnViewChangedNotifier();
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // Lets the posted task reach the superclass implementation.
    static void invokeShowMessage(ImageViewFragment_ fragment, String message) {
        fragment.superShowMessage(message);
    }

    public void onCreate(Bundle bundle) {
        OnViewChangedNotifier currentNotifier = fragmentState;
        // The notifier that was current is saved here and restored after super.onCreate, so the
        // registration inside initFromBundle lands only on fragmentState.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(currentNotifier);
        initFromBundle(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * This returns null before the content view exists and after onDestroyView has cleared it.
     */
    public android.view.View findViewById(int i) {
        View view;
        if (contentView_ == null) {
            view = null;
        } else {
            view = contentView_.findViewById(i);
        }
        return view;
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        contentView_ = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (contentView_ == null) {
            contentView_ = layoutinflater.inflate(R.layout.fragment_image_view, viewgroup, false);
        }
        return contentView_;
    }

    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    private void initFromBundle(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The arguments are read during onCreate, so resId and title are already set when
        // onViewChanged calls updateView.
        loadArguments();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        fragmentState.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleText = (TextView)hasViews.findViewById(R.id.title_view);
        titleBar = (RelativeLayout)hasViews.findViewById(R.id.title_bar);
        imageView = (ImageView)hasViews.findViewById(R.id.result_icon);
        // updateView uses titleBar, titleText, imageView and actionView without null checks, so
        // the layout needs these ids for the branches that reach them.
        actionView = (TextView)hasViews.findViewById(R.id.action_view);
        
        if (actionView != null) {
            actionView.setOnClickListener(new ImageViewClickListener(this));
        }
        updateView();
    }

    @Override
    public void showMessage(String message) {
        // The call is posted rather than made directly, so the superclass showMessage runs on the
        // UI thread after this call returns.
        mainHandler.post(new ImageViewMessageTask(this, message));
    }

    private void superShowMessage(String message) {
        super.showMessage(message);
    }

}
