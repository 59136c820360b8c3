/*
 * Drives an ExoPlayer through the dialog's lines. A VideoPlayerDataArrivalEvent supplies the
 * dialog and activity type, and linesOf picks the lines. playLine seeks to a line's cue start and
 * starts lineTracker on a main-thread handler; the tracker polls every LINE_CHECK_INTERVAL_MS and,
 * at the line's cue end, goes on to the next line in watch mode or pauses. Clicks and events from
 * the transcript, the line indicators and the audio recorder funnel into playLine and pauseVideo,
 * which keep currentLineIndex and post line and pause events. onDestroyView releases the player,
 * the tracker and any recording playback.
 */
package com.galteren.android.core.newdesign.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.audio.events.EcAudioRecorderErrorEvent;
import com.galteren.android.core.audio.events.EcAudioRecorderReadyEvent;
import com.galteren.android.core.newdesign.events.EcLineIndicatorSelectedEvent;
import com.galteren.android.core.newdesign.events.EcRecordResultEvent;
import com.galteren.android.core.newdesign.events.EcRecordStartButtonClickedEvent;
import com.galteren.android.core.newdesign.events.EcRecordStopButtonClickedEvent;
import com.galteren.android.core.newdesign.events.EcSlowSpeakClickedEvent;
import com.galteren.android.core.newdesign.events.EcSpeechCompareButtonClickedEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptPauseVideoEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptPlayVideoEvent;
import com.galteren.android.core.newdesign.events.EcUpdateSpokenLineEvent;
import com.galteren.android.core.newdesign.events.EcVideoFinishActivityEvent;
import com.galteren.android.core.newdesign.events.EcVideoLineCueStarted;
import com.galteren.android.core.newdesign.events.EcVideoPausedEvent;
import com.galteren.android.core.newdesign.events.EcVideoPlayNextLineEvent;
import com.galteren.android.core.newdesign.events.EcVideoStatusUpdateDialogEndTimeDurationEvent;
import com.galteren.android.core.newdesign.events.VideoPlayerDataArrivalEvent;
import com.galteren.android.core.util.EcConstants.ActivityType;
import com.galteren.android.core.util.NetworkHelper;
import com.galteren.android.core.util.UITools;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.AnimationRes;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;
import org.androidannotations.annotations.res.StringRes;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The video of the tablet player, with its controls: play, play the next line, play again, slow speak, and
 * in speak mode the record, stop and compare buttons and the line's grade. It plays the dialog line by line,
 * pausing after each line in learn and speak, and reports the lines it plays on the EventBus.
 */
@EFragment(resName = "ec_video_player_fragment")
public class EcVideoPlayerFragment extends EcBaseFragment {

    /**
     * How often, in milliseconds, lineTracker compares the playback position with the line's cue
     * end; a line may run up to this much past its end before the tracker reacts.
     */
    private static final long LINE_CHECK_INTERVAL_MS = 100;

    @ViewById
    LinearLayout ecVideoPlayerLoadingContainer;
    @ViewById
    TextView ecVideoPlayerCounterText;
    @ViewById
    TextView ecAccumulatedLineGrade;
    @ViewById
    TextView ecVideoPlayerRecordButtonLabel;
    @ViewById
    TextView ecVideoPlayerStopRecordButtonLabel;
    @ViewById
    TextView ecVideoPlayerCompareButtonLabel;
    @ViewById
    FrameLayout ecAccumulatedLineGradeContainer;
    @ViewById
    TextView wordHintForTablet;
    @ViewById
    SimpleExoPlayerView ecExoPlayerView;
    @ViewById
    ImageView ecVideoPlayerPlayButton;
    @ViewById
    ImageView ecLineGrade;
    @ViewById
    ImageView ecAccumulatedLineGradeBg;
    @ViewById
    ImageView ecVideoPlayerPlayNext;
    @ViewById
    ImageView ecVideoPlayerSlowSpeak;
    @ViewById
    ImageView ecVideoPlayerRecordButtonImage;
    @ViewById
    ImageView ecVideoPlayerNoConnectionImage;
    @ViewById
    ImageView ecVideoPlayerStopRecordButtonImage;
    @ViewById
    ImageView ecVideoPlayerStartVideo;
    @ViewById
    FrameLayout ecVideoPlayerLearnContainer;
    @ViewById
    FrameLayout ecVideoPlayerStartVideoContainer;
    @ViewById
    RelativeLayout ecSpeakGradeContainer;
    @ViewById
    RelativeLayout ecVideoPlayerRecordButton;
    @ViewById
    RelativeLayout ecVideoPlayerCompareButton;
    @ViewById
    RelativeLayout ecVideoPlayerStopRecordButton;
    @ViewById
    RelativeLayout comparePlayingProgress;

