/*
 * Drives the status strip of the video player, which shows the playback times, the featured word,
 * answer feedback and the small speak controls. It reacts to EventBus events, records the current
 * dialog, activity type, course, line and word in fields, and turns views on or off. Its own
 * clicks go back out as events for other parts of the player to handle. A
 * VideoPlayerDataArrivalEvent or EcVideoPlayerUpdateUiEvent has to arrive before any handler or
 * click that calls getLines, because getLines switches on activityType and reads ecDialog.
 */
package com.galteren.android.core.newdesign.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.audio.events.EcAudioRecorderVolumeEvent;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newdesign.events.EcDialogNextActivityEvent;
import com.galteren.android.core.newdesign.events.EcFeaturedWordStatusEvent;
import com.galteren.android.core.newdesign.events.EcKeyboardShowEvent;
import com.galteren.android.core.newdesign.events.EcLearnAnswerEvent;
import com.galteren.android.core.newdesign.events.EcLineIndicatorSelectedEvent;
import com.galteren.android.core.newdesign.events.EcPlaySpeakRecordingEvent;
import com.galteren.android.core.newdesign.events.EcPostRollResetFlagEvent;
import com.galteren.android.core.newdesign.events.EcRecordResultEvent;
import com.galteren.android.core.newdesign.events.EcRecordStartButtonClickedEvent;
import com.galteren.android.core.newdesign.events.EcRecordStopButtonClickedEvent;
import com.galteren.android.core.newdesign.events.EcShowSpeakSkipLineEvent;
import com.galteren.android.core.newdesign.events.EcSkipLineEvent;
import com.galteren.android.core.newdesign.events.EcSlowSpeakClickedEvent;
import com.galteren.android.core.newdesign.events.EcSpeechCompareButtonClickedEvent;
import com.galteren.android.core.newdesign.events.EcStartSpeakRecordingEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptPageSelectedEvent;
import com.galteren.android.core.newdesign.events.EcUpdateSpokenLineEvent;
import com.galteren.android.core.newdesign.events.EcVideoLineEndEvent;
import com.galteren.android.core.newdesign.events.EcVideoPlayNextLineEvent;
import com.galteren.android.core.newdesign.events.EcVideoPlayerUpdateUiEvent;
import com.galteren.android.core.newdesign.events.EcVideoSpeakResultPostAnimation;
import com.galteren.android.core.newdesign.events.EcVideoStartedEvent;
import com.galteren.android.core.newdesign.events.EcVideoStatusAnimationEndEvent;
import com.galteren.android.core.newdesign.events.EcVideoStatusShowCloseCaptionEvent;
import com.galteren.android.core.newdesign.events.EcVideoStatusShowSmallCompareButtonEvent;
import com.galteren.android.core.newdesign.events.EcVideoStatusUpdateDialogEndTimeDurationEvent;
import com.galteren.android.core.newdesign.events.EcVideoStatusUpdateDialogStartTimeEvent;
import com.galteren.android.core.newdesign.events.EcVideoStatusUpdateEvent;
import com.galteren.android.core.newdesign.events.EcWordDetailShowEvent;
import com.galteren.android.core.newdesign.events.VideoPlayerDataArrivalEvent;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.FadeAnimations;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.video.widget.VUMeterView;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(resName = "ec_video_status_fragment")
public class EcVideoStatusFragment extends EcBaseFragment {

    /**
     * Duration given to FadeAnimations.fadeOut for the correct or incorrect answer text.
     * EcVideoStatusAnimationEndEvent is posted only when that fade ends, so changing this value
     * delays or speeds up the next learn step.
     */
    private static final int FADE_OUT_DURATION = 1500;

    @ViewById
    TextView ecVideoStatusSkipText;

    @ViewById
    TextView ecVideoStatusCompareText;

    @ViewById
    ImageView ecVideoStatusClosedCaption;

    @ViewById
    ImageView ecSlowSpeakIcon;

    @ViewById
    TextView ecVideoStatusText;

