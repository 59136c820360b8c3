/*
 * Sends vocab builder tracking events through an injected PerformanceTracker: timed loading of
 * screens and videos, content errors and microphone permission state. The setters only store the
 * current screen, load context and data objects. The start, stop and sync methods read that stored
 * state when they run and build events from it. The loading event's identifier comes from the
 * current screen, so the screen must stay the same from start through stop and sync, or the calls
 * reach a different event. Loading and video syncs send data only while the tracker reports that
 * event as running; content error and permission syncs always record.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabContentErrorData
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabErrorKey
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabPerformanceData
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabPerformanceQuizType
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabVideoPerformanceData
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.VocabScreen
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricCategory
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventSubType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.VocabContentEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.VocabPerformanceEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.VocabVideoPerformanceEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PerformanceEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PermissionEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.SessionEvent
import com.galteren.android.core.newdesign.fragment.state.MicrophoneState

import javax.inject.Inject

class VocabBuilderTrackingInteractor @Inject constructor() : VocabBuilderTrackingUseCase {
  /**
   * Field-injected lateinit, so calling any tracking method before injection throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var tracker : PerformanceTracker

  /**
   * START maps to the VB_START_RESUME_LOADING identifier until setCurrentScreen changes it.
   */
  private var currentScreen = VocabScreen.START
  private var loadingPerformanceData = VocabPerformanceData()
  private var videoLoadingPerformanceData = VocabVideoPerformanceData()
  private var contentErrorData = VocabContentErrorData()
  /**
   * Attached to loading, video and permission events; this default stays until setLoadContext
   * replaces it.
   */
  private var loadContext = "RecommendedThumbnail"

  override fun setCurrentScreen(screen: VocabScreen) {
    currentScreen = screen
  }

  override fun setLoadContext(context: String) {
    loadContext = context
  }

  /**
   * Stores the reference only; syncLoadingPerformanceData reads its fields later, at sync time.
   */
  override fun setVocabLoadingPerformanceData(performanceData: VocabPerformanceData) {
    loadingPerformanceData = performanceData
  }

  override fun setVocabVideoLoadingPerformanceDate(performanceData: VocabVideoPerformanceData) {
    videoLoadingPerformanceData = performanceData
  }

  override fun setVocabContentErrorData(contentErrorData: VocabContentErrorData) {
    this.contentErrorData = contentErrorData
  }

  /**
   * Upserts a bare event that carries only the identifier, then starts timing under that
   * identifier; the descriptive fields are added later by syncLoadingPerformanceData.
   */
  override fun startTrackingLoadingPerformance() {
    val loadingIdentifier = getLoadingIdentifier()
    tracker.upsertEvent(VocabPerformanceEvent(PerformanceEvent()).setIdentifier(loadingIdentifier)).startEvent(loadingIdentifier)
  }

  /**
   * The identifier is derived again from currentScreen, so a screen change between start and stop
   * makes this stop a different identifier.
   */
  override fun stopTrackingLoadingPerformance() {
    val loadingIdentifier = getLoadingIdentifier()

    tracker.stopEvent(loadingIdentifier)
  }

  override fun syncLoadingPerformanceData() {
    val loadingIdentifier = getLoadingIdentifier()
    // Any quiz type other than VOCAB_BUILDER is reported as VOCAB_PROGRESS_TEST.
    val type = when(loadingPerformanceData.vocabPerformanceQuizType) {
        VocabPerformanceQuizType.VOCAB_BUILDER -> VocabPerformanceEvent.QuizType.VOCAB_BUILDER
        else -> VocabPerformanceEvent.QuizType.VOCAB_PROGRESS_TEST
    }
    val performanceScreenValue = getPerformanceScreenValue()

    // Without a running event this sync does nothing. Example: with currentScreen VPT_QUIZ, the
    // event under VPT_QUIZ_LOADING is filled in and recorded with screen VOCAB_QUIZ.
    if (tracker.isEventRunning(loadingIdentifier)) {
      tracker.upsertEvent(
        VocabPerformanceEvent(PerformanceEvent())
        .setLoadContext(loadContext)
        .setQuizType(type)
        .setScreen(performanceScreenValue)
        .setWordListTypeId(loadingPerformanceData.wordListTypeId)
        .setModeIds(loadingPerformanceData.modeIds)
        .setWordCount(loadingPerformanceData.wordCount)
        .setActivityId(loadingPerformanceData.activityId)
        .setActivityTypeId(loadingPerformanceData.activityTypeId)
        .setClassId(loadingPerformanceData.classId)
        .setClassExamId(loadingPerformanceData.classExamId)
        .setQuizStepId(loadingPerformanceData.quizStepId)
        .setErrorCode(loadingPerformanceData.errorCode)
        .setErrorMessage(loadingPerformanceData.errorMessage)
        .setIdentifier(loadingIdentifier))
          .recordEvent(loadingIdentifier)
    }
  }

  /**
   * Video timing uses one fixed identifier whatever the current screen, so only one video loading
   * event can be addressed at a time.
   */
  override fun startTrackingVideoPerformance() {
    val identifier = TrackingEventConstants.VB_VIDEO_LOADING
    tracker.upsertEvent(VocabVideoPerformanceEvent(PerformanceEvent()).setIdentifier(identifier)).startEvent(identifier)
  }

  override fun stopTrackingVideoPerformance() {
    val identifier = TrackingEventConstants.VB_VIDEO_LOADING
    tracker.stopEvent(identifier)
  }

  override fun syncVideoPerformanceData() {
    val identifier = TrackingEventConstants.VB_VIDEO_LOADING
    // As for loading, every value other than VOCAB_BUILDER maps to VOCAB_PROGRESS_TEST.
    val type = when(videoLoadingPerformanceData.quizType) {
      VocabPerformanceQuizType.VOCAB_BUILDER -> VocabVideoPerformanceEvent.QuizType.VOCAB_BUILDER
      else -> VocabVideoPerformanceEvent.QuizType.VOCAB_PROGRESS_TEST
    }

    // Data is recorded only if startTrackingVideoPerformance left a running event under this
    // identifier.
    if (tracker.isEventRunning(identifier)) {
      tracker.upsertEvent(
        VocabVideoPerformanceEvent(PerformanceEvent())
        .setLoadContext(loadContext)
        .setQuizType(type)
        .setWordListTypeId(videoLoadingPerformanceData.wordListTypeId)
        .setModeId(videoLoadingPerformanceData.modeId)
        .setRank(videoLoadingPerformanceData.rank)
        .setDialogLineId(videoLoadingPerformanceData.dialogLineId)
        .setWordRootId(videoLoadingPerformanceData.wordRootId)
        .setErrorCode(videoLoadingPerformanceData.errorCode)
        .setErrorMessage(videoLoadingPerformanceData.errorMessage)
        .setIdentifier(identifier))
          .recordEvent(identifier)
    }
  }

  /**
   * Wraps a SessionEvent rather than a PerformanceEvent, and records without checking whether
   * anything is running, so each call sends an error event.
   */
  override fun syncContentErrorData() {
    val identifier = TrackingEventConstants.VB_CONTENT_ERRORS

    tracker.upsertEvent(
      VocabContentEvent(SessionEvent())
      .setErrorKey(
        when (contentErrorData.errorKey) {
          // Only these three error keys map by name; every other key is reported as UNKNOWN.
          VocabErrorKey.FEATURED_WORD_NOT_FOUND -> VocabContentEvent.ErrorKey.FEATURED_WORD_NOT_FOUND
          VocabErrorKey.MISSING_REQUIRED_DATA -> VocabContentEvent.ErrorKey.MISSING_REQUIRED_DATA
          VocabErrorKey.MISSING_VIDEO_URL -> VocabContentEvent.ErrorKey.MISSING_VIDEO_URL
          else -> VocabContentEvent.ErrorKey.UNKNOWN
        })
      .setModeId(contentErrorData.modeId)
      .setRank(contentErrorData.rank)
      .setDialogLineId(contentErrorData.dialogLineId)
      .setWordRootId(contentErrorData.wordRootId)
      .setIdentifier(identifier))
        .recordEvent(identifier)
  }

  /**
   * Records at once under the MICROPHONE_PERMISSION identifier, with the state sent as its
   * toString text.
   */
  override fun syncMicrophonePermissionData(state: MicrophoneState) {
    tracker.upsertEvent(
        PermissionEvent().setIdentifier(TrackingEventConstants.MICROPHONE_PERMISSION)
            .setType(NewRelicEventType.MOBILE_EVENT)
            .setSubType(NewRelicEventSubType.HARDWARE)
            .setMetricCategory(NewRelicEventMetricCategory.MICROPHONE)
            .setMetricName(NewRelicEventMetricName.STATE)
            .setLoadContext(loadContext)
            .setState(state.toString())).recordEvent(TrackingEventConstants.MICROPHONE_PERMISSION)
  }

  /**
   * This when lists every VocabScreen value; RESUME and START share one identifier, so switching
   * between them still reaches the same loading event.
   */
  private fun getLoadingIdentifier() : String {
    return when(currentScreen) {
      VocabScreen.RESUME, VocabScreen.START -> TrackingEventConstants.VB_START_RESUME_LOADING
      VocabScreen.VOCAB_QUIZ -> TrackingEventConstants.VB_QUIZ_LOADING
      VocabScreen.VPT_QUIZ -> TrackingEventConstants.VPT_QUIZ_LOADING
    }
  }

  /**
   * VPT_QUIZ has no branch of its own and reaches else, so it is reported as VOCAB_QUIZ.
   */
  private fun getPerformanceScreenValue() : VocabPerformanceEvent.Screen {
    return when(currentScreen) {
      VocabScreen.RESUME -> VocabPerformanceEvent.Screen.RESUME
      VocabScreen.START -> VocabPerformanceEvent.Screen.START
      VocabScreen.VOCAB_QUIZ -> VocabPerformanceEvent.Screen.VOCAB_QUIZ
      else -> VocabPerformanceEvent.Screen.VOCAB_QUIZ
    }
  }
}
