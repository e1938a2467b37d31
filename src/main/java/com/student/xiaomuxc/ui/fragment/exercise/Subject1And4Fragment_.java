package com.student.xiaomuxc.ui.fragment.exercise;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.student.xiaomuxc.R;

/**
 * Subclass built by SubjectFragmentBuilder that reads arguments and attaches a click listener to
 * each option view.
 */
public final class Subject1And4Fragment_
    extends Subject1And4Fragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Scopes the notifier to init_ and the base onCreate and restores the earlier one after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null before onCreateView and after onDestroyView.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Default layout, used only if the base class supplies no view.
            rootView = inflater.inflate(R.layout.fragment_subject1_and4, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        // Registration goes to the notifier set in onCreate, so onViewChanged is called once views
        // exist.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadArguments();
        initData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, which attaches the click listeners.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SubjectFragmentBuilder builder() {
        return new SubjectFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view missing from the layout is skipped, so its option simply gets no listener.
        View view = hasViews.findViewById(2131558782);
        if (view!= null) {
            view.setOnClickListener(new RankingClickListener(this));
        }
        View view1 = hasViews.findViewById(2131558771);
        if (view1!= null) {
            view1.setOnClickListener(new SimulatedExamClickListener(this));
        }
        View view2 = hasViews.findViewById(2131558770);
        if (view2!= null) {
            view2.setOnClickListener(new FastPracticeClickListener(this));
        }
        View view3 = hasViews.findViewById(2131558772);
        if (view3!= null) {
            view3.setOnClickListener(new MockExamClickListener(this));
        }
        View view4 = hasViews.findViewById(2131558773);
        if (view4!= null) {
            view4.setOnClickListener(new SequentialPracticeClickListener(this));
        }
        View view5 = hasViews.findViewById(2131558775);
        if (view5!= null) {
            view5.setOnClickListener(new ChapterPracticeClickListener(this));
        }
        View view6 = hasViews.findViewById(2131558776);
        if (view6!= null) {
            view6.setOnClickListener(new RandomPracticeClickListener(this));
        }
        View view7 = hasViews.findViewById(2131558774);
        if (view7!= null) {
            view7.setOnClickListener(new TopicPracticeClickListener(this));
        }
        View view8 = hasViews.findViewById(2131558777);
        if (view8!= null) {
            view8.setOnClickListener(new FavouritesClickListener(this));
        }
        View view9 = hasViews.findViewById(2131558778);
        if (view9!= null) {
            view9.setOnClickListener(new ExcludedQuestionsClickListener(this));
        }
        View view10 = hasViews.findViewById(2131558779);
        if (view10!= null) {
            view10.setOnClickListener(new WrongQuestionsClickListener(this));
        }
        View view11 = hasViews.findViewById(2131558780);
        if (view11!= null) {
            view11.setOnClickListener(new MyGradeClickListener(this));
        }
        View view12 = hasViews.findViewById(2131558781);
        if (view12!= null) {
            view12.setOnClickListener(new PracticeStatisticsClickListener(this));
        }
        // Runs after every listener is attached.
        setupViews();
    }

    private void loadArguments() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // "from" is stored in source but not used by the shown click handling.
            if (args_.containsKey("sj")) {
                subjectType = args_.getInt("sj");
            }
            if (args_.containsKey("from")) {
                source = args_.getInt("from");
            }
        }
    }

    @Override
    public void showMessage(final String errorMsg) {
        // Posted so the base message handling runs on the main thread.
        handler.post(new Runnable() {

            @Override
            public void run() {
                Subject1And4Fragment_.super.showMessage(errorMsg);
            }

        });
    }

}
