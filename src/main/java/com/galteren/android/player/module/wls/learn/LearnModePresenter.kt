/*
 * Drives the learn mode player screen. It loads a dialog with its saved answers and plays the
 * video one line at a time. At each line's end it pauses and asks for the missing words, by
 * keyboard or multiple choice, grades what the user enters, and moves between words and lines
 * until it reaches the end screen. LearnModeService holds the current line and word positions, the
 * answers and the scores. LearnLineDataControllerUseCase holds typed input, cursor and tooltip
 * state, and most handlers read one and write both. setView and setParam must run before start(),
 * and the progress field is a 1-based line number, so line indexes are taken as getProgress() - 1.
 */
package com.galteren.android.player.module.wls.learn

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ActivityType.Companion.isLearn
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.core.lib.presentation.data.LearnDialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserAnswerData
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.progress.BeadState
import com.galteren.android.core.lib.utils.VideoSize.HD_VIDEO
import com.galteren.android.core.lib.utils.VideoSize.LARGE_VIDEO
import com.galteren.android.core.lib.utils.VideoSize.MEDIUM_VIDEO
import com.galteren.android.core.lib.utils.VideoSize.SMALL_VIDEO
import com.galteren.android.core.lib.utils.time.StopWatch
import com.galteren.android.eventsystem.EventData
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.eventsystem.SimpleEventData
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase
import com.galteren.android.player.module.domain.learn.CursorConfig
import com.galteren.android.player.module.domain.learn.LearnLineDataControllerUseCase
import com.galteren.android.player.module.domain.learn.LearnLinesInitial
import com.galteren.android.player.module.domain.learn.LearnModeUseCase
import com.galteren.android.player.module.domain.learn.LearnTooltipConfig
import com.galteren.android.player.module.domain.learn.LearnTooltipConfig.ToolTipType.CORRECT_ANSWER
import com.galteren.android.player.module.domain.learn.LearnTooltipConfig.ToolTipType.INCORRECT_ANSWER
import com.galteren.android.player.module.domain.learn.LearnTooltipConfig.ToolTipType.SELECT_DEFINITION_INSTRUCTION
import com.galteren.android.player.module.domain.video.VideoQualityUseCase
import com.galteren.android.player.module.wls.learn.common.LearnModeProgressState.FINISHED
import com.galteren.android.player.module.wls.learn.common.LearnModeProgressState.ONGOING
import com.galteren.android.player.module.wls.learn.common.LearnModeProgressState.WRONG
import com.galteren.android.player.module.wls.learn.common.LearnModeService
import com.galteren.android.player.module.wls.learn.input.LearnModeInputView.InputMode.KEYBOARD
import com.galteren.android.player.module.wls.learn.input.LearnModeInputView.InputMode.MULTIPLE_CHOICE
import com.galteren.android.player.module.wls.word.WordDetail
import com.galteren.android.player.module.wls.word.WordDetailState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * Implements LearnModeContract.ActionListener through field injection. The constructor takes
 * nothing, so every lateinit dependency below must be injected before any method runs.
 */
class LearnModePresenter @Inject constructor() : LearnModeContract.ActionListener {

    /**
     * Supplies the IO scheduler for loading and syncing, and the computation scheduler used when
     * answered lines are saved.
     */
    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider
    /**
     * Scheduler on which results that touch the view are observed.
     */
    @Inject
    lateinit var postExecutionThread: PostExecutionThread
    /**
     * Receives the VideoPlayerStarted and VideoPlayerLoaded events; the loaded event carries the
     * payload built by buildPerformanceData.
     */
    @Inject
    lateinit var eventSystem: EventSystem

    @Inject
    lateinit var learnModeUseCase: LearnModeUseCase

    /**
     * Holds per-line user input, cursor and tooltip state. Handlers write input here first and
     * then copy the whole line's input into the service as answers.
     */
    @Inject
    lateinit var learnLineDataControllerUseCase: LearnLineDataControllerUseCase

    /**
     * Shared session state: the loaded dialog, the current line and word positions, answers,
     * skipped positions and scoring.
     */
    @Inject
    lateinit var service: LearnModeService

    @Inject
    lateinit var videoQualityUseCase: VideoQualityUseCase

    /**
     * Tells whether correct answers count toward the paywall for this dialog, and records that
     * hit.
     */
    @Inject
    lateinit var dialogPaywallUseCase: DialogPaywallUseCase

    /**
     * Provides the flag that decides whether the correct word is shown in a disabled word detail
     * after a wrong answer.
     */
    @Inject
    lateinit var featureKnobUseCase: FeatureKnobUseCase

    /**
     * Decides in postLearnWords whether learn contents are saved; while dynamic selection is on,
     * nothing is saved there.
     */
    @Inject
    lateinit var dynamicModeUseCase: DynamicModeUseCase

    /**
     * Set by setView. It must be set before start or any handler, because reading a lateinit field
     * before assignment throws.
     */
    private lateinit var view: LearnModeContract.View

    /**
     * Becomes true in onVideoReady and is never reset in this class. Navigation, play and
     * slow-speak handlers return early while it is false.
     */
    private var ready: Boolean = false
    /**
     * Set when stepping back into a previous line, so that input opens on that line's last
     * unanswered word instead of the next one when the line ends. It is cleared once input has
     * shown or a missing word is tapped.
     */
    private var startOnLastUnAnsweredWord: Boolean = false
    /**
     * True after jumpToWord. While it is set, skip, tooltip and navigation handlers go straight
     * back to the end screen instead of moving on. start() clears it.
     */
    private var fromEndScreen: Boolean = false
    /**
     * Loaded in start() and then narrowed by setInputMode; every input path picks multiple choice
     * or keyboard from it.
     */
    private var isMultipleChoice: Boolean = false
    /**
     * Starts as the dialog's isActivityComplete and guards onFinishActivity, so completion is
     * synced at most once.
     */
    private var hasSyncCompleteActivity: Boolean = false
    /**
     * Index of the last tapped choice, saved together with the choices list when a multiple-choice
     * answer is stored.
     */
    private var selectedChoiceIndex: Int = 0
    /**
     * Ensures the VideoPlayerLoaded performance event is sent once, either on load failure or on
     * the first onVideoReady.
     */
    private var performanceTrackingSent: Boolean = false
    /**
     * The word the current choices belong to, set by setMultipleChoiceView; onUserChooses does
     * nothing while it is null.
     */
    private var currentMultipleChoiceWord: WordData? = null
    /**
     * Never reset, so only the first qualifying correct answer in this presenter's lifetime
     * records a paywall hit.
     */
    private var addedToPaywallHit: Boolean = false
    /**
     * Set only when the zipped load succeeds. Until then the getters fall back to empty titles,
     * empty line lists or a maximum of zero.
     */
    private var learnDialog: LearnDialogData? = null

