/*
 * Extends the tablet video player activity to bind its views, load three string resources and move
 * four of its methods onto other threads. onCreate makes this instance's notifier the current one
 * so init_ can register the activity as a view listener. It then runs the superclass onCreate,
 * restores the previous notifier and sets the layout. Each setContentView overload then fires
 * onViewChanged, which looks up five views and calls initialize(). The nested builder creates the
 * Intent and starts this activity from a context or a fragment.
 */
package com.galteren.android.core.newdesign.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.core.R;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.widget.ECProgressDialog;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("NewApi")
public final class EcVideoPlayerActivityTablet_ extends EcVideoPlayerActivityTablet
        implements HasViews, OnViewChangedListener {

    /**
     * Per-instance notifier; it reaches this activity only because init_ registers the listener
     * while this notifier is the current one.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ attaches to whichever notifier is current, so the
        // swap must come before init_ and be undone afterwards. Otherwise the listener would land
        // on the previous notifier and onViewChanged would not fire for this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate returns, and this call is what fires
        // onViewChanged, so the view fields are bound and initialize() runs here.
        setContentView(R.layout.ec_video_player_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast to whatever type the caller expects. It returns null when the id is
        // absent from the current layout, and a wrong type fails with ClassCastException at the
        // caller.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Strings are read once, at creation, before super.onCreate runs, so the superclass
        // onCreate can already use them.
        billing_successful_purchase_premium = resources_.getString(R.string.billing_successful_purchase_premium);
        billing_invalid_purchase = resources_.getString(R.string.billing_invalid_purchase);
        whoopsThereWas_a_problem = resources_.getString(R.string.whoops_there_was_a_problem);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so each later setContentView call rebinds the five view fields
        // and runs initialize() again.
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

    public static EcVideoPlayerActivityTablet_.IntentBuilder_ intent(Context context) {
        return new EcVideoPlayerActivityTablet_.IntentBuilder_(context);
    }

    public static EcVideoPlayerActivityTablet_.IntentBuilder_ intent(Fragment fragment) {
        return new EcVideoPlayerActivityTablet_.IntentBuilder_(fragment);
    }

    public static EcVideoPlayerActivityTablet_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new EcVideoPlayerActivityTablet_.IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All five fields are assigned before initialize() so it can use them; a view missing from
        // the layout leaves its field null.
        ecTranscriptFragmentContainer = ((android.view.ViewGroup) hasViews.internalFindViewById(R.id.ecTranscriptFragmentContainer));
        ecKeyboardContainer = hasViews.internalFindViewById(R.id.ecKeyboardContainer);
        ecLineIndicator = hasViews.internalFindViewById(R.id.ecLineIndicator);
        videoStatusBar = hasViews.internalFindViewById(R.id.videoStatusBar);
        ecTranscriptPager = ((android.support.v4.view.ViewPager) hasViews.internalFindViewById(R.id.ecTranscriptPager));
        initialize();
    }

    @Override
    protected void hideProgressDialog(final ECProgressDialog progressDialog) {
        // The superclass call is posted to the main thread with no delay, so callers on any thread
        // can use it; the dialog is hidden when the queued task runs.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                EcVideoPlayerActivityTablet_.super.hideProgressDialog(progressDialog);
            }
        }, 0L);
    }

    @Override
    public void stopSlowSpeakPlayer() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                EcVideoPlayerActivityTablet_.super.stopSlowSpeakPlayer();
            }
        }, 0L);
    }

    @Override
    protected void loadDialogProgressFromCache(final EcDialog ecDialog, final boolean b) {
        // Runs the superclass load on a background thread. Any Throwable is handed to the default
        // uncaught-exception handler instead of disappearing with the worker task.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    EcVideoPlayerActivityTablet_.super.loadDialogProgressFromCache(ecDialog, b);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void playSlowSpeak(final String slowSpeakPath, final EcLine currentLine, final int currentLineIndex) {
        // Same background pattern as loadDialogProgressFromCache; the parameters are final so the
        // anonymous task can capture them.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    EcVideoPlayerActivityTablet_.super.playSlowSpeak(slowSpeakPath, currentLine, currentLineIndex);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<EcVideoPlayerActivityTablet_.IntentBuilder_> {

        /**
         * At most one of these two fields is set, by whichever fragment constructor was used;
         * startForResult checks them to choose who launches.
         */
        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, EcVideoPlayerActivityTablet_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's host activity as the context, so the fragment should be attached
            // when the builder is created.
            super(fragment.getActivity(), EcVideoPlayerActivityTablet_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), EcVideoPlayerActivityTablet_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Checks the support fragment first, which is not given lastOptions, then the
            // framework fragment, then an Activity context. A context that is not an Activity
            // falls back to startActivity, which takes no request code, so no result comes back.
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
            return new PostActivityStarter(context);
        }

    }

}