    @StringRes(resName = "too_loud")
    String tooLoud;
    @StringRes(resName = "too_quiet")
    String tooQuiet;
    @StringRes(resName = "poor_snr")
    String poorSnr;
    @StringRes(resName = "junk_noise")
    String junkNoise;
    @StringRes(resName = "empty_file")
    String emptyFile;
    @StringRes(resName = "default_recognizer_error")
    String defaultRecognizerError;
    @StringRes(resName = "whoops_there_was_a_problem")
    String whoopsThereWas_aProblem;
    @StringRes
    String speak_no_connection;
    @StringRes
    String ok;
    @StringRes
    String no_connection_videos;
    @StringRes
    String videoErrorLoadingDialogTitle;
    @StringRes
    String release_to_stop_recording;
    @StringRes
    String stop_recording;
    @StringRes
    String speak_all_words_clearly;

    @AnimationRes
    Animation ec_pulse;
    @AnimationRes(resName = "fade_in")
    Animation fade_in;

    @DimensionPixelSizeRes
    int ec_video_player_fragment_height;
    @DimensionPixelSizeRes
    int ec_speak_progress_dialog_x;
    @DimensionPixelSizeRes
    int ec_speak_progress_dialog_y;

    @ColorRes
    int lightened;

    /**
     * Created in initialize and set to null in onDestroyView; the tracker and pauseVideo check for
     * null.
     */
    private SimpleExoPlayer player;
    private EcDialog ecDialog;
    /**
     * Watch until the data event says otherwise. It decides which lines linesOf returns and
     * whether a line plays on into the next one or pauses.
     */
    private ActivityType activityType = ActivityType.DIALOG_WATCH;
    /**
     * Starts empty, so the tracker, slow speak and playLine do nothing before the data event
     * arrives.
     */
    private List<EcLine> lines = Collections.emptyList();
    /**
     * Index into lines of the line playing or last played; only playLine changes it, and only to
     * an index within range.
     */
    private int currentLineIndex = 0;
    /**
     * Set by EcUpdateSpokenLineEvent and played back by compareButtonClicked.
     */
    private String recordedAudioUrl;
    /**
     * The one MediaPlayer playing the recording, or null; stopPlayingRecordedAudio releases it.
     */
    private MediaPlayer recordedAudioPlayer;
    /**
     * Bound to the main looper, so lineTracker runs on the same thread as the click and event
     * handlers that change the player.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable lineTracker = new Runnable() {
        @Override
        public void run() {
            // Returning here without re-posting ends the polling.
            if (player == null || lines.isEmpty()) {
                return;
            }
            Integer cueEnd = lines.get(currentLineIndex).getCueEnd();
            // A line without a cue end is never cut off; the polling just goes on.
            if (cueEnd != null && player.getCurrentPosition() >= cueEnd) {
                // Example with three lines: at index 1 in watch mode the tracker plays index 2. At
                // index 2, the last, 2 is not below 3 − 1, so it pauses, as it always does in
                // learn and speak.
                if (activityType == ActivityType.DIALOG_WATCH && currentLineIndex < lines.size() - 1) {
                    playLine(currentLineIndex + 1);
                } else {
                    pauseVideo();
                }
                // No re-post here: playLine starts a fresh tracker and pauseVideo has already
                // removed this one.
                return;
            }
            handler.postDelayed(this, LINE_CHECK_INTERVAL_MS);
        }
    };

    @AfterViews
    protected void initialize() {
        player = new SimpleExoPlayer.Builder(getActivity()).build();
        ecExoPlayerView.setPlayer(player);
        // The spinner shows and the record, stop and compare buttons stay hidden until the data
        // event has set the mode.
        showVideoSpinner(true);
        showStartRecordButton(false);
        showStopRecordButton(false);
        showCompareButton(false);
        getAccountEligibility();
    }

    /**
     * Checks that the learner may speak, so the record button only shows when speaking is available.
     */
    @Background
    protected void getAccountEligibility() {
        // With no active login the record button is greyed out; it still shows in speak mode but
        // cannot be tapped.
        if (EcAccountManager.getInstance().getActiveLogin(getActivity()) == null) {
            disableRecordButton();
        }
    }

