/*
 * Shows a horizontally scrolling row of icons, one per dialog line, giving progress for a watch,
 * learn or speak activity, driven entirely by event-bus messages. Video-player events store the
 * dialog, activity type and course id, then rebuild the row. Each line gets an inflated view, plus
 * an IndicatorIcon at the same index that holds its state, letter grade and score. Later events
 * change one IndicatorIcon's state and call updateIndicatorIcon, which maps that state to a
 * drawable for the current activity type. Selection comes from taps, playback or speak results; it
 * highlights one child, smooth-scrolls toward it and is posted as EcLineIndicatorSelectedEvent.
 */
package com.galteren.android.core.newdesign.fragment;

import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.Progress;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.data.db.progress.EcLearnedLine;
import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.data.db.progress.EcSpokenWord;
import com.galteren.android.core.data.db.progress.EcWatchedLine;
import com.galteren.android.core.newdesign.events.EcKeyboardHideEvent;
import com.galteren.android.core.newdesign.events.EcLearnStatusUpdateEvent;
import com.galteren.android.core.newdesign.events.EcLineIndicatorSelectedEvent;
import com.galteren.android.core.newdesign.events.EcRecordResultEvent;
import com.galteren.android.core.newdesign.events.EcTranscriptMoveEvent;
import com.galteren.android.core.newdesign.events.EcVideoLineCueStarted;
import com.galteren.android.core.newdesign.events.EcVideoLineEndEvent;
import com.galteren.android.core.newdesign.events.EcVideoPlayNextLineEvent;
import com.galteren.android.core.newdesign.events.EcVideoPlayerUpdateUiEvent;
import com.galteren.android.core.newdesign.events.EcVideoSpeakResultPostAnimation;
import com.galteren.android.core.newdesign.events.EcVideoStartedEvent;
import com.galteren.android.core.newdesign.events.SpeakCompletedAndDoneEvent;
import com.galteren.android.core.newdesign.events.VideoPlayerDataArrivalEvent;
import com.galteren.android.core.newdesign.util.ProgressUtil;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.ActivityType;
import com.galteren.android.core.util.LetterGrade;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;

@EFragment(resName = "ec_line_indicator_fragment")
public class EcLineIndicatorFragment extends EcBaseFragment {

    /**
     * Scroll viewport; its width and the inner row's width together give the scroll target
     * computed in animateToIcon.
     */
    @ViewById
    HorizontalScrollView ecLineIndicator;
    /**
     * Holds one child per line, and child i matches ecLineIndicatorIcons index i;
     * updateIndicatorIcon reads both by the same index.
     */
    @ViewById
    LinearLayout ecLineIndicatorLinear;
    /**
     * Pixel paddings applied to each inflated image when it is built, and again to every child
     * view whenever the selection changes.
     */
    @DimensionPixelSizeRes
    int ec_line_indicator_padding_left;
    @DimensionPixelSizeRes
    int ec_line_indicator_padding_top;
    @DimensionPixelSizeRes
    int ec_line_indicator_padding_right;
    @DimensionPixelSizeRes
    int ec_line_indicator_padding_bottom;
    /**
     * Set only by VideoPlayerDataArrivalEvent or EcVideoPlayerUpdateUiEvent; line lookups,
     * progress reads and the line count all dereference it, so one of those events must arrive
     * first.
     */
    private EcDialog ecDialog;
    /**
     * Per-line state kept parallel to the layout's children; it is cleared and refilled on every
     * rebuild.
     */
    private ArrayList<IndicatorIcon> ecLineIndicatorIcons = new ArrayList<IndicatorIcon>();
    /**
     * Lines the row was last built from; hasFeaturedWords, isAllLinesSpoken and
     * getNextLineIndexForSpeak all index into or count it.
     */
    private List<EcLine> ecLines;
    /**
     * Selected line, set by taps and by EcVideoPlayNextLineEvent; speak record results are written
     * to this index.
     */
    private int currentLine = 0;
    /**
     * -1 means no course, in which case course-specific featured lines and words are skipped.
     */
    private long courseId = -1;
    private ActivityType activityType;
    /**
     * Created on each rebuild; at most one scroll runnable is pending, because animateToIcon
     * removes the previous one before posting.
     */
    private Handler iconSelectorHandler;
    private Runnable iconSelectorRunnable;
    private LetterGrade letterGrade;
    private Preferences preferences;
    /**
     * Line last reported by EcVideoPlayNextLineEvent; watch line-end and learn status updates go
     * to this icon. It is reset to 0 for tablet dynamic content and auto-next activities.
     */
    private int prevLinePosition = 0;
    private List<EcWord> dynamicWords;
    /**
     * Once true, speak results keep the selection on the current line instead of searching for the
     * next one; nothing in this class sets it back to false.
     */
    private boolean isSpeakDone;
    /**
     * True between EcTranscriptMoveEvent and EcKeyboardHideEvent; while true, UI update events
     * skip the normal rebuild.
     */
    private boolean isTypingMode;

