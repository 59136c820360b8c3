/*
 * Renders one dialog line as a translation text plus a flow of per-word views. The word views are
 * built differently for each activity type: plain tappable words in watch mode, entry boxes for
 * featured words in learn mode, and colour-graded words with pause and insertion icons in speak
 * mode. newInstance must supply the dialog, line and type before the view is built.
 * onActivityCreated then sets the context, which defaultTextView needs, and calls setTranscript.
 * Event-bus handlers update shared state such as the visible page, the line-ended, typing and
 * recording flags and the selected word, then rebuild the transcript or re-evaluate the word hint.
 * Learn-mode typing is delegated to the host EcTranscriptFragment.
 */
package com.galteren.android.core.newdesign.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galteren.android.core.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.Progress;
import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcCourseLineFeaturedWordMatch;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialogActivityMatch;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcLineFeaturedWordMatch;
import com.galteren.android.core.data.db.content.EcLineWordMatch;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcLearnedLine;
import com.galteren.android.core.data.db.progress.EcLearnedWord;
import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.data.db.progress.EcSpokenWord;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.presentation.widget.GradeView;
import com.galteren.android.core.newdesign.events.EcFeaturedWordStatusEvent;
import com.galteren.android.core.newdesign.events.EcKeyboardDismissEvent;
import com.galteren.android.core.newdesign.events.EcKeyboardEvent;
import com.galteren.android.core.newdesign.events.EcKeyboardHideEvent;
import com.galteren.android.core.newdesign.events.EcKeyboardShowEvent;
import com.galteren.android.core.newdesign.events.EcLearnComputePlayNext;
import com.galteren.android.core.newdesign.events.EcLearnPlayNextEvent;
import com.galteren.android.core.newdesign.events.EcLineTranscriptFinishProcessEvent;
import com.galteren.android.core.newdesign.events.EcRecordStartButtonClickedEvent;
import com.galteren.android.core.newdesign.events.EcRecordStopButtonClickedEvent;
import com.galteren.android.core.newdesign.events.EcShowWordStudyCardEvent;
import com.galteren.android.core.newdesign.events.EcSlowSpeakEndEvent;
import com.galteren.android.core.newdesign.events.EcSpeechCompareButtonClickedEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptBoxedTextTouchedEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptFinishedEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptLineKeyEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptPageSelectedEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptPauseVideoEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptPlayVideoEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptUpdateUiEvent;
import com.galteren.android.core.newdesign.events.EcVideoLineEndEvent;
import com.galteren.android.core.newdesign.events.EcVideoSpeakResultPostAnimation;
import com.galteren.android.core.newdesign.events.EcVideoStartedEvent;
import com.galteren.android.core.newdesign.events.EcVideoStatusHideCloseCaptionEvent;
import com.galteren.android.core.newdesign.events.EcVideoStatusShowCloseCaptionEvent;
import com.galteren.android.core.newdesign.events.EcVideoStatusUpdateEvent;
import com.galteren.android.core.newdesign.events.EcWordDetailHideEvent;
import com.galteren.android.core.newdesign.events.EcWordDetailShowEvent;
import com.galteren.android.core.newdesign.events.EcWordDetailShowRequestEvent;
import com.galteren.android.core.newdesign.util.EcCustomToastUtil;
import com.galteren.android.core.newdesign.util.EcWordHintsAnimUtil;
import com.galteren.android.core.newdesign.util.ProgressUtil;
import com.galteren.android.core.newdesign.widgets.EcLearnModeBoxedText;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcKeyboardUtils;
import com.galteren.android.core.util.NetworkHelper;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.widget.FlowLayout;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ValueAnimator;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.ColorStateListRes;

@EFragment(resName = "ec_line_transcript_fragment")
public class EcLineTranscriptFragment extends EcBaseFragment {
    /**
     * Colour state lists chosen by setSpeakWordColor: green for GOOD, white for no result, red for
     * BAD and yellow for any other non-empty status.
     */
    @ColorStateListRes
    ColorStateList ec_transcript_green;
    @ColorStateListRes
    ColorStateList ec_transcript_white;
    @ColorStateListRes
    ColorStateList ec_transcript_red;
    @ColorStateListRes
    ColorStateList ec_transcript_yellow;
    /**
     * Start colour of the fade that animateHighlightedText plays on a tapped word.
     */
    @ColorRes
    int transcript_color_highlight;
    @ViewById
    TextView ecLineTranslationText;
    /**
     * Receives one child per word, leading or trailing symbol, entry box, icon and the final space
     * view; getAnchorView picks the hint anchor by counting these children.
     */
    @ViewById
    FlowLayout ecLineTranscriptText;
    @ViewById
    GradeView gradeView;
    @ViewById
    FrameLayout fl_grade_container;
    @ViewById
    RelativeLayout ecLineTranscriptContainer;
    /**
     * Hint bubble placed below the transcript; it is removed from the container whenever no hint
     * applies to this line.
     */
    @ViewById
    TextView wordHint;

    private Preferences preferences;
    private EcDialog ecDialog;
    private EcLine ecLine;
    /**
     * First featured word seen in learn mode; it is sent in EcFeaturedWordStatusEvent when the
     * keyboard is requested for a line that is already completed.
     */
    private EcWord firstFeatureWord;
    /**
     * Word whose boxes receive keyboard input; it starts as the first featured word that is not
     * CORRECT and moves to any box the user touches.
     */
    private EcWord selectedWord;
    /**
     * Stored only by the asynchronous load in setSpeakLineGrade(); setEnglishText reads it to
     * decide whether to play the expand animation.
     */
    private EcSpokenLine ecSpokenLine;
    private EcConstants.ActivityType activityType;
    private EcSessionManager sessionManager;
    private EcTranscriptFragment transcriptFragment;

    /**
     * View id shared by all boxes of the selected word, passed to the host's learnModeTextEntry.
     */
    private int selectedWordId;
    /**
     * Page index reported by EcTranscriptPageSelectedEvent; handlers compare it with lineIndex so
     * only the fragment on the visible page shows hints or dialogs.
     */
    private int transcriptPage;
    private static final String SPACE = " ";
    private static final String WHITESPACE_PATTERN = "\\s+";
    private static final int WORD_HINT_DURATION = 500;
    private Context context;
    private long courseId;
    /**
     * Static limits shared by all instances; initialize reloads them from resources each time a
     * fragment's views are bound.
     */
    private static int tinyTextLimit = -1;
    private static int tinyTranslationLimit = -1;
    /**
     * Font size switches read by setCustomSize; bigText starts true in setTranscript and is
     * cleared when a translation is shown or the transcript is long, and tinyText is set by long
     * transcripts.
     */
    private boolean tinyText;
    private EcLearnModeBoxedText learnBoxedText;
    /**
     * True once this line's video segment has ended or a box was touched; closing the word detail
     * then reopens the keyboard instead of resuming the video.
     */
    private boolean lineEnded;
    /**
     * True only while a rebuild triggered by EcTranscriptUpdateUiEvent runs, which allows the
     * grade expand animation; setTranscript clears it at the end.
     */
    boolean updateTranscriptEvent;
    /**
     * Set once the first incomplete featured word has been chosen, so later featured words do not
     * take over the selection.
     */
    private boolean isIncompleteWordFound;
    /**
     * True when the learned line for this line is already complete; showKeyboard then posts a
     * featured-word status event instead of opening the keyboard.
     */
    private boolean lineCompleted;
    /**
     * Typing and recording flags that keep the hint hidden while the keyboard is up or a recording
     * runs.
     */
    private boolean isTyping;
    private boolean isRecording;
    private boolean shouldShowHint = false;
    /**
     * Together with lastWatchedIndex this limits the hint to the line that was last watched, and
     * only until watch mode has been clicked.
     */
    private boolean isWatchModeAlreadyClicked = false;
    private int lineIndex;
    private int lastWatchedIndex;
    /**
     * Cleared at the start of each setTranscript and set again only when the English transcript is
     * shown; wordHintFadeIn does nothing while it is false.
     */
    private boolean allowShowingOfHint = true;
    private boolean bigText;
    /**
     * Account feature flag, true when unset; it controls whether tapping a studiable word in watch
     * mode posts it as a selected word.
     */
    private boolean watchModeWordSelectionEnabled;
    /**
     * Word list passed to the dialog when it computes the dynamic featured words for dynamic
     * learn.
     */
    private List<EcWord> dynamicWords;