    public void onEventMainThread(VideoPlayerDataArrivalEvent event) {
        // activityType is set before linesOf runs because linesOf chooses the lines by it.
        ecDialog = event.getEcDialog();
        activityType = event.getActivityType();
        lines = ecDialog != null ? linesOf(ecDialog) : Collections.<EcLine>emptyList();
        // Without a dialog or a video URL the player is never given media; only the no-connection
        // image shows.
        if (ecDialog == null || ecDialog.getVideoUrl() == null) {
            showVideoSpinner(false);
            UITools.show(ecVideoPlayerNoConnectionImage);
            return;
        }
        player.setMediaItem(MediaItem.fromUri(Uri.parse(ecDialog.getVideoUrl())));
        player.prepare();
        showVideoSpinner(false);
        showStartVideoButton(true);
        // The record button appears only for speak; watch and learn keep it hidden.
        showStartRecordButton(activityType == ActivityType.DIALOG_SPEAK);
    }

    private List<EcLine> linesOf(EcDialog dialog) {
        // Picks in this order: dynamic featured lines for learn, when dynamic learn is on and they
        // exist; the dialog's featured lines for any other learn; dynamic lines for speak, when
        // dynamic speak is on; otherwise the dialog's full lines, which covers watch and
        // non-dynamic speak.
        List<EcLine> featuredLines = getDynamicFeaturedLines();
        if (activityType == ActivityType.DIALOG_LEARN && isDynamicLearn() && featuredLines != null) {
            return featuredLines;
        }
        if (activityType == ActivityType.DIALOG_LEARN) {
            return dialog.getFeaturedLines();
        }
        if (activityType == ActivityType.DIALOG_SPEAK && isDynamicSpeak()) {
            return getDynamicLines();
        }
        return dialog.getLines();
    }

    private void playLine(int lineIndex) {
        // An out-of-range index is ignored and nothing changes, so play next on the last line does
        // nothing: with five lines, index 4 asks for 5, which is not below 5.
        if (lines.isEmpty() || lineIndex < 0 || lineIndex >= lines.size()) {
            return;
        }
        currentLineIndex = lineIndex;
        EcLine line = lines.get(lineIndex);
        // With no cue start the player goes on from its current position.
        if (line.getCueStart() != null) {
            player.seekTo(line.getCueStart());
        }
        player.setPlayWhenReady(true);
        showStartVideoButton(false);
        // The counter is one-based: index 2 of five lines shows 3/5.
        ecVideoPlayerCounterText.setText((lineIndex + 1) + "/" + lines.size());
        eventBus.post(new EcVideoPlayNextLineEvent(line, lineIndex));
        eventBus.post(new EcVideoLineCueStarted(lineIndex));
        // The duration event goes out only when the player reports a positive duration, with the
        // milliseconds cast to int.
        if (player.getDuration() > 0) {
            eventBus.post(new EcVideoStatusUpdateDialogEndTimeDurationEvent((int) player.getDuration()));
        }
        // Removing the tracker first keeps a single one running when lines are started back to
        // back.
        handler.removeCallbacks(lineTracker);
        handler.post(lineTracker);
    }