    /**
     * Runs after view binding; the letter-grade mapping and preferences it creates are read by
     * every speak icon update, so those updates depend on this having run.
     */
    @AfterViews
    public void init() {
        letterGrade = new LetterGrade();
        letterGrade.init(getActivity());
        preferences = new Preferences(getActivity());

        dynamicWords = getDynamicWords();
    }

    /**
     * Clears all views and icons, then for each line inflates a view, sets its state from the
     * event's progress map for the activity type, tags it with its index and renders it. A null
     * list leaves the row empty. Map lookups are keyed by EcLine, so a line missing from the map
     * gets null progress and shows NO_PROGRESS.
     */
    private void initLineIndicatorUI(List<EcLine> ecLines, EcVideoPlayerUpdateUiEvent event, ActivityType activityType) {
        FragmentActivity activity = getActivity();

        iconSelectorHandler = new Handler();
        ecLineIndicatorLinear.removeAllViews();
        ecLineIndicatorIcons.clear();

        if (ecLines != null) {

            Log.i(EcLineIndicatorFragment.class.getSimpleName(), "Creating line indicators : " + ecLines.size() + " for " + activityType);
            this.ecLines = ecLines;
            for (int k = 0; k < ecLines.size(); k++) {
                View v = LayoutInflater.from(activity).inflate(R.layout.ec_line_indicator_icon, null);
                ImageView im = (ImageView) v.findViewById(R.id.image);
                im.setPadding(ec_line_indicator_padding_left, ec_line_indicator_padding_top, ec_line_indicator_padding_right, ec_line_indicator_padding_bottom);
                IndicatorIcon icon = new IndicatorIcon();
                icon.setIcon(im);
                icon.setIconIndex(k);
                // Switches on the parameter while updateIndicatorIcon reads the field; both
                // callers pass the field, so the two agree.
                switch (activityType) {
                    case DIALOG_WATCH:
                        updateWatchLineIndicator(icon, event.getWatchProgressMap().get(ecLines.get(k)));
                        break;
                    case DIALOG_LEARN:
                        updateLearnedLineIndicator(icon, event.getLearnProgressMap().get(ecLines.get(k)));
                        break;
                    case DIALOG_SPEAK:
                        updateSpokenLineIndicator(icon, event.getSpokenProgressMap().get(ecLines.get(k)));
                        break;
                    default:
                        updateLineIndicatorIconState(icon, LineIndicatorIconState.NO_PROGRESS);
                        break;
                }
                // The Integer tag is read back by iconClickListener as the selected line index.
                v.setTag(k);
                v.setOnClickListener(iconClickListener);
                ecLineIndicatorLinear.addView(v);
                ecLineIndicatorIcons.add(icon);
                // Called after addView and add, so child k and icon k both exist when it renders.
                updateIndicatorIcon(k);
            }

        }
        ecLineIndicatorLinear.requestLayout();
        ecLineIndicator.requestLayout();
    }

    /**
     * Defaults to NO_PROGRESS, then COMPLETED wins over started; null progress stays NO_PROGRESS.
     */
    private void updateWatchLineIndicator(IndicatorIcon icon, EcWatchedLine ecWatchedLine) {
        updateLineIndicatorIconState(icon, LineIndicatorIconState.NO_PROGRESS);
        if (ecWatchedLine != null) {
            if (ecWatchedLine.isCompleted()) {
                updateLineIndicatorIconState(icon, LineIndicatorIconState.COMPLETED);
            } else if (ecWatchedLine.isStarted()) {
                updateLineIndicatorIconState(icon, LineIndicatorIconState.IN_PROGRESS);
            }
        }
    }

