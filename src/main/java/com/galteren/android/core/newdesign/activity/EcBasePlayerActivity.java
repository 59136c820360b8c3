/*
 * Shared player logic: records the current line, turns the recognizer result into speak progress,
 * picks the lines each activity type works on, and sends completion events when an activity is
 * left. Subclasses fill dialogId, courseId, activityType, ecDialog, lines and currentLineIndex.
 * startRecording and the recorder-complete handler both read lines.get(currentLineIndex), so the
 * index must stay inside lines. The complete handler can set hasReSpokenLines or hasAddedLines.
 * onDialogActivityExit later reads and clears them, writes the cached speak progress back, queues
 * the speak completion event and flushes it on the io scheduler. Dynamic session content is read
 * from the static lists in DynamicContentHolder.
 */
package com.galteren.android.core.newdesign.activity;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.galteren.android.core.audio.EcAudioRecorder;
import com.galteren.android.core.audio.events.EcAudioRecorderCompleteEvent;
import com.galteren.android.core.audio.events.EcAudioRecorderStopEvent;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.data.db.content.EcActivityTest;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.data.db.progress.EcEvent;
import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.data.db.progress.EcWatchedLine;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newdesign.events.EcExceptionEvent;
import com.galteren.android.core.newdesign.events.EcRecordResultEvent;
import com.galteren.android.core.newdesign.events.EcRecordStartButtonClickedEvent;
import com.galteren.android.core.newdesign.events.EcRecordStopButtonClickedEvent;
import com.galteren.android.core.newdesign.events.EcStartSpeakRecordingEvent;
import com.galteren.android.core.newdesign.events.EcUpdateSpokenLineEvent;
import com.galteren.android.core.newdesign.fragment.EcBaseFragment;
import com.galteren.android.core.newdesign.util.DynamicContentHolder;
import com.galteren.android.core.newdesign.util.ProgressUtil;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.ActivityType;
import com.galteren.android.core.util.LetterGrade;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Base for player screens. It tracks whether a speak activity that was already completed has been
 * changed, and on exit it queues a completion event and flushes it in the background. It records
 * the current line and stores the recognizer's result as the line's speak progress. Subclasses
 * load the dialog, course id and mode into its fields.
 */
