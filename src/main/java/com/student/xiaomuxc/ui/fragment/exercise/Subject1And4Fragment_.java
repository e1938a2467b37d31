/*
 * Wires Subject1And4Fragment into its lifecycle and layout. onCreate reads the "sj" and "from"
 * arguments and calls initData. Once the view is created, onViewChanged attaches one click
 * listener per menu view and then calls setupViews. Twelve of the thirteen listeners forward to
 * onOptionClick, where the view id alone decides what opens, and the ranking view goes to
 * openRanking. showMessage is rerouted onto the main looper so it can be called from any thread.
 */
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

public final class Subject1And4Fragment_
    extends Subject1And4Fragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the registration in init_ attach to it rather
        // than to another fragment's; the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // No root exists before onCreateView or after onDestroyView, so lookups then return null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // When the superclass gives no view, the fragment_subject1_and4 layout is inflated
            // without attaching it to the container.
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
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadArguments();
        initData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This triggers onViewChanged, so listeners are attached again each time a new view is
        // created, including after onDestroyView.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SubjectFragmentBuilder builder() {
        return new SubjectFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is null-checked, so a layout without one of these ids simply leaves that
        // option without a listener.
        View rankingView = hasViews.findViewById(2131558782);
        if (rankingView!= null) {
            rankingView.setOnClickListener(new RankingClickListener(this));
        }
        View simulatedExamView = hasViews.findViewById(2131558771);
        if (simulatedExamView!= null) {
            simulatedExamView.setOnClickListener(new SimulatedExamClickListener(this));
        }
        View fastPracticeView = hasViews.findViewById(2131558770);
        if (fastPracticeView!= null) {
            fastPracticeView.setOnClickListener(new FastPracticeClickListener(this));
        }
        View mockExamView = hasViews.findViewById(2131558772);
        if (mockExamView!= null) {
            mockExamView.setOnClickListener(new MockExamClickListener(this));
        }
        View sequentialPracticeView = hasViews.findViewById(2131558773);
        if (sequentialPracticeView!= null) {
            sequentialPracticeView.setOnClickListener(new SequentialPracticeClickListener(this));
        }
        // The listener class does not decide the action: this one, like the others except ranking,
        // forwards to onOptionClick, whose switch maps this id to ChapterActivity_.
        View chapterPracticeView = hasViews.findViewById(2131558775);
        if (chapterPracticeView!= null) {
            chapterPracticeView.setOnClickListener(new ChapterPracticeClickListener(this));
        }
        View randomPracticeView = hasViews.findViewById(2131558776);
        if (randomPracticeView!= null) {
            randomPracticeView.setOnClickListener(new RandomPracticeClickListener(this));
        }
        View topicPracticeView = hasViews.findViewById(2131558774);
        if (topicPracticeView!= null) {
            topicPracticeView.setOnClickListener(new TopicPracticeClickListener(this));
        }
        View favouritesView = hasViews.findViewById(2131558777);
        if (favouritesView!= null) {
            favouritesView.setOnClickListener(new FavouritesClickListener(this));
        }
        View excludedQuestionsView = hasViews.findViewById(2131558778);
        if (excludedQuestionsView!= null) {
            excludedQuestionsView.setOnClickListener(new ExcludedQuestionsClickListener(this));
        }
        View wrongQuestionsView = hasViews.findViewById(2131558779);
        if (wrongQuestionsView!= null) {
            wrongQuestionsView.setOnClickListener(new WrongQuestionsClickListener(this));
        }
        View myGradeView = hasViews.findViewById(2131558780);
        if (myGradeView!= null) {
            myGradeView.setOnClickListener(new MyGradeClickListener(this));
        }
        View practiceStatisticsView = hasViews.findViewById(2131558781);
        if (practiceStatisticsView!= null) {
            practiceStatisticsView.setOnClickListener(new PracticeStatisticsClickListener(this));
        }
        setupViews();
    }

    private void loadArguments() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // A missing key leaves the field at its default of 0.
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
        // Posting to the main looper lets callers on other threads show a message; the toast and
        // indicator work run on a later main-loop turn.
        handler.post(new Runnable() {

            @Override
            public void run() {
                Subject1And4Fragment_.super.showMessage(errorMsg);
            }

        });
    }

}