    /**
     * Lazily created timer. Its elapsed seconds are reported as time on activity when completion
     * is synced.
     */
    private val stopWatch: StopWatch by lazy { StopWatch() }
    /**
     * 1-based number of the current line; getProgress and setProgress treat zero or below as
     * DEFAULT_PROGRESS.
     */
    private var progress: Int = DEFAULT_PROGRESS
    /**
     * Defaults to true until the paywall flag loads; a load error keeps the default.
     */
    private var isPaywallHitEnabled: Boolean = true
    /**
     * Choices last shown in multiple choice, kept so they are saved with the answer.
     */
    private var choices: List<WordData> = emptyList()
    /**
     * Defaults to true until the feature knob loads; a load error keeps the default.
     */
    private var showAnswerWhenIncorrect: Boolean = true
    /**
     * Set by setParam. start(), the paywall loader and the performance payload read its ids, so it
     * must be set first.
     */
    private lateinit var param: LearnModeParam

    /**
     * RxJava Disposables
     */
    private val disposables = CompositeDisposable()

    override fun setView(view: LearnModeContract.View) {
        this.view = view
    }

    override fun setParam(param: LearnModeParam) {
        this.param = param
    }

    override fun getParam(): LearnModeParam {
        return param
    }

    /**
     * Observables.zip waits for one value from both the dialog load and the multiple-choice flag,
     * so if either fails the error branch runs and no setup happens. The paywall and
     * incorrect-answer settings start loading at the end and do not wait for the dialog.
     */
    override fun start() {
        fromEndScreen = false
        eventSystem.onEvent("VideoPlayerStarted")
        val dialogId = param.dialogId
        val unitId = param.unitId
        val courseId = param.courseId
        view.showLoading(true)
        learnModeUseCase.setup(dialogId, courseId, unitId)
        disposables.add(Observables.zip(
            learnModeUseCase.getLearnDialogById(dialogId, unitId, courseId, param.forceDynamicMode),
            learnModeUseCase.isMultipleChoiceEnabled()) { dialog, mode ->
            service.learnDialog = dialog
            // The zip combiner runs on the IO scheduler, so the service is filled and prepareData
            // finishes off the main thread before the success branch reads positions and answers
            // from it.
            service.isMultipleChoice = mode
            service.prepareData()
            return@zip dialog to mode
        }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe(
                {
                    learnDialog = it.first
                    isMultipleChoice = it.second
                    // Seeds the once-only completion guard, so an activity that is already
                    // complete on load is never synced again.
                    hasSyncCompleteActivity = learnDialog!!.isActivityComplete
                    // initialize
                    val firstNotCorrectIdx = service.getFirstNotCorrectIndex()
                    // The service index is 0-based and progress is 1-based; for example, a first
                    // incorrect index of 2 becomes progress 3, the third line.
                    val firstNotCorrect = firstNotCorrectIdx + 1
                    val lines: List<LineData> = learnDialog?.learnLines ?: emptyList()

                    // Runs before setAllLearnProgress, which reads the narrowed isMultipleChoice
                    // to decide whether WRONG beads are drawn.
                    setInputMode()
                    loadVideo()
                    setMaxProgress(lines.size)
                    setProgress(firstNotCorrect)
                    // Seeds the controller with all lines and the saved answers before the view is
                    // given the lines, so earlier input shows again.
                    learnLineDataControllerUseCase.onLearnLineInitial(LearnLinesInitial(lines, service.getAnswers()))
                    setLines(firstNotCorrectIdx, lines)
                    setLine(firstNotCorrectIdx)
                    setAllLearnProgress()
                    // Starts the stopwatch and syncs the start of the activity.
                    // createCompletedEvent then checks whether the loaded answers already finish
                    // the activity.
                    startMonitoringTime()
                    onStartActivity()
                    postLearnWords()
                    createCompletedEvent()
                    view.setTitle(getTitle())
                    eventSystem.onEvent("VideoPlayerLoaded")
                },
                {
                    it.printStackTrace()
                    // A NetworkException adds its status code and message to the failure event.
                    // Marking the event as sent keeps onVideoReady from sending a second one.
                    var code: String? = null
                    var msg: String? = null
                    if (it is NetworkException) {
                        code = it.statusCode.toString()
                        msg = it.errorMessage
                    }
                    performanceTrackingSent = true
                    eventSystem.onEvent("VideoPlayerLoaded", buildPerformanceData(code, msg))
                })
        )

        loadIsPaywallHitEnabled()
        loadShowAnswerWhenIncorrectSetting()
    }

