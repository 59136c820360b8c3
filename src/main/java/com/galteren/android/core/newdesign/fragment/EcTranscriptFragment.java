/*
 * Hosts a ViewPager with one transcript page per dialog line and drives it almost entirely from
 * EventBus events. Data events store the dialog, activity type and course; initialize(dialog,
 * type) then picks the lines for that type, builds the adapter, replaces the page listener and
 * applies any saved bundle once. Keyboard events are forwarded to the current learn-mode boxed
 * text. The isTyping flag is set when typing starts or the layout moves, and cleared when the
 * keyboard hides; while it is set, rebuilds and page jumps are held back. The left and right
 * carets are shown or hidden by page position and fade two seconds later through a Handler, and a
 * View tag marks a pulsing caret so the fade leaves it alone.
 */
package com.galteren.android.core.newdesign.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.audio.player.WordDetailAudioPlayer;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcWatchedLine;
import com.galteren.android.core.newdesign.adapters.EcLineTranscriptFragmentAdapter;
import com.galteren.android.core.newdesign.events.EcCaretClickEvent;
import com.galteren.android.core.newdesign.events.EcEndSlowSpeakPlayingEvent;
import com.galteren.android.core.newdesign.events.EcKeyboardDismissEvent;
import com.galteren.android.core.newdesign.events.EcKeyboardEvent;
import com.galteren.android.core.newdesign.events.EcKeyboardHideEvent;
import com.galteren.android.core.newdesign.events.EcLearnAnswerEvent;
import com.galteren.android.core.newdesign.events.EcRecordResultEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptBoxedTextTouchedEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptFinishedEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptLayoutMoveEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptLineKeyEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptMoveEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptPageSelectedEvent;
import com.galteren.android.core.newdesign.events.EcUpdateTranscriptAndLineIndicatorEvent;
import com.galteren.android.core.newdesign.events.EcVideoPlayNextLineEvent;
import com.galteren.android.core.newdesign.events.EcVideoPlayerShowThenHideViewShaderEvent;
import com.galteren.android.core.newdesign.events.EcVideoPlayerUpdateTranscriptEvent;
import com.galteren.android.core.newdesign.events.EcVideoPlayerUpdateUiEvent;
import com.galteren.android.core.newdesign.events.EcVideoPostRollTriggerEvent;
import com.galteren.android.core.newdesign.events.EcVideoStatusAnimationEndEvent;
import com.galteren.android.core.newdesign.events.EcVideoStatusUpdateEvent;
import com.galteren.android.core.newdesign.events.EcWordDetailHideEvent;
import com.galteren.android.core.newdesign.events.EcWordDetailShowEvent;
import com.galteren.android.core.newdesign.events.VideoPlayerDataArrivalEvent;
import com.galteren.android.core.newdesign.util.EcDistractorLetterGenerator;
import com.galteren.android.core.newdesign.widgets.EcBoxedTextManager;
import com.galteren.android.core.newdesign.widgets.EcLearnModeBoxedText;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcKeyboardUtils;
import com.galteren.android.core.util.UITools;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.AnimationRes;

/**
 * This Fragment acts as a controller for the transcript. It will set up a
 * viewPager that contains an EcLineTranscriptFragment for each line. It
 * contains the carets that allow the user to navigate between lines.
 * Primary states of this fragment: 1. Resting: the transcript is in neutral
 * while the user watches the video. The user can move to another line anytime
 * by swiping or with the caret. 2. Learn Typing: a word that needs to be typed
 * is presented to the user in learn mode. 3. Speaking: the user is saying the
 * lines and gets a score/result for each line.
 */
@EFragment(resName = "ec_transcript_fragment")
public class EcTranscriptFragment extends EcBaseFragment {

    /**
     * Bundle keys shared by onSaveInstanceState and loadState; both must use the same constant for
     * a value to survive a restore.
     */
    private static final String CHECK_ANSWER = "checkAnswer";
    private static final String IS_DRAGGING_LAST_LINE = "isDraggingStateAtLastLine";
    private static final String IS_SLIDING_FROM_LEFT = "isSlidingTheViewPagerFromLeft";
    private static final String ACTIVITY_TYPE = "activityType";
    private static final String DISTRACTOR_MAP = "distractorMap";

    /**
     * Injected animations: ec_blink is used by startPulse and ec_fade_out by startFade.
     */
    @AnimationRes Animation ec_blink;
    @AnimationRes Animation ec_fade_out;

    @ViewById protected ViewPager ecTranscriptPager;
    @ViewById protected ImageView ecTranscriptCaretRight;
    @ViewById protected ImageView ecTranscriptCaretLeft;
    /**
     * Set both by VideoPlayerDataArrivalEvent and by initialize(dialog, type); hasProgress reads
     * it to fetch watch progress.
     */
    EcDialog ecDialog;


