/*
 * Extends VideoPlayerActivity to bind its layout's views, click handlers and fragments, and to
 * move selected parent methods onto the main thread or a background executor. During onCreate it
 * installs its own OnViewChangedNotifier so that the listener registered in init_ lands there, and
 * then restores the previous notifier. The later setContentView call fires onViewChanged, which
 * fills the inherited view and fragment fields and finally calls afterViews. The nested
 * IntentBuilder_ builds the launch intent from a Context or from either kind of Fragment, and
 * chooses how to start the activity.
 */
package com.galteren.android.core.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galteren.android.core.R;
import com.galteren.android.core.fragments.VideoButtonsFragment;
import com.galteren.android.core.video.fragments.SwipeableTranscriptAreaFragment;
import com.galteren.android.core.video.fragments.VideoPlayerFragment;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("NewApi")
public final class VideoPlayerActivity_
    extends VideoPlayerActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered while onCreate runs. Each setContentView overload notifies
     * it, which is how onViewChanged gets called once the layout exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current notifier is a static slot. Swapping in this instance's own notifier before
        // init_ and super.onCreate makes any registration during those calls attach here rather
        // than to whatever notifier was current. The saved notifier is put back right afterwards,
        // so later code is unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating the layout after the old notifier is restored still reaches onViewChanged,
        // because onViewChangedNotifier_ already holds the listener and the overridden
        // setContentView notifies it directly.
        setContentView(R.layout.ec_video_player);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a view whose type does not match what the caller assigns it to
        // fails with a ClassCastException where the result is used, not here.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_. Calling init_ outside that window would register with a
        // different notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the parent has set the content view lets onViewChanged find the new
        // views; the other two overloads follow the same order.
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

    public static VideoPlayerActivity_.IntentBuilder_ intent(Context context) {
        return new VideoPlayerActivity_.IntentBuilder_(context);
    }

    public static VideoPlayerActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new VideoPlayerActivity_.IntentBuilder_(fragment);
    }

    public static VideoPlayerActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new VideoPlayerActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id makes findViewById return null, so the matching field is left null.
        indicator = hasViews.internalFindViewById(R.id.indicator);
        transcriptLeftCarrot = ((ImageView) hasViews.internalFindViewById(R.id.transcriptLeftCarrot));
        transcriptRightCarrot = ((ImageView) hasViews.internalFindViewById(R.id.transcriptRightCarrot));
        View view_compareButton = hasViews.internalFindViewById(R.id.compareButton);
        View view_speakSmallComp = hasViews.internalFindViewById(R.id.speakSmallComp);
        View view_recordButton = hasViews.internalFindViewById(R.id.recordButton);
        View view_stopRecordButton = hasViews.internalFindViewById(R.id.stopRecordButton);
        View view_speakSmallRec = hasViews.internalFindViewById(R.id.speakSmallRec);
        // Each handler is attached only when its view is present in the inflated layout, so a
        // layout without, say, a compare button still loads. Each listener only forwards the click
        // to the matching parent method.
        if (view_compareButton != null) {
            view_compareButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoPlayerActivity_.this.compareButton();
                }

            }
            );
        }
        if (view_speakSmallComp != null) {
            view_speakSmallComp.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoPlayerActivity_.this.speakSmallComp();
                }

            }
            );
        }
        if (view_recordButton != null) {
            view_recordButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoPlayerActivity_.this.recordButton();
                }

            }
            );
        }
        if (view_stopRecordButton != null) {
            view_stopRecordButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoPlayerActivity_.this.stopRecordButton();
                }

            }
            );
        }
        if (view_speakSmallRec != null) {
            view_speakSmallRec.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoPlayerActivity_.this.speakSmallRec();
                }

            }
            );
        }
        // Fragments declared in the layout are looked up through the support FragmentManager. A
        // cast fails if an id holds a different fragment class.
        videoFragment = ((VideoPlayerFragment) findSupportFragmentById(R.id.videoFragment));
        transcriptFragment = ((SwipeableTranscriptAreaFragment) findSupportFragmentById(R.id.transcriptFragment));
        buttonsFragment = ((VideoButtonsFragment) findSupportFragmentById(R.id.buttonsFragment));
        // afterViews is called last so that every field and fragment reference above is already
        // set when it runs.
        afterViews();
    }

    private android.support.v4.app.Fragment findSupportFragmentById(int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    @Override
    protected void toast(final String msg) {
        // The parent's toast body is handed to UiThreadExecutor with zero delay, so it runs on the
        // main thread whatever thread the call comes from.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VideoPlayerActivity_.super.toast(msg);
            }

        }
        , 0);
    }

    @Override
    public void refreshTabletButtons() {
        // Uses the same main-thread hand-off as toast. Every override down to replaySection uses
        // this pattern.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VideoPlayerActivity_.super.refreshTabletButtons();
            }

        }
        , 0);
    }

    @Override
    void uiInit() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VideoPlayerActivity_.super.uiInit();
            }

        }
        , 0);
    }

    @Override
    public void learnModeJustPlay() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VideoPlayerActivity_.super.learnModeJustPlay();
            }

        }
        , 0);
    }

    @Override
    void learnModeTextEntryInternal(final int currentLine) {
        // currentLine is captured as a final value, so the task sees the number that was passed at
        // call time.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VideoPlayerActivity_.super.learnModeTextEntryInternal(currentLine);
            }

        }
        , 0);
    }

    @Override
    public void pauseCorrectLearnMode(final int currentLine) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VideoPlayerActivity_.super.pauseCorrectLearnMode(currentLine);
            }

        }
        , 0);
    }

    @Override
    public void learnModeResult(final Boolean successful, final int lineIndex) {
        // Both arguments, including a Boolean that may be null, are passed through to the parent
        // unchanged.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VideoPlayerActivity_.super.learnModeResult(successful, lineIndex);
            }

        }
        , 0);
    }

    @Override
    void replaySection() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VideoPlayerActivity_.super.replaySection();
            }

        }
        , 0);
    }

    @SuppressLint(value = { "NewApi" })
    @Override
    void initFragments() {
        // The parent's initFragments runs as a BackgroundExecutor task with no delay, instead of
        // on the calling thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    VideoPlayerActivity_.super.initFragments();
                } catch (Throwable e) {
                    // A failure is forwarded to the default uncaught-exception handler, so it is
                    // reported like an uncaught crash instead of ending only inside the executor
                    // task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    @Override
    void trackSessionProgress() {
        // Follows the initFragments pattern, running the parent body in the background with the
        // same error forwarding. clearAudioFiles and clearTemporaryAudioFile do the same.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    VideoPlayerActivity_.super.trackSessionProgress();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    @Override
    public void clearAudioFiles() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    VideoPlayerActivity_.super.clearAudioFiles();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    @Override
    public void clearTemporaryAudioFile() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    VideoPlayerActivity_.super.clearTemporaryAudioFile();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Builds an intent that targets this class. The two fragment fields record which object should
     * start it, and each constructor sets at most one of them.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<VideoPlayerActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, VideoPlayerActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the context, so the fragment must already be
            // attached when the builder is created.
            super(fragment.getActivity(), VideoPlayerActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), VideoPlayerActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Start order is the support fragment first, then the framework fragment, then an
            // Activity context, each of which receives the result for requestCode. The
            // support-fragment call passes no options bundle.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot take a request code, so the
                        // activity is started normally and no result comes back.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The returned starter is built from the context, even when a fragment started the
            // activity.
            return new PostActivityStarter(context);
        }

    }

}
