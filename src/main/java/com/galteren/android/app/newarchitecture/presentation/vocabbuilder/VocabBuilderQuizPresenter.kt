/*
 * Runs one quiz set by stepping a progress index through its quiz words, choosing each word's
 * mode, passing built quiz data to the view and counting correct answers. The config setters and
 * setQuiz must run before start(), which reads the account id and stops before configuring the
 * view when it is 0. Each word goes through startQuiz, then endQuiz, then nextQuiz. Once estimated
 * progress reaches maxProgress, endQuiz syncs progress and saves the set as completed. Content
 * errors and video performance go to the tracking use case, and all Rx subscriptions are collected
 * in one CompositeDisposable.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder

import android.util.Log

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabContentErrorData
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabErrorKey
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabPerformanceQuizType
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabVideoPerformanceData
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.EndPointConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.QuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.RecommendedThumbEndPointConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VPTEndPointConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VocabBuilderQuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VocabProgessTesQuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.QuizDataUtils
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.QuizStateData
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizResult
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.utils.ContentErrorUtils
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.newarchitecture.presentation.contract.QuizModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlin.math.abs

class VocabBuilderQuizPresenter @Inject constructor() : VocabBuilderQuizContract.ActionListener {

    companion object {
        private val TAG = VocabBuilderQuizPresenter::class.java.simpleName
    }

    @Inject
    lateinit var vocabBuilderUseCase: VocabBuilderUseCase

    @Inject
    lateinit var vocabProgressTestUseCase: VocabProgressTestUseCase

    @Inject
    lateinit var vocabBuilderTrackingUseCase: VocabBuilderTrackingUseCase

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    /**
     * A value of 0 means there is no current account; start() returns before configureView and
     * startQuiz in that case.
     */
    private var accountId: Long = 0

    private var quizSet: QuizModel? = null

    private var wordListTypeId: Long = 0

    private var quizType = QuizType.TYPING

    /**
     * Running count of correct answers. It is seeded by setPoints, raised in
     * trackCorrectAnswerCount, and sent to the end screen and the progress-test save.
     */
    private var correctAnswer: Int = 0

    /**
     * Whether the current word was answered correctly, set through setCorrect.
     * trackCorrectAnswerCount sets it back to false once it has been counted.
     */
    private var correct: Boolean = false

    /**
     * Known-word mark for the current word. onKnownWordClick flips it and resetValues clears it at
     * the start of each word.
     */
    private var markAs: Boolean = false

    /**
     * Total item count of the whole quiz, which can be larger than this set's word count (see
     * getEstimatedQuizProgress).
     */
    private var maxProgress = 10

    /**
     * Zero-based word position. nextQuiz can push it one past the last index, so word lookups go
     * through currentQuizWordIndex.
     */
    private var currentQuizProgress: Int = 0

    /**
     * Guards endQuiz so a word is scored once. startQuiz sets it only when quizSet is non-null,
     * and endQuiz clears it.
     */
    private var hasStartedQuizWord: Boolean = false

    private var hastStartedQuizSet: Boolean = false

    private var maxRank = 3000

    private var wordListTypeName: String = ""

    /**
     * Start time supplied through switchSpeakToTyping. It is passed into the next word's quiz
     * data, then reset to 0.
     */
    private var timerStartTime: Long = 0

    /**
     * Set by switchSpeakToTyping and read in determineQuizType when a word's mode is speaking.
     */
    private var switchToTypingMode = SwitchToTypingMode.NONE

    /**
     * Saved state from setQuizState, applied once. The next generated quiz data receives it, then
     * it is replaced by a fresh instance.
     */
    private var quizStateData = QuizStateData()

    private var view: VocabBuilderQuizContract.View? = null

    private var quizViewConfig: QuizViewConfig = VocabBuilderQuizViewConfig()

    private var endPointConfig: EndPointConfig = RecommendedThumbEndPointConfig()

    private val disposables = CompositeDisposable()

    /**
     * Also forwards the config to the builder use case so its requests follow the same endpoint.
     */
    override fun setEndPointConfig(endPointConfig: EndPointConfig) {
        this.endPointConfig = endPointConfig
        vocabBuilderUseCase.setEndpointConfig(this.endPointConfig)
    }

    override fun setQuizViewConfig(quizViewConfig: QuizViewConfig) {
        this.quizViewConfig = quizViewConfig
    }

    override fun setView(view: VocabBuilderQuizContract.View?) {
        this.view = view
    }

    override fun setQuiz(quizSet: QuizModel?) {
        this.quizSet = quizSet
    }

    override fun setWordListTypeId(wordListTypeId: Long) {
        this.wordListTypeId = wordListTypeId
    }

    override fun setWordListTypeName(wordListTypeName: String) {
        this.wordListTypeName = wordListTypeName
    }

    override fun setPoints(points: Int) {
        this.correctAnswer = points
    }

    /**
     * Clears the per-word answer and known-mark flags. startQuiz calls it before showing each
     * word.
     */
    override fun resetValues() {
        correct = false
        markAs = false
    }

    override fun start() {
        view?.initialize()
        accountId = vocabBuilderUseCase.getCurrentAccountId()
        if (accountId == 0L) return
        configureView()
        startQuiz()
    }

    private fun configureView() {
        view?.setFooterVisibility(isFooterEnabled())
    }

    /**
     * The footer is only shown for the vocabulary builder
     */
    private fun isFooterEnabled(): Boolean {
        if (quizViewConfig is VocabBuilderQuizViewConfig) return true

        return false
    }

    override fun resume() {
        syncProgress()
    }

    override fun pause() {
        syncProgress()
    }

    override fun isStartingQuiz(): Boolean = hasStartedQuizWord

    /**
     * Order matters: content errors for the word are reported first, then video is reset, then the
     * word's quiz data is shown. This throws if the view is null when isVideoPlaying is checked.
     */
    override fun startQuiz() {
        hastStartedQuizSet = true
        evaluateQuizWord()
        if (view?.isVideoPlaying() ?: throw NullPointerException())
            view?.stopVideo()
        view?.prepareVideo()
        resetValues()
        view?.knownWordVisibility(false)
        view?.onKnownWordChange(false)

        quizSet?.let {
            hasStartedQuizWord = true
            // Uses the clamped index, so a progress value past the end shows the last word instead
            // of going out of range.
            val quizWord = it.quizWords[currentQuizWordIndex()]
            if (isFooterEnabled()) {
                view?.setFooter(wordListTypeName, quizWord.rank, quizWord.isPreviouslyEncountered)
            }
            determineQuizType(quizWord)
            // These two throw only after the footer and quiz type have already been set for the
            // word.
            val quizStepId =
                it.quizStepId ?: throw NullPointerException("quizStepId should no be null")
            val wordListTypeId =
                it.wordListTypeId ?: throw NullPointerException("wordListTypeId should no be null")

            view?.showFragment(
                QuizDataUtils.generateQuizData(
                    quizType,
                    wordListTypeId,
                    quizWord,
                    quizStepId,
                    timerStartTime,
                    quizStateData
                )
            )
            // Cleared here so saved state and the typing-switch start time apply to a single word
            // only.
            quizStateData = QuizStateData()
            timerStartTime = 0L
        }
    }

    /**
     * Only speaking words are redirected. For example, with PER_WORD a speaking word becomes
     * typing and the mode drops to NONE, so the next speaking word stays speaking. PER_SESSION
     * keeps converting every speaking word, and non-speaking words never change the switch.
     */
    private fun determineQuizType(quizWord: QuizWordModel) {
        quizType = QuizType.getQuizTypeFromId(quizWord.modeId)
        if (quizType == QuizType.SPEAKING) {

            quizType =
                when (switchToTypingMode) {
                    SwitchToTypingMode.PER_SESSION -> {
                        QuizType.TYPING
                    }
                    SwitchToTypingMode.PER_WORD -> {
                        switchToTypingMode = SwitchToTypingMode.NONE
                        QuizType.TYPING
                    }
                    else -> quizType

                }
        }
    }

    /**
     * A null state is ignored, so the previously saved state stays in place.
     */
    override fun setQuizState(quizStateData: QuizStateData?) {
        quizStateData?.let { this.quizStateData = quizStateData }
    }

    /**
     * Example with 5 words: progress goes from 4 to 5, 5 is outside 0..4, so the end screen gets
     * correctAnswer and maxProgress as the item count. This throws if quizSet is null.
     */
    override fun nextQuiz() {
        currentQuizProgress++
        view?.stopVideo()
        when (currentQuizProgress in 0..quizSet?.let { it.quizWords }!!.lastIndex) {
            true -> startQuiz()
            false -> view?.goToEndScreen(
                QuizResult(
                    wordListName = wordListTypeName,
                    correctCount = correctAnswer,
                    itemCount = getMaxProgress()
                )
            )
        }
    }

    override fun setCurrentQuizProgress(currentQuizProgress: Int) {
        this.currentQuizProgress = currentQuizProgress
    }

    /**
     * The known-word check must run before trackCorrectAnswerCount, because that method resets
     * correct to false.
     */
    override fun endQuiz() {
        if (hasStartedQuizWord) {
            hasStartedQuizWord = false
            if (isMarkingWordAsKnowEnabled() && correct) {
                setKnownWordState()
            }
            trackCorrectAnswerCount()
            // For example, with maxProgress 10 and 4 words, the last word gives 6 + 4 = 10, so the
            // set is ended.
            if (getEstimatedQuizProgress() >= getMaxProgress()) {
                endQuizSet()
            }
            Log.d(TAG, "endQuiz => correctAnswer: $correctAnswer")
        }
    }

    override fun onPlayVideo() {
        vocabBuilderTrackingUseCase.setLoadContext(quizViewConfig.loadContext)
        vocabBuilderTrackingUseCase.startTrackingVideoPerformance()
    }

    /**
     * The performance data is built before tracking stops, so it still describes the current word.
     */
    override fun onStopVideo() {
        vocabBuilderTrackingUseCase.setVocabVideoLoadingPerformanceDate(generateVideoPerformanceData())
        vocabBuilderTrackingUseCase.stopTrackingVideoPerformance()
        vocabBuilderTrackingUseCase.syncVideoPerformanceData()
    }

    override fun onFailedToPlayVideo(errorCode: Int, errorMessage: String) {
        vocabBuilderTrackingUseCase.setVocabVideoLoadingPerformanceDate(
            generateVideoPerformanceData(
                errorCode,
                errorMessage
            )
        )
        vocabBuilderTrackingUseCase.stopTrackingVideoPerformance()
        vocabBuilderTrackingUseCase.syncVideoPerformanceData()
    }

    /**
     * Will always return true if is vocabulary builder and false if is vocabulary progress test
     */
    private fun isMarkingWordAsKnowEnabled(): Boolean {
        if (quizViewConfig is VocabBuilderQuizViewConfig) return true

        return false
    }

    /**
     * For strict typing the mark is applied automatically. markAs was reset in startQuiz, so this
     * toggle sets it to true and sends the request.
     */
    private fun setKnownWordState() {
        view?.knownWordVisibility(true)
        if (quizType == QuizType.STRICT_TYPING)
            onKnownWordClick()
    }

    /**
     * Reads the URL from the first example of the current (clamped) word and throws if quizSet is
     * null.
     */
    override fun getVideoUrl(): String {
        return (quizSet?.let { it.quizWords }
            ?: throw NullPointerException())[currentQuizWordIndex()].examples[0].videoURL
    }

    override fun switchSpeakToTyping(mode: SwitchToTypingMode, startTime: Long) {
        switchToTypingMode = mode
        timerStartTime = startTime
    }

    override fun setMaxProgress(maxProgress: Int) {
        this.maxProgress = maxProgress
    }

    override fun setMaxRank(maxRank: Int) {
        this.maxRank = maxRank
    }

    override fun setCorrect(correct: Boolean) {
        this.correct = correct
    }

    override fun getQuizViewConfig(): QuizViewConfig = quizViewConfig

    /**
     * One-based position, based on the clamped index, so it never exceeds the set size.
     */
    override fun getCurrentQuizProgress() = currentQuizWordIndex() + 1

    override fun getQuizSetSize(): Int {
        return quizSet?.let { it.quizWords.size } ?: throw NullPointerException()
    }

    override fun getMaxProgress(): Int = this.maxProgress

    /**
     * Treats the set as the last words of the whole quiz. For example, maxProgress 10, set size 4
     * and index 2 give |10 − 4| + 3 = 9.
     */
    override fun getEstimatedQuizProgress(): Int =
        abs(getMaxProgress() - getQuizSetSize()) + getCurrentQuizProgress()

    /**
     * Runs the sync on the io scheduler and only prints errors. It is called on resume, pause and
     * endQuizSet.
     */
    override fun syncProgress() {
        disposables.add(
            Completable.fromCallable {
                vocabBuilderUseCase.syncQuizProgress()
            }.subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(threadExecutorProvider.ioScheduler())
                .subscribe({}, { t -> t.printStackTrace() })
        )
    }

    /**
     * Throws before subscribing if quizStepId is null. The progress-test result is also saved only
     * when the endpoint config is a VPTEndPointConfig.
     */
    override fun saveQuizAsCompleted() {
        disposables.add(
            vocabBuilderUseCase.saveQuizAsComplete(
                quizSet?.quizStepId ?: throw NullPointerException("quizStepId is null")
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({}, { Log.e(TAG, "saveQuizAsComplete request failed", it) })
        )

        when (endPointConfig) {
            is VPTEndPointConfig -> {
                with(endPointConfig as VPTEndPointConfig) {
                    saveVPTProgress(classExamId)
                }
            }
            else -> {}
        }
    }

    /**
     * The incorrect count is derived, not tracked: with maxProgress 10 and 7 correct it sends 3.
     * There is no observeOn here because the result is not used.
     */
    private fun saveVPTProgress(classExamId: Long) {
        disposables.add(
            vocabProgressTestUseCase.classExamCompleted(
                accountId,
                classExamId,
                maxProgress,
                correctAnswer,
                maxProgress - correctAnswer
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe({}, { Log.e(TAG, "classExamCompleted request failed", it) })
        )
    }

    /**
     * The view shows the new mark before the request completes, and a failed request is only
     * logged, so markAs keeps the toggled value.
     */
    override fun onKnownWordClick() {
        markAs = !markAs
        view?.onKnownWordChange(markAs)
        disposables.add(
            vocabBuilderUseCase.knownWord(
                (quizSet
                    ?: throw NullPointerException()).quizWords[currentQuizWordIndex()],
                markAs,
                accountId
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({}, { Log.e(TAG, "knownWord request failed", it) })
        )
    }

    override fun endQuizSet() {
        syncProgress()
        saveQuizAsCompleted()
    }

    /**
     * True only when the use case's allowed public modes contain the given id.
     */
    override fun isAllowedQuizType(quizTypeId: Long): Boolean =
        vocabBuilderUseCase.getAllowedVocabBuilderPublicModes().contains(quizTypeId)

    /**
     * Adds at most one point per word, because correct is consumed here.
     */
    private fun trackCorrectAnswerCount() {
        if (correct) {
            correct = false
            correctAnswer++
        }
    }

    /**
     * Precedence: a missing featured word plus a missing video URL is reported as
     * MISSING_REQUIRED_DATA. The separate required-data check matters only when neither of the
     * other two is missing. Nothing is sent when there is no error.
     */
    private fun evaluateQuizWord() {
        val quizWordModel =
            quizSet?.let { it.quizWords }!![currentQuizWordIndex()]
        val featuredWordNotFound = ContentErrorUtils.isMissingFeaturedWord(quizWordModel)
        val missingVideoUrl = ContentErrorUtils.isMissingVideoUrl(quizWordModel)
        val missingRequiredData = ContentErrorUtils.isMissingRequiredData(quizWordModel)

        var errorsKey = VocabErrorKey.NO_ERRORS
        if (featuredWordNotFound && missingVideoUrl) {
            errorsKey = VocabErrorKey.MISSING_REQUIRED_DATA
        } else if (featuredWordNotFound) {
            errorsKey = VocabErrorKey.FEATURED_WORD_NOT_FOUND
        } else if (missingVideoUrl) {
            errorsKey = VocabErrorKey.MISSING_VIDEO_URL
        } else if (missingRequiredData) {
            errorsKey = VocabErrorKey.MISSING_REQUIRED_DATA
        }
        if (errorsKey != VocabErrorKey.NO_ERRORS) {
            vocabBuilderTrackingUseCase.setLoadContext(quizViewConfig.loadContext)
            vocabBuilderTrackingUseCase.setVocabContentErrorData(
                generateVocabContentErrorData(
                    errorsKey
                )
            )
            vocabBuilderTrackingUseCase.syncContentErrorData()
        }
    }

    /**
     * The rank is required and throws when null, and the mode id must be non-null.
     */
    private fun generateVocabContentErrorData(errorKey: VocabErrorKey): VocabContentErrorData {
        val quizWordModel = quizSet?.let { it.quizWords }?.get(currentQuizWordIndex())
        val rank = quizWordModel?.rank
        val dialogId = quizWordModel?.examples?.getOrNull(0)?.dialogLineId
        val wordRootId =
            quizWordModel?.examples?.getOrNull(0)?.word?.wordRootId
        val quizId = QuizType.getQuizTypeFromId(quizWordModel?.modeId!!).id

        // Dialog line id and word root id come from the first example; a word missing either, or
        // with no example, is reported with 0.
        return VocabContentErrorData(
            errorKey,
            quizId,
            rank ?: throw NullPointerException(),
            dialogId ?: 0,
            wordRootId ?: 0
        )
    }

    /**
     * The defaults of 0 and an empty message describe a successful playback, while
     * onFailedToPlayVideo passes the player's code and message.
     */
    private fun generateVideoPerformanceData(
        errorCode: Int = 0,
        errorMessage: String = ""
    ): VocabVideoPerformanceData {
        val quizWordModel = quizSet?.let { it.quizWords }?.get(currentQuizWordIndex())
        val quizId = QuizType.getQuizTypeFromId(quizWordModel?.modeId!!).id
        // The progress-test view config maps to the progress-test type; every other config is
        // reported as the vocabulary builder.
        val performanceQuizId =
            if (quizViewConfig is VocabProgessTesQuizViewConfig) VocabPerformanceQuizType.VOCAB_PROGRESS_TEST
            else VocabPerformanceQuizType.VOCAB_BUILDER
        val rank = quizWordModel.rank
        val dialogId = quizWordModel.examples?.get(0)?.dialogLineId
        val wordRootId =
            quizWordModel.examples?.get(0)?.word?.wordRootId

        return VocabVideoPerformanceData(
            performanceQuizId,
            wordListTypeId,
            quizId,
            rank,
            dialogId ?: 0,
            wordRootId ?: 0,
            errorCode,
            errorMessage
        )
    }

    /**
     * Current progress clamped to the last index of the quiz words
     */
    private fun currentQuizWordIndex(): Int {
        // For example, with 5 words (last index 4) and progress 5, this returns 4. It throws if
        // quizSet is null.
        return if (currentQuizProgress > (quizSet?.let { it.quizWords }
                ?: throw NullPointerException()).lastIndex) quizSet?.let { it.quizWords }?.lastIndex
            ?: throw NullPointerException() else currentQuizProgress
    }

    override fun destroy() {

    }
}