public abstract class EcBasePlayerActivity extends EcBaseActivity
    implements EcBaseFragment.DynamicContentHost {

  /**
   * Each recording goes to this same path under getCacheDir().
   */
  private static final String RECORDING_FILE_NAME = "speak_line.raw";
  /**
   * Passed to the recorder as its limit in milliseconds, that is 30 seconds.
   */
  private static final int RECORDING_TIME_LIMIT_MS = 30000;

  /**
   * Sends the queued progress events; flushEvents calls it on an io thread after each completion
   * event is queued.
   */
  @Inject
  ProgressEventSenderInteractor progressEventSenderInteractor;

  @Inject
  PlayerTrackingUseCase playerTrackingUseCase;

  /**
   * Cast to int when it is handed to the recorder.
   */
  protected long dialogId;
  /**
   * -1 means no course. getLines tests against -1, but the completion events send the id only when
   * it is greater than 0, so a value of 0 counts as a course in getLines and as none in the
   * events.
   */
  protected long courseId = -1L;
  /**
   * isActivityAlreadyCompleted reads this through getCurrentActivityType to choose which cached
   * progress it checks.
   */
  protected ActivityType activityType = ActivityType.DIALOG_WATCH;
  protected EcDialog ecDialog;
  /**
   * Empty until a subclass loads lines; while empty, both recording and result handling return at
   * once.
   */
  protected List<EcLine> lines = Collections.emptyList();
  /**
   * Index into lines of the line being recorded and scored; it must be below lines.size() whenever
   * lines is non-empty.
   */
  protected int currentLineIndex = 0;
  /**
   * A new recorder replaces this one on every start; stopRecording does nothing until one has been
   * created.
   */
  private EcAudioRecorder audioRecorder;

  /**
   * Created in onCreate; it turns the average speak score into the letter carried by the speak
   * completion event.
   */
  protected LetterGrade letterGrade;
  private EcProgressManager ecProgressManager = EcProgressManager.getInstance();
  private EcContentManager ecContentManager = EcContentManager.getInstance();

  /**
   * Set only when an already scored line gets a new result while the current activity is
   * COMPLETED. sendCompleteActivityEvent clears it.
   */
  private boolean hasReSpokenLines = false;
  /**
   * Set only when a line with no earlier score gets a result while the current activity is
   * COMPLETED. It is cleared together with hasReSpokenLines.
   */
  private boolean hasAddedLines = false;

  /**
   * The recorder-complete handler calls this when the line already had a score. The flag is raised
   * only for a completed activity, so leaving the screen later resends its completion.
   */
  protected void onLineReSpoken() {
    Log.i("EcBasePlayerActivity", "onLineReSpoken");

    if (isActivityAlreadyCompleted()) {
      hasReSpokenLines = true;
    }
  }

  public boolean hasReSpokenLines() {
    return hasReSpokenLines;
  }

  public boolean hasAddedLines() {
    return hasAddedLines;
  }

  public void setHasAddedLines(boolean hasAddedLines) {
    this.hasAddedLines = hasAddedLines;
  }

  public void setHasReSpokenLines(boolean hasReSpokenLines) {
    this.hasReSpokenLines = hasReSpokenLines;
  }

  protected void onLineAdded() {
    if (isActivityAlreadyCompleted()) {
      Log.i("EcBasePlayerActivity", "Line was added to a Completed "
          + "Activity. Queue Completed Activity Event");
      hasAddedLines = true;
    }
  }

  /**
   * Checks the cached progress of the current activity type, which may not be speak. A missing
   * progress or a missing status counts as not completed.
   */
  private boolean isActivityAlreadyCompleted() {
    EcActivityProgress progress = getDialogProgressFromCache(getCurrentActivityType());

    boolean completed =
        progress != null && progress.getProgressStatus() != null
          && progress.getProgressStatus() == EcConstants.ProgressStatus.COMPLETED.getValue();

    Log.i("EcBasePlayerActivity", "isActivityAlreadyCompleted : completed : " + completed);
    return completed;
  }

  /**
   * Returns null when the cache load throws. DIALOG_WATCH and any type other than learn or speak
   * fall through to the watch progress.
   */
  private EcActivityProgress getDialogProgressFromCache(ActivityType activityType) {
    EcActivityProgress activityProgress = null;

    try {
      EcDialogProgress ecDialogProgress =
          ecProgressManager.loadDialogProgressFromCache(this, getCurrentEcDialog());

      if (activityType == ActivityType.DIALOG_LEARN) {
        activityProgress = ecDialogProgress.getLearnActivityProgress();
      } else if (activityType == ActivityType.DIALOG_SPEAK) {
        activityProgress = ecDialogProgress.getSpeakActivityProgress();
      } else {
        activityProgress = ecDialogProgress.getWatchActivityProgress();
      }
    } catch (EcException e) {
      e.printStackTrace();
    }
    return activityProgress;
  }

  /**
   * The speak-recording event and the start button both start a recording.
   */
  public void onEventMainThread(EcStartSpeakRecordingEvent event) {
    startRecording();
  }

  public void onEventMainThread(EcRecordStartButtonClickedEvent event) {
    startRecording();
  }

  /**
   * The stop button and the recorder's own stop event both stop a recording.
   */
  public void onEventMainThread(EcRecordStopButtonClickedEvent event) {
    stopRecording();
  }

  public void onEventMainThread(EcAudioRecorderStopEvent event) {
    stopRecording();
  }

  /**
   * The phone player pauses its video before recording; the tablet's video fragment pauses its own.
   */
  protected void pauseVideo() {
  }

  private void startRecording() {
    if (ecDialog == null || lines.isEmpty()) {
      return;
    }
    // The subclass hook runs first so that the video is paused before recording begins.
    pauseVideo();
    EcLogin ecLogin = EcAccountManager.getInstance().getActiveLogin(this);
    // Account id 0 is sent when there is no active login.
    int accountId = ecLogin != null ? ecLogin.getAccountId().intValue() : 0;
    String language = preferences.getSiteLanguage();
    // Each start builds a new recorder from the recognizer URL in Config, the site language and
    // the China CDN flag.
    audioRecorder = new EcAudioRecorder(this, Config.getRecognizerUrl(this), accountId, language,
        Config.isRegionCDNChina(this), null);
    // The recording carries the dialog id, the line at currentLineIndex and the start time in
    // milliseconds.
    audioRecorder.start(new File(getCacheDir(), RECORDING_FILE_NAME), (int) dialogId,
        lines.get(currentLineIndex), System.currentTimeMillis(), language, RECORDING_TIME_LIMIT_MS);
  }

  private void stopRecording() {
    if (audioRecorder != null) {
      audioRecorder.stopRecording(false);
    }
  }

  /**
   * Stores the recognizer's result for the line and reports the line's grade.
   */
  public void onEventBackgroundThread(EcAudioRecorderCompleteEvent event) {
    // Runs on a background thread. The value of currentLineIndex at this moment decides which line
    // receives the result, so the index must not move between start and completion.
    if (ecDialog == null || lines.isEmpty()) {
      return;
    }
    EcLine line = lines.get(currentLineIndex);
    try {
      EcActivityProgress speakProgress =
          ProgressUtil.getActivityProgress(this, ecDialog, ActivityType.DIALOG_SPEAK);
      // Looks up the existing spoken entry for this line before processing. An entry that already
      // has a non-null score marks the line as re-spoken.
      EcSpokenLine spokenLine = ProgressUtil.createSpokenLineMap(lines, speakProgress).get(line);
      boolean reSpoken = spokenLine != null && spokenLine.getScore() != null;
      // Receives the earlier entry, which may be null, and returns the entry that holds the new
      // result.
      spokenLine = EcProgressManager.getInstance()
          .processSpeakResultXml(this, ecDialog, spokenLine, event.getSpeakResult());
      // For example, a line scored earlier goes to onLineReSpoken, while a line with no entry or
      // no score goes to onLineAdded. Either one sets its flag only when the current activity is
      // already COMPLETED.
      if (reSpoken) {
        onLineReSpoken();
      } else {
        onLineAdded();
      }
      EcConstants.SpokenLineStatus status =
          event.getSpeakResult().getSpeakResultScore().getStatus();
      // A missing score is sent as 0 and a missing status as null; a present status is sent as its
      // enum name.
      eventBus.post(new EcRecordResultEvent(line.getLineId(),
          spokenLine.getScore() != null ? spokenLine.getScore() : 0, spokenLine.getGrade(),
          status != null ? status.name() : null));
      eventBus.post(new EcUpdateSpokenLineEvent(spokenLine));
    } catch (EcException e) {
      // Processing errors are posted to the event bus and are not rethrown on the background
      // thread.
      eventBus.post(new EcExceptionEvent(e));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must be ready before any speak completion event, because that event calls getLetterGrade.
    letterGrade = new LetterGrade();
    letterGrade.init(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * A null type sends nothing. Only speak and learn can produce an event from here, because
   * sendCompleteActivityEvent has no watch branch.
   */
  protected void onDialogActivityExit(ActivityType activityType) {
    if (activityType != null) {
      sendCompleteActivityEvent(activityType);
    }
  }

  private void sendCompleteActivityEvent(ActivityType activityType) {
    // Speak sends only when this session changed an activity that was already completed. Both
    // flags are cleared first, so a second exit sends nothing unless lines change again.
    if (activityType == ActivityType.DIALOG_SPEAK && (hasReSpokenLines || hasAddedLines)) {
      hasReSpokenLines = false;
      hasAddedLines = false;
      // The cached speak progress is written back through updateActivityProgress before the event
      // is built.
      EcActivityProgress progress = getDialogProgressFromCache(activityType);

      ecProgressManager.updateActivityProgress(this, progress);

      queueCompleteSpeakActivityEvent();
    } else if (activityType == ActivityType.DIALOG_LEARN && sendCompletedLearnEvent()) {
      createCompleteActivityEvent(activityType, 0);
    }
  }

  private void queueCompleteSpeakActivityEvent() {
    // The score is the average from getSpeakScore, taken over all speak lines.
    double score = getSpeakScore();
    createCompleteActivityEvent(ActivityType.DIALOG_SPEAK, score);
  }

  private void createCompleteActivityEvent(ActivityType activityType, double score) {
    // No event is built when login is disabled. Otherwise an active login is needed, because its
    // account id is read here.
    if (!Config.getDisableLogin(this)) {
      Long accountId = EcAccountManager.getInstance().getActiveLogin(this).getAccountId();

      try {
        EcEvent event = null;

        if (activityType == ActivityType.DIALOG_WATCH) {
          event =
              EcProgressManager.createCompleteActivityWatchEvent(this, accountId, (long) 0,
                  getCurrentEcDialog().getWatchActivity().getActivityId(),
                  getCurrentCourseId() > 0 ? getCurrentCourseId() : null, false);
        } else if (activityType == ActivityType.DIALOG_LEARN) {
          // first is passed as the correct word count and second as the total word count.
          Pair<Integer, Integer> learnDetails = retrieveCorrectAndTotalWords();

          event =
              EcProgressManager.createCompleteActivityLearnEvent(this, (long) 0,
                  learnDetails.first, learnDetails.second,
                  getCurrentEcDialog().getLearnActivity().getActivityId(),
                  getCurrentCourseId() > 0 ? getCurrentCourseId() : null);
          Log.i("EcBasePlayerActivity", "Queued learn complete activity");
        } else if (activityType == ActivityType.DIALOG_SPEAK) {
          // The same speak line count fills two count arguments of the event; for example, 8 speak
          // lines passes 8 and 8.
          long size = getLines(getCurrentEcDialog(), ActivityType.DIALOG_SPEAK).size();
          event =
              EcProgressManager.createCompleteActivitySpeakEvent(this, letterGrade
                  .getLetterGrade(score), score, (long) 0, size, size, getCurrentEcDialog()
                  .getSpeakActivity().getActivityId(), (getCurrentCourseId() > 0) ? Long
                  .valueOf(getCurrentCourseId()) : null);
          Log.i("EcBasePlayerActivity", "Queued speak complete activity");
        }

        // queue all activity progress
        ecProgressManager.queueEvent(this, event);
        // Runs after queueEvent, so the event just queued is among those sent.
        flushEvents();
      } catch (JSONException e) {
        e.printStackTrace();
        CrashlyticsReporter.logNonFatalException(e);
      } catch (EcException e) {
        // Errors with code ASSERT are only printed; every other EcException code is also reported
        // as non-fatal.
        if (!(e.getCode() == EcException.Code.ASSERT))
          CrashlyticsReporter.logNonFatalException(e);
        e.printStackTrace();
      }
    }
  }

  /**
   * Returns (correct, total). When learn progress is missing, or its calculation returns null,
   * every dynamic word counts as correct: 5 session words give (5, 5), and no dynamic words give
   * (0, 0).
   */
  private Pair<Integer, Integer> retrieveCorrectAndTotalWords() {
    EcDialog ecDialog = getCurrentEcDialog();
    List<EcLine> lines = getLines(ecDialog, ActivityType.DIALOG_LEARN);

    EcActivityProgress activityProgress = getDialogProgressFromCache(ActivityType.DIALOG_LEARN);
    if (activityProgress != null) {
      Pair<Integer, Integer> wordsPair =
          activityProgress.calculateCompleteActivityLearnDetails(this, getCurrentEcDialog(),
              getCurrentDynamicWords(), lines, getCurrentCourseId());
      if (wordsPair != null) {
        return wordsPair;
      }
    }

    final int totalWordsCount = getCurrentDynamicWords().size();

    return new Pair<>(totalWordsCount, totalWordsCount);
  }

  /**
   * Fire-and-forget: the flush runs on the io scheduler and its result is ignored. The callable
   * returns Model.IRRELEVANT_VALUE only because fromCallable needs a return value, and errors are
   * only printed.
   */
  private void flushEvents() {
    Log.i("EcBasePlayerActivity", "flushEvents ");
    Completable.fromCallable(() -> {
      progressEventSenderInteractor.flushEvents();
      return Model.IRRELEVANT_VALUE;
    })
    .subscribeOn(Schedulers.io())
    .subscribe(() -> {

    }, Throwable::printStackTrace);
  }

  private double getSpeakScore() {
    // computeProgress runs before the cache is read, so the read below follows any progress it
    // computes.
    ProgressUtil.computeProgress(this, getCurrentEcDialog(), getCurrentCourseId());

    EcDialogProgress ecDialogProgress = null;

    try {
      ecDialogProgress =
          ecProgressManager.loadDialogProgressFromCache(this, getCurrentEcDialog());
    } catch (EcException e) {
      e.printStackTrace();
    }

    // Sums getPointsScore over the spoken lines. When the featured-lines-only preference is on, a
    // spoken line counts only if its id is among the current speak lines.
    double totalSpeakScore = 0;
    if (ecDialogProgress != null) {
      List<EcLine> lines = getLines(getCurrentEcDialog(), ActivityType.DIALOG_SPEAK);
      int linesSize = lines.size();
      boolean isFeatured = preferences.getSpeakFeaturedLinesOnly();

      if (ecDialogProgress.getSpeakActivityProgress() != null) {
        List<EcSpokenLine> linesSpoke =
            ecDialogProgress.getSpeakActivityProgress().getSpokenLines();
        int spokenLinesCount = linesSpoke.size();

        for (int i = 0; i < spokenLinesCount; i++) {
          EcSpokenLine ecSpokenLine = linesSpoke.get(i);

          if (ecDialogProgress.getSpeakActivityProgress().getSpokenLines() != null) {
            boolean isFeatureLine = false;
            if (isFeatured) {
              for (int j = 0; j < linesSize; j++) {
                if (lines.get(j).getLineId() == ecSpokenLine.getLineId()) {
                  isFeatureLine = true;
                  break;
                }
              }
            }

            if (!isFeatured || isFeatureLine) {
              totalSpeakScore += ecSpokenLine.getPointsScore();
            }
          }
        }
      }
    }

    // The sum is divided by the number of speak lines, not by the number of lines spoken, so
    // unspoken lines lower the average. For example, points 80 and 90 over 3 lines give 170 / 3 ≈
    // 56.7. A zero sum returns 0 without dividing.
    double avg = 0;
    if (Double.compare(totalSpeakScore, 0) != 0) {
      double value = totalSpeakScore / getLines(getCurrentEcDialog(),
          ActivityType.DIALOG_SPEAK).size();
      avg = value;
    }
    return avg;
  }

  /**
   * Chooses the lines an activity type works on; null from any source becomes an empty list.
   */
  protected List<EcLine> getLines(EcDialog ecDialog, ActivityType activityType) {
    List<EcLine> lines = null;

    switch (activityType) {
      case DIALOG_LEARN:
        // Learn uses the dynamic featured lines first, blocking on the cached observable. Next
        // come the course's featured lines, when a course is set and it has any, and last the
        // dialog's featured lines.
        if (isDynamicSelectionEnabled() && getCurrentDynamicWords() != null
            && !getCurrentDynamicWords().isEmpty()) {
          lines = getDynamicFeaturedLines().blockingFirst();

        } else if (getCurrentCourseId() != -1
            && !ecDialog.getCourseFeaturedLines(getCurrentCourseId()).isEmpty()) {
          lines = ecDialog.getCourseFeaturedLines(getCurrentCourseId());
        } else {
          lines = ecDialog.getFeaturedLines();
        }
        break;

      case DIALOG_SPEAK:
        // Speak uses the session's dynamic lines first. Next, when the preference limits speaking
        // to featured lines, it uses the course's or the dialog's featured lines; otherwise it
        // uses all lines.
        if (isDynamicSelectionEnabled() && getCurrentDynamicLines() != null
            && !getCurrentDynamicLines().isEmpty()) {
          lines = getCurrentDynamicLines();
        } else if (preferences.getSpeakFeaturedLinesOnly()) {
          if (getCurrentCourseId() != -1
              && !ecDialog.getCourseFeaturedLines(getCurrentCourseId()).isEmpty()) {
            lines = ecDialog.getCourseFeaturedLines(getCurrentCourseId());
          } else {
            lines = ecDialog.getFeaturedLines();
          }
        } else {
          lines = ecDialog.getLines();
        }
        break;

      case DIALOG_WATCH:
        lines = ecDialog.getLines();
        break;
    }

    return (lines != null) ? lines : Collections.<EcLine>emptyList();
  }

  /**
   * Built once by getDynamicFeaturedLines; later changes to the session content do not reach it.
   */
  private Observable<List<EcLine>> lineProviderObservable;

  protected EcDialog getCurrentEcDialog() {
    return ecDialog;
  }

  /**
   * The session picked its own words and lines when the session content holds them.
   */
  protected boolean isDynamicSelectionEnabled() {
    // Depends only on the session words; the session line list is not checked here.
    return DynamicContentHolder.allSessionWords != null
        && !DynamicContentHolder.allSessionWords.isEmpty();
  }

  protected boolean isLearnSectionEnabled() {
    return ecDialog != null && ecDialog.getLearnActivity() != null;
  }

  /**
   * The dialog's words that the session picked.
   */
  @Override
  public List<EcWord> getCurrentDynamicWords() {
    // Walks the lines in dialog order, so words come out in order of first appearance, with
    // repeats dropped by equals. The courseId field is read directly.
    List<EcWord> words = new ArrayList<>();
    if (ecDialog == null || !isDynamicSelectionEnabled()) {
      return words;
    }
    Set<Long> sessionWordIds = new HashSet<>();
    for (WordModel word : DynamicContentHolder.allSessionWords) {
      sessionWordIds.add(word.getWordId());
    }
    for (EcLine line : ecDialog.getLines()) {
      for (EcWord word : ecDialog.getLineFeaturedWords(line.getLineId(), courseId)) {
        if (sessionWordIds.contains(word.getWordId()) && !words.contains(word)) {
          words.add(word);
        }
      }
    }
    return words;
  }

  /**
   * The dialog's lines that the session picked.
   */
  @Override
  public List<EcLine> getCurrentDynamicLines() {
    List<EcLine> dynamicLines = new ArrayList<>();
    // Unlike getCurrentDynamicWords, this does not need isDynamicSelectionEnabled; a non-null
    // session line list is enough. Lines keep their dialog order.
    if (ecDialog == null || DynamicContentHolder.allSessionLines == null) {
      return dynamicLines;
    }
    Set<Long> sessionLineIds = new HashSet<>();
    for (LineModel line : DynamicContentHolder.allSessionLines) {
      sessionLineIds.add(line.getLineId());
    }
    for (EcLine line : ecDialog.getLines()) {
      if (sessionLineIds.contains(line.getLineId())) {
        dynamicLines.add(line);
      }
    }
    return dynamicLines;
  }

  protected List<WordModel> getCurrentAllSessionsWords() {
    // Never returns null, so callers can iterate without a check.
    return DynamicContentHolder.allSessionWords != null ? DynamicContentHolder.allSessionWords
        : Collections.<WordModel>emptyList();
  }

  protected long getCurrentCourseId() {
    return courseId;
  }

  /**
   * The learn completion is sent once the learn progress is complete.
   */
  protected boolean sendCompletedLearnEvent() {
    // Any cache load error counts as not complete, so no learn event is sent.
    try {
      EcDialogProgress progress =
          EcProgressManager.getInstance().loadDialogProgressFromCache(this, ecDialog);
      EcActivityProgress learnProgress =
          progress != null ? progress.getLearnActivityProgress() : null;
      return learnProgress != null && learnProgress.isCompleted();
    } catch (EcException e) {
      return false;
    }
  }

  protected boolean isUserEligibleForCQFeature() {
    return EcAccountManager.getInstance().getEcAccountFeatureValue(this,
        EcAccountFeature.FEATURE_IS_COMPREHENSION_QUIZ_ENABLED, false);
  }

  protected ActivityType getCurrentActivityType() {
    return activityType;
  }

  /**
   * The lines of the session's words, built once by getDynamicFeaturedLines.
   */
  @Override
  public List<EcLine> getCurrentDynamicFeaturedLines() {
    // The first call blocks its thread while the callable runs; later calls get the replayed list.
    return getDynamicFeaturedLines().blockingFirst();
  }

  @Override
  public boolean isDynamicLearn() {
    // Needs session words that match this dialog's featured words, not just any session words.
    return isDynamicSelectionEnabled() && !getCurrentDynamicWords().isEmpty();
  }

  @Override
  public boolean isDynamicSpeak() {
    // Needs session lines that belong to this dialog.
    return isDynamicSelectionEnabled() && !getCurrentDynamicLines().isEmpty();
  }

  public Observable<List<EcLine>> getDynamicFeaturedLines() {
    if (lineProviderObservable == null) {
      // Deferred until the first subscription. Merged lines are reduced to one per line id and
      // sorted by sequence, and replay().autoConnect() runs the callable once and replays that
      // single list to later subscribers. For example, sequences 3, 1, 3 with the same id twice
      // become 1, 3.
      lineProviderObservable = Observable.fromCallable(() -> {
        boolean dynamicSelectionEnabled = isDynamicSelectionEnabled();
        boolean learnSectionEnabled = isLearnSectionEnabled();

        List<Long> allDynamicTags = new ArrayList<>();
        List<Long> allUnlockedDynamicTags = new ArrayList<>();
        List<Long> allLockedDynamicTags = new ArrayList<>();

        // Locked words go to the course feature-word lookup when a course is set, and to the plain
        // lookup otherwise. Unlocked words go to getSelectedFeaturedLines when the word is not
        // featured, or when dynamic selection is on and the dialog has no learn activity. All
        // other words use the plain lookup.
        for (WordModel word : getCurrentAllSessionsWords()) {
          if (word.isLocked()) {
            if (getCurrentCourseId() != -1) {
              allLockedDynamicTags.add(word.getWordId());
            } else {
              allDynamicTags.add(word.getWordId());
            }
          } else {
            // is not locked
            if (dynamicSelectionEnabled && !learnSectionEnabled || !word.isFeaturedWord()) {
              allUnlockedDynamicTags.add(word.getWordId());
            } else {
              allDynamicTags.add(word.getWordId());
            }
          }
        }

        List<EcLine> ecLines = new ArrayList<>();
        List<EcLine> lockedLines = new ArrayList<>();
        List<EcLine> unlockedLines = new ArrayList<>();

        if (!allDynamicTags.isEmpty()) {
          ecLines = EcContentManager.getInstance()
              .getLinesByFeatureWordsFromCache(this, getCurrentEcDialog().getDialogId(),
                  ecContentManager.getEcWordsFromCache(this, allDynamicTags));
        }

        if (!allLockedDynamicTags.isEmpty()) {
          lockedLines = EcContentManager.getInstance()
              .getLinesByCourseFeatureWordsFromCache(this, getCurrentEcDialog().getDialogId(),
                  ecContentManager.getEcWordsFromCache(this, allLockedDynamicTags));
        }

        if (!allUnlockedDynamicTags.isEmpty()) {
          unlockedLines = getCurrentEcDialog().getSelectedFeaturedLines(
              ecContentManager.getEcWordsFromCache(this, allUnlockedDynamicTags));
        }

        // Locked and unlocked results are appended; duplicates across the groups are removed later
        // by line id.
        ecLines.addAll(lockedLines);
        ecLines.addAll(unlockedLines);

        return ecLines;
      }).flatMap(lines -> Observable.fromIterable(lines))
        .distinct(EcLine::getLineId)
        .toSortedList((ecLineA, ecLineB) -> ecLineA.getSequence().compareTo(ecLineB.getSequence()))
        .toObservable()
        .replay()
        .autoConnect();
    }
    return lineProviderObservable;
  }

  private boolean hasComprehensionQuestions() {
    EcDialog ecDialog = getCurrentEcDialog();
    if (ecDialog != null) {
      EcActivityTest activityTest = ecDialog.getComprehensionTest();

      // A comprehension test with an empty question list counts as having no questions.
      return activityTest != null && activityTest.getQuestions().size() > 0;
    }
    return false;
  }

  protected boolean displayCQ() {
    // Needs both the account feature with questions present and every line watched.
    return isComprehensionQuestionEnabled() && isAllLinesAlreadyWatched();
  }

  protected boolean isComprehensionQuestionEnabled() {
    return isUserEligibleForCQFeature() && hasComprehensionQuestions();
  }

  /**
   * True only when watch progress exists and the number of completed watched entries equals the
   * dialog's line count. For example, 10 lines with 10 completed entries passes, and 9 does not.
   */
  protected boolean isAllLinesAlreadyWatched() {
    EcDialogProgress ecDialogProgress = getDialogProgress(getCurrentEcDialog());
    EcDialog ecDialog = getCurrentEcDialog();

    if (ecDialogProgress != null) {
      EcActivityProgress activityProgress = ecDialogProgress.getWatchActivityProgress();
      List<EcWatchedLine> watchedLines = new ArrayList<>();
      if (activityProgress != null) {
        watchedLines = activityProgress.getWatchedLines();
      }

      int totalLinesCount = ecDialog.getLines().size();
      int linesPlayedCounter = 0;

      for (EcWatchedLine watchedLine : watchedLines) {
        if (watchedLine != null && watchedLine.isCompleted()) {
          linesPlayedCounter++;
        }
      }

      if (activityProgress != null && linesPlayedCounter == totalLinesCount) {
        // Display comprehension questions
        return true;
      }
    }
    return false;
  }

  /**
   * Returns null when the cache load throws.
   */
  private EcDialogProgress getDialogProgress(EcDialog ecDialog) {
    EcDialogProgress ecDialogProgress = null;
    try {
      ecDialogProgress = ecProgressManager.loadDialogProgressFromCache(this, ecDialog);
    } catch (EcException e) {
      e.printStackTrace();
    }
    return ecDialogProgress;
  }

  protected PlayerTrackingUseCase getPlayerTrackingUseCase() {
    return playerTrackingUseCase;
  }
}
