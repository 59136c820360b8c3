/*
 * Extends MyLessonsFragment with view binding and a UI-thread version of removeTabs. On create it
 * makes its own OnViewChangedNotifier the current one so that init_ registers the fragment there,
 * then puts the previous notifier back. Once the view exists, onViewCreated fires the notifier,
 * which calls onViewChanged. That method looks up the list, error and retry views through
 * internalFindViewById, wires the retry click and runs init(). onDestroyView clears those
 * references again.
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyLessonsFragment_ extends MyLessonsFragment implements HasViews, OnViewChangedListener {

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must wrap init_ so that registration lands on this instance's notifier and not
        // on whichever one was current; the previous notifier is restored once super.onCreate
        // returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no root view, so every lookup
        // yields null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The superclass may supply its own view; the my_lessons_fragment layout is inflated only
        // when it returns null.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.my_lessons_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        myLessonsList = null;
        errorContainer = null;
        errorMessage = null;
        retryBtn = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        myLessonsList = hasViews.internalFindViewById(R.id.my_lessons_list);
        errorContainer = hasViews.internalFindViewById(R.id.error_container);
        errorMessage = hasViews.internalFindViewById(R.id.error_message);
        retryBtn = hasViews.internalFindViewById(R.id.retry_btn);
        // The lookup can return null, so the click hookup is skipped in that case instead of
        // failing.
        if (retryBtn != null) {
            retryBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRetryClick();
                }
            });
        }
        init();
    }

    @Override
    protected void removeTabs() {
        // Posts the superclass call to the UI thread with zero delay, so it runs there whatever
        // thread calls this.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                MyLessonsFragment_.super.removeTabs();
            }
        }, 0L);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, MyLessonsFragment> {


        public MyLessonsFragment build() {
            MyLessonsFragment_ fragment_ = new MyLessonsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }
}
