/*
 * Extends TutorSessionPopInReminderActivity to add view binding, UI-thread dispatch and intent
 * building. onCreate installs this instance's own view-change notifier while the superclass
 * creates itself, then sets the pop-in layout. Each setContentView call notifies that notifier,
 * which calls onViewChanged to attach the close button handler. init, showEnterSkypeIdFragment and
 * showUserSkypeDetails each hand the matching superclass method to UiThreadExecutor with zero
 * delay. IntentBuilder_ launches the activity from a Context, a framework Fragment or a support
 * Fragment.
 */
package com.galteren.android.app.activities.tutor.session;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TutorSessionPopInReminderActivity_
        extends TutorSessionPopInReminderActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Per-instance notifier. Listeners registered during onCreate go here, and setContentView
     * fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static registration inside init_ attaches to whichever notifier is current, so this
        // instance's notifier must be swapped in first.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the previous notifier so the swap stays limited to this onCreate call.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the restore. The overridden setContentView still fires this instance's
        // notifier, which binds the close button.
        setContentView(R.layout.tutor_session_pop_in_reminder);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast. Callers get a ClassCastException at the use site if they expect a
        // different view type.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Registers this activity on the notifier that is current at this point, which onCreate
        // has set to onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after the content is inflated so onViewChanged can find the new views. The same
        // holds for the other two overloads.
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // If the layout has no close_btn, no handler is attached and no error is raised.
        View view_close_btn = hasViews.internalFindViewById(R.id.close_btn);
        if (view_close_btn!= null) {
            view_close_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TutorSessionPopInReminderActivity_.this.closeBtnClicked();
                }
            });
        }
    }

    @Override
    public void init() {
        // Runs the superclass init through UiThreadExecutor on the UI thread, with an empty task
        // id and zero delay.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionPopInReminderActivity_.super.init();
            }
        }
        , 0L);
    }

    @Override
    public void showEnterSkypeIdFragment(final boolean comesFromTimeRequestConflictDialog) {
        // The boolean is captured as final so the Runnable can pass it to the superclass method
        // when it runs.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionPopInReminderActivity_.super.showEnterSkypeIdFragment(comesFromTimeRequestConflictDialog);
            }
        }
        , 0L);
    }

    @Override
    public void showUserSkypeDetails(final String skypeId, final String mobilePhone) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionPopInReminderActivity_.super.showUserSkypeDetails(skypeId, mobilePhone);
            }
        }
        , 0L);
    }

    /**
     * Builder that targets this activity. It remembers an originating fragment so that a result is
     * delivered to that fragment.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_> {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, TutorSessionPopInReminderActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity becomes the builder's context. This call needs the
            // fragment to be attached.
            super(fragment.getActivity(), TutorSessionPopInReminderActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), TutorSessionPopInReminderActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Dispatch order: support fragment first, then framework fragment, then an Activity
            // context, and last a plain startActivity call that takes no request code.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returns a PostActivityStarter bound to the builder's context, whichever branch
            // started the activity.
            return new PostActivityStarter(context);
        }
    }
}
