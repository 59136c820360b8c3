/*
 * Subclass of QuizActivity that binds the progress bar and the question and choice fragments once
 * content is set, and builds intents to launch it. It redirects two base methods: progress-bar
 * updates run on the UI thread and audio playback runs on a background executor. onCreate points
 * the static OnViewChangedNotifier at this instance's notifier while init_ registers the activity,
 * and restores the old notifier after super.onCreate. It then sets the ec_quiz layout, whose
 * setContentView triggers onViewChanged and then afterViews.
 */
package com.galteren.android.core.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.galteren.android.core.R;
import com.galteren.android.core.quiz.fragments.QuizChoicesFragment;
import com.galteren.android.core.quiz.fragments.SwipeableQuizQuestionFragment;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QuizActivity_ extends QuizActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ must happen while this instance's notifier is current, so it sits
        // between the two replaceNotifier calls.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.ec_quiz);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a mismatched view type fails with ClassCastException at the caller's
        // assignment.
        return ((T)(findViewById(id)));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams p) {
        super.setContentView(view, p);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        quiz_progress = ((ProgressBar) hasViews.internalFindViewById(R.id.quiz_progress));
        // Both fragments come from the support fragment manager and are null when the layout has
        // no fragment with that id.
        questionFragment = ((SwipeableQuizQuestionFragment) findSupportFragmentById(R.id.questionFragment));
        choicesFragment = ((QuizChoicesFragment) findSupportFragmentById(R.id.choicesFragment));
        afterViews();
    }

    private android.support.v4.app.Fragment findSupportFragmentById(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    @Override
    public void updateProgressBar() {
        // Hands the base implementation to the UI thread, so callers on any thread can request a
        // progress-bar update.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                // QuizActivity_.super calls QuizActivity's version directly, avoiding recursion
                // into this override.
                QuizActivity_.super.updateProgressBar();
            }
        }, 0L);
    }

    @Override
    public void startPlayCurrentAudioURL() {
        // Moves audio start-up off the calling thread; the base method runs inside the task, so
        // this override returns without waiting.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    QuizActivity_.super.startPlayCurrentAudioURL();
                } catch (Throwable e) {
                    // Errors are passed to the default uncaught-exception handler instead of being
                    // lost inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<QuizActivity_.IntentBuilder_> {
        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, QuizActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's activity as the context, so the fragment must be attached when
            // the builder is created.
            super(fragment.getActivity(), QuizActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragmentSupport) {
            super(fragmentSupport.getActivity(), QuizActivity_.class);
            fragmentSupport_ = fragmentSupport;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