    /**
     * Rebuilt on every successful initialize(dialog, type) and null until the first one finds
     * lines; several handlers check for null before using it.
     */
    private EcLineTranscriptFragmentAdapter transcriptAdapter;
    /**
     * Set when a drag starts on the last page; it is combined with isSlidingTheViewPagerFromLeft
     * at SCROLL_STATE_IDLE to decide whether to post the post-roll event.
     */
    private boolean isDraggingStateAtLastLine = false;
    private boolean isSlidingTheViewPagerFromLeft = false;
    /**
     * Maps the key from computeWordIndex to the generated view id, so a word on a given line keeps
     * the same id when its page is rebuilt.
     */
    private Map<Long, Integer> wordViewIdMap;
    /**
     * Turned on by EcTranscriptMoveEvent and kept across restores through the bundle.
     */
    private boolean checkAnswer;
    private EcBoxedTextManager boxedTextManager;
    /**
     * Word id to distractor letters, so a word shows the same extra letters every time it is drawn
     * and after a state restore.
     */
    private Map<Long, String> distractorMap;
    private EcConstants.ActivityType activityType;
    /**
     * -1 means no course is known, and getLines then uses the dialog's general featured lines.
     */
    private long courseId = -1;
    /**
     * Passed to each new adapter and refreshed from every EcVideoPlayerUpdateUiEvent before the
     * rebuild happens.
     */
    private boolean isWatchModeAlreadyClicked = true;
    /**
     * Every id returned by findUnusedId is recorded here, so an id whose view is not attached yet
     * is not handed out a second time.
     */
    private ArrayList<Integer> unusedIdList;

    /**
     * used to generate random distractor letters.
     */
    private EcDistractorLetterGenerator generator;

    /**
     * Dynamic Content - List of EcWord(s) that need to be learned if dynamic
     * learn is enabled.
     */
    private List<EcWord> dynamicWords;
    /**
     * True only when the dynamic word list is non-null and non-empty; it is recomputed at view
     * setup and for tablet dynamic content.
     */
    private boolean isDynamicLearn;
    private Preferences preferences;

    /**
     * True while the user is typing an answer in learn mode.
     */
    private boolean isTyping;
    /**
     * The most recent bundle passed to any lifecycle callback; initialize(dialog, type) consumes
     * it and then sets it to null.
     */
    private Bundle savedInstanceState;
    /**
     * Kept so the previous listener can be removed before a new one is added; otherwise each
     * rebuild would stack listeners and post every page event several times.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Any clicked view other than the right caret counts as a left click; the move itself is left
     * to whoever handles EcCaretClickEvent.
     */
    private View.OnClickListener caretListener = new View.OnClickListener() {
        public void onClick(View v) {
            boolean isLeft = true;
            if (v == EcTranscriptFragment.this.ecTranscriptCaretRight) {
                isLeft = false;
            }
            eventBus.post(new EcCaretClickEvent(isLeft));
        }
    };

    /**
     * Pending posts are removed first, so only the latest requested index takes effect; if
     * requests for 3 and then 4 arrive before the first has run, only 4 is applied. Posting also
     * defers the page change until after the current message has finished.
     */
    @UiThread
    protected void setCurrentTranscript(final int index) {
        transcriptHandler.removeCallbacksAndMessages(null);
        transcriptHandler.post(new Runnable() {
            @Override
            public void run() {
                ecTranscriptPager.setCurrentItem(index, true);
                ((EcLineTranscriptFragment) transcriptAdapter.getItem(index)).setTranscript();
                notifyDataSetChanged();
            }
        });
    }

    /**
     * handler runs only the caret fade and transcriptHandler only page changes, so clearing one
     * queue never cancels the other's work.
     */
    private Handler handler;
    private Handler transcriptHandler;

    /**
     * Runs after view injection: it creates the per-fragment maps, generator, handlers and caret
     * listeners, and decides from the dynamic word list whether dynamic learn is on.
     */
    @AfterViews
    protected void initialize() {
        this.boxedTextManager = new EcBoxedTextManager();
        this.wordViewIdMap = new HashMap<>();
        this.distractorMap = new HashMap<>();

        this.unusedIdList = new ArrayList<>();

        this.generator = new EcDistractorLetterGenerator();

        this.handler = new Handler();
        this.transcriptHandler = new Handler();
        this.preferences = new Preferences(getActivity());

        this.ecTranscriptCaretRight.setOnClickListener(caretListener);
        this.ecTranscriptCaretLeft.setOnClickListener(caretListener);

        this.dynamicWords = getDynamicWords();

        isDynamicLearn = dynamicWords != null && !dynamicWords.isEmpty();
    }

