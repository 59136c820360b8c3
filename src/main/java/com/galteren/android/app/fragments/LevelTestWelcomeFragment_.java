/*
 * Supplies the wiring that the base fragment's annotations call for. During onCreate it loads
 * my_lessons and registers itself for view notifications. Once onViewCreated fires, it binds
 * ltWelcomeView and calls init. It also re-runs removeTabs and the three inflate methods as tasks
 * queued on the main thread, and offers a builder that passes arguments to a new instance.
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LevelTestWelcomeFragment_
        extends LevelTestWelcomeFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static registration inside init_ goes to whichever notifier is current. So this
        // fragment's notifier is swapped in first, and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
            "unchecked",
            "TypeParameterUnusedInFormals"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no content view is held.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflates lt_welcome_screen without attaching it when the base class supplies no
            // view.
            contentView_ = inflater.inflate(R.layout.lt_welcome_screen, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting the view references to null stops the fragment from holding a destroyed view
        // tree; the next onViewCreated binds new ones.
        contentView_ = null;
        ltWelcomeView = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Needs an attached activity, which is present once onCreate runs.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        my_lessons = resources_.getString(R.string.my_lessons);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, so init runs each time the view is created and adds a new promo
        // card to the new container.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LevelTestWelcomeFragment_.FragmentBuilder_ builder() {
        return new LevelTestWelcomeFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ltWelcomeView = ((RelativeLayout) hasViews.internalFindViewById(R.id.ltWelcomeView));
        // Runs after ltWelcomeView is bound, because init's inflate tasks add children to it.
        init();
    }

    @Override
    protected void removeTabs() {
        UiThreadExecutor.runTask("",
                new Runnable() {
                    @Override
                    public void run() {
                        LevelTestWelcomeFragment_.super.removeTabs();
                    }
                },
                0L);
    }

    @Override
    protected void inflateFreeLessonView() {
        // Queues the base inflation on the main thread with no delay, so it runs after the current
        // caller, such as init, has returned.
        UiThreadExecutor.runTask("",
                new Runnable() {
                    @Override
                    public void run() {
                        LevelTestWelcomeFragment_.super.inflateFreeLessonView();
                    }
                },
                0L);
    }

    @Override
    protected void inflateBuildPlanView() {
        UiThreadExecutor.runTask("",
                new Runnable() {
                    @Override
                    public void run() {
                        LevelTestWelcomeFragment_.super.inflateBuildPlanView();
                    }
                },
                0L);
    }

    @Override
    protected void inflateScheduleTestView() {
        UiThreadExecutor.runTask("",
                new Runnable() {
                    @Override
                    public void run() {
                        LevelTestWelcomeFragment_.super.inflateScheduleTestView();
                    }
                },
                0L);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<LevelTestWelcomeFragment_.FragmentBuilder_, LevelTestWelcomeFragment> {

        @Override
        public LevelTestWelcomeFragment build() {
            LevelTestWelcomeFragment_ fragment_ = new LevelTestWelcomeFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
