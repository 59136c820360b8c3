/*
 * Extends EcVideoPlayerFragment with view binding, resource loading, click wiring and thread
 * routing for a video player screen with record, compare and grading controls. onCreate swaps in
 * this fragment's OnViewChangedNotifier, loads strings, animations, pixel sizes and a color
 * through init_, and registers this fragment as a view listener. onCreateView keeps the root view
 * in contentView_, and onViewCreated fires the notifier, which calls onViewChanged to bind the
 * view fields, attach click handlers and finally call initialize(). onDestroyView clears those
 * references again. Several overridden methods post the superclass call to the main thread, and
 * getAccountEligibility runs it on a background thread.
 */
package com.galteren.android.core.newdesign.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Final subclass that acts both as the view source (HasViews) and as the listener that binds the
 * views (OnViewChangedListener), so onViewChanged receives this same fragment as its argument.
 */
public final class EcVideoPlayerFragment_
    extends EcVideoPlayerFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root view between onCreateView and onDestroyView; while it is null, internalFindViewById
     * returns null for every id.
     */
    private View contentView_;
    /**
     * Per-fragment notifier that collects the listener registered during init_ and is fired once
     * per view creation in onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Fires before any view exists, so only resources are loaded here and no view fields are
     * touched.
     */
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this fragment's notifier the current one, so the
        // registerOnViewChangedListener call inside init_ lands in onViewChangedNotifier_ rather
        // than in whichever notifier was active before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the string, animation, dimension and color fields
        // are already set when the superclass's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier so that registrations made after this point go where they
        // went before this fragment was created.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The cast to T is unchecked; a type mismatch only shows up as a ClassCastException at the
     * caller's explicit cast, such as those in onViewChanged.
     */
    @SuppressWarnings("unchecked")
    public<T extends View>T internalFindViewById(int id) {
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    /**
     * The superclass may supply its own root view; only when it returns null is the fragment's own
     * layout inflated.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.ec_video_player_fragment, container, false);
        }
        return contentView_;
    }

    /**
     * Calls the superclass first, then drops every bound view so the fragment holds no views after
     * its view is destroyed; until the next onViewChanged, all these fields read as null.
     */
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        ecVideoPlayerLoadingContainer = null;
        ecVideoPlayerCounterText = null;
        ecAccumulatedLineGrade = null;
        ecVideoPlayerRecordButtonLabel = null;
        ecVideoPlayerStopRecordButtonLabel = null;
        ecVideoPlayerCompareButtonLabel = null;
        ecAccumulatedLineGradeContainer = null;
        wordHintForTablet = null;
        ecExoPlayerView = null;
        ecVideoPlayerPlayButton = null;
        ecLineGrade = null;
        ecAccumulatedLineGradeBg = null;
        ecVideoPlayerPlayNext = null;
        ecVideoPlayerSlowSpeak = null;
        ecVideoPlayerRecordButtonImage = null;
        ecVideoPlayerNoConnectionImage = null;
        ecVideoPlayerStopRecordButtonImage = null;
        ecVideoPlayerStartVideo = null;
        ecVideoPlayerLearnContainer = null;
        ecVideoPlayerStartVideoContainer = null;
        ecSpeakGradeContainer = null;
        ecVideoPlayerRecordButton = null;
        ecVideoPlayerCompareButton = null;
        ecVideoPlayerStopRecordButton = null;
        comparePlayingProgress = null;
    }

    /**
     * Calls getActivity(), so it needs the fragment to be attached; that holds inside onCreate,
     * its only caller here.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        // Registers with the notifier that onCreate swapped in, which is this fragment's own
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        tooLoud = resources_.getString(R.string.too_loud);
        tooQuiet = resources_.getString(R.string.too_quiet);
        poorSnr = resources_.getString(R.string.poor_snr);
        junkNoise = resources_.getString(R.string.junk_noise);
        emptyFile = resources_.getString(R.string.empty_file);
        defaultRecognizerError = resources_.getString(R.string.default_recognizer_error);
        whoopsThereWas_aProblem = resources_.getString(R.string.whoops_there_was_a_problem);
        speak_no_connection = resources_.getString(R.string.speak_no_connection);
        ok = resources_.getString(R.string.ok);
        no_connection_videos = resources_.getString(R.string.no_connection_videos);
        videoErrorLoadingDialogTitle = resources_.getString(R.string.videoErrorLoadingDialogTitle);
        release_to_stop_recording = resources_.getString(R.string.release_to_stop_recording);
        stop_recording = resources_.getString(R.string.stop_recording);
        speak_all_words_clearly = resources_.getString(R.string.speak_all_words_clearly);
        // Animation objects are loaded once per creation and kept in fields, so every use of
        // ec_pulse or fade_in shares the same instance.
        ec_pulse = AnimationUtils.loadAnimation(getActivity(), R.anim.ec_pulse);
        fade_in = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
        // getDimensionPixelSize converts the dimension resource to whole pixels for the current
        // screen density, so these three values are plain pixel counts.
        ec_video_player_fragment_height = resources_.getDimensionPixelSize(R.dimen.ec_video_player_fragment_height);
        ec_speak_progress_dialog_x = resources_.getDimensionPixelSize(R.dimen.ec_speak_progress_dialog_x);
        ec_speak_progress_dialog_y = resources_.getDimensionPixelSize(R.dimen.ec_speak_progress_dialog_y);
        // ContextCompat.getColor resolves the color resource on every API level, including those
        // without Context.getColor.
        lightened = ContextCompat.getColor(getActivity(),R.color.lightened);
    }

    /**
     * The superclass's onViewCreated runs before the notifier fires, so inside it the view fields
     * are not yet bound: they are null on first creation and again after onDestroyView.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating the fragment with arguments; see FragmentBuilder_.
     */
    public static EcVideoPlayerFragment_.FragmentBuilder_ builder() {
        return new EcVideoPlayerFragment_.FragmentBuilder_();
    }

    /**
     * Each lookup returns null if the layout has no view with that id; the explicit casts throw
     * ClassCastException if the view is of another type.
     */
    public void onViewChanged(HasViews hasViews) {
        ecVideoPlayerLoadingContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.ecVideoPlayerLoadingContainer));
        ecVideoPlayerCounterText = ((TextView) hasViews.internalFindViewById(R.id.ecVideoPlayerCounterText));
        ecAccumulatedLineGrade = ((TextView) hasViews.internalFindViewById(R.id.ecAccumulatedLineGrade));
        ecVideoPlayerRecordButtonLabel = ((TextView) hasViews.internalFindViewById(R.id.ecVideoPlayerRecordButtonLabel));
        ecVideoPlayerStopRecordButtonLabel = ((TextView) hasViews.internalFindViewById(R.id.ecVideoPlayerStopRecordButtonLabel));
        ecVideoPlayerCompareButtonLabel = ((TextView) hasViews.internalFindViewById(R.id.ecVideoPlayerCompareButtonLabel));
        ecAccumulatedLineGradeContainer = ((FrameLayout) hasViews.internalFindViewById(R.id.ecAccumulatedLineGradeContainer));
        wordHintForTablet = ((TextView) hasViews.internalFindViewById(R.id.wordHintForTablet));
        ecExoPlayerView = ((SimpleExoPlayerView) hasViews.internalFindViewById(R.id.ecExoPlayerView));
        ecVideoPlayerPlayButton = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoPlayerPlayButton));
        ecLineGrade = ((ImageView) hasViews.internalFindViewById(R.id.ecLineGrade));
        ecAccumulatedLineGradeBg = ((ImageView) hasViews.internalFindViewById(R.id.ecAccumulatedLineGradeBg));
        ecVideoPlayerPlayNext = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoPlayerPlayNext));
        ecVideoPlayerSlowSpeak = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoPlayerSlowSpeak));
        ecVideoPlayerRecordButtonImage = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoPlayerRecordButtonImage));
        ecVideoPlayerNoConnectionImage = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoPlayerNoConnectionImage));
        ecVideoPlayerStopRecordButtonImage = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoPlayerStopRecordButtonImage));
        ecVideoPlayerStartVideo = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoPlayerStartVideo));
        ecVideoPlayerLearnContainer = ((FrameLayout) hasViews.internalFindViewById(R.id.ecVideoPlayerLearnContainer));
        ecVideoPlayerStartVideoContainer = ((FrameLayout) hasViews.internalFindViewById(R.id.ecVideoPlayerStartVideoContainer));
        ecSpeakGradeContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.ecSpeakGradeContainer));
        ecVideoPlayerRecordButton = ((RelativeLayout) hasViews.internalFindViewById(R.id.ecVideoPlayerRecordButton));
        ecVideoPlayerCompareButton = ((RelativeLayout) hasViews.internalFindViewById(R.id.ecVideoPlayerCompareButton));
        ecVideoPlayerStopRecordButton = ((RelativeLayout) hasViews.internalFindViewById(R.id.ecVideoPlayerStopRecordButton));
        comparePlayingProgress = ((RelativeLayout) hasViews.internalFindViewById(R.id.comparePlayingProgress));
        {
            // These four views are used only to attach click handlers, so they stay local instead
            // of being kept in fields.
            View view = hasViews.internalFindViewById(R.id.ecVideoPlayerContainer);
            View playAgainButton = hasViews.internalFindViewById(R.id.ecVideoPlayerPlayAgainButton);
            View doneButton = hasViews.internalFindViewById(R.id.ecVideoPlayerDoneButton);
            View compareButtonImage = hasViews.internalFindViewById(R.id.ecVideoPlayerCompareButtonImage);
            // Every handler is attached only when its view exists, so a layout that lacks a view
            // just loses that action and nothing fails; each handler forwards to a superclass
            // method with no arguments.
            if (ecVideoPlayerRecordButtonLabel!= null) {
                ecVideoPlayerRecordButtonLabel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        EcVideoPlayerFragment_.this.onClickRecordButtonLabel();
                    }

                }
                );
            }
            if (ecVideoPlayerSlowSpeak!= null) {
                ecVideoPlayerSlowSpeak.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        EcVideoPlayerFragment_.this.slowSpeakButtonClicked();
                    }

                }
                );
            }
            if (ecVideoPlayerPlayNext!= null) {
                ecVideoPlayerPlayNext.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        EcVideoPlayerFragment_.this.playNextButtonClicked();
                    }

                }
                );
            }
            if (ecVideoPlayerNoConnectionImage!= null) {
                ecVideoPlayerNoConnectionImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        EcVideoPlayerFragment_.this.noConnectionImageClicked();
                    }

                }
                );
            }
            // The container and the player view inside it get separate handlers,
            // videoContainerClicked and videoClicked.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        EcVideoPlayerFragment_.this.videoContainerClicked();
                    }

                }
                );
            }
            if (ecExoPlayerView!= null) {
                ecExoPlayerView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        EcVideoPlayerFragment_.this.videoClicked();
                    }

                }
                );
            }
            if (ecVideoPlayerPlayButton!= null) {
                ecVideoPlayerPlayButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        EcVideoPlayerFragment_.this.videoPlayButtonClicked();
                    }

                }
                );
            }
            if (playAgainButton != null) {
                playAgainButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        EcVideoPlayerFragment_.this.playAgainButtonClicked();
                    }

                }
                );
            }
            if (doneButton != null) {
                doneButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        EcVideoPlayerFragment_.this.doneButtonClicked();
                    }

                }
                );
            }
            // The record and stop-record images each get their own handler, while the label above
            // is wired to onClickRecordButtonLabel.
            if (ecVideoPlayerRecordButtonImage!= null) {
                ecVideoPlayerRecordButtonImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        EcVideoPlayerFragment_.this.recordButtonClicked();
                    }

                }
                );
            }
            if (ecVideoPlayerStopRecordButtonImage!= null) {
                ecVideoPlayerStopRecordButtonImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        EcVideoPlayerFragment_.this.stopRecordButtonClicked();
                    }

                }
                );
            }
            if (compareButtonImage != null) {
                compareButtonImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        EcVideoPlayerFragment_.this.compareButtonClicked();
                    }

                }
                );
            }
            if (ecVideoPlayerStartVideo!= null) {
                ecVideoPlayerStartVideo.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        EcVideoPlayerFragment_.this.onStartVideoClick();
                    }

                }
                );
            }
        }
        // Runs last, after every field is bound and every handler is attached, so initialize()
        // sees the finished view state.
        initialize();
    }

    /**
     * runTask with delay 0 posts the call to the main thread's queue; even on the main thread it
     * runs later, so callers return before the UI change takes effect.
     */
    protected void dismissProgressIndicators(final boolean showCompareButton) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // Outer.super invokes the superclass method directly, so the posted task does not
                // re-enter this override and post itself again.
                EcVideoPlayerFragment_.super.dismissProgressIndicators(showCompareButton);
            }

        }
        , 0);
    }

    /**
     * Same posting pattern: the superclass toast runs on the main thread whatever thread calls
     * this.
     */
    protected void showSlowSpeakErrorToast() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoPlayerFragment_.super.showSlowSpeakErrorToast();
            }

        }
        , 0);
    }

    public void stopPlayingRecordedAudio() {
        // Propagation REUSE: on the main thread it runs at once instead of being queued.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            EcVideoPlayerFragment_.super.stopPlayingRecordedAudio();
            return;
        }
        // Only when called off the main thread is the stop posted, so it then happens after this
        // method returns.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoPlayerFragment_.super.stopPlayingRecordedAudio();
            }

        }
        , 0);
    }

    /**
     * The message is captured in a final variable and shown when the posted task runs.
     */
    public void toastMessage(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoPlayerFragment_.super.toastMessage(message);
            }

        }
        , 0);
    }

    /**
     * Each show/hide call is queued with delay 0, so calls made from one thread apply in the order
     * they were made; the boolean is read when the task runs.
     */
    protected void showStartRecordButton(final boolean on) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoPlayerFragment_.super.showStartRecordButton(on);
            }

        }
        , 0);
    }

    /**
     * Posted like the others, so toggling the start-video button from a player callback thread is
     * still applied on the main thread.
     */
    protected void showStartVideoButton(final boolean on) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoPlayerFragment_.super.showStartVideoButton(on);
            }

        }
        , 0);
    }

    protected void showStopRecordButton(final boolean on) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoPlayerFragment_.super.showStopRecordButton(on);
            }

        }
        , 0);
    }

    protected void showCompareButton(final boolean on) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoPlayerFragment_.super.showCompareButton(on);
            }

        }
        , 0);
    }

    /**
     * Spinner visibility changes are queued with the other UI tasks, so a show followed by a hide
     * from one thread ends hidden.
     */
    protected void showVideoSpinner(final boolean on) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoPlayerFragment_.super.showVideoSpinner(on);
            }

        }
        , 0);
    }

    /**
     * No arguments, so it is posted the same way and disables the button once the main thread
     * reaches the task.
     */
    protected void disableRecordButton() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoPlayerFragment_.super.disableRecordButton();
            }

        }
        , 0);
    }

    /**
     * The show flag chooses between showing and hiding the tablet word hint, applied on the main
     * thread.
     */
    protected void showOrHideWordHintForTablet(final boolean show) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoPlayerFragment_.super.showOrHideWordHintForTablet(show);
            }

        }
        , 0);
    }

    /**
     * The fade-in and fade-out calls are queued in call order, so a fade-in followed by a fade-out
     * from one thread runs in that order.
     */
    protected void wordHintFadeIn() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoPlayerFragment_.super.wordHintFadeIn();
            }

        }
        , 0);
    }

    protected void wordHintFadeOut() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoPlayerFragment_.super.wordHintFadeOut();
            }

        }
        , 0);
    }

    /**
     * Returns at once and runs the superclass's account lookup on a background thread, so anything
     * it changes in the UI has to be posted back to the main thread.
     */
    protected void getAccountEligibility() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            public void execute() {
                // Any Throwable is passed to the thread's default uncaught-exception handler, so a
                // failure in the lookup is reported there and not lost inside the executor.
                try {
                    EcVideoPlayerFragment_.super.getAccountEligibility();
                } catch (Throwable e) {
                   Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * FragmentBuilder collects arguments into args; build always creates this subclass so the
     * wiring above takes effect, while callers see only the base type.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<EcVideoPlayerFragment_.FragmentBuilder_, EcVideoPlayerFragment>
    {


        @Override
        public EcVideoPlayerFragment build() {
            EcVideoPlayerFragment_ fragment_ = new EcVideoPlayerFragment_();
            // Arguments are set on the new fragment before it is returned, so they are in place
            // before it is ever added.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