    /**
     * This and the three lifecycle callbacks below each record their bundle, so whichever runs
     * last before initialize(dialog, type) supplies the state; a later null argument overwrites an
     * earlier bundle.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * The distractor map is cast to HashMap because putSerializable needs a Serializable type, and
     * initialize() creates it as a HashMap.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(CHECK_ANSWER, checkAnswer);
        outState.putBoolean(IS_DRAGGING_LAST_LINE, isDraggingStateAtLastLine);
        outState.putBoolean(IS_SLIDING_FROM_LEFT, isSlidingTheViewPagerFromLeft);
        outState.putSerializable(ACTIVITY_TYPE, activityType);
        outState.putSerializable(DISTRACTOR_MAP, (HashMap<Long, String>) distractorMap);
    }

    /**
     * The key and current page index go to the line pages first, whatever the typing state. The
     * key is fed to the current box only when both a box and a current learn boxed text exist:
     * delete sends KEYCODE_DEL, return triggers IME_ACTION_DONE, and any other code is replayed as
     * is. Delete and character keys also flash the video shader; return does not.
     */
    public void onEvent(final EcKeyboardEvent event) {
        EventBus.getDefault().post(new EcTranscriptLineKeyEvent(event.getKeyCode(), ecTranscriptPager.getCurrentItem()));

        int code = event.getKeyCode();
        if (boxedTextManager.getCurrentBox() != null &&
                boxedTextManager.getCurrentLearnBoxedText() != null) {
            if (code == EcKeyboardUtils.DELETE_KEY_CODE) {
                EcKeyboardUtils.simulateKeyPress(boxedTextManager.getCurrentBox(), KeyEvent.KEYCODE_DEL, 0);
                EventBus.getDefault().post(new EcVideoPlayerShowThenHideViewShaderEvent());
            } else if (code == EcKeyboardUtils.RETURN_KEY_CODE) {
                boxedTextManager.getCurrentBox().onEditorAction(EditorInfo.IME_ACTION_DONE);
            } else {
                EcKeyboardUtils.simulateKeyPress(boxedTextManager.getCurrentBox(), code, 1);
                EventBus.getDefault().post(new EcVideoPlayerShowThenHideViewShaderEvent());
            }
        }
    }

    /**
     * Works only when a featured word list exists: every box is reset without taking focus, the
     * keyboard-hide event is posted (its handler below clears isTyping), and the carets come back
     * with a scheduled fade.
     */
    public void onEvent(EcKeyboardDismissEvent event) {
        if (boxedTextManager != null) {
            if (boxedTextManager.getCurrentFeaturedWordList() != null) {
                List<EcLearnModeBoxedText> boxedTextList = boxedTextManager.getCurrentFeaturedWordList();
                int size = boxedTextList.size();
                for (int index = 0; index < size; index++) {
                    EcLearnModeBoxedText box = boxedTextList.get(index);
                    box.resetWithoutFocus();
                }
                EventBus.getDefault().post(new EcKeyboardHideEvent());
                updateCaretUi(event.getCurrentLineIndex(), true, true, true);
            }
        }
    }


    /**
     * The cached page for this line id is invalidated before the notify, so the adapter redraws
     * that line instead of reusing the old page.
     */
    public void refreshLine(EcLine line) {
        transcriptAdapter.invalidateLine(line.getLineId());
        transcriptAdapter.notifyDataSetChanged();
    }

    /**
     * Only stores the data; the pager is built when EcVideoPlayerUpdateUiEvent arrives.
     */
    public void onEventMainThread(final VideoPlayerDataArrivalEvent event) {
        this.ecDialog = event.getEcDialog();
        this.activityType = event.getActivityType();
        this.courseId = event.getCourseId();
    }

    /**
     * Course and watch flag are stored before any rebuild because the new adapter reads them.
     * Tablet dynamic content always rebuilds. Otherwise a rebuild needs no typing in progress and
     * either no adapter yet or landscape outside a resume; for example, portrait with an adapter
     * already built does not rebuild. The ready signal is sent in every case.
     */
    public void onEventMainThread(final EcVideoPlayerUpdateUiEvent event) {
        courseId = event.getCourseId();
        isWatchModeAlreadyClicked = event.isHasAlreadyWatched();
        boolean isFromTabletDynamicLearnContent = event.isFromTabletDynamicContent();
        if (isFromTabletDynamicLearnContent ||
                (!isTyping && (transcriptAdapter == null
                        || (!Config.isOrientationPortrait(getActivity()) && !event.isFromResume())))) {
            // The dynamic words are refreshed before the rebuild so that getLines sees the new
            // dynamic state.
            if (isFromTabletDynamicLearnContent) {
                dynamicWords = getDynamicWords();
                isDynamicLearn = dynamicWords != null && !dynamicWords.isEmpty();
            }
            initialize(event.getEcDialog(), event.getActivityType());
        }
        sendFragmentReady(event.getDialogLoadTimestamp(), getName());
    }