    /**
     * Completion and start are judged against a word set: dynamic words for the line when dynamic
     * learn or speak is on, otherwise the line's featured words for the course. A started line
     * with no correct answer shows INCORRECT rather than IN_PROGRESS.
     */
    private void updateLearnedLineIndicator(IndicatorIcon icon, EcLearnedLine ecLearnedLine) {
        updateLineIndicatorIconState(icon, LineIndicatorIconState.NO_PROGRESS);
        if (ecLearnedLine != null) {
            List<EcWord> lineDynamicWords = null;
            if (isDynamicLearn() || isDynamicSpeak()) {
                lineDynamicWords = ecDialog.getLineDynamicWords(getActivity(), ecLearnedLine.getLineId(), getDynamicFeaturedLines(), dynamicWords, courseId);
            } else {
                lineDynamicWords = ecDialog.getLineFeaturedWords(ecLearnedLine.getLineId(), courseId);
            }

            if (ecLearnedLine.isCompleted(lineDynamicWords)) {
                updateLineIndicatorIconState(icon, LineIndicatorIconState.COMPLETED);
            } else if (ecLearnedLine.isStarted(lineDynamicWords)) {
                if (ProgressUtil.lineHasCorrectAnswer(ecLearnedLine)) {
                    updateLineIndicatorIconState(icon, LineIndicatorIconState.IN_PROGRESS);
                } else {
                    updateLineIndicatorIconState(icon, LineIndicatorIconState.INCORRECT);
                }
            }
        }
    }

    /**
     * The letter grade shown comes from the points score, while the icon state comes from the line
     * score, so the two can reflect different numbers. A null record clears the grade and shows
     * NO_PROGRESS.
     */
    private void updateSpokenLineIndicator(IndicatorIcon icon, EcSpokenLine ecSpokenLine) {
        icon.setLetterGrade("");
        if (ecSpokenLine != null) {
            double score = ecSpokenLine.getPointsScore();
            String letterGrade = this.letterGrade.getLetterGrade(score);

            double lineScore = ecSpokenLine.getScore();
            String lineLetterGrade = this.letterGrade.getLetterGrade(lineScore);

            // The state from getFromScore is compared against the "GOOD" and "OKAY" literals; any
            // other result falls through to BAD.
            String state = Progress.States.getFromScore(getActivity(), lineScore);
            if (state == "GOOD") {
                updateLineIndicatorIconState(icon, LineIndicatorIconState.GOOD);
            } else if (state == "OKAY") {
                updateLineIndicatorIconState(icon, LineIndicatorIconState.OKAY);
            } else {
                updateLineIndicatorIconState(icon, LineIndicatorIconState.BAD);
            }

            // Stores the line score, not the points score that produced the letter.
            icon.setLineScore(lineScore);
            icon.setLetterGrade(letterGrade);
        } else {
            updateLineIndicatorIconState(icon, LineIndicatorIconState.NO_PROGRESS);
        }
    }

    private void updateLineIndicatorIconState(IndicatorIcon icon, LineIndicatorIconState state) {
        icon.setIconStatus(state);
    }

    /**
     * Picks a drawable from the icon's state for the activity type and, in speak mode with line
     * grades enabled, shows the letter grade as text. Indices at or past the icon count return
     * early. Activity types other than watch, learn and speak get resource id 0 and empty text.
     */
    @UiThread
    protected void updateIndicatorIcon(int lineIndex) {
        if (lineIndex >= ecLineIndicatorIcons.size())
            return;

        IndicatorIcon indicatorIconLine = ecLineIndicatorIcons.get(lineIndex);

        View lineIndicatorView = ecLineIndicatorLinear.getChildAt(lineIndex);

        ImageView icon = (ImageView) lineIndicatorView.findViewById(R.id.image);
        TextView score = (TextView) lineIndicatorView.findViewById(R.id.text);

        int iconResId = 0;
        String letterGrade = "";

        if (activityType == ActivityType.DIALOG_WATCH) {
            iconResId = getResourceIdForWatchIconUpdate(indicatorIconLine);
        } else if (activityType == ActivityType.DIALOG_LEARN) {
            iconResId = getResourceIdForLearnIconUpdate(indicatorIconLine);
        } else if (activityType == ActivityType.DIALOG_SPEAK) {
            iconResId = getResourceIdForSpeakIconUpdate(indicatorIconLine);
            if (preferences.isShowLineGrades()) {
                letterGrade = indicatorIconLine.getLetterGrade();
            }
            // Half-fading is only considered when the speak preference covers all lines rather
            // than featured lines only.
            if (!isSpeakFeaturedLinesOnly()) {
                setLineIndicatorIconTransparent(icon, lineIndex);
            }
        }

        icon.setImageResource(iconResId);
        score.setText(letterGrade);

        // Stores the ImageView found in the live child, replacing the one set when the icon was
        // built.
        indicatorIconLine.setIcon(icon);
    }

