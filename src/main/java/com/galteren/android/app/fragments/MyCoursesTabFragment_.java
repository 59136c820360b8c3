/*
 * Binds the views of the courses tab after its view is created and moves some superclass calls
 * onto the main thread or a background executor. During onCreate the fragment installs its own
 * notifier so init_ registers it as a listener. onViewCreated then fires that notifier, and
 * onViewChanged looks up the views, wires the retry button and calls init(). onDestroyView clears
 * every bound reference, and builder() creates this subclass with the builder's arguments.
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

public final class MyCoursesTabFragment_ extends MyCoursesTabFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    public MyCoursesTabFragment_()
    {
    }

    public void onCreate(Bundle savedInstanceState)
    {
        // The static replaceNotifier swaps in this fragment's notifier so the registration in
        // init_ lands on it. The previous notifier is restored after super.onCreate, so
        // registrations made elsewhere are left alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int i)
    {
        View contentView_ = this.contentView_;
        // This returns null before onCreateView has run or after onDestroyView, because
        // contentView_ is null at those times.
        return contentView_ == null ? null : (T) contentView_.findViewById(i);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        contentView_ = super.onCreateView(layoutinflater, viewgroup, bundle);
        // The fragment's own layout is inflated only when the superclass supplies no view.
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        if(contentView_ == null)
            contentView_ = layoutinflater.inflate(R.layout.my_courses_tab_fragment, viewgroup, false);
        return contentView_;
    }

    public void onDestroyView()
    {
        super.onDestroyView();
        // The destroyed view hierarchy is no longer referenced while the fragment instance lives
        // on. onViewChanged binds these fields again when a new view is created.
        contentView_ = null;
        course_list = null;
        course_loading_spinner = null;
        ec_no_course = null;
        courses_empty_message = null;
        courses_empty_image = null;
        retryConnection = null;
        content = null;
    }

    private void init_(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // This must follow super.onViewCreated and come after onCreateView set contentView_, or
        // every lookup in onViewChanged would return null.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder()
    {
        return new FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasviews)
    {
        // A lookup yields null if the id is absent from the layout; only the retry button is
        // null-checked before use.
        course_list = (ListView)hasviews.internalFindViewById(R.id.course_list);
        course_loading_spinner = (ProgressBar)hasviews.internalFindViewById(R.id.course_loading_spinner);
        ec_no_course = hasviews.internalFindViewById(R.id.ec_no_course);
        courses_empty_message = (TextView)hasviews.internalFindViewById(R.id.courses_empty_message);
        courses_empty_image = (ImageView)hasviews.internalFindViewById(R.id.courses_empty_image);
        retryConnection = (RelativeLayout)hasviews.internalFindViewById(R.id.retryConnection);
        content = (FrameLayout)hasviews.internalFindViewById(R.id.content);
        View view = hasviews.internalFindViewById(R.id.retryConnectionButton);
        if(view != null)
            view.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View clickedView)
                {
                    MyCoursesTabFragment_.this.retryLoading();
                }

            });
        // init() runs last, so the fields above are already bound when it runs.
        init();
    }

    protected void removeTabs()
    {
        // super.removeTabs is queued for the main thread with zero delay, so callers on any thread
        // can use it.
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                MyCoursesTabFragment_.super.removeTabs();
            }

        }, 0L);
    }

    protected void showCourseCount(final int count)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                // count is final so the Runnable can capture it for the later call on the main
                // thread.
                MyCoursesTabFragment_.super.showCourseCount(count);
            }

        }, 0L);
    }

    protected void removeCourseCountFooter()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                MyCoursesTabFragment_.super.removeCourseCountFooter();
            }

        }, 0L);
    }

    public void updateCoursesInBackground()
    {
        // The superclass update runs on the background executor with an empty id, no delay and an
        // empty serial key.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            public void execute()
            {
                try
                {
                    MyCoursesTabFragment_.super.updateCoursesInBackground();
                }
                catch(Throwable throwable)
                {
                    // Any Throwable from the update is passed to the default uncaught-exception
                    // handler instead of escaping the task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                }
            }

        });
    }


    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, MyCoursesTabFragment>
    {

        public MyCoursesTabFragment build()
        {
            MyCoursesTabFragment_ fragment_ = new MyCoursesTabFragment_();
            // args is inherited from FragmentBuilder, and the instance is this subclass, so the
            // view binding above applies to it.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