    public void onEventMainThread(EcUpdateTranscriptAndLineIndicatorEvent event) {
        if (isTyping || transcriptAdapter == null) {
            return;//no-op, in the middle of something, just let the user alone
        }
        initialize(event.getEcDialog(), event.getActivityType());
    }

    public void onEventMainThread(EcTranscriptFinishedEvent event) {
        notifyDataSetChanged();
    }

    /**
     * Outside watch mode the carets show and then fade; in DIALOG_WATCH they stay shown with no
     * fade scheduled.
     */
    public void onEventMainThread(EcVideoPlayNextLineEvent event) {
        if (!isTyping) {
            setCurrentTranscript(event.getLineIndex());
            if (activityType != EcConstants.ActivityType.DIALOG_WATCH) {
                updateCaretUi(event.getLineIndex(), true, true, true);
            } else {
                updateCaretUi(event.getLineIndex(), true, false, true);
            }
        }
    }

    /**
     * Unlike the next-line event, this one moves the page even while the user is typing.
     */
    public void onEventMainThread(final EcVideoPlayerUpdateTranscriptEvent event) {
        setCurrentTranscript(event.getLineIndex());
        if (activityType != EcConstants.ActivityType.DIALOG_WATCH) {
            updateCaretUi(event.getLineIndex(), true, true, true);
        } else {
            updateCaretUi(event.getLineIndex(), true, false, true);
        }
    }

    /**
     * Stops the word detail audio when the word detail is hidden.
     */
    public void onEvent(final EcWordDetailHideEvent event) {
        WordDetailAudioPlayer.stop();
    }

