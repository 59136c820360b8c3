/*
 * Subclass of TutorSessionTimeSlotActivity that adds string loading, view binding and background
 * threading around the parent's logic. In onCreate it installs its own view-change notifier, loads
 * string resources and registers itself as a listener. It then lets the parent's onCreate run,
 * restores the previous notifier and sets the layout. Every setContentView variant fires the
 * notifier, which calls onViewChanged to bind the spinner and run the parent's init. Two parent
 * methods are moved onto BackgroundExecutor, and the nested builder launches this class from a
 * context or from either fragment type.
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
import android.widget.ProgressBar;

import com.galteren.android.app.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TutorSessionTimeSlotActivity_
    extends TutorSessionTimeSlotActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance; its listeners are told each time a content view is set, so view
     * fields can be bound then.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static registration in init_ attaches to whichever notifier is installed, so this
        // instance's notifier must be installed first; the old one is kept for restoring.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The parent's onCreate runs after init_, so it can already read the loaded message
        // strings.
        super.onCreate(savedInstanceState);
        // Puts the prior notifier back so that registrations made later elsewhere do not attach to
        // this activity.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout reaches onViewChanged, so the spinner is bound and init() runs only
        // after the parent's onCreate has finished.
        setContentView(R.layout.base_fragment_activity);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast: T is decided by the caller, so a view of the wrong type fails with
        // ClassCastException where the result is assigned.
        return ((T) findViewById(id));
    }

    /**
     * Runs before super.onCreate and copies each message string from resources into the parent's
     * fields once per creation.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        time_slot_not_available_message = resources_.getString(R.string.time_slot_not_available_message);
        skype_try_again = resources_.getString(R.string.skype_try_again);
        cannot_book_same_phone_number = resources_.getString(R.string.cannot_book_same_phone_number);
        cannot_book_same_skype_name = resources_.getString(R.string.cannot_book_same_skype_name);
        cannot_book_same_contact_info = resources_.getString(R.string.cannot_book_same_contact_info);
        schedule_lesson = resources_.getString(R.string.schedule_lesson);
        settings_action = resources_.getString(R.string.settings_action);
    }

    /**
     * Each overload calls super first, so the views exist before the listeners look them up.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    /**
     * Static entry points that return a builder targeting this class; the fragment variants let a
     * result come back to that fragment.
     */
    public static TutorSessionTimeSlotActivity_.IntentBuilder_ intent(Context context) {
        return new TutorSessionTimeSlotActivity_.IntentBuilder_(context);
    }

    public static TutorSessionTimeSlotActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new TutorSessionTimeSlotActivity_.IntentBuilder_(fragment);
    }

    public static TutorSessionTimeSlotActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new TutorSessionTimeSlotActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * Runs after any setContentView. It looks the spinner up by id and then calls the parent's
     * init, so init can rely on spinner having been looked up.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        spinner = ((ProgressBar) hasViews.internalFindViewById(R.id.spinner));
        init();
    }

    @Override
    protected void getSessionStatus() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    TutorSessionTimeSlotActivity_.super.getSessionStatus();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void showTutorActivityBaseOnSessionStatus() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    TutorSessionTimeSlotActivity_.super.showTutorActivityBaseOnSessionStatus();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    /**
     * Builds an intent for this activity class and remembers which fragment, if any, asked for it,
     * so that startForResult can send the result there.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<TutorSessionTimeSlotActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TutorSessionTimeSlotActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The context comes from the fragment's host activity.
            super(fragment.getActivity(), TutorSessionTimeSlotActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), TutorSessionTimeSlotActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Preference order is support fragment, then framework fragment, then an Activity
            // context. A plain Context cannot receive results, so it just starts the activity and
            // requestCode is dropped. The support-fragment path does not pass lastOptions.
            if (fragmentSupport_ != null) {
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
            // The returned starter wraps the builder's context for follow-up actions after the
            // launch.
            return new PostActivityStarter(context);
        }

    }

}