    private void pauseVideo() {
        // The tracker is removed first so it cannot start another line after the pause.
        handler.removeCallbacks(lineTracker);
        if (player != null) {
            player.setPlayWhenReady(false);
            // The paused event carries the position and the current line, or null when there are
            // no lines.
            eventBus.post(new EcVideoPausedEvent((int) player.getCurrentPosition(),
                    lines.isEmpty() ? null : lines.get(currentLineIndex)));
        }
    }

    public void onEventMainThread(EcTranscriptPauseVideoEvent event) {
        pauseVideo();
    }

    public void onEventMainThread(EcTranscriptPlayVideoEvent event) {
        // Restarts the current line from its cue start rather than resuming mid-line.
        playLine(currentLineIndex);
    }

    public void onEventMainThread(EcLineIndicatorSelectedEvent event) {
        playLine(event.getLineIndex());
    }

    public void onEventMainThread(EcAudioRecorderReadyEvent event) {
        // The compare button shows only when the recorder reports ready.
        dismissProgressIndicators(event.isReady());
    }

    public void onEventMainThread(EcAudioRecorderErrorEvent event) {
        dismissProgressIndicators(false);
        // A working connection means the recognizer failed; otherwise the no-connection message is
        // shown.
        toastMessage(NetworkHelper.verifyConnection(getActivity()) ? defaultRecognizerError : speak_no_connection);
    }

    public void onEventMainThread(EcUpdateSpokenLineEvent event) {
        recordedAudioUrl = event.getEcSpokenLine().getAudioURL();
    }

    public void onEventMainThread(EcRecordResultEvent event) {
        UITools.show(ecSpeakGradeContainer);
        ecAccumulatedLineGrade.setText(event.getLineLetterGrade());
    }

    protected void onClickRecordButtonLabel() {
        recordButtonClicked();
    }

    protected void slowSpeakButtonClicked() {
        // Needs both a dialog and lines; the video is paused before the event for the current line
        // is posted.
        if (ecDialog == null || lines.isEmpty()) {
            return;
        }
        pauseVideo();
        eventBus.post(new EcSlowSpeakClickedEvent(ecDialog, lines.get(currentLineIndex), null, currentLineIndex, false));
    }

    protected void playNextButtonClicked() {
        playLine(currentLineIndex + 1);
    }

    protected void noConnectionImageClicked() {
        toastMessage(no_connection_videos);
    }

    protected void videoContainerClicked() {
        videoClicked();
    }

    protected void videoClicked() {
        // getPlayWhenReady stands for playing here. If it is set, the tap pauses and shows the
        // play overlay; otherwise the current line plays again from its cue start.
        if (player != null && player.getPlayWhenReady()) {
            pauseVideo();
            UITools.show(ecVideoPlayerPlayButton);
        } else {
            videoPlayButtonClicked();
        }
    }

    protected void videoPlayButtonClicked() {
        UITools.hide(ecVideoPlayerPlayButton);
        playLine(currentLineIndex);
    }

    protected void playAgainButtonClicked() {
        playLine(0);
    }

    protected void doneButtonClicked() {
        eventBus.post(new EcVideoFinishActivityEvent());
    }

    protected void recordButtonClicked() {
        // Video and recording playback are stopped so neither plays while recording. The stop
        // button replaces the record button, and the record image pulses until
        // showStopRecordButton(false) clears it.
        pauseVideo();
        stopPlayingRecordedAudio();
        showStartRecordButton(false);
        showStopRecordButton(true);
        ecVideoPlayerRecordButtonImage.startAnimation(ec_pulse);
        eventBus.post(new EcRecordStartButtonClickedEvent());
    }

    protected void stopRecordButtonClicked() {
        showStopRecordButton(false);
        // The progress view stays until an EcAudioRecorderReadyEvent or EcAudioRecorderErrorEvent
        // calls dismissProgressIndicators.
        UITools.show(comparePlayingProgress);
        eventBus.post(new EcRecordStopButtonClickedEvent());
    }