    /**
     * Steps in order: choose the lines, build the adapter at its starting line, attach it, swap
     * the page listener, set the touch listener, apply the saved bundle, notify. When no lines are
     * found it returns before all of this, leaving any previous adapter and listener in place.
     */
    private void initialize(final EcDialog ecDialog,
                            final EcConstants.ActivityType activityType) {
        this.ecDialog = ecDialog;

        List<EcLine> lines = getLines(ecDialog, activityType);

        if (lines == null) {
            return;// no-op, missing activities.
        }

        // For watch mode the starting page is the first line not yet completed; all other types
        // start at 0.
        transcriptAdapter = new EcLineTranscriptFragmentAdapter(getChildFragmentManager(), lines, activityType, ecDialog,
                courseId, isWatchModeAlreadyClicked, getLineIndexWithoutProgress(lines, activityType));

        // The listeners below capture the method's final parameters ecDialog and activityType, not
        // the fields, so they keep the values from this call even if the fields change later.
        this.activityType = activityType;

        ecTranscriptPager.setAdapter(transcriptAdapter);
        if (pageChangeListener != null) {
            ecTranscriptPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            // Last position reported by onPageScrolled; it is read when a drag begins to tell
            // whether the drag started on the last page.
            int currentPositon = 0;

            @Override
            public void onPageSelected(int position) {

                // Every page change ends slow-speak playback and announces the new position; only
                // learn mode also hides the keyboard.
                if (activityType == EcConstants.ActivityType.DIALOG_LEARN) {
                    //hide the keyboard when leaving the line
                    eventBus.post(new EcKeyboardHideEvent());
                }
                EventBus.getDefault().post(new EcEndSlowSpeakPlayingEvent());
                EventBus.getDefault().post(new EcTranscriptPageSelectedEvent(position));
            }


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                this.currentPositon = position;
                // The line list is recomputed on each scroll callback. With 5 lines the last index
                // is 4, so only position 4 sets the flag.
                if (position == getLines(ecDialog, activityType).size() - 1) {
                    isSlidingTheViewPagerFromLeft = true;
                } else {
                    isSlidingTheViewPagerFromLeft = false;
                }

                if (isTyping) {
                    EventBus.getDefault().post(new EcVideoPlayerShowThenHideViewShaderEvent());
                }
            }

            // The post-roll trigger fires only when a drag started on the last page and the scroll
            // settles with the last reported position still the last page, meaning a swipe past
            // the end. Both flags are cleared at every idle.
            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        if (this.currentPositon == getLines(ecDialog, activityType).size() - 1) {
                            isDraggingStateAtLastLine = true;
                        }
                        break;

                    case ViewPager.SCROLL_STATE_IDLE:
                        if (isSlidingTheViewPagerFromLeft && isDraggingStateAtLastLine) {
                            EventBus.getDefault().post(new EcVideoPostRollTriggerEvent(false));
                        }
                        isDraggingStateAtLastLine = false;
                        isSlidingTheViewPagerFromLeft = false;
                        break;

                }
            }
        };
        ecTranscriptPager.addOnPageChangeListener(pageChangeListener);

        // Touching the pager shows the carets and lets them fade without stopping a pulse, except
        // in watch mode. Returning false lets the pager still handle the swipe.
        ecTranscriptPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (activityType != EcConstants.ActivityType.DIALOG_WATCH) {
                    updateCaretUi(((ViewPager) v).getCurrentItem(), true, true, false);
                }
                return false;
            }
        });

        // Restored state is applied after the adapter is set. If a bundle exists, this overwrites
        // activityType, checkAnswer, the drag flags and the distractor map with the saved values.
        // The bundle is applied only once.
        loadState(savedInstanceState);
        savedInstanceState = null;
        // Notify again so the pages pick up any restored values, such as the distractor map.
        notifyDataSetChanged();
    }


    /**
     * this method will return the line index with no EcActivityProgress. for watch mode dialog.
     */
    private int getLineIndexWithoutProgress(List<EcLine> lines, EcConstants.ActivityType activityType) {
        if (activityType != EcConstants.ActivityType.DIALOG_WATCH) {
            return 0;//only watch mode starts at a line without progress
        }

        // Returns the index of the first line with no completed progress. For example, [done,
        // done, not done] gives 2; an empty list or a fully watched dialog gives 0. Progress is
        // fetched again for each line checked.
        if (lines.size() != 0) {
            for (int count = 0; count < lines.size(); count++) {
                if (!hasProgress(lines.get(count))) {// found a line without progress
                    return count;
                }
            }
        }
        return 0;
    }

    /**
     * @return true if this line has progress for watch mode.
     */
    private boolean hasProgress(EcLine pLine) {
        // Progress is looked up for the whole dialog and matched to this line by id; a line counts
        // only if its entry is marked completed.
        try {
            EcActivityProgress activityProgress = EcProgressManager.getInstance().getDialogWatchActivityProgress(getActivity(), ecDialog);
            if (activityProgress != null) {
                activityProgress.resetWatchedLines();
                List<EcWatchedLine> watchedLines = activityProgress.getWatchedLines();

                int size = watchedLines.size();
                for (int count = 0; count < size; count++) {
                    EcWatchedLine ecWatchedLine = watchedLines.get(count);
                    if ((ecWatchedLine.getLineId() == pLine.getLineId().longValue()) && ecWatchedLine.isCompleted()) {
                        return true;
                    }
                }
            }
        } catch (EcException pE) {
            // A progress lookup failure is logged and treated as no progress, so that line becomes
            // a candidate starting page.
            pE.printStackTrace();
        }
        return false;
    }

    /**
     * A null bundle leaves every field as it is; keys missing from a bundle give false for the
     * flags and null for the type and map.
     */
    private void loadState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            checkAnswer = savedInstanceState.getBoolean(CHECK_ANSWER);
            isDraggingStateAtLastLine = savedInstanceState.getBoolean(IS_DRAGGING_LAST_LINE);
            isSlidingTheViewPagerFromLeft = savedInstanceState.getBoolean(IS_SLIDING_FROM_LEFT);
            activityType = (EcConstants.ActivityType) savedInstanceState.getSerializable(ACTIVITY_TYPE);
            distractorMap = (HashMap<Long, String>) savedInstanceState.getSerializable(DISTRACTOR_MAP);
        }
    }

    private void notifyDataSetChanged() {
        if (transcriptAdapter != null) {
            transcriptAdapter.notifyDataSetChanged();
        }
    }

    private List<EcLine> getLines(EcDialog ecDialog,
                                  EcConstants.ActivityType activityType) {
        List<EcLine> lines;

        // Learn mode uses featured lines and speak mode uses all lines or featured lines depending
        // on a preference; dynamic content takes priority in both. Watch mode and any other type
        // use all lines.
        switch (activityType) {
            case DIALOG_WATCH:
                lines = ecDialog.getLines();
                break;
            case DIALOG_LEARN:
                if (isDynamicLearn()) {
                    lines = getDynamicFeaturedLines();
                } else {

                    // Course-specific featured lines are used only when a course is set and that
                    // list is non-empty; otherwise the dialog's general featured lines are used.
                    if (courseId != -1 && !ecDialog.getCourseFeaturedLines(courseId).isEmpty()) {
                        lines = ecDialog.getCourseFeaturedLines(courseId);//course specific lines exists, use it
                    } else {
                        lines = ecDialog.getFeaturedLines();
                    }
                }
                break;
            case DIALOG_SPEAK:
                if (isDynamicSpeak()) {
                    lines = getDynamicLines();
                } else {
                    // The speak-featured-only preference picks featured lines with the same course
                    // fallback as learn mode; without it, every line is spoken.
                    if (preferences.getSpeakFeaturedLinesOnly()) {
                        if (courseId != -1 && !ecDialog.getCourseFeaturedLines(courseId).isEmpty()) {
                            lines = ecDialog.getCourseFeaturedLines(courseId);//course specific lines exists, use it
                        } else {
                            lines = ecDialog.getFeaturedLines();
                        }

                    } else {
                        lines = ecDialog.getLines();
                    }
                }
                break;
            default:
                lines = ecDialog.getLines();
        }

        return lines;
    }

    public EcBoxedTextManager getBoxedTextManager() {
        return boxedTextManager;
    }

    public void setBoxedTextManager(EcBoxedTextManager boxedTextManager) {
        this.boxedTextManager = boxedTextManager;
    }

    /**
     * Does the same as a return key, then also posts the keyboard-hide event, which clears
     * isTyping in its handler.
     */
    public void emulateDone() {
        if (boxedTextManager.getCurrentBox() != null &&
                boxedTextManager.getCurrentLearnBoxedText() != null) {

            boxedTextManager.getCurrentBox().onEditorAction(EditorInfo.IME_ACTION_DONE);//simulate done
            EventBus.getDefault().post(new EcKeyboardHideEvent());

        }
    }

    /**
     * True only when typing has started and a current learn boxed text is set.
     */
    public boolean isTypingInLearnMode() {
        return boxedTextManager.getCurrentLearnBoxedText() != null &&
                isTyping;
    }

    /**
     * A null list is ignored; otherwise each box is disabled.
     */
    private void disableView(List<EcLearnModeBoxedText> textViewList) {
        if (textViewList != null) {
            int size = textViewList.size();
            for (int index = 0; index < size; index++) {
                EcLearnModeBoxedText view = textViewList.get(index);
                view.setEnabled(false);
            }
        }
    }

    /**
     * The page index is sent along with the word, and the word detail is hidden, which is the same
     * event the handler above uses to stop the word detail audio.
     */
    public void boxedTextTouched(EcWord word) {
        EventBus.getDefault().post(new EcTranscriptBoxedTextTouchedEvent(ecTranscriptPager.getCurrentItem(), word));
        EventBus.getDefault().post(new EcWordDetailHideEvent());
    }

    /**
     * Generate or retrieve previous distractor letter and append it to
     * thisWord orthography.
     */
    public String getWordWithDistractors(EcWord thisWord) {
        // The distractor is generated once per word id from the trimmed orthography and reused
        // later. For example, " cat " yields "cat" followed by the same stored letters on every
        // call.
        long wordId = thisWord.getWordId();
        String letter = thisWord.getOrthography().trim();
        String distractor;
        if (distractorMap.containsKey(wordId)) {
            distractor = distractorMap.get(wordId);
        } else {
            distractor = generator.generateDistractorLetters(thisWord.getOrthography().trim());
            distractorMap.put(wordId, distractor);
        }
        return letter + distractor;
    }

    /**
     * Return the View Identifier. If the id was not generated before, create
     * one.
     */
    public int getViewId(long wordId, int lineIndex) {
        // A miss generates a fresh id and stores it. The exclusion value 0 can never match,
        // because the search starts above 2000.
        long id = computeWordIndex(wordId, lineIndex);

        Integer viewId = wordViewIdMap.get(id);
        if (viewId == null) {
            viewId = findUnusedId(0);
            wordViewIdMap.put(id, viewId);
        }

        return viewId;
    }

    /**
     * Return a viewId not currently taken and not handed out before.
     */
    public int findUnusedId(int toExclude) {
        // Scans upward from 2001, skipping ids found in the activity's view tree, the excluded id,
        // and ids handed out before; the result is recorded. For example, if 2001 was handed out
        // earlier and 2002 is in the layout, it returns 2003.
        int theId = 2000;

        do {
            theId++;
        } while (isViewIdTaken(theId) || toExclude == theId ||
                (!unusedIdList.isEmpty() && unusedIdList.contains(theId)));

        unusedIdList.add(theId);

        return theId;
    }

    private boolean isViewIdTaken(int viewId) {
        // Searches the whole activity hierarchy, not only this fragment's views.
        return getActivity().findViewById(viewId) != null;
    }

    public void learnModeTextEntry(int lineIndex) {
        // A second entry while already typing is ignored. isTyping is set before the box is
        // focused so that the update and page handlers already see typing in progress.
        if (isTypingInLearnMode()) {
            return;//typing in progress, no need to continue
        }
        isTyping = true;
        learnModeTextEntryInternal(lineIndex);


    }

    public void learnModeTextEntryInternal(int lineIndex) {
        // The first boxed text of the line becomes current, every box is reset, and only then is
        // focus requested, so the reset does not undo the focus.
        refreshCurrentLearnEditText(boxedTextManager.getLearnModeBoxedText(0, lineIndex));
        resetAllEdittext();
        focusOnCurrentLearnBoxedText();
    }

    private void resetAllEdittext() {
        if (boxedTextManager != null && boxedTextManager.getCurrentFeaturedWordList() != null) {
            List<EcLearnModeBoxedText> ecLearnModeBoxedTexts = boxedTextManager.getCurrentFeaturedWordList();
            int size = ecLearnModeBoxedTexts.size();
            for (int index = 0; index < size; index++) {
                EcLearnModeBoxedText box = ecLearnModeBoxedTexts.get(index);
                box.reset();

            }
        }
    }

    private void focusOnCurrentLearnBoxedText() {
        getBoxedTextManager().getCurrentLearnBoxedText().requestFocus();
    }

    private void refreshCurrentLearnEditText(EcLearnModeBoxedText current) {
        boxedTextManager.setCurrentLearnBoxedText(current);

    }

    /**
     * The layout is moved by the negated height, so a movement of 300 posts -300, and both carets
     * are hidden while the answer is typed.
     */
    public void onEventMainThread(EcTranscriptMoveEvent event) {
        isTyping = true;
        checkAnswer = true;
        final int movement = event.getMovementHeight();
        int layoutMovement = movement * -1;

        EventBus.getDefault().post(new EcTranscriptLayoutMoveEvent((layoutMovement)));

        updateCaretUi(ecTranscriptPager.getCurrentItem(), false, false, true);
    }

    /**
     * Ends typing and returns the layout to offset 0; dismiss, done and page-change handling all
     * end up here through this event.
     */
    public void onEventMainThread(EcKeyboardHideEvent event) {
        isTyping = false;
        EventBus.getDefault().post(new EcTranscriptLayoutMoveEvent(0));
    }

    /**
     * Looks up the current page in the adapter's fragment map by position; the result depends on
     * whether that page's fragment has been created.
     */
    public EcLineTranscriptFragment getLineTranscriptFragment() {
        return transcriptAdapter.getFragmentMap().get(ecTranscriptPager.getCurrentItem());
    }

    public boolean isCheckAnswer() {
        return checkAnswer;
    }

    public void setCheckAnswer(boolean checkAnswer) {
        this.checkAnswer = checkAnswer;
    }

    /**
     * The answer is posted and the line redrawn before the carets are updated. updateCaretUi stops
     * the right caret's pulse first, then updateCaretStatus may start it again, so the pulse
     * reflects only this answer.
     */
    public void updateAnswer(EcLine parentLine, EcWord word, String answer, String expected, EcConstants.LearnedWordState wordState) {
        EventBus.getDefault().post(new EcLearnAnswerEvent(ecTranscriptPager.getCurrentItem(), parentLine, word,
                answer, expected, wordState.getValue()));
        refreshLine(parentLine);

        //update caret with learned state
        updateCaretUi(ecTranscriptPager.getCurrentItem(), true, true, true);
        updateCaretStatus(wordState.getValue(), ecTranscriptPager.getCurrentItem());
    }

    public void onEventMainThread(EcVideoStatusAnimationEndEvent event) {
        // Events from pages other than the visible one are dropped.
        if (event.getLineIndex() == ecTranscriptPager.getCurrentItem()) {
            // re-post the event so that Video fragment can hear when animation
            // end.
            EventBus.getDefault().post(new EcVideoStatusUpdateEvent(event.getEcWord(), event.getWordState(), event.getLineIndex()));
        }
    }

    public void showWordDetail(EcWord word) {
        EventBus.getDefault().post(new EcWordDetailShowEvent(word, ecTranscriptPager.getCurrentItem()));
    }

    /**
     * The true tag marks a pulsing caret so startFade skips it. When animations are disabled
     * nothing runs, and the tag is not set.
     */
    private void startPulse(View caret) {
        if (UITools.isAnimationDisabled(getActivity())) {
            return;
        }
        caret.clearAnimation();
        caret.startAnimation(ec_blink);
        caret.setTag(true);
    }

    /**
     * Skipped when animations are disabled; a hidden caret or one tagged as pulsing is not faded.
     */
    private void startFade(View caret) {
        if (UITools.isAnimationDisabled(getActivity())) {
            return;
        }

        //start fade only if the view is not hidden and not pulsing.
        if (caret.getVisibility() != View.INVISIBLE && !Boolean.TRUE.equals((Boolean) caret.getTag())) {
            caret.clearAnimation();
            caret.startAnimation(ec_fade_out);
        }
    }

    private void stopPulse(View pView) {
        pView.clearAnimation();
        pView.setTag(false);
    }

    private void updateCaretStatus(int learnState, int currentIndex) {
        // On any page but the last, the right caret pulses whatever the answer state. On the last
        // page it is only shown, and only for a correct answer; with 5 pages, index 4 and CORRECT
        // shows it.
        if (currentIndex != transcriptAdapter.getCount() - 1) {
            startPulse(ecTranscriptCaretRight);
        } else {
            if (learnState == EcConstants.LearnedWordState.CORRECT.getValue()) {
                UITools.clearAndShow(ecTranscriptCaretRight);
            }
        }
    }

    /**
     * Scheduled by startDisappearingCaret and removed by any later call, so carets fade only after
     * they have had two quiet seconds.
     */
    private Runnable fadeCaretTask = new Runnable() {
        public void run() {

            fadeCarets();
        }

    };

    private void startDisappearingCaret() {
        // Each call restarts the two-second timer, so repeated calls keep the carets visible until
        // two seconds after the last one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(fadeCaretTask, 2000);
    }

    private void fadeCarets() {
        // Returns early when the pager is null, since the delayed task can still run at that
        // point.
        if (ecTranscriptPager == null) {
            return;
        }
        int currentIndex = ecTranscriptPager.getCurrentItem();
        // Only carets that can be visible are faded: the first page fades the right one, the last
        // page the left one, and middle pages both. A single-page pager takes the first-page
        // branch.
        if (currentIndex == 0) {
            startFade(ecTranscriptCaretRight);
        } else if (currentIndex == transcriptAdapter.getCount() - 1) {
            startFade(ecTranscriptCaretLeft);
        } else {
            startFade(ecTranscriptCaretRight);
            startFade(ecTranscriptCaretLeft);
        }
    }

    /**
     * unHidden shows carets by position, disappear schedules the fade, and showPulse stops the
     * right caret's pulse when true.
     */
    private void updateCaretUi(int currentIndex, boolean unHidden, boolean disappear, boolean showPulse) {
        // stop the pulse of the right caret if requested
        if (showPulse) {
            stopPulse(ecTranscriptCaretRight);
        }

        if (unHidden) {
            // beginning of Line
            if (currentIndex == 0) {
                UITools.clearAndHide(ecTranscriptCaretLeft);
                UITools.clearAndShow(ecTranscriptCaretRight);
            }
            // end of the line
            else if (currentIndex == transcriptAdapter.getCount() - 1) {
                UITools.clearAndShow(ecTranscriptCaretLeft);
                if (activityType != EcConstants.ActivityType.DIALOG_WATCH) {
                    UITools.clearAndShow(ecTranscriptCaretRight);
                } else {
                    UITools.clearAndHide(ecTranscriptCaretRight);
                }
            } else {
                UITools.clearAndShow(ecTranscriptCaretLeft);
                UITools.clearAndShow(ecTranscriptCaretRight);
            }

            if (disappear) {// fade-out only if caret is visible.
                startDisappearingCaret();
            }

        } else {
            // hide both carets
            UITools.clearAndHide(ecTranscriptCaretLeft);
            UITools.clearAndHide(ecTranscriptCaretRight);
        }

    }

    public void onEventMainThread(EcRecordResultEvent event) {
        // Any result other than "GOOD" or "OKAY", null included, pulses the right caret unless on
        // the last page. Line grades are updated only when the feature is enabled, an adapter
        // exists and the mode is speak.
        if (!"GOOD".equals(event.getState())
                && !"OKAY".equals(event.getState())) {
            // pulse the right caret after a weak result unless on the last line
            if (ecTranscriptPager.getCurrentItem() != transcriptAdapter
                    .getCount() - 1) {
                startPulse(ecTranscriptCaretRight);
            }
        }

        if (EcAccountManager.getInstance().lineFeedbackNewDesignEnabled(getActivity())) {
            if (transcriptAdapter != null
                    && activityType == EcConstants.ActivityType.DIALOG_SPEAK) {
                transcriptAdapter.updateLineGradeById(event.getLineId(),
                        event.getLineScore(), event.getState());
            }
        }
    }

    public void onEventMainThread(EcTranscriptPageSelectedEvent event) {
        // Leaving a page while typing hides the keyboard, and that event's handler then clears
        // isTyping.
        if (isTyping) {
            EventBus.getDefault().post(new EcKeyboardHideEvent());
        }

    }

    // combines word id and line index into one key
    private long computeWordIndex(long wordId, int lineIndex) {
        return wordId + lineIndex * 1000000000000L;
    }
}
