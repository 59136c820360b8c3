/*
 * Adds view injection, click binding and thread handling to ClassCoursesTabFragment. onCreate
 * registers the fragment with its own notifier; onViewCreated then fires that notifier, which
 * looks up every view, wires the retry button and only then calls init. The UI-thread methods are
 * routed through UiThreadExecutor and updateCoursesInBackground through BackgroundExecutor, while
 * onDestroyView clears the root view and all view fields. FragmentBuilder_ creates instances that
 * carry the builder's arguments.
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ClassCoursesTabFragment_ extends ClassCoursesTabFragment implements HasViews, OnViewChangedListener {

    /**
     * Root view of the fragment, kept from onCreateView to onDestroyView; internalFindViewById
     * returns null while it is null.
     */
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps in the static current notifier, so the registration in init_ lands
        // on this fragment's own notifier; the previous one is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // super.onCreate restores the saved tab filter after registration and before any view
        // exists.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // When the superclass supplies no view, the fragment's own layout is inflated without
        // being attached to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.my_courses_tab_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // View fields are cleared only after super.onDestroyView, so UI tasks posted later see
        // null instead of detached views.
        super.onDestroyView();
        contentView_ = null;
        course_list = null;
        course_loading_spinner = null;
        ec_no_course = null;
        courses_empty_message = null;
        courses_empty_image = null;
        retryConnection = null;
        content = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is what triggers onViewChanged and, through it, init.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        course_list = (ListView) hasViews.internalFindViewById(R.id.course_list);
        course_loading_spinner = (ProgressBar) hasViews.internalFindViewById(R.id.course_loading_spinner);
        ec_no_course = (View) hasViews.internalFindViewById(R.id.ec_no_course);
        courses_empty_message = (TextView) hasViews.internalFindViewById(R.id.courses_empty_message);
        courses_empty_image = (ImageView) hasViews.internalFindViewById(R.id.courses_empty_image);
        retryConnection = (RelativeLayout) hasViews.internalFindViewById(R.id.retryConnection);
        content = (FrameLayout) hasViews.internalFindViewById(R.id.content);
        View view_retryConnectionButton = hasViews.internalFindViewById(R.id.retryConnectionButton);
        // The click listener is attached only if the layout contains the retry button.
        if (view_retryConnectionButton != null) {
            view_retryConnectionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClassCoursesTabFragment_.this.retryLoading();
                }
            });
        }
        // init runs last because initAdapter needs course_list to be assigned.
        init();
    }

    @Override
    protected void removeTabs() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ClassCoursesTabFragment_.super.removeTabs();
            }
        }, 0L);
    }

    @Override
    protected void showCourseCount(final int courseCount) {
        // The superclass method runs through UiThreadExecutor on the main thread with zero delay,
        // whatever thread posts the count.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ClassCoursesTabFragment_.super.showCourseCount(courseCount);
            }
        }, 0L);
    }

    @Override
    protected void removeCourseCountFooter() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                ClassCoursesTabFragment_.super.removeCourseCountFooter();
            }
        }, 0L);
    }

    @Override
    public void updateCoursesInBackground() {
        // The superclass reload runs on BackgroundExecutor; any Throwable it throws is passed to
        // the thread's default uncaught-exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    ClassCoursesTabFragment_.super.updateCoursesInBackground();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, ClassCoursesTabFragment> {

        @Override
        public ClassCoursesTabFragment build() {
            ClassCoursesTabFragment_ fragment_ = new ClassCoursesTabFragment_();
            // This replaces the bundle set in the constructor, so the name entry exists only if
            // the builder's args include it.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
