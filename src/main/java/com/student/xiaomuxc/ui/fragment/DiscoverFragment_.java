/*
 * Binds DiscoverFragment to its layout and moves two callbacks onto the main thread. onCreate
 * installs its own OnViewChangedNotifier, runs initFromBundle to register the fragment, create the
 * ad adapter and bind the activity, and then restores the previous notifier. onCreateView inflates
 * fragment_discover when the superclass gives no view. onViewCreated then fires the notifier, so
 * onViewChanged can look up the views, attach click listeners and finally call setupAdPager.
 * showMessage and onDiscoverResponse post tasks to a main-looper Handler, and the static invoke
 * methods forward to private methods that call the DiscoverFragment versions.
 */
package com.student.xiaomuxc.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.student.xiaomuxc.R;
import com.student.xiaomuxc.ui.adapter.SmallAdAdapter_;
import com.viewpagerindicator.CirclePageIndicator;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DiscoverFragment_
    extends DiscoverFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * The handler is bound to the main looper, so posted work runs on the UI thread no matter
     * which thread calls showMessage or onDiscoverResponse.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    // Lets the posted tasks reach the superclass implementations.
    static void invokeShowMessage(DiscoverFragment_ fragment, String message) {
        fragment.superShowMessage(message);
    }

    static void invokeDiscoverResponse(DiscoverFragment_ fragment, String response) {
        fragment.superDiscoverResponse(response);
    }

    public void onCreate(Bundle bundle) {
        // replaceNotifier returns the notifier that was current, and that notifier is put back
        // after super.onCreate. Registering in between attaches this fragment to
        // onViewChangedNotifier_ and not to whatever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initFromBundle(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * This returns null before onCreateView and after onDestroyView, so lookups through HasViews
     * give null views at those times.
     */
    public android.view.View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        } else {
            return contentView_.findViewById(id);
        }
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        // A view from the superclass comes first. The layout is inflated only when none is
        // returned, with attachToRoot false because the fragment manager adds the view itself.
        contentView_ = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (contentView_ == null) {
            contentView_ = layoutinflater.inflate(R.layout.fragment_discover, viewgroup, false);
        }
        return contentView_;
    }

    public void onDestroyView() {
        // The field is cleared first so findViewById stops returning views from the destroyed
        // hierarchy.
        contentView_ = null;
        super.onDestroyView();
    }

    private void initFromBundle(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The adapter is created here, before any view exists, because setupAdPager reads it from
        // onViewChanged.
        adAdapter = SmallAdAdapter_.getInstance_(getActivity());
        bindActivity();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any of these may be null if the layout lacks the id. The click wiring below checks for
        // null, but setupAdPager uses adPager and adIndicator directly.
        thirdArticleView = (TextView)hasViews.findViewById(R.id.third_article_view);
        adIndicator = (CirclePageIndicator)hasViews.findViewById(R.id.ad_indicator);
        firstArticleView = (TextView)hasViews.findViewById(R.id.first_article_view);
        adPager = (ViewPager)hasViews.findViewById(R.id.ad_pager);
        secondArticleView = (TextView)hasViews.findViewById(R.id.second_article_view);
       
        View view = hasViews.findViewById(0x7f0d0154);
        if (view != null) {
        	view.setOnClickListener(new PreExamFirstGuideClickListener(this));
        }
    	view = hasViews.findViewById(0x7f0d0155);
        if (view != null) {
        	view.setOnClickListener(new PreExamSecondGuideClickListener(this));
        }
    	view = hasViews.findViewById(0x7f0d0156);
        if (view != null) {
        	view.setOnClickListener(new TheoryExamGuideClickListener(this));
        }
        view = hasViews.findViewById(0x7f0d0157);
        if (view != null) {
        	view.setOnClickListener(new SubjectTwoGuideClickListener(this));
        }
        view = hasViews.findViewById(0x7f0d0158);
        if (view != null) {
        	view.setOnClickListener(new SubjectThreeGuideClickListener(this));
        }
        view = hasViews.findViewById(0x7f0d015a);
        if (view != null) {
        	view.setOnClickListener(new CarHandbookFirstGuideClickListener(this));
        }
        view = hasViews.findViewById(0x7f0d015b);
        if (view != null) {
        	view.setOnClickListener(new CarHandbookSecondGuideClickListener(this));
        }
        view = hasViews.findViewById(0x7f0d015c);
        if (view != null) {
        	view.setOnClickListener(new CarHandbookThirdGuideClickListener(this));
        }
        
        if (firstArticleView != null) {
        	firstArticleView.setOnClickListener(new FirstArticleClickListener(this));
        }
    	if (secondArticleView != null) {                  
    		secondArticleView.setOnClickListener(new SecondArticleClickListener(this));
    	}
    	if (thirdArticleView != null) {
    		thirdArticleView.setOnClickListener(new ThirdArticleClickListener(this));
    	}
        // This runs last, after every view is looked up, and it in turn sends the first article
        // request.
        setupAdPager();
    }

    @Override
    public void showMessage(String message) {
        // Posting means the message is shown after the current call returns, even when the call
        // already comes from the main thread.
        mainHandler.post(new DiscoverMessageTask(this, message));
    }

    @Override
    public void onDiscoverResponse(String response) {
        // The response text reaches the superclass on the main thread, where its views are set and
        // its toasts are shown.
        mainHandler.post(new DiscoverResponseTask(this, response));
    }

    private void superShowMessage(String message) {
        super.showMessage(message);
    }

    private void superDiscoverResponse(String response) {
        super.onDiscoverResponse(response);
    }

}