    /**
     * Plays back the learner's recording of the line.
     */
    protected void compareButtonClicked() {
        // The event is posted even when no recording URL has arrived yet; only the playback needs
        // one.
        eventBus.post(new EcSpeechCompareButtonClickedEvent());
        if (recordedAudioUrl == null) {
            return;
        }
        // Any earlier playback is released first, so at most one MediaPlayer plays the recording.
        stopPlayingRecordedAudio();
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(recordedAudioUrl);
            // prepare runs synchronously here, and the player is stored only after it succeeds; on
            // completion it releases itself through stopPlayingRecordedAudio.
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(mp -> stopPlayingRecordedAudio());
            recordedAudioPlayer = mediaPlayer;
            mediaPlayer.start();
        } catch (IOException e) {
            // A player that failed to load is released at once and never stored.
            mediaPlayer.release();
            showSlowSpeakErrorToast();
        }
    }

    protected void onStartVideoClick() {
        playLine(currentLineIndex);
    }

    @UiThread
    protected void dismissProgressIndicators(boolean showCompareButton) {
        UITools.hide(comparePlayingProgress);
        // Restores the record button in speak mode once recording has ended or failed.
        showStartRecordButton(activityType == ActivityType.DIALOG_SPEAK);
        showCompareButton(showCompareButton);
    }

    @UiThread
    protected void showSlowSpeakErrorToast() {
        Toast.makeText(getActivity(), whoopsThereWas_aProblem, Toast.LENGTH_SHORT).show();
    }

    /**
     * REUSE runs the body at once when already on the UI thread, so compareButtonClicked releases
     * the old player before making a new one. From other threads the call is posted. With no
     * player the call does nothing.
     */
    @UiThread(propagation = UiThread.Propagation.REUSE)
    public void stopPlayingRecordedAudio() {
        if (recordedAudioPlayer != null) {
            recordedAudioPlayer.release();
            recordedAudioPlayer = null;
        }
    }

    @UiThread
    public void toastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @UiThread
    protected void showStartRecordButton(boolean on) {
        UITools.setVisibility(ecVideoPlayerRecordButton, on);
    }

    @UiThread
    protected void showStartVideoButton(boolean on) {
        UITools.setVisibility(ecVideoPlayerStartVideoContainer, on);
    }

    @UiThread
    protected void showStopRecordButton(boolean on) {
        UITools.setVisibility(ecVideoPlayerStopRecordButton, on);
        // Hiding the stop button also ends the record image's pulse started in
        // recordButtonClicked.
        if (!on) {
            ecVideoPlayerRecordButtonImage.clearAnimation();
        }
    }

    @UiThread
    protected void showCompareButton(boolean on) {
        UITools.setVisibility(ecVideoPlayerCompareButton, on);
    }

    @UiThread
    protected void showVideoSpinner(boolean on) {
        UITools.setVisibility(ecVideoPlayerLoadingContainer, on);
    }

    @UiThread
    protected void disableRecordButton() {
        // The button is disabled and half transparent, but its visibility is left to
        // showStartRecordButton.
        ecVideoPlayerRecordButton.setEnabled(false);
        ecVideoPlayerRecordButton.setAlpha(0.5f);
    }

    @UiThread
    protected void showOrHideWordHintForTablet(boolean show) {
        UITools.setVisibility(wordHintForTablet, show);
    }

    @UiThread
    protected void wordHintFadeIn() {
        wordHintForTablet.startAnimation(fade_in);
        UITools.show(wordHintForTablet);
    }

    @UiThread
    protected void wordHintFadeOut() {
        UITools.hide(wordHintForTablet);
    }

    @Override
    public void onPause() {
        // Pausing stops the tracker and the video when the fragment leaves the foreground, and
        // posts the paused position.
        pauseVideo();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The tracker is removed before the player is released so it cannot run against a released
        // player. The player is then set to null for the null checks in pauseVideo and the
        // tracker.
        handler.removeCallbacks(lineTracker);
        stopPlayingRecordedAudio();
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroyView();
    }
}