    /**
     * In learn mode, tapping the transcript area while the user is typing dismisses the keyboard
     * for this line.
     */
    @Click(resName = "ecLineTranscriptText")
    public void transcriptTextClicked() {
        if (activityType == EcConstants.ActivityType.DIALOG_LEARN) {
            if (transcriptFragment.isTypingInLearnMode()) {
                eventBus.post(new EcKeyboardDismissEvent( lineIndex));
            }
        }
    }

    /**
     * The return key is treated as a new line. Only the fragment for the currently selected page
     * posts the finish event.
     */
    public void onEventMainThread(EcKeyboardEvent ecKeyboardEvent) {
        boolean isNewLine = ecKeyboardEvent.getKeyCode() == EcKeyboardUtils.RETURN_KEY_CODE;
        if (isNewLine && transcriptPage == lineIndex) {
            eventBus.post(new EcLineTranscriptFinishProcessEvent(true));
        }
    }

    /**
     * Arguments are stored as plain fields rather than in an arguments bundle; a fragment created
     * any other way has a null ecDialog, and onActivityCreated then skips setTranscript.
     */
    public static EcLineTranscriptFragment newInstance(EcDialog ecDialog, EcLine ecLine,
                                                       EcConstants.ActivityType activityType,
                                                       int lineIndex,
                                                       long courseId,
                                                       boolean isWatchModeAlreadyClicked,
                                                       int lastWatchedIndex) {
        // The underscore subclass is the one AndroidAnnotations generates to bind the views and
        // resources.
        EcLineTranscriptFragment transcriptFragment = new EcLineTranscriptFragment_();
        transcriptFragment.ecDialog = ecDialog;
        transcriptFragment.ecLine = ecLine;
        transcriptFragment.activityType = activityType;
        transcriptFragment.lineIndex = lineIndex;
        transcriptFragment.courseId = courseId;
        transcriptFragment.isWatchModeAlreadyClicked = isWatchModeAlreadyClicked;
        transcriptFragment.lastWatchedIndex = lastWatchedIndex;

        return transcriptFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Preferences supply the hidden-challenge flag for speak mode; the session manager holds
        // the list of dialogs whose words were already tapped.
        preferences = new Preferences(getActivity());
        sessionManager = EcSessionManager.getInstance();
    }

    @AfterViews
    protected void initialize() {
        // The host transcript fragment allocates view ids, owns the box manager and drives
        // keyboard entry; every build and keyboard step below depends on it.
        transcriptFragment = (EcTranscriptFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.ecTranscriptFragment);
        // Overwrites the static limits; setEnglishText and setTranslation compare text lengths
        // against them.
        tinyTextLimit = getResources().getInteger(R.integer.ec_num_chars_to_shrink_text);
        tinyTranslationLimit = getResources().getInteger(R.integer.ec_num_chars_to_shrink_translation);
        watchModeWordSelectionEnabled = EcAccountManager.getInstance().getEcAccountFeatureValue(getActivity(), "allowSelectedWordAsStudiableEnabled", true);
        // Loaded once per view binding and then reused whenever featured words are computed for
        // dynamic learn.
        dynamicWords = getDynamicWords();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set before setTranscript, because defaultTextView creates no view while context
        // is null.
        context = getActivity();

        if (ecDialog != null) {
            setTranscript();
        }
    }

    /**
     * Runs on the UI thread. It sets the translation first, so the text size is known, then builds
     * the English words, then requests the speak grade, and finally posts
     * EcTranscriptFinishedEvent. For example, with a non-blank translation bigText becomes false;
     * with no translation and a short transcript, bigText stays true and every word is enlarged
     * 1.1 times.
     */
    @UiThread
    public void setTranscript() {
        // The views are unbound before @AfterViews and the activity is gone after detach; in both
        // cases nothing is built.
        if(ecLineTranslationText == null)
            return;
        if (getActivity() == null)
            return;

        // The hint stays blocked unless the English branch below re-enables it.
        allowShowingOfHint = false;
        bigText = true;

        if (!isLocalTranscriptEnabled(activityType)) {
            ecLineTranslationText.setVisibility(View.GONE);
        } else {
            ecLineTranslationText.setVisibility(View.VISIBLE);
            setTranslation();

            // Checking the rendered text rather than the model value also covers a translation set
            // by an earlier call, since setTranslation only fills an empty view.
            boolean showTranslation = !ECStringUtils.isBlank(String.valueOf(ecLineTranslationText.getText()));

            if (showTranslation) {
                bigText = false;
            }
        }

        // Without English text there is nothing for the hint to anchor to, so the hint is hidden
        // and the translation moves up to the small margin.
        if (!isEnglishTranscriptEnabled(activityType)) {
            ecLineTranscriptText.setVisibility(View.GONE);
            UITools.hide(wordHint);
            decreaseTranslationMargin(true);
        } else {
            allowShowingOfHint = true;
            ecLineTranscriptText.setVisibility(View.VISIBLE);
            setEnglishText(activityType);
            // Runs after the words are added, because the anchor is chosen by child position.
            getAnchorView();
        }

        // The grade is loaded asynchronously and appears after this method returns.
        if (activityType == EcConstants.ActivityType.DIALOG_SPEAK && isNewLineFeedbackEnabled()) {
            setSpeakLineGrade();
        }

        // Cleared so that later rebuilds, such as after the close-caption dialog, do not replay
        // the grade animation.
        updateTranscriptEvent = false;
        eventBus.post(new EcTranscriptFinishedEvent());
    }

    /**
     * Picks the view the hint bubble points at. With more than three children it uses the
     * second-to-last child, because the last one is the space view that setEnglishText appends;
     * for example, with six children it uses child 4. With fewer children it uses child 0. A
     * learn-mode anchor without an EcWord tag counts as no anchor, and the hint is then removed.
     */
    @UiThread
    protected void getAnchorView() {
        if(ecLineTranscriptText == null) return;
        if (shouldShowHint()) {
            View view;

            final int childCount = ecLineTranscriptText.getChildCount();
            if (childCount > 3) {
                view = ecLineTranscriptText.getChildAt(childCount - 2);

                if (activityType == EcConstants.ActivityType.DIALOG_LEARN) {
                    EcWord ecWord = (EcWord) view.getTag();

                    if (ecWord == null) {
                        view = null;
                    }
                }
            } else {
                view = ecLineTranscriptText.getChildAt(0);
            }

            if (view != null) {
                setWordHintPosition(view);
                setWordHint(activityType);
                decreaseTranslationMargin(false);
            } else {
                removeWordHint();
                decreaseTranslationMargin(true);
            }
        } else {
            removeWordHint();
            decreaseTranslationMargin(true);
        }
    }

    @UiThread
    protected void removeWordHint() {
        // Detaches the hint view from the container instead of just hiding it.
        if(ecLineTranscriptContainer == null) return;
        ecLineTranscriptContainer.removeView(wordHint);
    }