    /**
     * Stores the knob value on the post-execution scheduler; errors are only printed.
     */
    private fun loadShowAnswerWhenIncorrectSetting() {
        disposables.add(featureKnobUseCase.isLearnIncorrectAnswerWordPopUpEnabled()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ showAnswerWhenIncorrect = it }, { it.printStackTrace() }))
    }

    /**
     * Stores the paywall flag for this dialog and course on the post-execution scheduler; errors
     * are only printed.
     */
    private fun loadIsPaywallHitEnabled() {
        disposables.add(dialogPaywallUseCase.isPaywallHitEnabled(param.dialogId, param.courseId)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({
                isPaywallHitEnabled = it
            }, {
                it.printStackTrace()
            }))
    }

    private fun setInputMode() {
        // Multiple choice is turned off when the dialog is featured-words-only or its featured
        // words are locked. For example, an enabled flag with featuredWordsLocked true gives
        // keyboard mode. A null dialog counts as neither case.
        isMultipleChoice = isMultipleChoice && !(learnDialog?.dialog?.featuredWordsOnly ?: false || learnDialog?.dialog?.featuredWordsLocked ?: false)

        val inputMode = if (isMultipleChoice) MULTIPLE_CHOICE else KEYBOARD
        // Bead progress is shown only in keyboard mode.
        val shouldShowBead = !isMultipleChoice

        learnLineDataControllerUseCase.inputMode(inputMode)
        view.setMode(inputMode)
        view.showBeadProgress(shouldShowBead)
    }

    /**
     * With forceDynamicMode the dynamic check is skipped and treated as enabled, so nothing is
     * saved. Otherwise, when dynamic selection is off, the learn words of all lines are saved
     * against the dialog's first learn activity. If no learn activity exists (id 0) or there are
     * no learn words, the Completable completes without saving.
     */
    private fun postLearnWords() {
        val isDynamicSelectionEnabledObservable = if (param.forceDynamicMode) {
            Observable.just(true)
        } else {
            dynamicModeUseCase.isEnabled(ActivityType.DIALOG_LEARN)
        }
        isDynamicSelectionEnabledObservable
            .flatMapCompletable { isDynamicSelectionEnabled ->
                var completeBlock = Completable.complete()
                if (!isDynamicSelectionEnabled) {
                    val activityId = learnDialog?.dialog?.activities?.firstOrNull { isLearn(it.activityTypeId) }?.activityId
                        ?: 0L
                    val learnWordIds = learnDialog?.learnLines
                        ?.flatMap { it.words }
                        ?.filter { it.isLearnWord }
                        ?: emptyList()
                    if (activityId != 0L && learnWordIds.isNotEmpty()) {
                        completeBlock = learnModeUseCase.saveLearnContents(activityId, learnWordIds)
                    }
                }
                return@flatMapCompletable completeBlock
            }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe()
    }

    /**
     * Redraws every stored bead state without animation after loading. States other than the three
     * listed leave their bead untouched, and WRONG is skipped in multiple choice, where beads are
     * hidden.
     */
    private fun setAllLearnProgress() {
        val progress = service.getLearnModeProgress()
        for (step in progress) {
            val position = step.position
            when (step.state) {
                ONGOING -> view.setBeadProgress(position, BeadState.ONGOING, animate = false)
                WRONG -> if (!isMultipleChoice) view.setBeadProgress(position, BeadState.WRONG, animate = false)
                FINISHED -> view.setBeadProgress(position, BeadState.FINISHED, animate = false)
                else -> {
                }
            }
        }
    }

    /**
     * clear() disposes the tracked subscriptions but leaves the CompositeDisposable usable, so a
     * later start() can add to it again.
     */
    override fun destroy() {
        learnLineDataControllerUseCase.clear()
        disposables.clear()
    }

    /**
     * Restarts the stopwatch and, once the video is ready, restarts listening. The current line
     * replays from its start only when neither a word detail nor a subtitle is on screen.
     */
    override fun resume() {
        startMonitoringTime()
        if (isVideoReady()) {
            val currentLine = getProgress() - 1
            val startTime = service.getStartTimeOfLine(currentLine)

            val shouldResumePlayback =
                !view.isWordDetailShown() && !view.isSubtitleShown()

            view.startListening()

            if (shouldResumePlayback) {
                // Cursor and input are hidden while the line replays; onPlayerChangeTime reopens
                // input when playback reaches the line's end.
                learnLineDataControllerUseCase.onCursorChange(CursorConfig(isEnabled = false))
                view.showInputView(false)
                view.play(startTime)
            }
        }
    }

    /**
     * Pausing also stops the stopwatch, so time while paused is not counted as time on activity.
     */
    override fun pause() {
        view.pausePlayer()
        pauseMonitoringTime()
    }

    override fun getTitle(): String {
        return learnDialog?.dialog?.title ?: ""
    }

    override fun isVideoReady(): Boolean {
        return ready
    }

    /**
     * Called by the view once the player is ready. It starts playback at the current line and, on
     * the first call, sends the performance event unless the load error branch already did.
     */
    override fun onVideoReady() {
        // Convert progress to index
        val currentLine = getProgress() - 1
        val startTime = service.getStartTimeOfLine(currentLine)
        view.showLoading(false)
        view.play(startTime)
        ready = true
        if (!performanceTrackingSent) {
            performanceTrackingSent = true
            eventSystem.onEvent("VideoPlayerLoaded", buildPerformanceData())
        }
    }

    /**
     * Picks the URL for the stored video quality. The when covers the four VideoSize values, and
     * each branch asserts that the dialog and its URL are non-null. Errors are only printed.
     */
    override fun loadVideo() {
        disposables.add(videoQualityUseCase.getVideoQuality()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe(
                { videoSize ->
                    val dialog = learnDialog?.dialog
                    val url = when (videoSize) {
                        LARGE_VIDEO -> dialog?.largeVideoUrl!!
                        MEDIUM_VIDEO -> dialog?.mediumVideoUrl!!
                        SMALL_VIDEO -> dialog?.smallVideoUrl!!
                        HD_VIDEO -> dialog?.getHDVideoUrl()!!
                    }
                    view.loadVideo(url, false)
                    view.startListening()
                },
                { error ->
                    error.printStackTrace()
                }
            ))
    }

    override fun startMonitoringTime() {
        stopWatch.start()
    }

    override fun pauseMonitoringTime() {
        stopWatch.pause()
    }

    override fun getTimeOnActivity(): Long {
        return stopWatch.elapsedSec
    }

    /**
     * Entry from the end screen. It finds the line and word position for the head id and returns
     * unchanged if either is -1; fromEndScreen is set even then. Otherwise it clears that line's
     * skipped cache and replays the line.
     */
    override fun jumpToWord(wordHeadId: Long) {
        fromEndScreen = true
        val line = service.getLinePositionById(wordHeadId)
        val wordInLine = service.getWordInLinePosUsingWordHeadId(line, wordHeadId)

        if (line == -1 || wordInLine == -1) return

        service.resetSkippedPositionsInLineCache(line)

        val inputViewIsVisible = view.isInputViewVisibleToUser()
        val startTimeOfLine = getTimeByProgress(line)
        view.setLine(line)
        view.startListening()
        view.play(startTimeOfLine)

        // Typed input is cleared only when the input view is hidden, so an open input keeps what
        // was typed.
        if (!inputViewIsVisible) {
            resetTypingInputView(line, wordInLine)
        }
    }

    override fun nextLine() {
        goToNextLineIfApplicable()
    }

    /**
     * After a jump from the end screen, skipping goes back there. Otherwise the current word is
     * recorded as skipped in the service before the next unanswered word is searched.
     */
    override fun skipToNextUnansweredWord() {
        if (fromEndScreen) {
            closeLearnModeAndRedirectToLearnEndScreen()
            return
        }

        service.markCurrentWordInLinePosAsSkipped()

        goToNextUnansweredWord()
    }

    /**
     * Closes any word detail and then, in multiple choice, resets the current word's submitted
     * state and shows the choices again, with the select-definition tooltip once input has shown.
     * In keyboard mode it clears typed input if input is hidden and replays the line through
     * onPlay. It does nothing without activity data.
     */
    override fun repeatLine() {
        val lineIdx = service.currentLinePos
        val wordIdx = service.currentWordInLinePos

        val activityData = service.getActivityData() ?: return
        val activityId = activityData.activityId
        val activityTypeId = activityData.activityTypeId
        view.showWordDetail(false, WordDetail(
            WordData(),
            activityId,
            activityTypeId
        ))
        if (isMultipleChoice) {
            resetMultipleChoiceView(lineIdx, wordIdx)
            view.resetInputView()
            view.showInputView(true) {
                learnLineDataControllerUseCase.onToolTipStateChange(LearnTooltipConfig(showTooltip = true, lineIdx = lineIdx, wordIdx = wordIdx, type = SELECT_DEFINITION_INSTRUCTION))
            }
        } else {
            if (!view.isInputViewVisibleToUser()) {
                resetTypingInputView(lineIdx, wordIdx)
            }

            onPlay()
        }
    }

    /**
     * Appends a letter only while the typed word is shorter than the allowed length. For example,
     * with an allowed length of 5 and input "appl", an "e" is stored, but a sixth letter is not.
     * Correctness is still checked on the extended text, and the line's answers are copied to the
     * service and submitted on every press.
     */
    override fun onLetterPress(letter: String) {
        val line = service.currentLinePos
        val wordPos = service.currentWordInLinePos
        val allowCharLengthForMissingWord =
            service.getAllowCharLengthForMissingWord(line, wordPos)
        val currentUserInput = learnLineDataControllerUseCase.getUserInput(line, wordPos)
        // A missing input maps to -1, which stops the letter from being stored.
        val currentAnswerLength = currentUserInput?.length ?: -1

        val isInAllowedLength =
            currentAnswerLength != -1 && currentAnswerLength < allowCharLengthForMissingWord

        val nextUserInput = currentUserInput + letter
        val shouldEnableEnter = nextUserInput.isNotEmpty()
        val isCorrectMissingWord =
            service.isCorrectMissingWord(line, nextUserInput, wordPos)

        if (isInAllowedLength) {
            learnLineDataControllerUseCase.setUserInput(line, wordPos, nextUserInput)
            view.enableEnterBtn(shouldEnableEnter)
        }

        val answers = learnLineDataControllerUseCase.getAllUserInputForLine(line)
        service.setAnswers(line, UserAnswerData(answers))

        // isMissingWordActive follows correctness, so an incomplete word is submitted as neither
        // correct nor active.
        learnLineDataControllerUseCase.submitInput(
            lineIndex = line,
            wordInLinePos = wordPos,
            isMissingWordCorrect = isCorrectMissingWord,
            isMissingWordActive = isCorrectMissingWord
        )

        // A correct word closes input and word detail, shows the correct tooltip, saves the line
        // and animates the bead. Bead positions are 1-based, hence line + 1.
        if (isCorrectMissingWord) {
            val activityData = service.getActivityData() ?: return
            val activityTypeId = activityData.activityTypeId
            val activityId = activityData.activityId
            learnLineDataControllerUseCase.onCursorChange(CursorConfig(isEnabled = false))
            view.showInputView(false)
            view.showWordDetail(false, WordDetail(
                WordData(),
                activityId,
                activityTypeId
            ))
            learnLineDataControllerUseCase.onToolTipStateChange(LearnTooltipConfig(lineIdx = line, wordIdx = wordPos, type = CORRECT_ANSWER))

            val answersForTooltip = learnLineDataControllerUseCase.getAllUserInputForLine(line)
            // Accomplishment is read before the answers are stored again. The bead becomes
            // FINISHED when the line counts as accomplished and ONGOING otherwise.
            val isAccomplishedLine = service.isLineAccomplished(line)
            service.setAnswers(line, UserAnswerData(answersForTooltip))
            saveLearnedLine(line, wordPos)

            if (isAccomplishedLine) {
                view.setBeadProgress(line + 1, BeadState.FINISHED, animate = true)
            } else {
                view.setBeadProgress(line + 1, BeadState.ONGOING, animate = true)
            }

            // Completion is checked after every graded answer; onFinishActivity syncs it only
            // once.
            if (hasCompletedActivity()) {
                onFinishActivity()
            }
        }
    }

    /**
     * Removes the last letter. Enter is disabled once the input is empty, and it is not enabled
     * again here.
     */
    override fun onDeletePress() {
        val line = service.currentLinePos
        val wordPos = service.currentWordInLinePos
        learnLineDataControllerUseCase.deleteLastLetter(line, wordPos)

        val userInput = learnLineDataControllerUseCase.getUserInput(line, wordPos) ?: ""
        val shouldDisableEnter = userInput.isEmpty()

        if (shouldDisableEnter) {
            view.enableEnterBtn(false)
        }
    }

    /**
     * Any non-empty input reaching return is submitted as incorrect, since a matching word is
     * graded earlier in onLetterPress as soon as the typed text is correct. Empty input does
     * nothing.
     */
    override fun onReturnPress() {
        val line = service.currentLinePos
        val wordPos = service.currentWordInLinePos
        val currentAnswer = learnLineDataControllerUseCase.getUserInput(line, wordPos)
        val lineIndex = line + 1
        val correctWord = service.getMissingWordHint(line, wordPos)
        // The correct word's details come from the missing-word hint in the current line, falling
        // back to an empty WordData, and are shown after a wrong answer when the knob allows it.
        val learnLine = learnDialog?.learnLines?.get(line) ?: LineData()
        val userSelectedWord = service.getWordDetails(correctWord, learnLine) ?: WordData()
        val shouldShowAnswer = (currentAnswer?.isNotEmpty() ?: false)

        if (shouldShowAnswer) {
            val activityData = service.getActivityData() ?: return
            val activityTypeId = activityData.activityTypeId
            val activityId = activityData.activityId
            learnLineDataControllerUseCase.onCursorChange(CursorConfig(isEnabled = false))
            view.showInputView(false)
            learnLineDataControllerUseCase.submitInput(
                lineIndex = line,
                wordInLinePos = wordPos,
                isMissingWordCorrect = false,
                isMissingWordActive = true
            )

            if (showAnswerWhenIncorrect) {
                view.showWordDetail(true, WordDetail(
                    userSelectedWord,
                    activityId,
                    activityTypeId
                ), WordDetailState.DISABLED)
            }
            learnLineDataControllerUseCase.onToolTipStateChange(LearnTooltipConfig(lineIdx = line, wordIdx = wordPos, type = INCORRECT_ANSWER))

            val answers = learnLineDataControllerUseCase.getAllUserInputForLine(line)
            service.setAnswers(line, UserAnswerData(answers))
            saveLearnedLine(line, wordPos)

            // The WRONG bead uses the 1-based line number.
            view.setBeadProgress(lineIndex, BeadState.WRONG, animate = true)

            if (hasCompletedActivity()) {
                onFinishActivity()
            }
        }
    }

    /**
     * The main player is paused first, even when slow speak is then skipped. Slow playback runs
     * only when a slow URL exists and both ends of the two-element start/end range are non-zero.
     */
    override fun onSlowSpeak() {
        if (isVideoReady()) {
            view.pausePlayer()
            val slowPlaybackUrl = getSlowSpeakUrl()
            val range = getSlowSpeakStartEndTime()
            val startTime = range[0]
            val endTime = range[1]

            val shouldPlaySlowSpeak = slowPlaybackUrl.isNotEmpty() && startTime != 0L && endTime != 0L
            if (shouldPlaySlowSpeak) {
                view.playSlowSpeak(slowPlaybackUrl, startTime, endTime)
            }
        }
    }

    /**
     * Replays the current line from its start, after disabling the cursor, stopping slow speak and
     * hiding any visible input.
     */
    override fun onPlay() {
        if (!isVideoReady()) return

        learnLineDataControllerUseCase.onCursorChange(CursorConfig(isEnabled = false))
        view.stopSlowSpeak()
        if (view.isInputViewVisibleToUser()) {
            view.showInputView(false)
        }
        val line = getProgress() - 1
        val startTime = service.getStartTimeOfLine(line)
        view.play(startTime)
    }

    /**
     * Resumes only before the current line's end time; at or past it the player stays paused so
     * input can be shown.
     */
    override fun resumeLine(currentPlayerTime: Long) {
        val line = getProgress() - 1
        val endTime = service.getEndTimeOfLine(line)
        if (currentPlayerTime >= endTime) return
        view.resumePlayer()
    }

    /**
     * Turns the end of a line into a question. Updates are ignored while the duration is 0 or the
     * player is not playing, and playback pauses once the line's end time is reached. If the line
     * still has unanswered words, the matching input opens. Example: a line ending at 4200 ms, an
     * update at 4210 ms and an unanswered word at position 1 open input for word 1.
     */
    override fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long) {
        val isLearnModeVideoTransitioning = !view.isPlaying()

        if (durationInMillis == 0L || isLearnModeVideoTransitioning) return

        val line = getProgress() - 1
        // After stepping back into a line, its last unanswered word is asked; otherwise the next
        // one to answer.
        val wordPos = if (startOnLastUnAnsweredWord) {
            service.getLastUnAnsweredWordPosition(line)
        } else {
            service.getNextToAnswerPosInLine(line)
        }
        val endTime = service.getEndTimeOfLine(line)
        val isEndTime = timeInMillis >= endTime

        if (isEndTime) {
            view.pausePlayer()
        }

        val isLineAccomplished = service.isLineAccomplished(line)
        val shouldShowTooltip = !isLineAccomplished && isEndTime
        if (shouldShowTooltip) {
            val isInputVisible = view.isInputViewVisibleToUser()

            // A negative position means there is no word to ask for, so no input is shown.
            if (wordPos >= 0) {
                if (isMultipleChoice) {
                    resetMultipleChoiceView(line, wordPos)
                    setMultipleChoiceView(line, wordPos)
                } else {
                    setTypingInputView(line, wordPos)
                }

                if (!isInputVisible) {
                    view.resetInputView()
                    // The tooltip is shown, and the step-back flag cleared, only after the input
                    // view has finished showing.
                    view.showInputView(true) {
                        startOnLastUnAnsweredWord = false
                        learnLineDataControllerUseCase.onToolTipStateChange(LearnTooltipConfig(showTooltip = true, lineIdx = line, wordIdx = wordPos, type = SELECT_DEFINITION_INSTRUCTION))
                    }
                }
            }
        }
    }

    /**
     * Tapping a learn word in multiple choice does nothing. Other words pause playback and slow
     * speak, hide tooltips and the cursor, open the word detail in the CONTINUE state and hide any
     * visible input.
     */
    override fun onWordClick(wordDetails: WordData) {
        val shouldHideWordDetail = isMultipleChoice && wordDetails.isLearnWord
        if (shouldHideWordDetail) return

        val activityData = service.getActivityData() ?: return
        val activityTypeId = activityData.activityTypeId
        val activityId = activityData.activityId
        view.pausePlayer()
        view.stopSlowSpeak()
        learnLineDataControllerUseCase.hideAllTooltips()
        learnLineDataControllerUseCase.onCursorChange(CursorConfig(isEnabled = false))
        view.showWordDetail(true, WordDetail(
            wordDetails,
            activityId,
            activityTypeId
        ), WordDetailState.CONTINUE)

        if (view.isInputViewVisibleToUser()) {
            view.showInputView(false)
        }
    }

    /**
     * Acts as a toggle: if input is visible, the tap only hides it and the cursor. Otherwise the
     * tapped word becomes the selected one. An unanswered word opens its input, and an
     * accomplished one shows its details in the CONTINUE state.
     */
    override fun onMissingLetterClick(wordPos: Int, letter: String, missingWordData: WordData) {
        if (view.isInputViewVisibleToUser()) {
            view.showInputView(false)
            learnLineDataControllerUseCase.onCursorChange(CursorConfig(isEnabled = false))
            return
        }

        startOnLastUnAnsweredWord = false
        val line = getProgress() - 1
        val isMissingWordAccomplished = service.isMissingWordAccomplished(line, missingWordData)

        val activityData = service.getActivityData() ?: return
        val activityTypeId = activityData.activityTypeId
        val activityId = activityData.activityId
        view.pausePlayer()
        view.stopSlowSpeak()
        learnLineDataControllerUseCase.hideAllTooltips()
        view.showWordDetail(false, WordDetail(
            WordData(),
            activityId,
            activityTypeId
        ))

        service.setUserSelectedWord(line, wordPos)

        if (!isMissingWordAccomplished) {
            if (isMultipleChoice) {
                setMultipleChoiceView(line, wordPos)
            } else {
                setTypingInputView(line, wordPos)
            }
            if (!view.isInputViewVisibleToUser()) {
                view.resetInputView()
                view.showInputView(true)
            } else {
                if (view.isPagerOverlapPlayer()) {
                    view.showControlButton(false)
                }
            }
        } else {
            learnLineDataControllerUseCase.onCursorChange(CursorConfig(isEnabled = false))
            view.showWordDetail(true, WordDetail(
                missingWordData,
                activityId,
                activityTypeId
            ), WordDetailState.CONTINUE)
            if (view.isInputViewVisibleToUser()) {
                view.showInputView(false)
            }
        }
    }

    /**
     * Called when the line pager moves. The service position becomes the first unanswered word of
     * the new line, or 0 if there is none. The selected word and skipped cache are cleared,
     * progress becomes position + 1 and the line replays; selecting page 3, for example, sets
     * progress 4. The !! requires stored input for that position.
     */
    override fun onPageSelected(position: Int) {
        val wordPos = service.getNextToAnswerPosInLine(position).takeIf { pos -> pos >= 0 } ?: 0
        val startTime = getTimeByProgress(position)
        val shouldEnableEnter = learnLineDataControllerUseCase.getUserInput(position, wordPos)!!.isNotEmpty()
        val isInputVisible = view.isInputViewVisibleToUser()

        service.currentLinePos = position
        service.currentWordInLinePos = wordPos
        service.resetUserSelectedWord()
        service.resetSkippedPositionsInLineCache(position)
        setProgress(position + 1)

        view.play(startTime)
        learnLineDataControllerUseCase.hideAllTooltips()
        view.enableEnterBtn(shouldEnableEnter)
        learnLineDataControllerUseCase.onCursorChange(CursorConfig(isEnabled = false))

        // The select-definition tooltip for the new position is turned off once the input view has
        // hidden.
        view.showInputView(false, isInputVisible) {
            learnLineDataControllerUseCase.onToolTipStateChange(LearnTooltipConfig(showTooltip = false, lineIdx = position, wordIdx = wordPos, type = SELECT_DEFINITION_INSTRUCTION))
        }
    }

    /**
     * On the first line (progress 1) nothing happens, even if earlier words exist in that line.
     * Otherwise it asks navigateToWordPosition for the previous word.
     */
    override fun onNavigationBackward() {
        if (!isVideoReady()) return

        if (fromEndScreen) {
            closeLearnModeAndRedirectToLearnEndScreen()
            return
        }

        val currentProgress = getProgress()
        val canNavigateBackwards = currentProgress > 1
        if (canNavigateBackwards) {
            navigateToWordPosition(service.currentWordInLinePos - 1)
        }
    }

    /**
     * Asks for the word after the current one; navigateToWordPosition crosses to the next line
     * when the line is done or no valid word is left.
     */
    override fun onNavigationForward() {
        if (!isVideoReady()) return

        if (fromEndScreen) {
            closeLearnModeAndRedirectToLearnEndScreen()
            return
        }

        navigateToWordPosition(service.currentWordInLinePos + 1)
    }

    /**
     * Moves to the next line if there is one, otherwise to the end screen. Example: progress 3 of
     * 5 plays from progress 4 and sets pager index 3; at progress 5 the end screen opens.
     */
    override fun onTranscriptForward() {
        if (!isVideoReady()) return

        if (fromEndScreen) {
            closeLearnModeAndRedirectToLearnEndScreen()
            return
        }

        val currentProgress = getProgress()
        val currentIndex = currentProgress
        if (currentIndex < getMaxProgress()) {
            val nextLine = currentProgress + 1
            val startTime = getTimeByProgress(nextLine)
            view.play(startTime)
            view.setCurrentPosition(currentIndex)
        } else {
            closeLearnModeAndRedirectToLearnEndScreen()
        }
    }

    /**
     * Example: progress 3 plays from progress 2 and sets pager index 1; progress 1 does nothing.
     */
    override fun onTranscriptBackward() {
        if (!isVideoReady()) return

        if (fromEndScreen) {
            closeLearnModeAndRedirectToLearnEndScreen()
            return
        }

        val currentProgress = getProgress()
        val canNavigateBackwards = currentProgress > 1

        if (canNavigateBackwards) {
            val currentIndex = currentProgress - 2
            val prevLine = currentProgress - 1
            val startTime = getTimeByProgress(prevLine)
            view.play(startTime)
            view.setCurrentPosition(currentIndex)
        }
    }

    override fun onSkipSentence(toProgress: Int) {
    }

    /**
     * Bead numbers are 1-based and the pager index is one less. Touches are ignored after a jump
     * from the end screen.
     */
    override fun onBeadTouch(progress: Int) {
        if (fromEndScreen) return

        val startTime = getTimeByProgress(progress)
        val index = progress - 1
        view.play(startTime)
        view.setCurrentPosition(index)
    }

    /**
     * Syncs the start of the activity on the IO scheduler; nothing is sent when no dialog is
     * loaded.
     */
    override fun onStartActivity() {
        learnDialog?.dialog?.let {
            disposables.add(learnModeUseCase.syncStartActivity(it)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(threadExecutorProvider.ioScheduler())
                .subscribe())
        }
    }

    /**
     * Sends the dialog with the stopwatch seconds and the current and total scores, once per
     * presenter, and only when a dialog is loaded.
     */
    override fun onFinishActivity() {
        if (hasSyncCompleteActivity) return

        // Completion is synced only once
        hasSyncCompleteActivity = true
        learnDialog?.dialog?.let {
            disposables.add(learnModeUseCase.syncCompleteActivity(it, getTimeOnActivity(), service.getCurrentScore(), service.getTotalScore())
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(threadExecutorProvider.ioScheduler())
                .subscribe())
        }
    }

    override fun hasReachedEnd(): Boolean {
        val line = progress - 1
        return line >= (learnDialog?.learnLines?.lastIndex ?: 0)
    }

    /**
     * Complete when every missing word has a submitted input, or when the current score equals the
     * total. For example, 10 of 10 words submitted counts even with a score of 6 of 10.
     */
    override fun hasCompletedActivity(): Boolean {
        val currentScore = service.getCurrentScore()
        val totalScore = service.getTotalScore()
        return service.getSubmitInputSize() == service.getMissingWordsTotal() || currentScore == totalScore
    }

    /**
     * True when the position equals the count of missing words the service reports for that line.
     */
    override fun isLastWordInLine(linePosition: Int, wordInLinePos: Int): Boolean {
        val lastWordPos = service.getNumberOfMissingWordInLine(linePosition)
        return lastWordPos == wordInLinePos
    }

    override fun getMaxProgress(): Int {
        return learnDialog?.learnLines?.size ?: 0
    }

    /**
     * Never below DEFAULT_PROGRESS, so getProgress() - 1 is always an index of 0 or more.
     */
    override fun getProgress(): Int {
        return if (progress <= 0) DEFAULT_PROGRESS else progress
    }

    /**
     * The field is clamped to at least DEFAULT_PROGRESS, while the view receives the argument as
     * given.
     */
    override fun setProgress(progress: Int) {
        this.progress = if (progress > 0) progress else DEFAULT_PROGRESS
        view.setProgress(progress)
    }

    override fun setMaxProgress(maxProgress: Int) {
        view.setMaxProgress(maxProgress)
    }

    /**
     * Opens the word detail with the activity ids and hides any visible input. It shows nothing
     * when the service has no activity data.
     */
    override fun showWordDetail(wordDetails: WordData, state: WordDetailState) {
        val activityData = service.getActivityData() ?: return
        val activityTypeId = activityData.activityTypeId
        val activityId = activityData.activityId
        view.showWordDetail(true, WordDetail(
            wordDetails,
            activityId,
            activityTypeId
        ))

        if (view.isInputViewVisibleToUser()) {
            view.showInputView(false)
        }
    }

    override fun setLines(position: Int, lines: List<LineData>) {
        view.setLines(position, lines)
    }

    /**
     * Also limits the keyboard to the characters of that line's missing-word hint.
     */
    override fun setLine(position: Int) {
        view.setLine(position)
        view.setAllowedCharacters(service.getMissingWordHint(position))
    }

    override fun getAnswers(): HashMap<Int, ArrayList<UserInputData>> {
        return service.getAnswers()
    }

    /**
     * Returns the transcript of the first line whose cue end is at or after the time. The search
     * follows list order, so lines must be in time order; past the last cue end the result is
     * empty.
     */
    override fun getTranscriptByTime(timeInMillis: Long): String {
        val learnLines: List<LineData> = learnDialog?.learnLines ?: emptyList()
        val currentLineIdx = learnLines.indexOfFirst { timeInMillis <= it.cueEnd }

        return if (currentLineIdx != -1) {
            learnLines[currentLineIdx].transcript
        } else {
            ""
        }
    }

    /**
     * Same rule as getTranscriptByTime, but it returns the line, or null past the last cue end.
     */
    override fun getLineByTime(timeInMillis: Long): LineData? {
        val learnLines: List<LineData> = learnDialog?.learnLines ?: emptyList()
        return learnLines.firstOrNull { timeInMillis <= it.cueEnd }
    }

    /**
     * Returns a 0-based line index: the first line whose cue end is strictly after the time, or
     * the last line once the time reaches the last line's cue start. With cues ending at 3000 and
     * 6000 and the last starting at 3100, time 2000 gives 0, 3000 gives 1 and 7000 gives 1. The
     * line list must not be empty.
     */
    override fun getCurrentLineCount(timeInMillis: Long): Int {
        val learnLines: List<LineData> = learnDialog?.learnLines ?: emptyList()
        val endReachedStartTime = learnLines[learnLines.lastIndex].cueStart
        val isEndReached = timeInMillis >= endReachedStartTime
        var learnLineIdx = learnLines.indexOfFirst { timeInMillis < it.cueEnd }

        if (isEndReached) {
            learnLineIdx = learnLines.lastIndex
        }

        return learnLineIdx
    }

    override fun getTimeByProgress(progress: Int): Long {
        return service.getTimeByProgress(progress)
    }

    override fun getSlowSpeakUrl(): String {
        return service.getSlowSpeakUrl()
    }

    /**
     * Reads the stored progress field to choose the line.
     */
    override fun getSlowSpeakStartEndTime(): List<Long> {
        return service.getSlowSpeakStartEndTime(progress)
    }

    /**
     * Saves the answer at the given word position of a line. It returns without saving if the
     * dialog, the line, its stored answers or that answer is missing. Multiple choice also saves
     * the chosen index and the choices shown. Saving runs on the computation scheduler with no
     * observeOn, since the view is not touched.
     */
    override fun saveLearnedLine(linePosition: Int, wordInLinePos: Int) {
        val dialog = learnDialog?.dialog ?: return
        val lineData = learnDialog?.learnLines?.get(linePosition) ?: return
        val answerData = service.getAnswers(linePosition) ?: return
        val answer = answerData.answers?.firstOrNull { wordInLinePos == it.placement } ?: return

        if (isMultipleChoice) {
            disposables.add(learnModeUseCase.saveLearnedLine(dialog, lineData, answer, selectedChoiceIndex, choices)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe()
            )
        } else {
            disposables.add(learnModeUseCase.saveLearnedLine(dialog, lineData, answer)
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe()
            )
        }

        // The first correct saved answer, while the paywall flag is on, records one paywall hit
        // for the dialog; later answers do not.
        if (isPaywallHitEnabled && !addedToPaywallHit && answer.correct) {
            addedToPaywallHit = true
            dialogPaywallUseCase.addToPaywallHit(dialog.dialogId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe()
        }
    }

    /**
     * Advances to the next unanswered word, or goes back to the end screen when learn mode was
     * entered from there.
     */
    override fun onClickCorrectTooltip() {
        learnLineDataControllerUseCase.hideAllTooltips()

        if (fromEndScreen) {
            closeLearnModeAndRedirectToLearnEndScreen()
            return
        }

        goToNextUnansweredWord()
    }

    /**
     * Grades a multiple-choice pick for the current word. A correct pick stores the word's label
     * as input and a wrong pick stores a placeholder. The answer is then submitted, copied to the
     * service and saved, and the matching tooltip is shown. A correct pick moves on; a wrong pick
     * may show the correct word and locks the line pager once input hides.
     */
    override fun onUserChooses(index: Int, correct: Boolean) {
        val line = service.currentLinePos
        val wordPos = service.currentWordInLinePos
        selectedChoiceIndex = index
        currentMultipleChoiceWord?.let {
            val userAnswer = if (correct) it.label else "_____"

            learnLineDataControllerUseCase.setUserInput(line, wordPos, userAnswer)
            learnLineDataControllerUseCase.submitInput(line, wordPos, correct, true)
            val answers = learnLineDataControllerUseCase.getAllUserInputForLine(line)
            service.setAnswers(line, UserAnswerData(answers))
            saveLearnedLine(line, wordPos)

            // Read after this answer is stored, so answering the last open word of a line goes
            // straight to the next line.
            val isLineAccomplished = service.isLineAccomplished(line)
            if (correct) {
                learnLineDataControllerUseCase.onToolTipStateChange(LearnTooltipConfig(lineIdx = line, wordIdx = wordPos, type = CORRECT_ANSWER))
            } else {
                learnLineDataControllerUseCase.onToolTipStateChange(LearnTooltipConfig(lineIdx = line, wordIdx = wordPos, type = INCORRECT_ANSWER))
            }

            if (hasCompletedActivity()) {
                onFinishActivity()
            }

            if (correct) {
                learnLineDataControllerUseCase.onToolTipStateChange(LearnTooltipConfig(showTooltip = false, lineIdx = line, wordIdx = wordPos, type = SELECT_DEFINITION_INSTRUCTION))

                if (isLineAccomplished) {
                    view.showInputView(show = false) {
                        view.goToNextLine()
                    }
                } else {
                    goToNextUnansweredWord()
                }
                // Backward navigation is offered only after the first line.
                view.showNavigationPlayerBackward(line > 0)
                view.showNavigationPlayerForward(true)
            } else {
                val learnLine = learnDialog?.learnLines?.get(line) ?: LineData()
                val correctWord = service.getMissingWordHint(line, wordPos)
                val userSelectedWord = service.getWordDetails(correctWord, learnLine) ?: WordData()
                val activityData = service.getActivityData() ?: return
                val activityTypeId = activityData.activityTypeId
                val activityId = activityData.activityId

                if (showAnswerWhenIncorrect) {
                    view.showWordDetail(true, WordDetail(
                        userSelectedWord,
                        activityId,
                        activityTypeId
                    ), WordDetailState.DISABLED)
                }
                view.showInputView(show = false) {
                    view.lockLinePager(true)
                    learnLineDataControllerUseCase.onToolTipStateChange(LearnTooltipConfig(showTooltip = false, lineIdx = line, wordIdx = wordPos, type = SELECT_DEFINITION_INSTRUCTION))
                }
            }
        }
    }

    override fun isFromEndScreen(): Boolean {
        return fromEndScreen
    }

    /**
     * Finishes the activity on load when the use case reports the learn activity as not completed,
     * completion has not been synced, and the service reports all words completed.
     */
    private fun createCompletedEvent() {
        disposables.add(learnModeUseCase.isLearnActivityCompleted(param.dialogId)
            .map {
                val allWordsCompleted = service.getAllWordsCompleted()
                it.not() && hasSyncCompleteActivity.not() && allWordsCompleted
            }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe(
                {
                    if (it) {
                        onFinishActivity()
                    }
                },
                {
                    it.printStackTrace()
                }
            ))
    }

    /**
     * Builds the VideoPlayerLoaded payload with the dialog, unit, course and activity ids; the
     * activity id falls back to 0. The error code and message are added only when given, so
     * success events carry neither.
     */
    private fun buildPerformanceData(errorCode: String? = null, errorMsg: String? = null): EventData {
        val data = SimpleEventData()
            .setData("dialogID", param.dialogId)
            .setData("fromNetwork", true)
            .setData("unitID", param.unitId)
            .setData("courseID", param.courseId)
            .setData("activityID", service.getActivityData()?.activityId ?: 0L)

        if (errorCode != null) {
            data.setData("errorCode", errorCode)
        }

        if (errorMsg != null) {
            data.setData("errorMessage", errorMsg)
        }

        return data
    }

    /**
     * By default the service picks the next unanswered line after the current one. With false, the
     * next index is simply progress, which is the following line's 0-based index. An index past
     * the last line ends learn mode; for example, at progress 2 of 3 with false, index 2 plays
     * from progress 3.
     */
    private fun goToNextLineIfApplicable(shouldGoToNextUnansweredLine: Boolean = true) {
        val progress = getProgress()
        val line = progress - 1
        val maxIdx = getMaxProgress() - 1

        val nextLine = if (shouldGoToNextUnansweredLine) {
            service.getNextUnansweredLine(line, maxIdx)
        } else {
            progress
        }

        if (nextLine <= maxIdx) {
            // getTimeByProgress takes a 1-based line number, hence nextLine + 1.
            val startTime = getTimeByProgress(nextLine + 1)
            view.play(startTime)
            view.setCurrentPosition(nextLine)
        } else {
            closeLearnModeAndRedirectToLearnEndScreen()
        }
    }

    /**
     * Example: at progress 3 the previous index is 1 and playback starts at progress 2; at
     * progress 1 the index is -1 and nothing happens. The flag makes that line ask its last
     * unanswered word when it ends.
     */
    private fun goToPreviousLineIfApplicable() {
        val progress = getProgress()
        val maxIdx = getMaxProgress() - 1
        val prevLine = progress - 2

        val shouldGoToPreviousLine = prevLine in 0..maxIdx
        if (shouldGoToPreviousLine) {
            val startTime = getTimeByProgress(progress - 1)
            startOnLastUnAnsweredWord = true
            view.play(startTime)
            view.setCurrentPosition(prevLine)
        }
    }

    /**
     * Moves to a requested word in the current line, or to another line. The direction comes from
     * comparing the request with the current position. When the line is accomplished, or the
     * service returns a negative position, it goes on to the next line in order or back to the
     * previous line.
     */
    private fun navigateToWordPosition(wordPos: Int) {
        val line = getProgress() - 1
        val isLineAccomplished = service.isLineAccomplished(line)
        val shouldNavigateNext = wordPos > service.currentWordInLinePos
        val wordPosition = wordPos

        val activityData = service.getActivityData() ?: return
        val activityId = activityData.activityId
        val activityTypeId = activityData.activityTypeId
        view.showWordDetail(false, WordDetail(
            WordData(),
            activityId,
            activityTypeId
        ))
        view.stopSlowSpeak()

        when {
            isLineAccomplished -> {
                if (shouldNavigateNext) {
                    goToNextLineIfApplicable(false)
                } else {
                    goToPreviousLineIfApplicable()
                }
            }
            else -> {
                val nextWordPos = service.verifyRequestedPosition(line, wordPosition)
                if (nextWordPos >= 0) {
                    learnLineDataControllerUseCase.onCursorChange(CursorConfig(isEnabled = false))
                    setWordByPosition(line, nextWordPos)
                } else {
                    if (shouldNavigateNext) {
                        goToNextLineIfApplicable(false)
                    } else {
                        goToPreviousLineIfApplicable()
                    }
                }
            }
        }
    }

    /**
     * Opens input for a word; multiple choice also shows the select-definition tooltip. When input
     * was hidden, tooltips are cleared and input reset before it shows.
     */
    private fun setWordByPosition(lineWordIndex: Int, wordPos: Int) {
        val isInputVisible = view.isInputViewVisibleToUser()
        if (isMultipleChoice) {
            setMultipleChoiceView(lineWordIndex, wordPos)
            learnLineDataControllerUseCase.onToolTipStateChange(LearnTooltipConfig(showTooltip = true, lineIdx = lineWordIndex, wordIdx = wordPos, type = SELECT_DEFINITION_INSTRUCTION))
        } else {
            setTypingInputView(lineWordIndex, wordPos)
        }
        if (!isInputVisible) {
            learnLineDataControllerUseCase.hideAllTooltips()
            view.resetInputView()
            view.showInputView(true)
        }
    }

    /**
     * Closes word detail and slow speak, then opens input for the next word to answer in the
     * current line. When the line is accomplished or no word is left, goToNextLineIfApplicable
     * picks the next unanswered line or the end screen.
     */
    private fun goToNextUnansweredWord() {
        val line = service.currentLinePos
        val isLineAccomplished = service.isLineAccomplished(line)

        val activityData = service.getActivityData() ?: return
        val activityId = activityData.activityId
        val activityTypeId = activityData.activityTypeId
        view.showWordDetail(false, WordDetail(
            WordData(),
            activityId,
            activityTypeId
        ))
        view.stopSlowSpeak()

        when {
            isLineAccomplished -> goToNextLineIfApplicable()
            else -> {
                val isInputVisible = view.isInputViewVisibleToUser()
                val nextCurrentWordPos = service.getNextToAnswerPosInLine(line)

                if (nextCurrentWordPos >= 0) {
                    if (isMultipleChoice) {
                        setMultipleChoiceView(line, nextCurrentWordPos)
                        learnLineDataControllerUseCase.onToolTipStateChange(LearnTooltipConfig(showTooltip = true, lineIdx = line, wordIdx = nextCurrentWordPos, type = SELECT_DEFINITION_INSTRUCTION))
                    } else {
                        setTypingInputView(line, nextCurrentWordPos)
                    }

                    if (!isInputVisible) {
                        learnLineDataControllerUseCase.hideAllTooltips()
                        view.resetInputView()
                        view.showInputView(true)
                    }
                } else {
                    goToNextLineIfApplicable()
                }
            }
        }
    }

    /**
     * Moves the service position to the word and loads its choices by word head id; the service
     * returns the correct index paired with the choices. A negative index still resets the input
     * but shows no choices and keeps the previous choices field.
     */
    private fun setMultipleChoiceView(line: Int, wordIdx: Int) {
        service.currentLinePos = line
        service.currentWordInLinePos = wordIdx
        currentMultipleChoiceWord = service.getWordByPosition(line, wordIdx)

        currentMultipleChoiceWord?.let { wordData ->
            val wordHeadId = wordData.legacyWordData.wordHeadId
            val userAnswers = service.getChoices(wordHeadId)

            if (userAnswers != null) {
                val correctChoiceIdx = userAnswers.first
                val choices = userAnswers.second
                val isSetupSuccessful = correctChoiceIdx >= 0

                view.resetInputView()
                if (isSetupSuccessful) {
                    this.choices = choices
                    view.setChoices(correctChoiceIdx, choices)
                }
            }
        }
    }

    /**
     * Moves the service position to the word, clears its typed input, limits the keyboard to the
     * characters from getMissingWordWithDistractors, puts the cursor on that word and disables
     * enter until a letter is typed.
     */
    private fun setTypingInputView(lineIdx: Int, wordIdx: Int) {
        service.currentLinePos = lineIdx
        service.currentWordInLinePos = wordIdx
        val missingWord = service.getMissingWordWithDistractors(lineIdx, wordIdx)

        learnLineDataControllerUseCase.setUserInput(lineIdx, wordIdx, "")
        view.setAllowedCharacters(missingWord)
        learnLineDataControllerUseCase.onCursorChange(CursorConfig(isEnabled = true, wordIdx = wordIdx))
        view.enableEnterBtn(false)
    }

    /**
     * Closes the word detail, tooltips, slow speak and playback before handing over to the end
     * screen.
     */
    private fun closeLearnModeAndRedirectToLearnEndScreen() {
        view.showWordDetail(false, WordDetail(WordData()))
        learnLineDataControllerUseCase.hideAllTooltips()
        view.stopSlowSpeak()
        view.pausePlayer()
        view.goToLearnEndScreen()
    }

    /**
     * Like setTypingInputView, but it leaves the service position and cursor unchanged and also
     * hides tooltips.
     */
    private fun resetTypingInputView(lineIdx: Int, wordIdx: Int) {
        val missingWord = service.getMissingWordWithDistractors(lineIdx, wordIdx)

        learnLineDataControllerUseCase.hideAllTooltips()
        view.setAllowedCharacters(missingWord)
        learnLineDataControllerUseCase.setUserInput(lineIdx, wordIdx, "")
        view.enableEnterBtn(false)
    }

    /**
     * Submits the word as neither correct nor active.
     */
    private fun resetMultipleChoiceView(lineIdx: Int, wordIdx: Int) {
        learnLineDataControllerUseCase.submitInput(lineIdx, wordIdx, isMissingWordCorrect = false, isMissingWordActive = false)
    }

    companion object {
        private val TAG = LearnModePresenter::class.java.simpleName
        /**
         * Lowest progress value: the first line in 1-based counting.
         */
        private val DEFAULT_PROGRESS = 1
    }
}
