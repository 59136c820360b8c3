/*
 * Subclass of EcVideoPlayerActivity built on AndroidAnnotations. During onCreate it reads a
 * localized error string and registers for view-change callbacks; setting the layout then binds
 * the view fields and calls initialize(). Some parent methods are overridden to change the thread
 * their parent body runs on. The UI-facing ones are queued to the main thread through
 * UiThreadExecutor, and the loading and playback ones run on BackgroundExecutor. The nested
 * IntentBuilder_ builds the launch intent and starts this activity from a Context, a framework
 * Fragment or a support Fragment.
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
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("NewApi")
public final class EcVideoPlayerActivity_
        extends EcVideoPlayerActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Owned by this instance. It holds the listeners registered in init_ and notifies them each
     * time any setContentView overload runs.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier the static current one, so registerOnViewChangedListener
        // in init_ attaches to it. The previous notifier is put back right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the parent's error-string field is already filled
        // when the parent's onCreate body executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the previous notifier is restored. This call fires
        // onViewChanged on this instance's own notifier, which binds the views and calls
        // initialize().
        setContentView(R.layout.ec_video_player_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked: the type comes from the assignment target in onViewChanged. A
        // wrong view type fails with ClassCastException there, and an id absent from the layout
        // yields null.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Written into the parent's field here, before super.onCreate runs.
        whoopsThereWas_a_problem = resources_.getString(R.string.whoops_there_was_a_problem);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload notifies only after the parent has attached the view, so the lookups in
        // onViewChanged search the new hierarchy. Calling setContentView again rebinds every field
        // and runs initialize() again.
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
     * Static entry points for launching this activity. The Fragment variants make startForResult
     * deliver the result to that fragment instead of its activity.
     */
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
        // These are parent fields, and each becomes null if the current layout lacks that id.
        // initialize() is called only after all seven lookups have been assigned.
        ecTranscriptFragmentContainer = hasViews.internalFindViewById(R.id.ecTranscriptFragmentContainer);
        ecExoPlayerView = hasViews.internalFindViewById(R.id.ecExoPlayerView);
        ecVideoPlayerRefresher = hasViews.internalFindViewById(R.id.ecVideoPlayerRefresher);
        ecKeyboardContainer = hasViews.internalFindViewById(R.id.ecKeyboardContainer);
        ecLineIndicator = hasViews.internalFindViewById(R.id.ecLineIndicator);
        videoStatusBar = hasViews.internalFindViewById(R.id.videoStatusBar);
        ecTranscriptPager = hasViews.internalFindViewById(R.id.ecTranscriptPager);
        initialize();
    }

    @Override
    protected void showThereWasAProblemToast() {
        // Queued to the main thread with no delay through UiThreadExecutor, so the parent's toast
        // code runs on the UI thread whatever thread called this.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                EcVideoPlayerActivity_.super.showThereWasAProblemToast();
            }
        }, 0L);
    }

    @Override
    protected void hideProgressDialog(final ECProgressDialog progressDialog) {
        // Same main-thread hand-off; the parameter is final so the runnable can capture it.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                EcVideoPlayerActivity_.super.hideProgressDialog(progressDialog);
            }
        }, 0L);
    }

    @Override
    public void stopSlowSpeakPlayer() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                EcVideoPlayerActivity_.super.stopSlowSpeakPlayer();
            }
        }, 0L);
    }

    @Override
    protected void loadDialogProgressFromCache(final EcDialog ecDialog) {
        // The parent body runs on a BackgroundExecutor thread with no delay, not on the caller's
        // thread, so callers must not expect its effects when this returns.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    EcVideoPlayerActivity_.super.loadDialogProgressFromCache(ecDialog);
                } catch (Throwable e) {
                    // Any throwable from the parent body is passed to the process-wide default
                    // handler, so it is reported like an uncaught crash on the worker thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void playSlowSpeak(final String cachedAudioPath, final String audioPath, final EcLine ecLine, final int lineIndex) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    // All four arguments are final so the task can capture them and pass them
                    // unchanged to the parent method.
                    EcVideoPlayerActivity_.super.playSlowSpeak(cachedAudioPath, audioPath, ecLine, lineIndex);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Builds the intent for EcVideoPlayerActivity_. At most one of the two fragment fields is set,
     * and which one depends on the constructor used.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, EcVideoPlayerActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity becomes the builder's context, and the fragment is kept
            // so results can be routed back to it.
            super(fragment.getActivity(), EcVideoPlayerActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), EcVideoPlayerActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tried in a fixed order: support fragment, then framework fragment, then an Activity
            // context. The first that is present receives the result. The support-fragment path
            // does not pass lastOptions.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode,lastOptions);
                    } else {
                        // A plain Context cannot receive a result, so the activity is started
                        // normally and requestCode is dropped.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned for chaining after the launch; it carries the builder's context.
            return new PostActivityStarter(context);
        }

    }

}