    /**
     * Margins are in pixels: 5 when no hint sits between the transcript and the translation, 80 to
     * leave room for the bubble.
     */
    @UiThread
    protected void decreaseTranslationMargin(boolean remove) {
        if(ecLineTranslationText == null) return;
        RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) ecLineTranslationText.getLayoutParams();
        if  (remove) {
            textParams.topMargin = 5;
        } else {
            textParams.topMargin = 80;
        }
        ecLineTranslationText.setLayoutParams(textParams);
        ecLineTranscriptContainer.requestLayout();
    }

    /**
     * Treats the anchor as flush with an edge when its left or right edge is within 30 px of the
     * transcript's edge; the left check wins when both apply. Example: transcript left 0 and
     * anchor left 20 give paddingLeft -20, which becomes 0, so the bubble gets a left-arrow
     * background and leftMargin 30. With anchor left 200 and no flush edge, leftMargin becomes
     * 100.
     */
    @UiThread
    protected void setWordHintPosition(View anchorEnglishText) {
        if(ecLineTranscriptText == null) return;
        int paddingLeft = ecLineTranscriptText.getLeft() - anchorEnglishText.getLeft();
        int paddingRight = ecLineTranscriptText.getRight() - anchorEnglishText.getRight();

        //checking if word is positioned at far right/left
        if (Math.abs(paddingLeft) <= 30) {
            paddingLeft = 0;
        } else if(Math.abs(paddingRight) <= 30) {
            paddingRight = 0;
        }

        // The same params object is reused between calls, so the right-arrow case keeps whatever
        // leftMargin was set before.
        RelativeLayout.LayoutParams wordHintParams = (RelativeLayout.LayoutParams) wordHint.getLayoutParams();

        if (paddingLeft == 0) {
            wordHintParams.leftMargin = 30;
            setBackground(wordHint, R.drawable.ec_bubble_container_arrow_left);
        } else if (paddingRight == 0) {
            setBackground(wordHint, R.drawable.ec_bubble_container_arrow_right);
        } else  {
            wordHintParams.leftMargin = Math.abs(paddingLeft) / 2;
        }

        wordHintParams.rightMargin = 30;
        // The BELOW rule keeps the bubble under the transcript whatever its horizontal placement.
        wordHintParams.addRule(RelativeLayout.BELOW, ecLineTranscriptText.getId());
        wordHint.setLayoutParams(wordHintParams);
        ecLineTranscriptContainer.requestLayout();
    }

    /**
     * View.setBackground exists only from API 16; older devices get the resource id instead.
     */
    @SuppressLint("NewApi")
    private void setBackground(View view, int resource) {
        Drawable myIcon = getResources().getDrawable(resource);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(myIcon);
        } else {
            view.setBackgroundResource(resource);
        }
    }

    /**
     * Returns early with the hint removed whenever shouldShowHint fails. The activityType argument
     * only selects the branch below: learn mode fades the hint out while typing, and speak mode
     * leaves it alone while recording.
     */
    private void setWordHint(EcConstants.ActivityType activityType) {
        if(!shouldShowHint()) {
            removeWordHint();
            ecLineTranscriptContainer.removeView(wordHint);
            return;
        }

        switch (activityType) {
            case DIALOG_WATCH:
                showOrHideWordHint();
                break;
            case DIALOG_LEARN:
                if (!isTyping) {
                    showOrHideWordHint();
                } else {
                    wordHintFadeOut();
                }
                break;
            case DIALOG_SPEAK:
                if(!isRecording) {
                    showOrHideWordHint();
                }
                break;
            default:
                UITools.hide(wordHint);
                break;
        }
    }

    /**
     * All four conditions must hold. Example: portrait, watch mode not yet clicked, lineIndex 2
     * equal to lastWatchedIndex 2, and DIALOG_WATCH gives true; rotating to landscape makes it
     * false.
     */
    private boolean shouldShowHint() {
        boolean isOrientationPortrait = Config.isOrientationPortrait(getActivity());

        boolean shouldShowHint = isOrientationPortrait && !isWatchModeAlreadyClicked
                && lineIndex == lastWatchedIndex && activityType == EcConstants.ActivityType.DIALOG_WATCH;

        return shouldShowHint;
    }

    /**
     * Only the fragment on the visible page with English shown fades the hint in; the others hide
     * it.
     */
    private void showOrHideWordHint() {
        if (transcriptPage == lineIndex && isEnglishTranscriptEnabled(activityType)) {
            wordHintFadeIn();
        } else {
            UITools.hide(wordHint);
        }
    }

    @UiThread
    public void wordHintFadeIn() {
        // The visibility check keeps repeated page events from restarting the fade on a hint that
        // is already shown.
        if (allowShowingOfHint && wordHint != null && wordHint.getVisibility() != View.VISIBLE) {
            EcWordHintsAnimUtil.wordHintFadeIn(wordHint, WORD_HINT_DURATION);
        }
    }

    @UiThread
    public void wordHintFadeOut() {
        if (wordHint == null) return;
        EcWordHintsAnimUtil.wordHintFadeOut(wordHint, WORD_HINT_DURATION);
    }

    /**
     * Walks the line's words in order, consuming the transcript string. Each word takes the
     * leading piece that findStringBefore returns for its orthography, and that piece is cut off
     * so the next word's search starts after it. Each piece becomes views according to the
     * activity type. Text left after the last word and a final space view are appended at the end.
     */
    private void setEnglishText(EcConstants.ActivityType activityType) {

        EcActivityProgress ecActivityProgress = ProgressUtil.getActivityProgress(getActivity(), ecDialog, activityType);

        if (ecLineTranscriptText != null) {
            ecLineTranscriptText.removeAllViews();

            String transcript = ecLine.getTranscript();
            int transcriptLength = transcript.length();

            // Transcripts at or above the limit use the smaller size and cancel the enlargement
            // set in setTranscript.
            if (transcriptLength >= tinyTextLimit) {
                tinyText = true;
                bigText = false;
            }

            List<EcWord> words = getWordList(ecLine);
            List<EcWord> featuredWords = getFeaturedWordList(ecLine);

            EcLearnedLine ecLearnedLine = null;
            if (activityType == EcConstants.ActivityType.DIALOG_LEARN) {
                ecLearnedLine = getLearnedLine(ecActivityProgress);

                // Completion is checked against the computed featured words for dynamic learn or
                // speak, and otherwise against the dialog's featured words for this line and
                // course.
                boolean isLearnedLineCompleted = ecLearnedLine.isCompleted(isDynamicLearn() || isDynamicSpeak() ? featuredWords : ecDialog.getLineFeaturedWords(ecLearnedLine.getLineId(), courseId));

                if (isLearnedLineCompleted) {
                    lineCompleted = true;
                }
            }

            //This map stores how many times each word is repeated in a line. Like sequence.
            Map<String, Integer> wordInSequence = new HashMap<>();

            // In speak mode wordInSequence counts repeats by the concatenated root and instance
            // ids; for example, root 12 and instance 3 give key "123".
            int wordCount = words.size();
            for (int i = 0; i < wordCount; i++) {
                EcWord word = words.get(i);

                String text = ECStringUtils.findStringBefore(word.getOrthography(), transcript);
                String orthography = word.getOrthography();
                // Removing the consumed piece keeps a later repeat of the same word from matching
                // an earlier position.
                transcript = transcript.substring(text.length());

                TextView textView = defaultTextView(text, true);
                boolean isFeaturedWord = featuredWords.contains(word);

                switch (activityType) {
                    case DIALOG_WATCH:
                        if (isFeaturedWord) {
                            underLineText(textView, orthography);

                        }

                        textView.setTag(word);
                        textView.setId(transcriptFragment.findUnusedId(0));
                        ecLineTranscriptText.addView(textView);
                        break;
                    case DIALOG_LEARN:

                        // Non-featured words stay as plain tappable text in learn mode; only
                        // featured words become boxes.
                        if (!isFeaturedWord) {
                            textView.setTag(word);
                            textView.setId(transcriptFragment.findUnusedId(0));
                            ecLineTranscriptText.addView(textView);
                            break;
                        }

                        if (firstFeatureWord == null)
                            firstFeatureWord = word;

                        //remove lead punctuates
                        String strippedText = ECStringUtils.removeEdgeSymbols(text);
                        // Leading symbols get their own text view in front of the boxes.
                        String startingSymbols = ECStringUtils.getStartSymbols(text);

                        //removing word
                        String finalText = ECStringUtils.removeLastOccurence(strippedText, orthography);

                        //trailing symbols are added after the boxed text
                        String endSymbols = ECStringUtils.getEndSymbols(text);
                        String orthographyText = ECStringUtils.getLastOccurrence(strippedText, orthography);

                        //If there are any remaining starting symbols.
                        if (!startingSymbols.trim().equals("")) {
                            TextView textView1 = defaultTextView(startingSymbols, false);
                            textView1.setId(transcriptFragment.findUnusedId(0));
                            ecLineTranscriptText.addView(textView1);
                        }

                        if (!finalText.trim().equals("")) {
                            TextView textView1 = defaultTextView(finalText, false);
                            textView1.setId(transcriptFragment.findUnusedId(0));
                            ecLineTranscriptText.addView(textView1);
                        }

                        //adding textbox
                        long wordId = word.getWordId();

                        // The host returns one id per word and line; every box of a multi-part
                        // word shares it, so the box manager can group them and selectedWordId can
                        // point at them.
                        int viewId = transcriptFragment.getViewId(wordId, lineIndex);

                        List<EcLearnModeBoxedText> boxedTextList = new ArrayList<>();

                        // One box is created per separated part of the orthography; the first and
                        // last boxes are flagged so the boxes behave as one answer.
                        String[] textArray = ECStringUtils.getSeparatedStrings(orthographyText);

                        EcLearnedWord ecLearnedWord = ProgressUtil.getLearnedWord(word, ecLearnedLine);
                        // Any stored state counts as an attempt, but a word that was only SELECTED
                        // has no answer to show.
                        boolean isCompleted = ecLearnedWord != null && ecLearnedWord.getState() != null;
                        boolean showResponse = isCompleted && ecLearnedWord.getState() != (EcConstants.LearnedWordState.SELECTED.getValue());
                        boolean isLearnedWordCompleted = false;

                        //updating first incomplete word.
                        if (!isIncompleteWordFound && !isLearnedWordCompleted(ecLearnedWord)) {
                            selectedWordId = viewId;
                            selectedWord = word;
                            isIncompleteWordFound = true;

                        }

                        String[] response = null;
                        // A correct word shows its own orthography split on whitespace; an
                        // incorrect one shows the stored wrong answer. Example: for "ice cream"
                        // with the wrong answer "ice", box 0 shows "ice" and box 1 is reset
                        // because the response has only one part.
                        if (showResponse) {
                            isLearnedWordCompleted = isLearnedWordCompleted(ecLearnedWord);

                            if (isLearnedWordCompleted) {
                                response = word.getOrthography().split(WHITESPACE_PATTERN);
                            } else if (ecLearnedWord.getIncorrectAnswer() != null) {
                                String incorrectAnswer = ecLearnedWord.getIncorrectAnswer();
                                response = incorrectAnswer.split(WHITESPACE_PATTERN);
                            }
                        }

                        int textArrayCount = textArray.length;
                        for (int z = 0; z < textArrayCount; z++) {
                            learnBoxedText = new EcLearnModeBoxedText(transcriptFragment, ecLine, word, viewId, textArray[z], orthographyText, z);
                            for (TextView tv : learnBoxedText.getEditTextList()) {
                                setCustomSize(tv);
                            }

                            learnBoxedText.setId(viewId);
                            if (z == 0) {
                                learnBoxedText.setFirstWord(true);
                            }
                            if (z == textArrayCount - 1) {
                                learnBoxedText.setLastWord(true);
                            }

                            if (showResponse && response != null) {
                                if (z < response.length) {
                                    learnBoxedText.setText(response[z]);
                                } else {
                                    learnBoxedText.reset();
                                }
                            }

                            learnBoxedText.setBoxColor(R.drawable.box_container_unfocused);
                            //setting correct, incorrect, unanswered
                            if (showResponse && response != null) {
                                learnBoxedText.showLetterStatus();
                            }
                            learnBoxedText.setTag(word);

                            // Only the CORRECT state marks a box completed; incorrect answers stay
                            // editable.
                            if (ecLearnedWord != null && ecLearnedWord.getState() != null && ecLearnedWord.getState() == EcConstants.LearnedWordState.CORRECT.getValue())
                                learnBoxedText.setCompleted(true);

                            // If the transcript view is unbound mid-loop, building stops for the
                            // whole line.
                            if (ecLineTranscriptText == null)
                                return;
                            learnBoxedText.applyBoxFocusListeners();
                            ecLineTranscriptText.addView(learnBoxedText);

                            boxedTextList.add(learnBoxedText);
                        }
                        if (!endSymbols.equals("")) {
                            TextView textView1 = defaultTextView(endSymbols, false);
                            ecLineTranscriptText.addView(textView1);
                        }
                        // Registers the boxes with the host's manager under the shared view id.
                        transcriptFragment.getBoxedTextManager().addFeaturedWord(viewId, boxedTextList);
                        break;
                    case DIALOG_SPEAK:
                        // Counts how many times this word has appeared so far in the line, so the
                        // second "the" gets sequence 2 and is matched with the second spoken
                        // result for that word.
                        int sequence;
                        String wordKey = "" + word.getWordRootId() + word.getWordInstanceId();
                        if (wordInSequence.containsKey(wordKey)) {
                            sequence = wordInSequence.get(wordKey) + 1;
                        } else {
                            sequence = 1;
                        }
                        wordInSequence.put(wordKey, sequence);

                        WordStatus wordStatus = getWordStatus(word, sequence);
                        String status = wordStatus.getStatus();

                        if (isFeaturedWord) {
                            // With the hidden challenge on, featured words are blanked and get
                            // neither the underline nor a status colour.
                            if(preferences.isHiddenChallenge()) {
                               textView.setText(ECStringUtils.blankWord(text)) ;
                            }  else {
                                underLineText(textView, orthography);
                                setSpeakWordColor(textView, status);
                            }
                        } else {
                            setSpeakWordColor(textView, status);
                        }

                        textView.setTag(word);
                        textView.setId(transcriptFragment.findUnusedId(0));

                        // Pause and insertion markers go in front of the word and are sized from
                        // its text size.
                        if(wordStatus.isHasPause()) {
                            ecLineTranscriptText.addView(getPauseIcon(textView.getTextSize()));
                        }

                        if(wordStatus.hasInsertion()) {
                            ecLineTranscriptText.addView(getInsertionIcon(textView.getTextSize()));
                        }

                        ecLineTranscriptText.addView(textView);

                        break;
                }
            }

            if (activityType == EcConstants.ActivityType.DIALOG_SPEAK) {
                fl_grade_container.setVisibility(View.VISIBLE);
            } else {
                fl_grade_container.setVisibility(View.GONE);
            }

            if (activityType == EcConstants.ActivityType.DIALOG_SPEAK) {
                if (isNewLineFeedbackEnabled() && updateTranscriptEvent) {

                    // ecSpokenLine holds whatever the last asynchronous load stored; on the first
                    // build it is still null, so no animation plays.
                    boolean hasValidScore = ecSpokenLine != null && ecSpokenLine.getScore() != null && ecSpokenLine.getScore() > 0;
                    if (hasValidScore) {
                        //Animate on speak line
                        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.expand_in);
                        ecLineTranscriptText.startAnimation(anim);
                    }
                }
            }

            // Catches text after the last word, such as closing punctuation.
            if (transcript.length() > 0) {
                View textView = defaultTextView(transcript, false);
                ecLineTranscriptText.addView(textView);
            }

            // This trailing space is the last child that getAnchorView skips over.
            TextView textView = defaultTextView(SPACE, false);
            ecLineTranscriptText.addView(textView);
        }
    }

    /**
     * Speak result for one word. A null status means there was no spoken line or progress could
     * not be read, which setSpeakWordColor renders white.
     */
    public class WordStatus {

        private String status;
        private boolean hasPause;
        private boolean hasInsertion;

        public WordStatus(String status, boolean hasPause, boolean hasInsertion) {
            this.status = status;
            this.hasPause = hasPause;
            this.hasInsertion = hasInsertion;
        }

        private String getStatus() {
            return status;
        }

        private boolean isHasPause() {
            return hasPause;
        }

        private boolean hasInsertion() {
            return hasInsertion;
        }
    }

    /**
     * Only the CORRECT state counts; incorrect or selected words are still open for input.
     */
    private boolean isLearnedWordCompleted(EcLearnedWord ecLearnedWord) {
        return (ecLearnedWord != null && ecLearnedWord.getState() != null &&
                ecLearnedWord.getState() ==
                        EcConstants.LearnedWordState.CORRECT.getValue());
    }

    /**
     * Finds the spoken result for the line by line id, then the word by instance id, root id and
     * sequence, whatever the recognizer type. It returns null when there is no progress, no line
     * or no match, or when EcException is raised.
     */
    private EcSpokenWord getEcSpokenWord(EcWord ecWord, int sequence) {
        List<EcSpokenWord> ecSpokenWordList;
        try {
            EcActivityProgress spokeWordsActivityProgress = EcProgressManager.getInstance()
                    .getDialogSpeakActivityProgress(getActivity(), ecDialog);

            if (spokeWordsActivityProgress != null) {
                spokeWordsActivityProgress.resetSpokenLines();
                List<EcSpokenLine> ecSpokenLineList = spokeWordsActivityProgress.getSpokenLines();

                EcSpokenLine ecSpokenLine = null;
                int spokenLineListSize = ecSpokenLineList.size();
                for (int i = 0; i < spokenLineListSize; i++) {

                    EcSpokenLine ecSpokenLine1 = ecSpokenLineList.get(i);
                    if (ecSpokenLine1.getLineId() == this.ecLine.getLineId()) {
                        ecSpokenLine = ecSpokenLine1;
                        break;
                    }
                }

                if (ecSpokenLine != null) {
                    ecSpokenLine.resetSpokenWords();
                    ecSpokenWordList = ecSpokenLine.getSpokenWords();
                    int spokenWordListSize = ecSpokenWordList.size();
                    for (int i = 0; i < spokenWordListSize; i++) {
                        EcSpokenWord ecSpokenWord = ecSpokenWordList.get(i);

                        if (ecSpokenWord.getWordInstanceId() == ecWord.getWordInstanceId()
                                && ecSpokenWord.getWordRootId() == ecWord.getWordRootId()
                                && ecSpokenWord.getSequence() == sequence) {
                            return ecSpokenWord;
                        }
                    }
                }
            }
        } catch (EcException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Starts from "BAD", so a matched word that was deleted stays red. Sphinx results also require
     * the root id to match; other recognizers match on instance id and sequence only. For Kaldi, a
     * good classifier gives GOOD, an ignored one IGNORED, and any non-deleted word otherwise OKAY.
     * Other recognizers give GOOD or OKAY from the word status unless it was deleted. A word with
     * no match keeps "BAD".
     */
    private WordStatus getWordStatus(EcWord ecWord, int sequence) {
        String status = "BAD";
        boolean hasPause = false;
        boolean hasInsertion = false;

        try {
            EcActivityProgress spokeWordsActivityProgress = EcProgressManager.getInstance()
                    .getDialogSpeakActivityProgress(context, ecDialog);

            EcSpokenLine ecSpokenLine = null;

            if (spokeWordsActivityProgress != null) {
                spokeWordsActivityProgress.resetSpokenLines();
                List<EcSpokenLine> ecSpokenLineList = spokeWordsActivityProgress.getSpokenLines();

                int spokenLineListSize = ecSpokenLineList.size();
                for (int i = 0; i < spokenLineListSize; i++) {

                    EcSpokenLine ecSpokenLine1 = ecSpokenLineList.get(i);
                    if (ecSpokenLine1.getLineId() == this.ecLine.getLineId()) {
                        ecSpokenLine = ecSpokenLine1;
                        break;
                    }
                }
            }

            //no spoken result for this line
            if (ecSpokenLine == null) {
                // No spoken result yet: a null status renders the word white rather than red.
                return new WordStatus(null, false, false);
            }

            EcConstants.RecognizerType recognizerType = EcConstants.RecognizerType.parse(ecSpokenLine.getRecognizerType());
            ecSpokenLine.resetSpokenWords();
            List<EcSpokenWord> ecSpokenWordList = ecSpokenLine.getSpokenWords();
            int spokenWordListSize = ecSpokenWordList.size();
            for (int i = 0; i < spokenWordListSize; i++) {
                EcSpokenWord ecSpokenWord = ecSpokenWordList.get(i);
                boolean equalsWord;

                if (recognizerType == EcConstants.RecognizerType.SPHINX) {
                    equalsWord = (ecSpokenWord.getWordInstanceId() == ecWord.getWordInstanceId())
                            && (ecSpokenWord.getWordRootId() == ecWord.getWordRootId())
                            && (ecSpokenWord.getSequence() == sequence);
                } else {
                    equalsWord = (ecSpokenWord.getWordInstanceId() == ecWord.getWordInstanceId())
                            && (ecSpokenWord.getSequence() == sequence);
                }
                if (equalsWord) {
                    //deleted words keep the "BAD" status
                    if (recognizerType == EcConstants.RecognizerType.KALDI) {
                        if (ecSpokenWord.isClassifierStatusGood()) {
                            status = "GOOD";
                        } else if (ecSpokenWord.isClassifierStatusIgnored()) {
                            status = "IGNORED";
                        } else if (ecSpokenWord.getEvaluation() != EcConstants.SpokenWordEvaluation.DELETION.getValue()) {
                            status = "OKAY";
                        }
                    } else {
                        String spokenStatus = ecSpokenWord.getStatus() == (EcConstants.SpokenWordStatus.GOOD.getValue()) ? "GOOD" : "OKAY";
                        if (ecSpokenWord.getEvaluation() != EcConstants.SpokenWordEvaluation.DELETION.getValue()) {
                            status = spokenStatus;
                        }
                    }

                    // Nullable pause and insertion flags count as false.
                    hasPause = ecSpokenWord.getPause() != null ? ecSpokenWord.getPause() : false;
                    hasInsertion = ecSpokenWord.getInsertion() != null ? ecSpokenWord.getInsertion() : false;
                    break;
                }
            }
        } catch (EcException e) {
            e.printStackTrace();
            // On failure the status becomes null, which renders white, while any flags already
            // read are kept.
            status = null;
        }
        return new WordStatus(status, hasPause, hasInsertion);
    }

    /**
     * Scans the activity's learned lines for this line id and uses the first match.
     */
    private EcLearnedLine getLearnedLine(EcActivityProgress ecActivityProgress) {
        //Gets learned line if already exists, else creates a new learned line.
        if (ecActivityProgress != null) {
            List<EcLearnedLine> learnedLineList = ecActivityProgress.getLearnedLines();

            if (learnedLineList != null) {
                int learnedLineListSize = learnedLineList.size();
                for (int i = 0; i < learnedLineListSize; i++) {
                    EcLearnedLine learnedLine = learnedLineList.get(i);

                    //do any learned lines exists for this line? then use it to learn words
                    if (ecLine.getLineId() == learnedLine.getLineId()) {
                        return learnedLine;
                    }
                }
            }
        }

        return ProgressUtil.createNewLearnedLine(ecLine.getLineId(), ecActivityProgress);
    }

    /**
     * The order of the line-word matches fixes the order of the views in the flow.
     */
    private List<EcWord> getWordList(EcLine ecLine) {
        List<EcWord> words = new ArrayList<>();
        //Assign EcWord from ecLineWordMatches.
        List<EcLineWordMatch> ecLineWordMatches = ecLine.getLineWordMatches();

        int count = ecLineWordMatches.size();
        for (int i = 0; i < count; i++) {
            words.add(ecLineWordMatches.get(i).getEcWord());
        }

        return words;
    }

    /**
     * Source priority: dynamic words for dynamic learn; course-specific featured words when
     * courseId is not -1 and the course defines some; otherwise the line's default featured words.
     * Example: courseId -1 always falls through to the line defaults.
     */
    private List<EcWord> getFeaturedWordList(EcLine ecLine) {
        List<EcWord> featuredWords = new ArrayList<>();

        if(isDynamicLearn()) {
            featuredWords = ecDialog.getDynamicWordsFromLine(getActivity(), ecLine, dynamicWords, courseId);
        } else if (courseId != -1 && !ecLine.getCourseLineFeaturedWords(courseId).isEmpty()) {
            List<EcCourseLineFeaturedWordMatch> ecCourseLineFeaturedWordMatches = ecLine.getCourseLineFeaturedWords(courseId);
            int count = ecCourseLineFeaturedWordMatches.size();
            for (int i = 0; i < count; i++) {
                featuredWords.add(ecCourseLineFeaturedWordMatches.get(i).getEcWord());
            }
        } else {
            List<EcLineFeaturedWordMatch> ecLineWordMatches = ecLine.getLineFeaturedWordMatches();
            int count = ecLineWordMatches.size();
            for (int i = 0; i < count; i++) {
                featuredWords.add(ecLineWordMatches.get(i).getEcWord());
            }
        }

        return featuredWords;
    }

    @UiThread
    protected void setTranslation() {
        if(ecLineTranslationText == null) return;
        // Filling only an empty view means the 0.9 shrink below is applied once, even though
        // setTranscript runs many times.
        if (ecLineTranslationText != null && ecLineTranslationText.length() == 0) {

            String translation = ecLine.getTranslation();
            if (translation != null) {
                ecLineTranslationText.setText(translation);

                // Long translations are reduced to 90 percent, for example from 20 px to 18 px,
                // and the line spacing is reset to normal.
                if (translation.length() >= tinyTranslationLimit) {
                    ecLineTranslationText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.9 * ecLineTranslationText.getTextSize()));
                    ecLineTranslationText.setLineSpacing(0, 1);
                }
            } else {
                // A line without a translation also hides the hint.
                UITools.hide(wordHint);
            }
        }
    }

    /**
     * Handled only by the fragment for the event's line. A null word falls back to the selected
     * word. The keyboard is hidden, the video is paused if the line is still playing, and an
     * analytics event is sent.
     */
    public void onEventMainThread(EcWordDetailShowEvent wordDetailEvent) {
        if (wordDetailEvent.getLineIndex() == lineIndex) {
            EcWord ecWord = wordDetailEvent.getEcWord() == null ? selectedWord : wordDetailEvent.getEcWord();
            showWordDetails(ecWord, wordDetailEvent.getLineIndex(), wordDetailEvent.getShowKeyboardAfter());
            eventBus.post(new EcKeyboardHideEvent());

            //Pause video
            if (!lineEnded) {
                eventBus.post(new EcTranscriptPauseVideoEvent());
            }

            EcGaManager.getInstance().sendGaEvent(
                    "VideoPlayer Screen",

                    "Player",
                    "Select",
                    EcGaEventsUtil.getGaShowWordDetailEvent(ecDialog.getDialogId(),
                            ecLine.getLineId(),
                            ecWord.getWordHeadId(),
                            EcGaEventsUtil.getPlayerVersion(getActivity()),
                            activityType,
                            NetworkHelper.getConnectivityType(getActivity())),
                    EcGaEventsUtil.getGaEventTimeStamp()
            );
        }
    }

    public void onEventMainThread(EcWordDetailHideEvent wordDetailHideEvent) {
        continueOrShowKeyboard(wordDetailHideEvent.getLineIndex(), wordDetailHideEvent.isShowKeyboard());
    }

    public void onEventMainThread(EcSlowSpeakEndEvent slowSpeakEndEvent) {
        continueOrShowKeyboard(slowSpeakEndEvent.getLineIndex(), true);
    }

    /**
     * If the line is still playing, the video resumes; once it has ended, the keyboard reopens
     * when requested. The end of slow speech always requests it.
     */
    private void continueOrShowKeyboard(int lineIndex, boolean isShowKeyboard) {
        if (this.lineIndex == lineIndex) {
            if (!lineEnded) {
                eventBus.post(new EcTranscriptPlayVideoEvent());
            } else {
                if(isShowKeyboard)
                    showKeyboard();
            }
        }
    }

    /**
     * Only the visible page opens the close-caption dialog, so a single dialog appears.
     */
    public void onEventMainThread(EcVideoStatusShowCloseCaptionEvent evt) {
        if (transcriptPage == lineIndex) {
            final boolean isNoTranslationsAvailable = evt.getIsNoTranslationsAvailable();
            final boolean isAllLinesTranslated = evt.getIsAllLinesTranslated();

            EcCloseCaptionDialogFragment closeCaptionDialogFragment = new EcCloseCaptionDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(EcCloseCaptionDialogFragment.IS_NO_TRANSLATION_AVAILABLE, isNoTranslationsAvailable);
            bundle.putBoolean(EcCloseCaptionDialogFragment.IS_ALL_LINES_TRANSLATION_AVAILABLE, isAllLinesTranslated);
            bundle.putInt("activityType", activityType.getValue());

            closeCaptionDialogFragment.setArguments(bundle);
            closeCaptionDialogFragment.show(getActivity().getSupportFragmentManager(), "Close Caption");
        }
    }

    /**
     * Every fragment records the selected page, then re-evaluates its own hint against it.
     */
    public void onEventMainThread(EcTranscriptPageSelectedEvent ecTranscriptPageSelectedEvent) {
        transcriptPage = ecTranscriptPageSelectedEvent.getPageSelected();
        setWordHint(activityType);
    }

    /**
     * Marks the rebuild as an update so the speak grade can animate.
     */
    public void onEventMainThread(EcTranscriptUpdateUiEvent ecTranscriptUpdateUiEvent) {
        updateTranscriptEvent = true;
        setTranscript();
    }

    /**
     * Only the visible page clears its typing flag before the hint is re-evaluated.
     */
    public void onEventMainThread(EcKeyboardHideEvent ecKeyboardHideEvent) {
        if(transcriptPage == lineIndex) {
            isTyping = false;
            setWordHint(EcConstants.ActivityType.DIALOG_LEARN);
        }
    }

    /**
     * The recording flag is set only when a hint applies, but the stop handler below always clears
     * it.
     */
    public void onEventMainThread(EcRecordStartButtonClickedEvent ecRecordStartButtonClickedEvent) {
        if(shouldShowHint()) {
            isRecording = true;
            wordHintFadeOut();
        }
    }

    public void onEventMainThread(EcRecordStopButtonClickedEvent ecRecordStopButtonClickedEvent) {
        isRecording = false;
        setWordHint(EcConstants.ActivityType.DIALOG_SPEAK);
    }

    public void onEventMainThread(EcSpeechCompareButtonClickedEvent ecSpeechCompareButtonClickedEvent) {
        if(shouldShowHint()) {
            wordHintFadeOut();
        }
    }

    public void onEventMainThread(EcVideoStatusHideCloseCaptionEvent evt) {
        setTranscript();
    }

    /**
     * Opens the definition dialog directly with the bundle built below, without the keyboard
     * option.
     */
    public void showWordDetails(EcWord ecWord) {
        EcDefinitionDialogFragment wordDefinition = new EcDefinitionDialogFragment();
        Bundle bundle = constructWordBundle(ecWord, lineIndex, false);

        wordDefinition.setArguments(bundle);
        wordDefinition.show(getActivity().getSupportFragmentManager(), "Word Detail");
    }

    /**
     * In speak mode the sequence map is new and empty, so the sequence is always 1 and the first
     * spoken occurrence of the word is attached to the study card.
     */
    public void showWordDetails(EcWord ecWord, int lineIndex, boolean showKeyboard) {
        EcSpokenWord ecSpokenWord = null;
        if (activityType == EcConstants.ActivityType.DIALOG_SPEAK) {
            final Map<String, Integer> wordInSequence = new HashMap<>();
            //calculate sequence
            int sequence;
            String wordKey = "" + ecWord.getWordRootId() + ecWord.getWordInstanceId();
            if (wordInSequence.containsKey(wordKey)) {
                sequence = wordInSequence.get(wordKey) + 1;
            } else {
                sequence = 1;
            }
            ecSpokenWord = getEcSpokenWord(ecWord, sequence);
        }

        eventBus.post(new EcShowWordStudyCardEvent(ecWord, ecSpokenWord, activityType, ecDialog.getDialogId(), ecLine.getLineId(), lineIndex, showKeyboard));
    }

    /**
     * Bundle keys read by the definition dialog; activityType is stored as a Serializable enum.
     */
    private Bundle constructWordBundle(EcWord ecWord, int lineIndex, boolean showKeyboard) {
        Bundle bundle = new Bundle();
        bundle.putString("audioUrl", ecWord.getAudioUrl());
        bundle.putString("pronunciation", ecWord.getPronunciation());
        bundle.putString("orthography", ecWord.getOrthography());
        bundle.putString("definition", ecWord.getDefinition());
        bundle.putString("partOfSpeech", ecWord.getPartOfSpeech());
        bundle.putString("example", ecWord.getExample());
        bundle.putInt("lineIndex", lineIndex);
        bundle.putBoolean("showKeyboard", showKeyboard);
        bundle.putLong("wordHeadId", ecWord.getWordHeadId());
        bundle.putLong("dialogLineId", ecLine.getLineId());
        bundle.putLong("dialogId", ecDialog.getDialogId());
        bundle.putSerializable("activityType", activityType);

        return bundle;
    }

    public EcLine getEcLine() {
        return ecLine;
    }

    /**
     * The icon is a square 1.3 times the text size, for example 52 px for 40 px text; tapping it
     * shows the pause bubble.
     */
    private View getPauseIcon(float textSize) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.ec_pause_icon, null);
        ImageView pauseButton = (ImageView) view.findViewById(R.id.pause_icon);
        pauseButton.setLayoutParams(new LinearLayout.LayoutParams((int)(textSize * 1.3),(int)(textSize * 1.3)));
        view.setOnClickListener(ecPauseIconListener);
        return view;
    }

    private View getInsertionIcon(float textSize) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.ec_insertion_icon, null);
        ImageView insertionButton = (ImageView) view.findViewById(R.id.iv_insertion_icon);
        insertionButton.setLayoutParams(new LinearLayout.LayoutParams((int)(textSize * 1.3),(int)(textSize * 1.3)));
        return view;
    }

    private View.OnClickListener ecPauseIconListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showToast(v);
        }
    };

    /**
     * Picks the bubble arrow from the tapped view's screen x: at or below 30 px it uses the left
     * arrow, exactly at the transcript's right edge the right arrow, and otherwise the layout's
     * own background. The toast is offset 20 px by the positioning utility.
     */
    @UiThread
    public void showToast(View v) {
        if(ecLineTranscriptText == null) return;
        //calculate position on screen
        View popupView = getActivity().getLayoutInflater().inflate(R.layout.ec_custom_toast, null);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int x = location[0];

        //checking if pause button is positioned at far right/left
        if (x <= 30) {
            setBackground(popupView, R.drawable.ec_bubble_container_arrow_left);
        } else if(ecLineTranscriptText.getRight() == x) {
            setBackground(popupView, R.drawable.ec_bubble_container_arrow_right);
        }

        Toast toast = new Toast(getActivity());
        toast.setView(popupView);
        EcCustomToastUtil.positionToast(toast, v, getActivity().getWindow(), 0, 20);
        toast.show();
    }

    /**
     * Returns null while context is unset. The text is trimmed, and the size adjustment from
     * setCustomSize is applied to every view it creates.
     */
    private TextView defaultTextView(String text, boolean clicks) {
        TextView textView = null;

        if (context != null) {
            textView = (TextView) LayoutInflater.from(context).inflate(R.layout.ec_transcript_text, null);
            textView.setText(text.trim());
            if (clicks) {
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {

                        // While typing in learn mode a tap only dismisses the keyboard; otherwise
                        // the word is made unclickable until its 1.5 s highlight ends, so
                        // highlights cannot overlap.
                        if (!transcriptFragment.isTypingInLearnMode()) {
                            view.setClickable(false);
                            animateHighlightedText((TextView) view);
                        } else {
                            eventBus.post(new EcKeyboardDismissEvent());
                        }

                        EcWord ecWord = (EcWord) view.getTag();

                        EcWordDetailShowRequestEvent ecWordDetailShowRequestEvent = new EcWordDetailShowRequestEvent(ecWord, lineIndex);
                        eventBus.post(ecWordDetailShowRequestEvent);

                        // Tapping a studiable word in watch mode also posts it as a selected word
                        // for the dialog's learn activity.
                        if(watchModeWordSelectionEnabled) {
                            if (activityType == EcConstants.ActivityType.DIALOG_WATCH && ecWord != null && ecWord.getIsStudiable()) {
                                postSelectedWord(ecWord);
                            }
                        }

                        if (shouldShowHint()) {
                            wordHintFadeOut();
                        }

                        // The first word tap in a dialog is recorded for the session, and the
                        // translation margin shrinks because the hint no longer applies.
                        if (!hasTappedWord()) {
                            sessionManager.getTappedWordHintList().add(ecDialog.getDialogId());
                            decreaseTranslationMargin(true);
                        }
                    }
                });
            }

            setCustomSize(textView);
        }

        return textView;
    }

    /**
     * Runs on an IO thread. It finds the dialog's learn activity, then passes the word head id to
     * both EcContentManager post calls. Nothing is posted when there is no learn activity, and
     * errors are only printed. The callable returns Model.IRRELEVANT_VALUE because fromCallable
     * needs a value.
     */
    private void postSelectedWord(final EcWord word) {
        Completable.fromCallable(() -> {
            Long activityId = null;
            for(EcDialogActivityMatch m : ecDialog.getDialogActivityMatches()) {
                EcActivity ecActivity = m.getEcActivity();
                if( EcConstants.ActivityType.DIALOG_LEARN.getValue() == ecActivity.getTypeId().intValue() ) {
                    activityId = ecActivity.getActivityId();
                    break;
                }
            }

            if(activityId != null) {
                EcContentManager.getInstance().postSelectedWords(getContext(),activityId, Arrays.asList(word.getWordHeadId()));
                EcContentManager.getInstance().postSelectedWordsToCache(getContext(), activityId, Arrays.asList(word.getWordHeadId()));
            }

            return Model.IRRELEVANT_VALUE;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( () -> {}, Throwable::printStackTrace);
    }

    /**
     * Fades the text colour from the highlight to the view's default colour over 1500 ms, then
     * restores the original colour state list and makes the view clickable again.
     */
    protected void animateHighlightedText(final TextView text) {
        final ColorStateList finalTextColor = text.getTextColors();
        final int highlightedColor = transcript_color_highlight;
        final int finalColor = finalTextColor.getDefaultColor();

        ValueAnimator textCrossFadeAnimation = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                highlightedColor,
                finalColor) ;

        textCrossFadeAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                text.setTextColor((int) animation.getAnimatedValue());
            }

        });
        textCrossFadeAnimation.addListener(new Animator.AnimatorListener() {


            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
            @Override
            public void onAnimationEnd(Animator animation) {
                //set to final
                text.setTextColor(finalTextColor) ;
                text.setClickable(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {}
        });
        textCrossFadeAnimation.setDuration(1500);
        textCrossFadeAnimation.start();
    }

    /**
     * bigText takes priority over tinyText. Example: 30 px becomes 33 px when big, or 25.5 px when
     * tiny.
     */
    private void setCustomSize(TextView textView) {
        if(bigText) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (1.1 * textView.getTextSize()));
        } else if(tinyText) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (0.85 * textView.getTextSize()));
        }
    }

    public void onEvent(EcTranscriptLineKeyEvent ecTranscriptLineKeyEvent) {
        // The return key closes the keyboard, but only for the line the key event names.
        if(lineIndex == ecTranscriptLineKeyEvent.getLineIndex() && ecTranscriptLineKeyEvent.getKeyCode() == EcKeyboardUtils.RETURN_KEY_CODE) {
            eventBus.post(new EcKeyboardHideEvent());
        }
    }

    public int getLineIndex() {
        return lineIndex;
    }

    /**
     * Underlines the last case-insensitive match of the orthography, or the whole text when there
     * is none. Example: "Hello, World!" with "world" underlines positions 7 to 12.
     */
    private void underLineText(TextView textView, String orthography) {
        SpannableString spannable = new SpannableString(textView.getText());
        String str = textView.getText().toString();

        int end;
        int start = str.toUpperCase().lastIndexOf(orthography.toUpperCase());
        if (start != -1) {
            end = start + orthography.length();
        } else {
            end = textView.length();
            start = 0;
        }

        spannable.setSpan(new UnderlineSpan(), start, end, 0);
        textView.setText(spannable);
    }

    /**
     * OKAY and any other non-empty status fall through to yellow; null or empty gives white.
     */
    private void setSpeakWordColor(TextView textView, String status) {
        if ("GOOD".equals(status)) {
            textView.setTextColor(ec_transcript_green);
        } else if ("BAD".equals(status)) {
            textView.setTextColor(ec_transcript_red);
        } else if ("IGNORED".equals(status)) {
            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.battleship_gray));
        } else if(status != null && status.length() > 0) {
            textView.setTextColor(ec_transcript_yellow);
        } else {
            textView.setTextColor(ec_transcript_white);
        }
    }

    /**
     * Restarting the line's video clears the ended flag in learn mode; the grade container
     * visibility is reset on every event, whatever its line index.
     */
    public void onEventMainThread(EcVideoStartedEvent videoStartedEvent) {
        if (videoStartedEvent.getLineIndex() == lineIndex) {

            if (activityType == EcConstants.ActivityType.DIALOG_LEARN) {
                lineEnded = false;
            }
        }

        if (activityType == EcConstants.ActivityType.DIALOG_SPEAK) {
            fl_grade_container.setVisibility(View.VISIBLE);
        } else {
            fl_grade_container.setVisibility(View.GONE);
        }
    }

    /**
     * When the learn-mode line finishes playing, keyboard entry starts for the selected word.
     */
    public void onEventMainThread(EcVideoLineEndEvent videoLineEndEvent) {
        if (videoLineEndEvent.getLineIndex() == lineIndex && activityType == EcConstants.ActivityType.DIALOG_LEARN) {
            lineEnded = true;
            showKeyboard();
        }
    }

    /**
     * Touching a box moves the selection to its word and marks the line ended, so closing the word
     * detail reopens the keyboard instead of playing the video.
     */
    public void onEventMainThread(EcTranscriptBoxedTextTouchedEvent ecTranscriptBoxedTextTouchedEvent) {
        if (ecTranscriptBoxedTextTouchedEvent.getLineIndex() == lineIndex) {
            selectedWordId = transcriptFragment.getViewId(ecTranscriptBoxedTextTouchedEvent.getEcWord().getWordId(), lineIndex);
            selectedWord = ecTranscriptBoxedTextTouchedEvent.getEcWord();
            lineEnded = true;
            showKeyboard();
        }
    }

    public void onEventMainThread(EcVideoStatusUpdateEvent ecVideoStatusUpdateEvent) {
        if (ecVideoStatusUpdateEvent.getLineIndex() == lineIndex) {
            lineEnded = true;
        }
    }

    /**
     * Tells the player whether this line is already complete, so it can decide what to play next.
     */
    public void onEventMainThread(EcLearnComputePlayNext ecLearnComputePlayNext) {
        if (ecLearnComputePlayNext.getLineIndex() == lineIndex) {
            eventBus.post(new EcLearnPlayNextEvent(lineCompleted));
        }
    }

    /**
     * For an incomplete line, this focuses the selected word's boxes through the host and posts
     * the keyboard with that word's distractors. For a completed line, it posts the first featured
     * word's status instead, and nothing is posted if there is none.
     */
    private void showKeyboard() {
        if (!lineCompleted) {
            transcriptFragment.learnModeTextEntry(selectedWordId);
            
            if (transcriptPage == lineIndex && !hasTappedWord()) {
                isTyping = true;
                setWordHint(EcConstants.ActivityType.DIALOG_LEARN);
            }

            EcKeyboardShowEvent ecKeyboardShowEvent = new EcKeyboardShowEvent(ecDialog, ecLine, selectedWord, lineIndex, transcriptFragment.getWordWithDistractors(selectedWord));
            eventBus.post(ecKeyboardShowEvent);
        } else {
            if (firstFeatureWord != null) {
                EcFeaturedWordStatusEvent ecFeaturedWordStatusEvent = new EcFeaturedWordStatusEvent(firstFeatureWord, lineIndex);
                eventBus.post(ecFeaturedWordStatusEvent);
            }
        }
    }

    /**
     * Skipped when the fragment is hidden, the new feedback design is off, or the grade already
     * equals the score; for example, a current 0.8 with a new 0.8 returns at once. The 1 ms timer
     * hands the update to the main thread, and the animated path posts
     * EcVideoSpeakResultPostAnimation when the animation ends.
     */
    public void setSpeakLineGrade(final Long lineId, final double score, final String result, boolean shouldAnimate) {

        if (!isVisible() || !isNewLineFeedbackEnabled() || gradeView.getCurrentGrade() == score)
            return;

        gradeView.setVisibility(View.VISIBLE);

        Observable.timer(1, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((expression) -> {
                            if (shouldAnimate) {
                                gradeView
                                        .setGrade(score, () -> {
                                            eventBus.post(new EcVideoSpeakResultPostAnimation(lineId, result));
                                        }, true);
                            } else {
                                gradeView.setGrade(score, false);
                            }
                        }, Throwable::printStackTrace
                );
    }

    /**
     * Loads this line's spoken result on an IO thread. When there is no progress or spoken line an
     * Error is thrown instead of a value, so the success branch never runs. On success the line is
     * stored for setEnglishText and its score is shown without animation.
     */
    private void setSpeakLineGrade() {
        final Observable<EcSpokenLine> spokenLineObject = Observable.fromCallable(() -> {
            EcActivityProgress activityProgress = EcProgressManager.getInstance().getDialogSpeakActivityProgress(getActivity(), ecDialog);
            if (activityProgress != null) {
                EcSpokenLine ecSpokenLine = EcProgressManager.getInstance()
                        .getSpokenLine(getActivity(), ecLine.getLineId(), activityProgress.getActivityProgressId());
                if (ecSpokenLine != null)
                    return ecSpokenLine;
            }

            throw new Error("No Spoken Line");
        });

        spokenLineObject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((expression) -> {
                            ecSpokenLine = expression;

                            double score = expression.getScore();
                            setSpeakLineGrade(expression.getLineId(),
                                    score,
                                    Progress.States.getFromScore(getActivity(), score),
                                    false);
                        }, throwable -> {
                            throwable.printStackTrace();
                        }
                );
    }

    /**
     * Account flag for the new line-feedback design; it gates both the grade view and the expand
     * animation.
     */
    private boolean isNewLineFeedbackEnabled() {
        return EcAccountManager.getInstance().lineFeedbackNewDesignEnabled(getActivity());
    }

    /**
     * The tapped-word list lives in the session manager and is keyed by dialog id, so it is shared
     * by all line fragments of the dialog.
     */
    private boolean hasTappedWord() {
        return sessionManager.getTappedWordHintList().contains(ecDialog.getDialogId());
    }
}
