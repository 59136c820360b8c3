/*
 * Concrete subclass of TutorSessionScheduleDetailsActivity that wires resources, views and
 * threading. Before the parent's onCreate it caches four strings from resources and registers
 * itself with a temporary OnViewChangedNotifier. Setting the layout fires onViewChanged, which
 * binds seven view fields and then calls init, so init always sees both the strings and the views.
 * Its override of checkIfShowModularReminder moves the parent's version onto a background thread.
 * IntentBuilder_ starts this class from a Context, a framework Fragment or a support Fragment.
 */
package com.galteren.android.app.activities.tutor.session;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.galteren.android.app.R;
import com.galteren.android.core.widget.EcScalableImageView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TutorSessionScheduleDetailsActivity_
    extends TutorSessionScheduleDetailsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; a content view change reaches only the listeners registered with it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved so it can be restored once the parent's onCreate has
        // returned.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here causes onViewChanged to bind the views and call init.
        setContentView(R.layout.tutor_session_schedule_details_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lets onViewChanged look up views through the HasViews interface.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // The strings are cached before super.onCreate, so both the parent's onCreate and init can
        // use them.
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        schedule_lesson = resources_.getString(R.string.schedule_lesson);
        settings_action = resources_.getString(R.string.settings_action);
        lesson = resources_.getString(R.string.lesson);
        my_lessons = resources_.getString(R.string.my_lessons);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content change rebinds all the view fields and runs init again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TutorSessionScheduleDetailsActivity_.IntentBuilder_ intent(Context context) {
        return new TutorSessionScheduleDetailsActivity_.IntentBuilder_(context);
    }

    public static TutorSessionScheduleDetailsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new TutorSessionScheduleDetailsActivity_.IntentBuilder_(fragment);
    }

    public static TutorSessionScheduleDetailsActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new TutorSessionScheduleDetailsActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // internalFindViewById is generic, so these first three fields take the type they were
        // declared with and need no cast. Each of them is null if the layout lacks the id.
        scheduleDetailsContainer = hasViews.internalFindViewById(R.id.schedule_details_container);
        mainContainer = hasViews.internalFindViewById(R.id.main_container);
        mainContainerDetails = hasViews.internalFindViewById(R.id.main_container_details);
        // An explicit cast throws ClassCastException if the view with this id in the layout has a
        // different type.
        videoThumbBg = ((EcScalableImageView) hasViews.internalFindViewById(R.id.video_thumb_bg));
        spinner = ((ProgressBar) hasViews.internalFindViewById(R.id.spinner));
        scheduleScrollview = ((ScrollView) hasViews.internalFindViewById(R.id.schedule_scrollview));
        llContent = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_content));
        // Runs only after all seven view fields are bound.
        init();
    }

    @Override
    public void checkIfShowModularReminder() {
        // Queues the parent's implementation on BackgroundExecutor instead of running it on the
        // caller's thread. Any view work inside it therefore runs off the main thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    // The qualified super call reaches the parent's method rather than this
                    // override, which stops the call from queuing itself again.
                    TutorSessionScheduleDetailsActivity_.super.checkIfShowModularReminder();
                } catch (Throwable e) {
                    // Any Throwable is handed to the default uncaught-exception handler, so a
                    // failure is reported as a crash of the worker thread instead of being lost.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<TutorSessionScheduleDetailsActivity_.IntentBuilder_>
    {

        /**
         * No more than one of these is set, by the constructor used; the Context constructor
         * leaves both null.
         */
        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, TutorSessionScheduleDetailsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), TutorSessionScheduleDetailsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // Builds the intent with the support fragment's host activity as its context.
            super(fragment.getActivity(), TutorSessionScheduleDetailsActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Uses the same order as the rating activity's builder: support fragment, framework
         * fragment, Activity, other context. A context that is not an Activity starts the screen
         * without a request code, so no result is delivered.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
