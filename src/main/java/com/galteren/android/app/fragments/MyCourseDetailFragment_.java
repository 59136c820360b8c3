/*
 * Supplies the wiring for MyCourseDetailFragment. During onCreate it loads four strings and
 * registers for view notifications. After onViewCreated it binds ten views, attaches the two retry
 * click handlers and calls init. Five overridden methods are queued to run on the main thread,
 * while loadCourseProgressFromCache runs on a background executor. Views are held only between
 * onCreateView and onDestroyView, and a builder creates instances that carry arguments.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.core.data.db.content.EcCourse;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyCourseDetailFragment_
        extends MyCourseDetailFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier lets init_ register against it; restoring the
        // previous one afterwards leaves the shared static notifier as it was.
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
        // Null when no content view is held, which is before onCreateView and after onDestroyView.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Fallback layout used when the base class returns no view; it is inflated without
            // being attached to the container.
            contentView_ = inflater.inflate(R.layout.my_course_detail_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Set to null so the fragment does not keep destroyed views; onViewChanged binds all ten
        // again for the next view.
        ec_units_list = null;
        ec_course_detail_thumb = null;
        ec_course_detail_title = null;
        ec_course_detail_info = null;
        ec_course_detail_description = null;
        ec_course_detail_progress = null;
        ec_tap_to_retry = null;
        ec_tap_to_retry_msg = null;
        ec_course_thumb_spinner = null;
        ec_course_detail_spinner = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity is non-null here because the fragment is attached by onCreate. These four
        // strings are set before the base onCreate runs, so that code can already read them.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        my_courses = resources_.getString(R.string.my_courses);
        web_only_alert_title = resources_.getString(R.string.web_only_alert_title);
        web_only_alert_message = resources_.getString(R.string.web_only_alert_message);
        ok = resources_.getString(R.string.ok);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MyCourseDetailFragment_.FragmentBuilder_ builder() {
        return new MyCourseDetailFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null if the layout lacks that id, which is why the retry views are
        // null-checked before listeners are attached.
        ec_units_list = ((ListView) hasViews.internalFindViewById(R.id.ec_units_list));
        ec_course_detail_thumb = ((ImageView) hasViews.internalFindViewById(R.id.ec_course_detail_thumb));
        ec_course_detail_title = ((TextView) hasViews.internalFindViewById(R.id.ec_course_detail_title));
        ec_course_detail_info = ((TextView) hasViews.internalFindViewById(R.id.ec_course_detail_info));
        ec_course_detail_description = ((TextView) hasViews.internalFindViewById(R.id.ec_course_detail_description));
        ec_course_detail_progress = ((TextView) hasViews.internalFindViewById(R.id.ec_course_detail_progress));
        ec_tap_to_retry = ((TextView) hasViews.internalFindViewById(R.id.ec_tap_to_retry));
        ec_tap_to_retry_msg = ((TextView) hasViews.internalFindViewById(R.id.ec_tap_to_retry_msg));
        ec_course_thumb_spinner = ((ProgressBar) hasViews.internalFindViewById(R.id.ec_course_thumb_spinner));
        ec_course_detail_spinner = ((ProgressBar) hasViews.internalFindViewById(R.id.ec_course_detail_spinner));
        // Both retry views pass taps on to the base handlers; a view missing from the layout
        // simply gets no listener.
        if (ec_tap_to_retry != null) {
            ec_tap_to_retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyCourseDetailFragment_.this.onTapToRetryClick();
                }
            });
        }
        if (ec_tap_to_retry_msg != null) {
            ec_tap_to_retry_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyCourseDetailFragment_.this.onTapToRetryMsgClick();
                }
            });
        }
        // Runs after every view field is bound, so init can use them.
        init();
    }

    @Override
    protected void removeTabs() {
        UiThreadExecutor.runTask("",
                new Runnable() {
                    @Override
                    public void run() {
                        MyCourseDetailFragment_.super.removeTabs();
                    }
                },
                0L);
    }

    @Override
    public void preLoadQuizUrl() {
        // Queued on the main thread with no delay, so the base method runs there after the caller
        // returns, whichever thread the caller was on.
        UiThreadExecutor.runTask("",
                new Runnable() {
                    @Override
                    public void run() {
                        MyCourseDetailFragment_.super.preLoadQuizUrl();
                    }
                },
                0L);
    }

    @Override
    public void showCourseDetails(final EcCourse courseData, final Context context) {
        UiThreadExecutor.runTask("",
                new Runnable() {
                    @Override
                    public void run() {
                        MyCourseDetailFragment_.super.showCourseDetails(courseData, context);
                    }
                },
                0L);
    }

    @Override
    protected void initCourseDetails(final Context context, final EcCourse course) {
        UiThreadExecutor.runTask("",
                new Runnable() {
                    @Override
                    public void run() {
                        MyCourseDetailFragment_.super.initCourseDetails(context, course);
                    }
                },
                0L);
    }

    @Override
    public void updateProgressRibbon(final int courseId) {
        UiThreadExecutor.runTask("",
                new Runnable() {
                    @Override
                    public void run() {
                        MyCourseDetailFragment_.super.updateProgressRibbon(courseId);
                    }
                },
                0L);
    }

    @Override
    public void loadCourseProgressFromCache() {
        // Runs the base method on a background thread; the caller returns at once, without waiting
        // for the load.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    MyCourseDetailFragment_.super.loadCourseProgressFromCache();
                } catch (Throwable e) {
                    // Any Throwable, errors included, is passed with the current thread to the
                    // default uncaught-exception handler.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<MyCourseDetailFragment_.FragmentBuilder_, MyCourseDetailFragment> {

        @Override
        public MyCourseDetailFragment build() {
            // Creates the subclass so view binding and thread dispatch apply, and attaches the
            // args the builder collected.
            MyCourseDetailFragment_ fragment_ = new MyCourseDetailFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
