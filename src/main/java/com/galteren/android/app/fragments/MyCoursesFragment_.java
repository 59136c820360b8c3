/*
 * Subclass that wires MyCoursesFragment to its resources, views and threads. onCreate loads the
 * string fields and registers for view callbacks. onCreateView supplies the layout, and
 * onViewCreated fires onViewChanged, which binds tabLayout and the pager and then runs init, so
 * init runs once for each created view. setViewPagerItem is posted to the main thread and
 * showCourseDetail to a background executor; onDestroyView drops the view references.
 * FragmentBuilder_ creates instances that carry builder arguments.
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.app.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyCoursesFragment_
    extends MyCoursesFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    public static MyCoursesFragment_.FragmentBuilder_ builder() {
        return new MyCoursesFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_, so the registration lands on this
        // instance's notifier. The previous notifier is then put back, leaving fragments created
        // afterwards unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        // Needs an attached activity, which is the case in onCreate. The strings are loaded before
        // super.onCreate runs.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        my_courses = resources_.getString(R.string.my_courses);
        browseBeginnerTab = resources_.getString(R.string.browse_beginner_tab);
        browseIntermediateTab = resources_.getString(R.string.browse_intermediate_tab);
        browseAdvancedTab = resources_.getString(R.string.browse_advanced_tab);
        topicNameAll = resources_.getString(R.string.topic_name_all);
        myenglish_in_progress_tab = resources_.getString(R.string.myenglish_in_progress_tab);
        myenglish_completed_tab = resources_.getString(R.string.myenglish_completed_tab);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view exists and after onDestroyView, so any lookup outside that
        // window yields null.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only when the superclass supplies no view. The container is used
        // for layout parameters, but attaching the view is left to the fragment manager.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.my_english_default_view_pager_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, which binds the views and calls init.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that destroyed views are not kept. onViewChanged binds them again for the
        // next view.
        contentView_ = null;
        tabLayout = null;
        my_courses_view_pager = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.tab_layout));
        my_courses_view_pager = ((ViewPager) hasViews.internalFindViewById(R.id.my_courses_view_pager));
        // init runs after binding, so it sees both views whenever the layout contains both ids.
        init();
    }

    protected void removeTabs() {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                MyCoursesFragment_.super.removeTabs();
            }

        }
        , 0L);
    }

    public void setViewPagerItem() {
        // Queued on the main thread with no delay, so the caller returns before the position is
        // applied.
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                MyCoursesFragment_.super.setViewPagerItem();
            }

        }
        , 0L);
    }

    public void showCourseDetail(final long courseId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            public void execute() {
                try {
                    MyCoursesFragment_.super.showCourseDetail(courseId);
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<MyCoursesFragment_.FragmentBuilder_, com.galteren.android.app.fragments.MyCoursesFragment>
    {


        @Override
        public MyCoursesFragment build() {
            // Builds the subclass rather than the base class, so fragments from the builder get
            // the same wiring as those from newInstance.
            MyCoursesFragment_ fragment_ = new MyCoursesFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