    @ViewById
    TextView ecVideoStatusCorrectText;

    @ViewById
    TextView ecVideoStatusIncorrectText;

    @ViewById
    ImageView ecVideoStatusDictionary;

    @ViewById
    TextView ecVideoStatusStartTime;

    @ViewById
    TextView ecVideoStatusEndTime;

    @ViewById
    TextView ecVideoStatusLearnTip;

    @ViewById
    TextView ecSpeakResultMessage;

    @ViewById
    ImageView ecVideoStatusSpeakSmallRecord;

    @ViewById
    ImageView ecVideoStatusSpeakSmallCompare;

    @ViewById
    ImageView ecVideoStatusSpeakSkipLine;

    /**
     * Takes the place of statusContainer while recording. Every handler that shows one of the two
     * hides the other.
     */
    @ViewById
    VUMeterView ecVideoStatusVuMeter;

    @ViewById
    RelativeLayout statusContainer;

    /**
     * Handlers named onEventMainThread are delivered on the main thread by greenrobot EventBus, so
     * they can change views directly.
     */
    private EventBus eventBus = EventBus.getDefault();

    /**
     * The data-arrival and update-UI events replace ecDialog, activityType and courseId together.
     * courseId stays -1 when the dialog is not opened from a course.
     */
    private EcDialog ecDialog;
    private EcWord ecWord;
    /**
     * Set by the start-time, status-update and featured-word events, and used as an index into
     * getLines() by the slow-speak click and the learn-answer handler.
     */
    private int lineIndex;
    private EcConstants.ActivityType activityType;
    private long courseId = -1;
    private Preferences preferences;

    private List<EcWord> dynamicWords;


