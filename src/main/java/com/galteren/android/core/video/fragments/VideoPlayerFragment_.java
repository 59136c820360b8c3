/*
 * Subclass of VideoPlayerFragment that binds its views, wires up clicks and moves chosen methods
 * onto other threads. onCreate registers it with the notifier; after onViewCreated the notifier
 * calls onViewChanged. onViewChanged fills each view field from the content view, attaches click
 * handlers for play, cc, play again and done, and then calls afterViews. recordStarted,
 * hideRecordingControls, showIncompletePostRoll, setPosition, updateText and tabletDoneAction go
 * through the UI-thread executor, while postRoll and showCompletePostRoll run on the background
 * executor. onDestroyView clears every bound field until the next view is created.
 */
package com.galteren.android.core.video.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.galteren.android.core.R;
import com.galteren.android.core.data.models.Models;
import com.galteren.android.core.video.VideoPlayerActivity;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoPlayerFragment_
    extends VideoPlayerFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    /**
     * Notifier owned by this fragment; it is the active notifier only during onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this fragment's notifier before init_ means the registration in init_ lands
        // there. As a result, notifyViewChanged in onViewCreated reaches onViewChanged. The
        // previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so lookups made then return null.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // If the base class supplies no view, the video fragment layout is inflated instead.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.ec_video_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;

        // Bound fields are nulled so the fragment holds no references into the destroyed view
        // hierarchy; onViewChanged fills them again for the next view.
        this.videoView = null;

        this.loading = null;

        this.playAgain = null;

        this.playButton = null;

        this.compareButton = null;

        this.recordButton = null;

        this.speakSmallRec = null;

        this.speakSmallComp = null;

        this.cc = null;

        this.counter_text = null;

        this.speak_grade_text = null;

        this.start_time = null;

        this.end_time = null;

        this.bigText = null;

        this.speak_grade = null;

        this.speak_result = null;

    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This triggers onViewChanged, so the view fields stay null until the base onViewCreated
        // has returned.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup gives null for an id the layout lacks, so any field can stay null; the casts
        // assume the layout uses these widget types.
        videoView = ((VideoView) hasViews.internalFindViewById(R.id.videoView));
        loading = hasViews.internalFindViewById(R.id.loading);
        playAgain = hasViews.internalFindViewById(R.id.playAgain);
        playButton = hasViews.internalFindViewById(R.id.playButton);
        compareButton = hasViews.internalFindViewById(R.id.compareButton);
        recordButton = hasViews.internalFindViewById(R.id.recordButton);
        speakSmallRec = hasViews.internalFindViewById(R.id.speakSmallRec);
        speakSmallComp = hasViews.internalFindViewById(R.id.speakSmallComp);
        cc = hasViews.internalFindViewById(R.id.cc);
        counter_text = ((TextView) hasViews.internalFindViewById(R.id.counter_text));
        speak_grade_text = ((TextView) hasViews.internalFindViewById(R.id.speak_grade_text));
        start_time = ((TextView) hasViews.internalFindViewById(R.id.start_time));
        end_time = ((TextView) hasViews.internalFindViewById(R.id.end_time));
        bigText = ((TextView) hasViews.internalFindViewById(R.id.bigText));
        speak_grade = ((LinearLayout) hasViews.internalFindViewById(R.id.speak_grade));
        speak_result = ((ImageView) hasViews.internalFindViewById(R.id.speak_result));
        // The play again and done buttons are looked up only to attach listeners and are not
        // stored.
        View playAgainButtonView = hasViews.internalFindViewById(R.id.playAgainButton);
        View doneButtonView = hasViews.internalFindViewById(R.id.doneButton);
        // Listeners are attached only to views that were found, and each click calls the matching
        // method on this fragment.
        if (playButton!= null) {
            playButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoPlayerFragment_.this.playButton();
                }
            }
            );
        }
        if (cc!= null) {
            cc.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoPlayerFragment_.this.cc();
                }
            }
            );
        }
        if (playAgainButtonView != null) {
            playAgainButtonView .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoPlayerFragment_.this.playAgainButton();
                }
            }
            );
        }
        if (doneButtonView != null) {
            doneButtonView .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    VideoPlayerFragment_.this.doneButton();
                }
            }
            );
        }
        // afterViews runs last, once every field and listener is in place.
        afterViews();
    }

    @Override
    public void recordStarted() {
        // The base method is handed to the UI-thread executor with an empty id and zero delay; the
        // wrappers below follow the same pattern.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VideoPlayerFragment_.super.recordStarted();
            }
        }
        , 0);
    }

    @Override
    public void hideRecordingControls() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VideoPlayerFragment_.super.hideRecordingControls();
            }
        }
        , 0);
    }

    /**
     * The parameters are final so the Runnable can capture them for the deferred call.
     */
    @Override
    public void showIncompletePostRoll(final VideoPlayerActivity vpAct, final int numberOfQuizzableWords, final int numberOfWordsTaken, final String playerMode) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VideoPlayerFragment_.super.showIncompletePostRoll(vpAct, numberOfQuizzableWords, numberOfWordsTaken, playerMode);
            }
        }
        , 0);
    }

    @Override
    void setPosition() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VideoPlayerFragment_.super.setPosition();
            }
        }
        , 0);
    }

    @Override
    void updateText(final String status, final boolean perfect) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VideoPlayerFragment_.super.updateText(status, perfect);
            }
        }
        , 0);
    }

    @Override
    void tabletDoneAction(final VideoPlayerActivity vpAct, final Models.ECActivity curr) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VideoPlayerFragment_.super.tabletDoneAction(vpAct, curr);
            }
        }
        , 0);
    }

    @Override
    void postRoll() {
        // The base postRoll runs on the background executor (empty id, zero delay, empty serial)
        // rather than on the caller's thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    VideoPlayerFragment_.super.postRoll();
                } catch (Throwable e) {
                    // A Throwable from the task is passed to the default uncaught-exception
                    // handler, along with the background thread it ran on.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Runs on the background executor like postRoll, with the same handling of thrown errors.
     */
    @Override
    void showCompletePostRoll(final VideoPlayerActivity vpAct, final boolean isVideoAlreadyTaken) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    VideoPlayerFragment_.super.showCompletePostRoll(vpAct, isVideoAlreadyTaken);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, VideoPlayerFragment>
    {


        @Override
        public VideoPlayerFragment build() {
            // Building this subclass keeps the view binding and thread wrappers above.
            VideoPlayerFragment_ fragment_ = new VideoPlayerFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
