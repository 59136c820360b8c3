/*
 * Runs one spoken-recall quiz step, in which the learner says a vocabulary word aloud before a
 * 30-second timer ends. The view drives the presenter through timer ticks and the record, stop,
 * playback, skip and time-up actions. A finished recording is uploaded and scored, and the
 * SpeakResult either finishes the step or allows another take. Each attempt is queued in
 * recordingResults until saveSpeakProgress sends the batch to the use case. generateQuizStateData
 * and recoverPreviousState round-trip the step's state through a string-keyed map, and the
 * speech-tracking fields time each upload from its start.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall

import android.util.Log

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.SpeakRecallUseCase
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabPerformanceQuizType
import com.galteren.android.app.newarchitecture.presentation.SpeakAudioRecorderAdapter
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.SwitchToTypingMode
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.QuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VocabBuilderQuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VocabProgessTesQuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.QuizStateData
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.ExoPlayerAdapter
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.newarchitecture.domain.tracking.vocab.RecognizerProcessListener
import com.galteren.android.core.newarchitecture.domain.tracking.vocab.VocabSpeechPerformanceData
import com.galteren.android.core.newarchitecture.domain.tracking.vocab.VocabSpeechTrackingUseCase
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel
import com.galteren.android.core.newdesign.fragment.state.MicrophoneState
import com.galteren.android.core.speakresult.SpeakResult
import com.galteren.android.core.util.EcConstants

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.abs

class SpeakRecallPresenter @Inject constructor() : SpeakRecallContract.ActionListener,
    SpeakAudioRecorderAdapter.ResultListener,
    SpeakAudioRecorderAdapter.AudioInputVolumeListener, RecognizerProcessListener,
    ExoPlayerAdapter.EventListener {

    companion object {
        /**
         * Used only by onRecordingRejected(), where reaching exactly this count of rejections
         * offers the switch to typing.
         */
        private const val REJECTION_THRESHOLD: Int = 2
        /**
         * Matches any non-word character, so getNormalizedWordToSpeak turns "ice-cream" into
         * "icecream" before letters are taken for hints.
         */
        private val REGEX_SPECIAL_CHARACTERS = "\\W".toRegex()
        val TAG: String = SpeakRecallPresenter::class.java.simpleName
    }

    private var view: SpeakRecallContract.View? = null
    @Inject
    lateinit var audioPlayer: ExoPlayerAdapter
    @Inject
    lateinit var speakRecallUseCase: SpeakRecallUseCase
    @Inject
    lateinit var speakAudioRecorderAdapter: SpeakAudioRecorderAdapter
    @Inject
    lateinit var vocabBuilderUseCase: VocabBuilderUseCase
    @Inject
    lateinit var featureKnobUseCase: FeatureKnobUseCase
    @Inject
    lateinit var vocabSpeechTrackingUseCase: VocabSpeechTrackingUseCase
    @Inject
    lateinit var postExecutionThread: PostExecutionThread
    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider
    @Inject
    lateinit var vocabBuilderTrackingUseCase: VocabBuilderTrackingUseCase

    private var quizWord: QuizWordModel? = null
    private var wordListTypeId: Long = 0
    /**
     * Length of the answer window in milliseconds, compared with the timer's remaining time for
     * the hint thresholds and hasTimerExpired.
     */
    private var duration = 30000L //30 Secs
    private var wordToSpeak: String = ""
    private var isAnswered: Boolean = false
    private var timeRanOut: Boolean = false
    private var isResultCorrect: Boolean = false
    private var isQuizSessionFinish: Boolean = false
    private var quizViewConfig: QuizViewConfig = VocabBuilderQuizViewConfig()
    /**
     * Stays -1 until a scored take is rejected, then holds that score's code for saved state and
     * tracking.
     */
    private var rejectionCode: Int = -1
    private var firstHintShown: Boolean = false
    private var secondHintShown: Boolean = false
    /**
     * Attempts waiting to be saved; saveSpeakProgress empties it, so each entry is sent at most
     * once.
     */
    private var recordingResults: MutableList<RecordingResult> = mutableListOf()
    private var file: File? = null
    private var isPlaybackRecording: Boolean = false
    /**
     * Counts scored takes; timesUp adds a failed result only while this is still zero.
     */
    private var recordAttempt: Int = 0
    /**
     * Despite its name, this holds the remaining time reported by the last onTimerTick.
     */
    private var answerTimeInMillis = 0L
    private var quiStepId: Long = 0L

    /**
     * An empty variables map means there is nothing to restore, and start() skips recovery.
     */
    private var quizStateData: QuizStateData = QuizStateData()
    /**
     * Remaining time frozen when the step ends, so saved state keeps it after the live timer
     * stops.
     */
    private var remainingTimeBeforeQuizEnded: Long = 0L

    var timerCompositeDisposable = CompositeDisposable()
    private var vocabSpeechPerformanceData = VocabSpeechPerformanceData()
    /**
     * Wall-clock millis set when a recording is handed over for scoring; every tracking duration
     * is measured from it.
     */
    private var speechTrackingStartTime: Long = 0
    private var rejectionCount: Int = 0
    private var speakResult: SpeakResult? = null

    override fun setView(v: SpeakRecallContract.View?) {
        this.view = v
    }

    override fun setQuizViewConfig(quizViewConfig: QuizViewConfig) {
        this.quizViewConfig = quizViewConfig
    }

    override fun setQuiz(quizWord: QuizWordModel?) {
        this.quizWord = quizWord
    }

    override fun setQuizStepId(quizStepId: Long) {
        this.quiStepId = quizStepId
    }

    override fun setWordListTypeId(wordListTypeId: Long) {
        this.wordListTypeId = wordListTypeId
    }

    override fun setQuizState(quizStateData: QuizStateData) {
        this.quizStateData = quizStateData
    }

    /**
     * Keys and value types here must match the casts in recoverPreviousState exactly. Once the
     * step is done, remainingTime comes from the frozen value rather than the view's live timer.
     */
    override fun generateQuizStateData(): QuizStateData {
        val timeRemaining = view?.getRemainingTime() ?: 0L
        return QuizStateData(
            hashMapOf(
                Pair(
                    "remainingTime",
                    if (isQuizDone()) remainingTimeBeforeQuizEnded else timeRemaining
                ),
                Pair("isQuizWordFinished", isQuizDone()),
                Pair("isCorrect", isResultCorrect),
                Pair("hintCount", letterHintShownCount()),
                Pair("timeRanOut", timeRanOut),
                Pair("isAnswered", isAnswered),
                Pair("rejectionCode", rejectionCode),
                Pair("recordingResults", recordingResults)
            )
        )
    }

    /**
     * Returns 2 once the second hint has been shown and 1 otherwise, so a restore redraws only the
     * second letter.
     */
    private fun letterHintShownCount(): Int {
        return if (secondHintShown) 2 else 1
    }

    /**
     * Listeners are set on the recorder before recording can start, so results and volume updates
     * reach this presenter.
     */
    override fun start() {
        speakAudioRecorderAdapter.let {
            it.setResultListener(this)
            it.setVolumeListener(this)
        }

        view?.showPlayRecordingButton(false)

        // In the progress-test config, the feature knob decides whether typing is offered; in
        // every other config it is always offered.
        if (quizViewConfig is VocabProgessTesQuizViewConfig) {
            view?.allowSwitchToTyping(featureKnobUseCase.isVPTSwitchToTypingEnabled())
        } else {
            view?.allowSwitchToTyping(true)
        }

        // Expects examples to be non-empty. The word's first example supplies the text to speak
        // and the recorder's file name.
        quizWord?.let { word ->
            wordToSpeak = word.examples[0].word.orthography
            view?.speakWord(word)
            view?.startTimer()
            view?.displayRecordingInitialUI()
            speakAudioRecorderAdapter.setFileName(wordToSpeak)

            // Recovery runs after startTimer, so setTimerStartTime replaces the fresh timer's
            // value with the saved remaining time.
            if (hasPreviousState()) {
                recoverPreviousState()
            }
        }
    }

    override fun getAnswerTimeInMillis(): Long {
        return answerTimeInMillis
    }

    /**
     * Compares the last ticked remaining time with the 30000 ms window; for example, a tick
     * reporting 30000 makes this true.
     */
    override fun hasTimerExpired(): Boolean {
        return getAnswerTimeInMillis() >= duration
    }

    override fun onSwitchToTypingClick() {
        // The progress-test config with the knob on switches for the whole session; with the knob
        // off it switches only for this word. Other configs always switch per session.
        if (quizViewConfig is VocabProgessTesQuizViewConfig) {
            view?.switchToTyping(if (featureKnobUseCase.isVPTSwitchToTypingEnabled()) SwitchToTypingMode.PER_SESSION else SwitchToTypingMode.PER_WORD)
        } else {
            view?.switchToTyping(SwitchToTypingMode.PER_SESSION)
        }
    }

    private fun hasPreviousState(): Boolean {
        return quizStateData.variables.isNotEmpty()
    }

    /**
     * Every key must be present with the type written by generateQuizStateData, because each value
     * is cast directly. recordingResults is replaced by the saved list, so unsaved attempts carry
     * across the restore.
     */
    private fun recoverPreviousState() {
        val recoveredStartTime = quizStateData.variables["remainingTime"] as Long
        val recoveredIsQuizFinished = quizStateData.variables["isQuizWordFinished"] as Boolean
        val recoveredIsCorrect = quizStateData.variables["isCorrect"] as Boolean
        val recoveredHintCount = quizStateData.variables["hintCount"] as Int
        val recoveredTimeRanOut = quizStateData.variables["timeRanOut"] as Boolean
        val recoveredIsAnswered = quizStateData.variables["isAnswered"] as Boolean
        val recoveredRejectionCode = quizStateData.variables["rejectionCode"] as Int
        recordingResults = quizStateData.variables["recordingResults"] as MutableList<RecordingResult>

        Log.d(TAG, "StartTime $recoveredStartTime")
        Log.d(TAG, "isFinished $recoveredIsQuizFinished")
        Log.d(TAG, "isCorrect $recoveredIsCorrect")
        Log.d(TAG, "letterHintCount $recoveredHintCount")
        Log.d(TAG, "timeRanOut $recoveredTimeRanOut")
        Log.d(TAG, "answered $recoveredIsAnswered")
        Log.d(TAG, "rejectionCode $recoveredRejectionCode")
        Log.d(TAG, "recordingResults ${recordingResults.size}")

        view?.let {
            it.setTimerStartTime(recoveredStartTime)

            // A finished step is replayed as success or failure, while an unfinished but answered
            // step shows its last rejection and re-enables the check button.
            if (recoveredIsQuizFinished) {
                if (recoveredHintCount == 2) {
                    // Index 1 needs a normalized word of at least two characters.
                    it.showSecondLetterHint(getNormalizedWordToSpeak()[1].toString())
                }

                if (recoveredIsCorrect) {
                    isResultCorrect = true

                    isQuizSessionFinish = true
                    it.onSpeakResultSuccessUI()
                    it.revealSpokenWord(getNormalizedWordToSpeak())
                    it.onRecordingEnded(true)
                } else {
                    quizWordFailed(recoveredTimeRanOut)
                }
            } else {
                if (recoveredIsAnswered) {
                    isAnswered = true
                    if (recoveredHintCount == 2) {
                        it.showSecondLetterHint(getNormalizedWordToSpeak()[1].toString())
                    }
                    rejectionCode = recoveredRejectionCode
                    onRecordingRejected(recoveredRejectionCode)
                    it.enableCheckButton(true)
                }
            }
        }
    }

    /**
     * When time runs out before any scored take, a failed result flagged as accepted is queued so
     * the step still gets saved. Progress is saved before quizWordFailed releases the recorder and
     * player.
     */
    override fun timesUp() {
        if (recordAttempt == 0) {
            addRecordingResult(false, true)
        }
        saveSpeakProgress()
        quizWordFailed(true)
    }

    override fun isQuizDone(): Boolean {
        return isQuizSessionFinish
    }

    /**
     * Saves the queued attempts first, then ends the step as failed without marking time as run
     * out.
     */
    override fun skipWord() {
        saveSpeakProgress()
        quizWordFailed(false)
    }

    /**
     * Ends the step as a failure. The remaining time is read before onQuizStopped, so the frozen
     * value reflects the moment of failure. The recorder is released and the recording file
     * deleted.
     */
    private fun quizWordFailed(timesUp: Boolean) {
        isResultCorrect = false
        timeRanOut = timesUp
        isQuizSessionFinish = true
        view?.onSpeakResultFailed(wordToSpeak, timeRanOut)
        view?.rejectSpokenWord(getNormalizedWordToSpeak())
        remainingTimeBeforeQuizEnded = view?.getRemainingTime() ?: 0L
        view?.onQuizStopped()
        destroyAudioRecorder()
        destroyAudioRecording()
    }

    /**
     * Releases audio resources before flushing any queued attempts to the save use case.
     */
    override fun destroy() {
        destroyAudioRecorder()
        destroyAudioRecording()
        saveSpeakProgress()
    }

    /**
     * Clearing the disposables cancels the pending five-second auto-stop, and the container stays
     * usable for the next record().
     */
    override fun stopRecord() {
        timerCompositeDisposable.clear()
        speakAudioRecorderAdapter.stop()
    }

    override fun isRecording(): Boolean {
        return speakAudioRecorderAdapter.isRecording()
    }

    /**
     * Each take can last at most five seconds; the timer stops the recorder only if it is still
     * running when it fires.
     */
    override fun record() {
        speakAudioRecorderAdapter.start()
        view?.displayRecordingOnGoingUI()

        // Stop recording automatically after 5 seconds
        timerCompositeDisposable.add(
            Completable.timer(
                5L,
                TimeUnit.SECONDS
            ).observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { if (isRecording()) speakAudioRecorderAdapter.stop() },
                    { it.printStackTrace() })
        )
    }

    /**
     * Expects onRecordingCompleted to have stored a file first; playback only toggles while that
     * file still exists on disk.
     */
    override fun playbackRecording(play: Boolean) {
        if (file?.exists()!!) {
            if (play) {
                audioPlayer.play()
            } else {
                audioPlayer.stop()
            }
            isPlaybackRecording = play
        }
    }

    override fun isPlaybackRecording(): Boolean {
        return isPlaybackRecording
    }

    /**
     * Missing files are ignored. The player is prepared for playback and speech tracking is
     * started before the upload, so the timing values include the whole upload and scoring.
     */
    override fun onRecordingCompleted(file: File) {
        if (!file.exists()) {
            return
        }

        this@SpeakRecallPresenter.file = file
        prepareAudioRecording(file)

        vocabSpeechTrackingUseCase.setContext(quizViewConfig.loadContext)
        vocabSpeechTrackingUseCase.startVocabSpeechPerformanceTracking()
        populateInitialVocabSpeechData()

        uploadFile(file)
    }

    /**
     * With duration 30000, any remaining time from 0 to 60000 passes the first check, so the first
     * letter appears on the first tick after wordToSpeak is set. The second letter needs a later
     * tick, a normalized word longer than 3 characters, and a remaining time within 15000 of
     * 30000, for example 20000.
     */
    override fun onTimerTick(remainingTime: Long) {
        answerTimeInMillis = remainingTime
        if (wordToSpeak.isNotEmpty()) {
            if (!firstHintShown) {
                if (abs(duration - remainingTime) <= duration / 1) {
                    firstHintShown = true
                    view?.showFirstLetterHint(getNormalizedWordToSpeak()[0].toString())
                }
            } else {
                if (!secondHintShown && firstHintShown && getNormalizedWordToSpeak().length > 3) {
                    if (abs(duration - remainingTime) <= duration / 2) {
                        secondHintShown = true
                        view?.showSecondLetterHint(getNormalizedWordToSpeak()[1].toString())
                    }
                }
            }
        }
    }

    override fun getNormalizedWordToSpeak(): String {
        return wordToSpeak.replace(REGEX_SPECIAL_CHARACTERS, "")
    }

    override fun onRecordingError(message: String) {
        Log.d("Recording Error", message)
    }

    override fun onVolumeChange(volumeLevelDbSPL: Double) {
        Log.d("Recording ", "onVolumeChange $volumeLevelDbSPL")
        view?.onVolumeChange(volumeLevelDbSPL)
    }

    /**
     * Called by the player when the recording finishes, so the view returns to its ready-to-play
     * state.
     */
    override fun onMediaPlaybackEnded() {
        isPlaybackRecording = false
        view?.showPlaybackRecordingState(true)
    }

    /**
     * The presenter becomes the player's listener so that onMediaPlaybackEnded resets the playback
     * flag.
     */
    private fun prepareAudioRecording(file: File) {
        audioPlayer.setMediaSource(file.absolutePath, true)
        audioPlayer.listener = this
    }

    private fun destroyAudioRecorder() {
        speakAudioRecorderAdapter.release()
    }

    /**
     * Deletes the recording, so playbackRecording cannot replay it afterwards.
     */
    private fun destroyAudioRecording() {
        Log.d(TAG, "destroyAudioRecording")
        audioPlayer.destroy()
        file?.delete()
    }

    /**
     * The upload runs on the io scheduler and results arrive on the post-execution scheduler.
     * doOnTerminate hides the progress indicator and shows the play button whether scoring
     * succeeds or fails.
     */
    private fun uploadFile(file: File) {
        view?.displayProcessing(true)
        quizWord?.let {
            speakRecallUseCase.uploadRecording(it.examples[0].word.orthography, file, this@SpeakRecallPresenter)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .doOnTerminate {
                    view?.displayProcessing(false)
                    view?.showPlayRecordingButton(true)
                }
                .subscribe(
                    {
                        speakResult = it
                        // A result arriving after the step has ended is still recorded as final,
                        // but without notifying the view.
                        if (isQuizDone()) {
                            processSpeakResult(it, true, false)
                        } else {
                            processSpeakResultAllowRetake(it)
                        }
                        generateVocabSpeechDataFromResult(it)
                    },
                    {
                        // An upload or scoring error is shown as a rejection with code 0, and no
                        // attempt is queued.
                        onRecordingRejected(0)
                        it.printStackTrace()
                    }
                )
        }
    }

    /**
     * A correct take deletes the recording and finishes the step. A wrong take keeps the step
     * open, queues the attempt and counts toward the typing offer.
     */
    private fun processSpeakResultAllowRetake(speakResult: SpeakResult) {
        recordAttempt++
        isAnswered = true
        if (isResultCorrect(speakResult)) {
            destroyAudioRecording()
            isResultCorrect = true
            view?.onSpeakResultSuccessUI()
            view?.revealSpokenWord(getNormalizedWordToSpeak())
            processSpeakResult(speakResult, true, true)
        } else {
            rejectionCode = speakResult.speakResultScore.rejectionCode
            onRecordingRejected(rejectionCode)
            if (!isQuizSessionFinish) {
                processSpeakResult(speakResult, false, true)
                onRecordingRejected()
            }
        }
    }

    private fun onRecordingRejected(rejectionCode: Int) {
        view?.displayRecordingInitialUI()
        view?.onRecordingRejectionError(rejectionCode)
        view?.rejectSpokenWord(getNormalizedWordToSpeak())
    }

    /**
     * Correct only if the score exists, its status is neither REJECTED nor FAILED, and every
     * recognized word is GOOD, APPROXIMATE or MATCH; one word with any other status, or no words
     * at all, fails the take.
     */
    private fun isResultCorrect(speakResult: SpeakResult): Boolean {
        return speakResult.speakResultScore != null &&
                speakResult.speakResultScore.status != EcConstants.SpokenLineStatus.REJECTED &&
                speakResult.speakResultScore.status != EcConstants.SpokenLineStatus.FAILED &&
                speakResult.speakResultWords.isNotEmpty() && !speakResult.speakResultWords.map {
            (it.status === EcConstants.SpokenWordStatus.GOOD ||
                    it.status === EcConstants.SpokenWordStatus.APPROXIMATE ||
                    it.status === EcConstants.SpokenWordStatus.MATCH)
        }.contains(false)
    }

    /**
     * The counter advances only in the progress-test config with the knob off, and the equality
     * check fires the offer once, on the second rejection.
     */
    private fun onRecordingRejected() {
        if (quizViewConfig is VocabProgessTesQuizViewConfig && !featureKnobUseCase.isVPTSwitchToTypingEnabled()) {
            rejectionCount++
            if (rejectionCount == REJECTION_THRESHOLD) {
                view?.allowSwitchToTyping(true, true)
            }
        }
    }

    /**
     * isFinish overwrites the step-finished flag and triggers a save of all queued attempts. The
     * remaining time is frozen only when the view is being notified.
     */
    private fun processSpeakResult(
        speakResult: SpeakResult,
        isFinish: Boolean,
        notifyResultToView: Boolean
    ) {
        isQuizSessionFinish = isFinish
        addRecordingResult(
            isResultCorrect(speakResult),
            false,
            speakResult.speakResultAudio.audioUrl,
            speakResult.speakResultRequest.sessionLineTimeKey
        )

        if (isFinish) {
            saveSpeakProgress()
        }

        if (notifyResultToView) {
            if (isFinish) {
                remainingTimeBeforeQuizEnded = view?.getRemainingTime() ?: 0L
            }
            view?.onRecordingEnded(isFinish)
        }
    }

    /**
     * Nothing is queued when the current account id is 0. An attached view is required, because
     * its response time is read with !!.
     */
    private fun addRecordingResult(
        isCorrect: Boolean = false,
        accepted: Boolean = false,
        audioUrl: String = "",
        sessionLineTimeKey: String = ""
    ) {
        val accountId = vocabBuilderUseCase.getCurrentAccountId()
        if (accountId == 0L) {
            return
        }

        recordingResults.add(
            RecordingResult(
                quizWord,
                accountId,
                quiStepId,
                wordToSpeak,
                isCorrect,
                accepted,
                view!!.getResponseTime(),
                audioUrl,
                sessionLineTimeKey
            )
        )
    }

    /**
     * The list is copied and cleared before the asynchronous save, so a later call cannot resend
     * these entries. lastStep is true for each entry whose audioUrl equals the last entry's,
     * ignoring case; with URLs "a" then "b", only "b" is flagged. Failures are only logged.
     */
    private fun saveSpeakProgress() {
        val recordingResultsCopy = recordingResults.toList()
        if (recordingResultsCopy.isNotEmpty()) {
            recordingResults.clear()

            val lastRecording = recordingResultsCopy.lastOrNull()
            lastRecording?.let { recordingResult ->
                Observable.fromIterable(recordingResultsCopy)
                    .flatMapCompletable {
                        val lastStep = recordingResult.audioUrl.equals(it.audioUrl, true)
                        vocabBuilderUseCase.saveSpeakingQuizProgress(
                            it.quiz,
                            it.accountId,
                            it.quizStepId,
                            it.spokenWord,
                            it.correct,
                            lastStep,
                            it.itemResponseTime,
                            it.audioUrl,
                            it.sessionLineTimeKey
                        )
                    }
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({ Log.d(TAG, "Progress saved!") }, { Log.e(TAG, "Saving progress failed", it) })
            }
        }
    }

    /**
     * Records the seconds from the start of tracking to the end of recognition.
     */
    override fun onRecognizeCompleted() {
        vocabSpeechPerformanceData.recognitionTime =
            getDifferenceFromSpeechStartTime(speechTrackingStartTime)
    }

    override fun onResponseParseCompleted() {
        vocabSpeechPerformanceData.parseTime =
            getDifferenceFromSpeechStartTime(speechTrackingStartTime)
    }

    /**
     * Records the elapsed time and the error details, then sends the tracking data immediately.
     */
    override fun onError(errorCode: Int, errorMsg: String) {
        try {
            vocabSpeechPerformanceData.renderTime =
                getDifferenceFromSpeechStartTime(speechTrackingStartTime)
            vocabSpeechPerformanceData.errorCode = errorCode.toString()
            vocabSpeechPerformanceData.errorMessage = errorMsg

            vocabSpeechTrackingUseCase.recordVocabSpeechPerformanceTracking(
                vocabSpeechPerformanceData
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the tracking data for each recording, so values from the previous take are not
     * reused.
     */
    private fun populateInitialVocabSpeechData() {
        try {
            speechTrackingStartTime = System.currentTimeMillis()
            vocabSpeechPerformanceData = VocabSpeechPerformanceData()
            vocabSpeechPerformanceData.quizType =
                if (quizViewConfig is VocabProgessTesQuizViewConfig) VocabPerformanceQuizType.VOCAB_PROGRESS_TEST.toString() else VocabPerformanceQuizType.VOCAB_BUILDER.toString()
            vocabSpeechPerformanceData.wordListTypeID = wordListTypeId

            quizWord?.let { quiz ->
                vocabSpeechPerformanceData.modeID = quiz.modeId
                vocabSpeechPerformanceData.rank = quiz.rank
                vocabSpeechPerformanceData.wordRootID = quiz.word.wordRootId
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * rejectionCode is the value stored on the presenter, set by the retake path before this runs.
     */
    private fun generateVocabSpeechDataFromResult(speakResult: SpeakResult) {
        try {
            vocabSpeechPerformanceData.renderTime =
                getDifferenceFromSpeechStartTime(speechTrackingStartTime)
            val isSuccess = isResultCorrect(speakResult)
            vocabSpeechPerformanceData.recognitionStatus =
                if (isSuccess) EcConstants.SpokenLineStatus.GOOD.name else EcConstants.SpokenLineStatus.REJECTED.name
            vocabSpeechPerformanceData.xmlURL = speakResult.speakResultMeta.xmlUrl
            vocabSpeechPerformanceData.recognizerType = speakResult.speakResultMeta.recognizerType
            if (!isSuccess) {
                vocabSpeechPerformanceData.recognitionRejectionCode = rejectionCode
                vocabSpeechPerformanceData.recognitionErrorCode =
                    speakResult.speakResultScore.errorCode
                vocabSpeechPerformanceData.recognitionWarningCode =
                    speakResult.speakResultScore.warningCode
            }
            vocabSpeechTrackingUseCase.recordVocabSpeechPerformanceTracking(
                vocabSpeechPerformanceData
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Converts milliseconds to seconds; for example, a start of 1000 and a current time of 3500
     * give 2.5.
     */
    private fun getDifferenceFromSpeechStartTime(speechTrackingStartTime: Long?): Double {
        val now = System.currentTimeMillis()
        return (now - speechTrackingStartTime!!).toDouble() / 1000.toDouble()
    }

    /**
     * The load-context label depends only on whether the progress-test config is in use.
     */
    override fun trackMicrophonePermission(microphoneState: MicrophoneState) {
        val loadContext: String =
            if (quizViewConfig is VocabProgessTesQuizViewConfig) "VocabProgressTest" else "VocabBuilder"
        vocabBuilderTrackingUseCase.setLoadContext(loadContext)
        vocabBuilderTrackingUseCase.syncMicrophonePermissionData(microphoneState)
    }

    override fun onFailedToPlay(error: Exception) {
        //no impl required
    }

    override fun pause() {
        //no impl required
    }

    override fun resume() {
        //no impl required
    }
}