    /**
     * Time of the last accepted click, shared by the small record button and both compare
     * controls, so one debounce window covers all three. Because it starts at 0, the first click
     * always passes.
     */
    private long mLastClicked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLines reads this to decide whether speak mode uses only featured lines.
        preferences = new Preferences(getActivity());
        dynamicWords = getDynamicWords();
    }

    @AfterViews
    public void initSpeakTexts() {
        // Runs after view injection, so the text views are already set when the landscape colours
        // are applied.
        if (!Config.isOrientationPortrait(getActivity())) {
            //for landscape video player display
            ecVideoStatusSkipText.setTextColor(getActivity().getResources().getColor(R.color.white));
            ecVideoStatusCompareText.setTextColor(getActivity().getResources().getColor(R.color.white));
        }
    }

    /**
     * These keep their defaults until an EcVideoPlayerUpdateUiEvent recomputes them, and they are
     * sent with every closed-caption click.
     */
    private boolean isAllLinesTranslated = true;
    private boolean isNoTranslationsAvailable = false;

    /**
     * An empty line list leaves isAllLinesTranslated true and sets isNoTranslationsAvailable to
     * true.
     */
    private void setIsLinesOrVideoHasTranslationAvailable() {
        // Reset first so a new dialog does not inherit the flags of the previous one.
        isAllLinesTranslated = true;
        isNoTranslationsAvailable = false;
        // Lines are counted over what the current activity shows, so in learn mode only the
        // featured lines decide the flags.
        List<EcLine> lines = getLines();
        int lineSize = lines.size();
        int noOfLinesWithTranslations = 0;
        for (int i = 0; i < lineSize; i++) {
            EcLine line = lines.get(i);
            if (line.getTranslation() == null) {
                isAllLinesTranslated = false;
            } else {
                noOfLinesWithTranslations++;
            }
        }

        // With 3 lines of which 1 has a translation, the count is 1 and only isAllLinesTranslated
        // becomes false. With all 3 untranslated, the count is 0 and both flags signal no
        // translation.
        if (noOfLinesWithTranslations == 0) {
            isNoTranslationsAvailable = true;
        }
    }

    @Click(resName = "ecVideoStatusClosedCaption")
    public void closedCaptionClicked() {
        eventBus.post(new EcVideoStatusShowCloseCaptionEvent(isAllLinesTranslated, isNoTranslationsAvailable));
    }

    @Click(resName = "ecSlowSpeakIcon")
    public void onSlowSpeakReplay() {
        // lineIndex must fall within the list getLines returns for the current activity type, or
        // get throws.
        eventBus.post(new EcSlowSpeakClickedEvent(ecDialog, getLines().get(lineIndex), ecWord, lineIndex, false));
    }

    @Click(resName = "ecVideoStatusLearnPlay")
    public void learnPlayClicked() {
    }

    @Click(resName = "ecVideoStatusLearnReplay")
    public void learnReplayClicked() {
    }

    @Click(resName = "ecVideoStatusDictionary")
    public void dictionaryClicked() {
        // This fragment also handles EcWordDetailShowEvent further down, which brings the status
        // container back in place of the VU meter.
        eventBus.post(new EcWordDetailShowEvent(ecWord, lineIndex, true));
    }

    @Click(resName = "ecVideoStatusSpeakSmallRecord")
    public void smallRecordClicked() {
        if (!hasClickElapsed()) {
            return;
        }
        eventBus.post(new EcStartSpeakRecordingEvent());
    }

    @Click(resName = "ecVideoStatusSpeakSmallCompare")
    public void smallCompareClicked() {
        if (!hasClickElapsed()) {
            return;
        }
        // The playback event is posted before the compare-clicked event. compareTextClicked below
        // does the same two posts, so the icon and its label behave alike.
        eventBus.post(new EcPlaySpeakRecordingEvent());
        eventBus.post(new EcSpeechCompareButtonClickedEvent());
    }

    @Click(resName = "ecVideoStatusCompareText")
    public void compareTextClicked() {
        if (!hasClickElapsed()) {
            return;
        }
        eventBus.post(new EcPlaySpeakRecordingEvent());
        eventBus.post(new EcSpeechCompareButtonClickedEvent());
    }

    @Click(resName = "ecVideoStatusSkipText")
    public void speakSkipLineTextClicked() {
        eventBus.post(new EcSkipLineEvent());
    }

    @Click(resName = "ecVideoStatusSpeakSkipLine")
    public void speakSkipLineClicked() {
        eventBus.post(new EcSkipLineEvent());
    }

    public void onEventMainThread(EcRecordStartButtonClickedEvent event) {
        // Recording swaps the status row for the live volume meter.
        ecVideoStatusVuMeter.setVisibility(View.VISIBLE);
        statusContainer.setVisibility(View.GONE);
    }

    public void onEventMainThread(EcRecordStopButtonClickedEvent event) {
        ecVideoStatusVuMeter.setVisibility(View.GONE);
        statusContainer.setVisibility(View.VISIBLE);
        // When the account has the new line-feedback design enabled, the speak buttons are also
        // hidden once recording stops.
        if(EcAccountManager.getInstance().lineFeedbackNewDesignEnabled(getActivity())) {
            hideSpeakButtons();
        }
    }

    public void onEventMainThread(EcAudioRecorderVolumeEvent event) {
        ecVideoStatusVuMeter.update(event.getVolume());
    }

    public void onEventMainThread(VideoPlayerDataArrivalEvent appEvent) {
        // Unlike the update-UI event, this one does not recompute the translation flags.
        ecDialog = appEvent.getEcDialog();
        activityType = appEvent.getActivityType();
        courseId = appEvent.getCourseId();
        // activityType is stored first because showSlowSpeakIcon hides the icon in learn mode.
        showSlowSpeakIcon(true);
    }

    public void onEventMainThread(EcVideoPlayerUpdateUiEvent event) {
        ecDialog = event.getEcDialog();
        courseId = event.getCourseId();
        activityType = event.getActivityType();
        // Dynamic words are reloaded only when the update comes from tablet dynamic content;
        // otherwise the set loaded in onCreate is kept.
        if (event.isFromTabletDynamicContent()) {
            dynamicWords = getDynamicWords();
        }
        hideOrShowClosedCaptionButton();
        showSmallSpeakCompare(false);
        showSmallSpeakRecord(false);
        ecVideoStatusVuMeter.setVisibility(View.GONE);
        sendFragmentReady(event.getDialogLoadTimestamp(), getName());
        showSlowSpeakIcon(true);
        // Runs last because it calls getLines, which needs the ecDialog, courseId and activityType
        // just stored.
        setIsLinesOrVideoHasTranslationAvailable();
    }

    private void hideOrShowClosedCaptionButton() {
        showClosedCaption(true);
    }

    public void onEventMainThread(EcPostRollResetFlagEvent event) {
        showSmallSpeakCompare(false);
        showSmallSpeakRecord(false);
    }

    public void onEventMainThread(EcDialogNextActivityEvent event) {
        hideLearnText();
        showDictionary(false);
    }

    public void onEventMainThread(EcVideoLineEndEvent event) {
        // Only speak mode offers a compare button at the end of a line.
        if (activityType == EcConstants.ActivityType.DIALOG_SPEAK) {
            try {
                // A failure to read progress is printed and otherwise ignored, so the line ends
                // without a compare button.
                EcActivityProgress speakProgress = EcProgressManager.getInstance().getDialogSpeakActivityProgress(getActivity(), ecDialog);
                if (speakProgress != null) {
                    List<EcSpokenLine> spokenLines = speakProgress.getSpokenLines();
                    int count = spokenLines.size();
                    for (int i = 0; i < count; i++) {
                        EcSpokenLine ecSpokenLine = spokenLines.get(i);
                        // A spoken line counts only if its id matches the ended line and it has
                        // recorded audio. The first match shows compare and posts its data, then
                        // the loop stops.
                        if (ecSpokenLine.getLineId() == event.getEcLine().getLineId().longValue() && (ecSpokenLine.getAudioURL() != null)) {
                            showSmallSpeakCompare(true);
                            eventBus.post(new EcUpdateSpokenLineEvent(ecSpokenLine));
                            break;
                        }
                    }
                }
            } catch (EcException e) {
                e.printStackTrace();
            }
        }
    }

    public void onEventMainThread(EcVideoPlayNextLineEvent event) {
        hideSpeakButtons();
    }

    public void onEventMainThread(EcRecordResultEvent event) {
        hideSpeakButtons();
        showSpeakGoodMessage(event.getState());
    }

    public void onEventMainThread(EcVideoSpeakResultPostAnimation event) {
        hideSpeakButtons();
        // This leaves only the record button visible, and showing it hides the slow-speak icon.
        showSmallSpeakRecord(true);
        hideSpeakGoodMessage();
    }

    private void showSpeakGoodMessage(String state) {
    }

    private void hideSpeakGoodMessage() {
        ecSpeakResultMessage.setVisibility(View.GONE);
    }

    /**
     * The net result for the slow-speak icon is that it is shown again, except in learn mode,
     * because both record and skip bring it back when they hide.
     */
    private void hideSpeakButtons() {
        showSmallSpeakCompare(false);
        showSmallSpeakRecord(false);
        showSmallSpeakSkip(false);
    }

    /**
     * The skip controls and the slow-speak icon are kept mutually exclusive.
     */
    private void showSmallSpeakSkip(boolean show) {
        ecVideoStatusSpeakSkipLine.setVisibility(show ? View.VISIBLE : View.GONE);
        ecVideoStatusSkipText.setVisibility(show ? View.VISIBLE : View.GONE);
        showSlowSpeakIcon(!show);
    }

    private void showVideoStartAndEndTime(boolean show) {
        // INVISIBLE keeps the space the times take in the layout, unlike the GONE used for the
        // speak buttons.
        ecVideoStatusStartTime.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        ecVideoStatusEndTime.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private void showSmallSpeakCompare(boolean show) {
        ecVideoStatusSpeakSmallCompare.setVisibility(show ? View.VISIBLE : View.GONE);
        ecVideoStatusCompareText.setVisibility(show ? View.VISIBLE : View.GONE);
        // Showing compare hides the times, but hiding compare does not bring them back; only
        // another handler restores them.
        if (show) {
            showVideoStartAndEndTime(false);
        }
    }

    private void showSmallSpeakRecord(boolean show) {
        ecVideoStatusSpeakSmallRecord.setVisibility(show ? View.VISIBLE : View.GONE);
        // The record button and the slow-speak icon never show together.
        showSlowSpeakIcon(!show);
    }

    private void showSlowSpeakIcon(boolean show) {
        // In learn mode the icon is always hidden. Before any data arrives activityType is null,
        // so a true request shows the icon.
        if (!show || activityType == EcConstants.ActivityType.DIALOG_LEARN) {
            ecSlowSpeakIcon.setVisibility(View.GONE);
        } else {
            ecSlowSpeakIcon.setVisibility(View.VISIBLE);
        }
    }

    private void showClosedCaption(boolean show) {
        ecVideoStatusClosedCaption.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void updateStatusEndTime(int duration) {
        // The leading " / " lets this label read as the second half of "start / end" beside the
        // start-time view.
        ecVideoStatusEndTime.setText(" / " + ECStringUtils.formatTime(duration));
    }

    public void onEventMainThread(EcVideoStatusUpdateDialogStartTimeEvent event) {
        // The current line is updated here too, so slow-speak replay follows playback.
        lineIndex = event.getCurrentLine();
        ecVideoStatusStartTime.setText(ECStringUtils.formatTime(event.getStartTime()));
    }

    public void onEventMainThread(EcVideoStatusUpdateDialogEndTimeDurationEvent event) {
        updateStatusEndTime(event.getDuration());
    }

    public void onEventMainThread(EcLearnAnswerEvent event) {
        // The base class handler runs first.
        super.onEventMainThread(event);
        showClosedCaption(false);
        hideLearnText();
        showDuration(false);
        // The incorrect text is the default and is swapped only when the state equals CORRECT's
        // value.
        TextView textView = ecVideoStatusIncorrectText;
        final EcWord ecWord = event.getEcWord();
        // These locals shadow the fields; the answer uses the event's word and index and leaves
        // ecWord and lineIndex unchanged.
        final int lineIndex = event.getLineIndex();
        final int wordState = event.getWordState();
        if (wordState == EcConstants.LearnedWordState.CORRECT.getValue()) {
            textView = ecVideoStatusCorrectText;
        }
        FadeAnimations.fadeOut(textView, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation-end event carries the captured answer values, not whatever the
                // fields hold when the fade finishes.
                eventBus.post(new EcVideoStatusAnimationEndEvent(ecWord, lineIndex, wordState));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, FADE_OUT_DURATION);
        // The line id is looked up with the event's index in getLines(), so that index must fit
        // the current activity's line list.
        EcGaManager.getInstance().sendGaEvent("VideoPlayer Screen", "Player", "LearnWord",
                EcGaEventsUtil.getGaEnterAnswerWordDetailEvent(getActivity().getApplicationContext(), ecDialog.getDialogId(),
                        getLines().get(lineIndex).getLineId(), ecWord.getWordHeadId(), wordState),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    private List<EcLine> getLines() {
        List<EcLine> lines;
        // Switching on a null activityType throws NullPointerException, so this must run only
        // after the data-arrival or update-UI event.
        switch (activityType) {
            case DIALOG_WATCH:
                lines = ecDialog.getLines();
                break;
            case DIALOG_LEARN:
                if (isDynamicLearn()) {
                    lines = getDynamicFeaturedLines();
                } else {
                    //courseId != -1 we are from course
                    if (courseId != -1 && !ecDialog.getCourseFeaturedLines(courseId).isEmpty()) {
                        lines = ecDialog.getCourseFeaturedLines(courseId);
                    } else {
                        lines = ecDialog.getFeaturedLines();
                    }
                }
                break;
            case DIALOG_SPEAK:
                if (isDynamicSpeak()) {
                    lines = getDynamicLines();
                } else {
                    // Without dynamic speak, the saved preference chooses between featured lines
                    // and every line of the dialog.
                    if (preferences.getSpeakFeaturedLinesOnly()) {
                        //courseId != -1 we are from course
                        if (courseId != -1 && !ecDialog.getCourseFeaturedLines(courseId).isEmpty()) {
                            lines = ecDialog.getCourseFeaturedLines(courseId);
                        } else {
                            lines = ecDialog.getFeaturedLines();
                        }
                    } else {
                        lines = ecDialog.getLines();
                    }
                }
                break;
            // Every other activity type gets the full line list.
            default:
                lines = ecDialog.getLines();
        }
        return lines;
    }

    public void onEventMainThread(EcVideoStatusUpdateEvent event) {
        ecWord = event.getEcWord();
        lineIndex = event.getLineIndex();
        // Shows the word's orthography and the dictionary icon in place of the times.
        showFeaturedWord(ecWord.getOrthography());
        showDictionary(true);
        showDuration(false);
    }

    public void onEventMainThread(EcFeaturedWordStatusEvent event) {
        ecWord = event.getFeaturedWord();
        lineIndex = event.getLineIndex();
        showFeaturedWord(ecWord.getOrthography());
        showDictionary(true);
        showDuration(false);
        // Same as the status-update handler, except the closed-caption button is also hidden.
        showClosedCaption(false);
    }


    public void onEventMainThread(EcKeyboardShowEvent event) {
        hideLearnText();
        showDictionary(false);
    }

    public void onEventMainThread(EcVideoStartedEvent event) {
        hideLearnText();
        showDictionary(false);
        // Playback start clears the learn state and brings back the times and the closed-caption
        // button.
        showDuration(true);
        showClosedCaption(true);
    }

    public void onEventMainThread(EcTranscriptPageSelectedEvent event) {
        ecVideoStatusVuMeter.setVisibility(View.GONE);
        statusContainer.setVisibility(View.VISIBLE);
    }

    public void onEventMainThread(EcLineIndicatorSelectedEvent event) {
        ecVideoStatusVuMeter.setVisibility(View.GONE);
        statusContainer.setVisibility(View.VISIBLE);
    }

    public void onEventMainThread(EcWordDetailShowEvent event) {
        ecVideoStatusVuMeter.setVisibility(View.GONE);
        statusContainer.setVisibility(View.VISIBLE);
    }

    public void onEventMainThread(EcShowSpeakSkipLineEvent event) {
        boolean showSkip = event.isShow();
        // The skip controls and the times take turns: showing skip hides the times, and hiding
        // skip shows them.
        showSmallSpeakSkip(showSkip);
        showVideoStartAndEndTime(!showSkip);
    }

    private void showDictionary(boolean show) {
        ecVideoStatusDictionary.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private void showFeaturedWord(String word) {
        ecVideoStatusText.setVisibility(View.VISIBLE);
        ecVideoStatusText.setText(word);
    }

    private void showDuration(boolean show) {
        // Same effect as showVideoStartAndEndTime.
        ecVideoStatusStartTime.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        ecVideoStatusEndTime.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private void hideLearnText() {
        UITools.clearAndHide(ecVideoStatusText);
        UITools.clearAndHide(ecVideoStatusCorrectText);
        UITools.clearAndHide(ecVideoStatusIncorrectText);
    }

    public void onEventMainThread(EcVideoStatusShowSmallCompareButtonEvent event) {
        showSmallSpeakCompare(true);
    }

    // Debounces clicks that come less than a second apart
    private boolean hasClickElapsed() {
        // The window is counted from the last accepted click, not the last attempt. With a click
        // accepted at 10000 ms, one at 10600 ms is rejected because 600 is under 1000, and one at
        // 11200 ms passes.
        if (System.currentTimeMillis() - mLastClicked < 1000) {
            return false;
        }
        mLastClicked = System.currentTimeMillis();
        return true;
    }
}