    /**
     * A 1 ms animator sets alpha to 0.5, so the fade is effectively immediate; nothing in this
     * class sets alpha back to 1.
     */
    private void setLineIndicatorIconTransparent(ImageView icon, int lineIndex) {
        if (shouldMakeCurrentLineIndicatorIconTransparent(lineIndex)) {
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(icon, "alpha", .5f);
            fadeOut.setDuration(1);
            fadeOut.start();
        }
    }

    /**
     * Fades only when speak progress is COMPLETED, not every line has a spoken record, and the
     * line has no featured words. A progress load error is printed and gives false.
     */
    private boolean shouldMakeCurrentLineIndicatorIconTransparent(int lineIndex) {
        EcProgressManager pm = EcProgressManager.getInstance();
        EcDialogProgress dialogProgress;
        boolean shouldMakeTransparent = false;

        try {
            dialogProgress = pm.loadDialogProgressFromCache(getActivity(), ecDialog);
            // isSpeakModeCompleted checks the progress and its speak part for null first, so
            // isAllLinesSpoken can dereference them without checks.
            if (isSpeakModeCompleted(dialogProgress) && !isAllLinesSpoken(dialogProgress) && !hasFeaturedWords(lineIndex)) {
                shouldMakeTransparent = true;
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        return shouldMakeTransparent;
    }

    private boolean isSpeakModeCompleted(EcDialogProgress dialogProgress) {
        return dialogProgress != null
                && dialogProgress.getSpeakActivityProgress() != null
                && dialogProgress.getSpeakActivityProgress().getProgressStatus().intValue() == EcConstants.ProgressStatus.COMPLETED.getValue();
    }

    private boolean isAllLinesSpoken(EcDialogProgress dialogProgress) {
        List<EcSpokenLine> spokenLines = dialogProgress.getSpeakActivityProgress().getSpokenLines();
        // Compares counts only: 5 spoken records against 5 lines counts as all spoken, whichever
        // lines those records belong to.
        return spokenLines != null && spokenLines.size() == ecLines.size();
    }

    /**
     * When a course is set and it has featured words for the line, those decide; otherwise the
     * line's featured word matches decide. A null line list gives false, and lineIndex must be
     * below the list size.
     */
    private boolean hasFeaturedWords(int lineIndex) {
        boolean hasFeaturedWords = false;
        if (ecLines != null) {
            EcLine ecLineDb = ecLines.get(lineIndex);
            if (courseId != -1) {
                if (!ecLineDb.getCourseLineFeaturedWords(courseId).isEmpty()) {
                    hasFeaturedWords = !ecLineDb.getCourseLineFeaturedWords(courseId).isEmpty();
                } else {
                    hasFeaturedWords = !ecLineDb.getLineFeaturedWordMatches().isEmpty();
                }
            } else {
                hasFeaturedWords = !ecLineDb.getLineFeaturedWordMatches().isEmpty();
            }
        }
        return hasFeaturedWords;
    }

    /**
     * Any state other than NO_PROGRESS or IN_PROGRESS, including null, gets the done icon.
     */
    private int getResourceIdForWatchIconUpdate(IndicatorIcon indicatorIconLine) {
        if (indicatorIconLine.getIconStatus() == LineIndicatorIconState.NO_PROGRESS) {
            return getIconResourceId(LineIndicatorIconType.ICON_DEFAULT);
        } else if (indicatorIconLine.getIconStatus() == LineIndicatorIconState.IN_PROGRESS) {
            return getIconResourceId(LineIndicatorIconType.ICON_INPROGRESS);
        } else {
            return getIconResourceId(LineIndicatorIconType.ICON_COMPLETE);
        }
    }

    /**
     * States not matched here, including null, get the default icon.
     */
    private int getResourceIdForLearnIconUpdate(IndicatorIcon indicatorIconLine) {
        if (indicatorIconLine.getIconStatus() == LineIndicatorIconState.INCORRECT) {
            return getIconResourceId(LineIndicatorIconType.ICON_LEARN_INCORRECT);
        } else if (indicatorIconLine.getIconStatus() == LineIndicatorIconState.IN_PROGRESS) {
            return getIconResourceId(LineIndicatorIconType.ICON_INPROGRESS);
        } else if (indicatorIconLine.getIconStatus() == LineIndicatorIconState.COMPLETED) {
            return getIconResourceId(LineIndicatorIconType.ICON_COMPLETE);
        } else {
            return getIconResourceId(LineIndicatorIconType.ICON_DEFAULT);
        }
    }

    /**
     * Speak states map one to one; anything else, such as NO_PROGRESS, gets the default icon.
     */
    private int getResourceIdForSpeakIconUpdate(IndicatorIcon indicatorIconLine) {
        if (indicatorIconLine.getIconStatus() == LineIndicatorIconState.GOOD) {
            return getIconResourceId(LineIndicatorIconType.ICON_SPEAK_GOOD);
        } else if (indicatorIconLine.getIconStatus() == LineIndicatorIconState.OKAY) {
            return getIconResourceId(LineIndicatorIconType.ICON_SPEAK_OKAY);
        } else if (indicatorIconLine.getIconStatus() == LineIndicatorIconState.BAD) {
            return getIconResourceId(LineIndicatorIconType.ICON_SPEAK_BAD);
        } else {
            return getIconResourceId(LineIndicatorIconType.ICON_DEFAULT);
        }
    }

    /**
     * Marks only the child at position as selected, so the selector drawables change look, and
     * starts a scroll to it. Every child's padding is reset. A position outside the child count
     * selects nothing and does not scroll.
     */
    private void setCurrentLineIndicator(int position) {
        final int childCount = ecLineIndicatorLinear.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View v = ecLineIndicatorLinear.getChildAt(i);
            final boolean isSelected = i == position;
            v.setSelected(isSelected);
            if (isSelected) {
                animateToIcon(position);
            }
            v.setPadding(ec_line_indicator_padding_left, ec_line_indicator_padding_top, ec_line_indicator_padding_right, ec_line_indicator_padding_bottom);
        }
    }

    private void animateToIcon(int position) {

        final View iconView = ecLineIndicatorLinear.getChildAt(position);
        if (iconSelectorHandler != null) {
            iconSelectorHandler.removeCallbacks(iconSelectorRunnable);
        }
        iconSelectorRunnable = new Runnable() {

            @Override
            public void run() {
                // Divides by the line count for the current activity type, so position 0 always
                // scrolls to the start.
                float lineFraction = position / (float) getEcDialogLinesCount(activityType);
                int scroll = (int) (lineFraction * (ecLineIndicatorLinear.getWidth() - ecLineIndicator.getWidth() + iconView.getWidth() * 2));
                ecLineIndicator.smoothScrollTo(scroll, 0);
                // Marks that no scroll is pending once this one has run.
                iconSelectorRunnable = null;
            }
        };
        iconSelectorHandler.post(iconSelectorRunnable);
    }

    /**
     * Counts the list from getEcDialogLines, which is recomputed from preferences and dynamic
     * state on each call.
     */
    private int getEcDialogLinesCount(ActivityType activityType) {
        List<EcLine> mLines = getEcDialogLines(activityType);
        return mLines.size();
    }

    /**
     * Watch uses all lines. Learn uses dynamic featured lines, else the course's featured lines
     * when non-empty, else the dialog's featured lines. Speak uses dynamic lines, else the same
     * featured fallback when the featured-only preference is on, else all lines. Any other type
     * gets all lines.
     */
    private List<EcLine> getEcDialogLines(ActivityType activityType) {
        switch (activityType) {
            case DIALOG_WATCH:
                return ecDialog.getLines();
            case DIALOG_LEARN:
                if (isDynamicLearn()) {
                    return getDynamicFeaturedLines();
                }
                if (courseId != -1 && !ecDialog.getCourseFeaturedLines(courseId).isEmpty()) {
                    return ecDialog.getCourseFeaturedLines(courseId);
                }
                return ecDialog.getFeaturedLines();
            case DIALOG_SPEAK:
                if (isDynamicSpeak()) {
                    return getDynamicLines();
                } else {
                    if (isSpeakFeaturedLinesOnly()) {
                        if (courseId != -1 && !ecDialog.getCourseFeaturedLines(courseId).isEmpty()) {
                            return ecDialog.getCourseFeaturedLines(courseId);
                        }
                        return ecDialog.getFeaturedLines();
                    } else {
                        return ecDialog.getLines();
                    }
                }
        }

        return ecDialog.getLines();
    }

    /**
     * The speak icons switch to their raw variants when the activity is speak and line grades are
     * shown; any type not matched returns the done selector.
     */
    private int getIconResourceId(LineIndicatorIconType type) {
        switch (type) {
            case ICON_DEFAULT: {
                return R.drawable.ec_icon_default_selector;
            }
            case ICON_COMPLETE: {
                return R.drawable.ec_icon_done_selector;
            }
            case ICON_INPROGRESS: {
                return R.drawable.ec_icon_learn_incomplete_selector;
            }
            case ICON_LEARN_INCORRECT: {
                return R.drawable.ec_icon_learn_failed_selector;
            }
            case ICON_SPEAK_GOOD:
                if (activityType == ActivityType.DIALOG_SPEAK && preferences.isShowLineGrades()) {
                    return R.drawable.ec_icon_speak_done_raw_selector;
                }
                return R.drawable.ec_icon_speak_done_selector;
            case ICON_SPEAK_BAD:
                if (activityType == ActivityType.DIALOG_SPEAK && preferences.isShowLineGrades()) {
                    return R.drawable.ec_icon_speak_failed_raw_selector;
                }
                return R.drawable.ec_icon_speak_failed_selector;
            case ICON_SPEAK_OKAY:
                if (activityType == ActivityType.DIALOG_SPEAK && preferences.isShowLineGrades()) {
                    return R.drawable.ec_icon_speak_incomplete_raw_selector;
                }
                return R.drawable.ec_icon_speak_incomplete_selector;
        }
        return R.drawable.ec_icon_done_selector;
    }

    /**
     * Reads the preference on every call, so a change takes effect at the next rebuild or icon
     * update.
     */
    private boolean isSpeakFeaturedLinesOnly() {
        return preferences.getSpeakFeaturedLinesOnly();
    }

    /**
     * Sets currentLine from the tapped view's tag, posts the selection so other parts can react,
     * then highlights and re-renders that icon.
     */
    private final OnClickListener iconClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            EcLineIndicatorFragment.this.currentLine = (Integer) v.getTag();
            eventBus.post(new EcLineIndicatorSelectedEvent(currentLine));
            setCurrentLineIndicator(currentLine);
            updateIndicatorIcon(currentLine);
        }
    };

    /**
     * Only stores the dialog context; the row is not rebuilt until an EcVideoPlayerUpdateUiEvent
     * arrives.
     */
    public void onEventMainThread(VideoPlayerDataArrivalEvent event) {
        this.ecDialog = event.getEcDialog();
        this.activityType = event.getActivityType();
        this.courseId = event.getCourseId();
    }

    /**
     * Stores the dialog context, then rebuilds. Tablet dynamic content first refreshes dynamic
     * words, resets prevLinePosition and rebuilds; a second rebuild follows whenever typing mode
     * is off. While typing without tablet content, the old icons stay although the dialog fields
     * change. Readiness is reported last, with the event's load timestamp.
     */
    public void onEventMainThread(EcVideoPlayerUpdateUiEvent event) {
        this.ecDialog = event.getEcDialog();
        this.courseId = event.getCourseId();
        this.activityType = event.getActivityType();
        if (event.isFromTabletDynamicContent()) {
            dynamicWords = getDynamicWords();
            prevLinePosition = 0;
            initLineIndicatorUI(getEcDialogLines(activityType), event, activityType);
        }

        if (!isTypingMode) {
            initLineIndicatorUI(getEcDialogLines(activityType), event, activityType);
        }

        if (event.isFromAutoNextActivity()) {
            prevLinePosition = 0;
        }

        sendFragmentReady(event.getDialogLoadTimestamp(), getName());
    }

    /**
     * Applies to the last played line: completed wins, then having a correct answer gives
     * IN_PROGRESS, otherwise INCORRECT.
     */
    public void onEventMainThread(EcLearnStatusUpdateEvent event) {
        if (prevLinePosition >= ecLineIndicatorIcons.size()) {
            return;
        }
        IndicatorIcon learnIndicatorIcon = ecLineIndicatorIcons.get(prevLinePosition);
        LineIndicatorIconState iconState = LineIndicatorIconState.NO_PROGRESS;
        if (event.isLineCompleted()) {
            iconState = LineIndicatorIconState.COMPLETED;
        } else if (event.isLineHasCorrectAnswer()) {
            iconState = LineIndicatorIconState.IN_PROGRESS;
        } else {
            iconState = LineIndicatorIconState.INCORRECT;
        }
        learnIndicatorIcon.setIconStatus(iconState);
        updateIndicatorIcon(prevLinePosition);
    }

    /**
     * Returns true at the first spoken word with BAD status; an empty word list gives false.
     */
    private boolean hasWordError(EcSpokenLine ecSpokenLine) {
        for (EcSpokenWord ecSpokenWord : ecSpokenLine.getSpokenWords()) {
            if (ecSpokenWord.getStatus() == EcConstants.SpokenWordStatus.BAD.getValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Selects and re-renders the line, then records it as prevLinePosition for later line-end and
     * learn-status updates.
     */
    public void onEventMainThread(EcVideoPlayNextLineEvent event) {
        currentLine = event.getLineIndex();
        setCurrentLineIndicator(event.getLineIndex());
        updateIndicatorIcon(event.getLineIndex());
        prevLinePosition = event.getLineIndex();
    }

    /**
     * Re-applies the highlight and scroll for currentLine without changing any icon state.
     */
    public void onEventMainThread(EcVideoStartedEvent event) {
        setCurrentLineIndicator(currentLine);
    }

    /**
     * In watch mode a cue on a line not yet completed moves it to IN_PROGRESS, and completed lines
     * stay completed; other modes only re-render. Out-of-range indices are ignored.
     */
    public void onEventMainThread(EcVideoLineCueStarted cue) {
        if (cue.getLineIndex() >= ecLineIndicatorIcons.size()) {
            return;
        }
        IndicatorIcon line = ecLineIndicatorIcons.get(cue.getLineIndex());
        if (activityType == ActivityType.DIALOG_WATCH && line.getIconStatus() != LineIndicatorIconState.COMPLETED) {
            line.setIconStatus(LineIndicatorIconState.IN_PROGRESS);
        }
        updateIndicatorIcon(cue.getLineIndex());
    }

    /**
     * Watch mode only: the last played line becomes COMPLETED and is re-rendered.
     */
    public void onEventMainThread(EcVideoLineEndEvent event) {
        if (prevLinePosition >= ecLineIndicatorIcons.size()) {
            return;
        }
        IndicatorIcon line = ecLineIndicatorIcons.get(prevLinePosition);
        if (activityType == ActivityType.DIALOG_WATCH) {
            line.setIconStatus(LineIndicatorIconState.COMPLETED);
            updateIndicatorIcon(prevLinePosition);
        }
    }

    /**
     * Speak result for currentLine: the state string maps to GOOD, OKAY or BAD as in
     * updateSpokenLineIndicator, and the grade and score are stored before re-rendering.
     */
    public void onEventMainThread(EcRecordResultEvent event) {
        if (currentLine >= ecLineIndicatorIcons.size()) {
            return;
        }
        IndicatorIcon line = ecLineIndicatorIcons.get(currentLine);
        String letterGrade = event.getLineLetterGrade();
        String state = event.getState();
        LineIndicatorIconState status = state == "GOOD" ? LineIndicatorIconState.GOOD :
                state == "OKAY" ? LineIndicatorIconState.OKAY : LineIndicatorIconState.BAD;
        line.setIconStatus(status);
        line.setLetterGrade(event.getLineLetterGrade());
        line.setLineScore(event.getLineScore());
        updateIndicatorIcon(currentLine);
    }

    /**
     * Nothing happens when dynamic selection is enabled for the account. Otherwise the rating of
     * currentLine decides whether the selection advances.
     */
    public void onEventMainThread(EcVideoSpeakResultPostAnimation event) {
        if (!EcAccountManager.getInstance().isDynamicSelectionEnabled(getActivity())) {
            IndicatorIcon line = ecLineIndicatorIcons.get(currentLine);
            LineIndicatorIconState rating = line.getIconStatus();
            // After speaking is marked done the target stays on currentLine; otherwise
            // getNextLineIndexForSpeak picks it, which can be currentLine + 1.
            int lineIndex = isSpeakDone ? currentLine : getNextLineIndexForSpeak(currentLine);
            // With the new line feedback design only a GOOD rating advances, after a 2000 ms
            // delay; otherwise any rating except BAD advances at once. Targets at or past the line
            // count are dropped, and currentLine itself is not changed here.
            if (EcAccountManager.getInstance().lineFeedbackNewDesignEnabled(getActivity())) {
                if (rating == LineIndicatorIconState.GOOD) {
                    if (lineIndex < getEcDialogLinesCount(activityType)) {
                        // A new main-thread handler posts the delayed move; later selections do
                        // not cancel it.
                        new Handler().postDelayed(() -> {
                            setCurrentLineIndicator(lineIndex);
                            eventBus.post(new EcLineIndicatorSelectedEvent(lineIndex));
                        }, 2000);
                    }
                }
            } else if (rating != LineIndicatorIconState.BAD) {
                if (lineIndex < getEcDialogLinesCount(activityType)) {
                    setCurrentLineIndicator(lineIndex);
                    eventBus.post(new EcLineIndicatorSelectedEvent(lineIndex));
                }
            }
        }
    }

    /**
     * Switches later speak results to stay on currentLine.
     */
    public void onEventMainThread(SpeakCompletedAndDoneEvent event) {
        isSpeakDone = true;
    }

    /**
     * Loads speak progress and this line's spoken record, and returns true only when getFromScore
     * gives "GOOD", ignoring case. Missing progress, line or record, or a load error, gives false.
     */
    private boolean isLineGood(EcLine line) {
        EcProgressManager pm = EcProgressManager.getInstance();
        EcActivityProgress progress;

        try {
            progress = pm.getDialogSpeakActivityProgress(getActivity(), ecDialog);
            if (progress != null && line != null) {
                long lineId = line.getLineId();
                EcSpokenLine spLine = pm.getSpokenLine(getActivity(), lineId, progress.getActivityProgressId());
                if (spLine != null) {
                    String state = Progress.States.getFromScore(getActivity(), spLine.getScore());
                    if (state.equalsIgnoreCase("GOOD")) {
                        return true;
                    }
                }
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        return false;
    }

    // First line not spoken well at or after the current one, else the first such line before it,
    // else the line after the current one.
    private int getNextLineIndexForSpeak(int currentLine) {
        int position = -1;
        int badPosition = -1;
        // An empty list skips the loop and returns currentLine + 1; each checked line costs one
        // progress lookup until the loop breaks.
        if (ecLines.size() != 0) {
            for (int i = 0;i<ecLines.size();i++) {
                EcLine l = ecLines.get(i);
                if (!isLineGood(l)) {
                    if (currentLine <= i) {
                        position = i;
                        break;
                    }
                    if (badPosition == -1) {
                        badPosition = i;
                    }
                }
            }
        }
        if (position == -1) {
            if (badPosition == -1) {
                // May equal the line count; the caller ignores targets at or past the count.
                position = currentLine + 1;
            } else {
                position = badPosition;
            }
        }
        return position;
    }

    /**
     * Leaving typing mode lets the next UI update event rebuild the row.
     */
    public void onEventMainThread(EcKeyboardHideEvent event) {
        isTypingMode = false;
    }

    /**
     * Entering typing mode stops UI update events from doing their normal rebuild.
     */
    public void onEventMainThread(EcTranscriptMoveEvent event) {
        isTypingMode = true;
    }

    /**
     * Display state for one line: the state picks the drawable, and the letter grade is shown as
     * text in speak mode.
     */
    class IndicatorIcon {
        private ImageView icon;
        private int iconIndex;
        private LineIndicatorIconState status;
        private String letterGrade;
        private double lineScore;

        public IndicatorIcon() {
        }

        public ImageView getIcon() {
            return icon;
        }

        public void setIcon(ImageView icon) {
            this.icon = icon;
        }

        public int getIconIndex() {
            return iconIndex;
        }

        public void setIconIndex(int iconIndex) {
            this.iconIndex = iconIndex;
        }

        public LineIndicatorIconState getIconStatus() {
            return status;
        }

        public void setIconStatus(LineIndicatorIconState status) {
            this.status = status;
        }

        public String getLetterGrade() {
            return letterGrade;
        }

        public void setLetterGrade(String letterGrade) {
            this.letterGrade = letterGrade;
        }

        public double getLineScore() {
            return lineScore;
        }

        public void setLineScore(double lineScore) {
            this.lineScore = lineScore;
        }
    }

    /**
     * Drawable choices; getIconResourceId maps each one to a selector resource.
     */
    private enum LineIndicatorIconType {
        ICON_DEFAULT, ICON_INPROGRESS, ICON_COMPLETE, ICON_LEARN_INCORRECT,
        ICON_SPEAK_GOOD, ICON_SPEAK_BAD, ICON_SPEAK_OKAY
    }

    /**
     * Watch uses NO_PROGRESS, IN_PROGRESS and COMPLETED; learn adds INCORRECT; speak uses GOOD,
     * OKAY and BAD, or NO_PROGRESS when the line has no spoken record.
     */
    private enum LineIndicatorIconState {
        NO_PROGRESS, IN_PROGRESS, COMPLETED, INCORRECT, CORRECT, GOOD, BAD, OKAY
    }
}
