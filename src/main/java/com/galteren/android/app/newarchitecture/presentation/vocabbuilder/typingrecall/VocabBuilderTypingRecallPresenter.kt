/*
 * Runs a single typing-recall word: setConfig copies hint and skip flags, setQuiz supplies the
 * word, and start or startQuiz marks it started and hands it to the view. While the user types,
 * the view pushes the timer value, input text and letter box position in, and asks back whether
 * hints show, whether delete or enter is enabled and whether a letter matches. Letter checks
 * compare against the answer with non-word characters stripped. endQuiz saves the typed answer and
 * answer time through the use case on the io scheduler, at most once per started word. Hint flags
 * are never reset, so they carry over between words on the same instance.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall

import android.util.Log

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.data.TypingRecallConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.data.TypingWithHints
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.data.TypingWithNoHints
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlin.math.abs

class VocabBuilderTypingRecallPresenter @Inject constructor() : VocabBuilderTypingRecallContract.ActionListener {
    companion object {
        /**
         * The second hint is only granted for answers of at least four characters; a
         * three-character answer gets past the two-character guard but still yields false.
         */
        private const val WORD_LENGTH_TO_SHOW_SECOND_HINT = 4
        /**
         * Matches any character that is not a letter, digit or underscore, so "ice-cream" becomes
         * "icecream" when letters are compared.
         */
        private val REGEX_SPECIAL_CHARACTERS = "\\W".toRegex()

        private val TAG = VocabBuilderTypingRecallPresenter::class.java.simpleName
    }

    @Inject
    lateinit var vocabBuilderUseCase: VocabBuilderUseCase
    @Inject
    lateinit var postExecutionThread: PostExecutionThread
    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    private var view: VocabBuilderTypingRecallContract.View?= null

    private var quiz: QuizWordModel? = null
    private var quizStepId: Long = 0
    private var allowSkip: Boolean = false
    private var allowAllChars: Boolean = false
    private var showLetterHints: Boolean = true
    private var showOnlyOneLetterHint: Boolean = false
    private var timeIsUp: Boolean = false

    private var firstHintShown: Boolean = false
    private var secondHintShown: Boolean = false
    /**
     * Set only by a TypingWithNoHints config; no code here clears it again.
     */
    private var isTypingWithNoHint: Boolean = false
    private var answerTimeInMillis: Long = 0

    private val disposables: CompositeDisposable = CompositeDisposable()

    private var timerStartTimeInMillis: Long = 0
    /**
     * Default timer length of 30000 ms; this class never assigns a different value.
     */
    private var duration: Long = 30000

    private var hasStartedQuizWord:Boolean = false

    /**
     * Reset to -1 whenever a word starts, before the view reports a box.
     */
    private var currentLetterBox: Int = -1
    private var currentInputtedText: String= ""

    /**
     * Any config that is neither TypingWithHints nor TypingWithNoHints leaves every flag
     * unchanged.
     */
    override fun setConfig(config: TypingRecallConfig) {
        if (config is TypingWithHints) {
            val hintConfig = (config as TypingWithHints)
            this.allowSkip = hintConfig.allowSkip
            this.showLetterHints = hintConfig.showLetterHints
            this.showOnlyOneLetterHint = hintConfig.showOnlyOneLetterHint
            this.allowAllChars = hintConfig.allowAllChars
        } else if(config is TypingWithNoHints) {
            val noHintConfig = (config as TypingWithNoHints)
            this.allowSkip = noHintConfig.allowSkip
            this.showLetterHints = noHintConfig.showLetterHints
            this.showOnlyOneLetterHint = noHintConfig.showOnlyOneLetterHint
            this.allowAllChars = noHintConfig.allowAllChars
            this.isTypingWithNoHint = true
        }
    }

    override fun setQuizStepId(quizStepId: Long) {
        this.quizStepId = quizStepId
    }

    override fun setQuiz(quizSet: QuizWordModel?) {
        quiz = quizSet
    }

    override fun setView(view: VocabBuilderTypingRecallContract.View?) {
        this.view = view
    }

    override fun getDuration(): Long = duration

    override fun start() {
        startQuiz()
    }

    /**
     * Does nothing while no quiz is set, so hasStartedQuizWord stays false and a later endQuiz
     * will not save.
     */
    override fun startQuiz() {
        this.quiz?.let {
            currentLetterBox = -1
            hasStartedQuizWord = true
            view?.startQuiz(it)
        }
    }

    /**
     * Clearing the flag before saving makes repeated endQuiz calls no-ops until the next
     * startQuiz.
     */
    override fun endQuiz() {
        if (hasStartedQuizWord) {
            hasStartedQuizWord = false
            saveProgress()
        }
    }

    override fun hasStartedQuizWord(): Boolean = hasStartedQuizWord

    override fun isAllowSkip(): Boolean = allowSkip

    override fun showLetterHints(): Boolean = showLetterHints

    override fun isAllowAllChars(): Boolean = allowAllChars

    override fun isShowOnlyOneLetterHint(): Boolean = showOnlyOneLetterHint

    override fun getTimerStartTime(): Long = timerStartTimeInMillis

    /**
     * A null start time keeps the previous value.
     */
    override fun setTimerStartTime(starTime: Long?) {
        starTime?.let {
            timerStartTimeInMillis = it
        }
    }

    override fun setTimesUp(timesUp: Boolean) {
        timeIsUp = timesUp
    }

    override fun isTimesUp(): Boolean = timeIsUp

    /**
     * Needs both the times-up flag and a recorded answer time of at least the duration, for
     * example 30000 ms or more.
     */
    override fun hasTimerExpired(): Boolean {
        return isTimesUp() && getAnswerTimeInMillis() >= duration
    }

    override fun setCurrentLetterBox(position: Int) {
        this.currentLetterBox = position
        Log.d(TAG, "currentLetterBox => setCurrentLetterBox: $currentLetterBox")
    }

    override fun getCurrentLetterBox(): Int = currentLetterBox

    override fun setInputtedText(text: String) {
        this.currentInputtedText = text
    }

    override fun getInputtedText(): String = currentInputtedText

    /**
     * Requires a quiz with at least one example; otherwise the non-null assertion or the index
     * throws.
     */
    override fun getExpectedAnswer(): String = quiz?.examples!![0].word.orthography

    override fun getNormalizedExpectedAnswer(): String {
        return getExpectedAnswer().replace(REGEX_SPECIAL_CHARACTERS, "")
    }

    /**
     * Strips non-word characters from the input, then returns the character at position or "" past
     * the end; for input "a-b", position 1 gives "b" and position 5 gives "". The position must
     * not be negative.
     */
    override fun getInputtedLetter(position: Int): String {
        return (getInputtedText().replace(REGEX_SPECIAL_CHARACTERS, ""))
                .let { if (position <= it.lastIndex) it.toCharArray()[position].toString() else "" }
    }

    override fun setAnswerTimeMillis(timeInMillis: Long) {
        answerTimeInMillis = timeInMillis
    }

    override fun getAnswerTimeInMillis(): Long = answerTimeInMillis

    /**
     * Compares the raw input, punctuation included, with the raw answer, ignoring case; it does
     * not strip characters the way the letter checks do.
     */
    override fun isCompletedExpectedWord(): Boolean = getInputtedText().equals(quiz?.examples!![0].word.orthography, ignoreCase = true)

    /**
     * duration / 1 equals duration, so with 30000 any millis from 0 to 60000 sets the flag, which
     * then stays true.
     */
    override fun showFirstHint(millis: Long): Boolean {
        if (!firstHintShown && abs(duration - millis) <= (duration / 1)) {
            firstHintShown = true
        }

        return firstHintShown
    }

    /**
     * Returns true only on the call that first sets the flag and false afterwards. With a 30000
     * duration, millis from 15000 to 45000 qualify; for example 20000 gives abs(10000), which is
     * within 15000.
     */
    override fun showSecondHint(millis: Long): Boolean {
        if (getExpectedAnswer().length <= 2) return false

        if (!secondHintShown && firstHintShown && abs(duration - millis) <= (duration / 2)) {
            secondHintShown = getExpectedAnswer().length >= WORD_LENGTH_TO_SHOW_SECOND_HINT
            return secondHintShown
        }

        return false
    }

    /**
     * With no-hint mode, deletion is allowed before the first hint or past box 1. Otherwise the
     * second hint also needs box > 2: first hint only at box 1 gives false and at box 2 gives
     * true; both hints at box 2 give false and at box 3 give true.
     */
    override fun allowDelete(): Boolean {
        return if (isTypingWithNoHint) {
            !firstHintShown || currentLetterBox > 1
        } else {
            if (!firstHintShown || currentLetterBox > 1) {
                !secondHintShown || currentLetterBox > 2
            } else {
                false
            }
        }
    }

    /**
     * position indexes the answer with non-word characters stripped; a position beyond its end
     * throws.
     */
    override fun isCorrectLetter(position: Int, letter: String): Boolean {
        return (getExpectedAnswer().replace(REGEX_SPECIAL_CHARACTERS, ""))[position].toString().equals(letter, ignoreCase = true)
    }

    /**
     * distinct is case-sensitive, so "Aa" keeps both letters, while padding checks
     * case-insensitively. For example, "ox" becomes "ox" plus two uppercase letters not already
     * present. The loop always ends because the alphabet has more than four letters.
     */
    override fun getAllowedChars(word: String): String {
        return word.replace(REGEX_SPECIAL_CHARACTERS, "").toCharArray().distinct().joinToString("")
                .let {
                    var charsString = it
                    // Pad with random letters until at least four choices are available
                    while (charsString.length < 4) {
                        val char = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".random()
                        if (!charsString.contains(char, true)) {
                            charsString += char
                        }
                    }
                    charsString
                }
    }

    /**
     * Before any hint this is false. After the first hint it needs more than 1 typed character;
     * after the second it needs more than 2, or more than 1 in no-hint mode. Length counts the raw
     * text, punctuation included.
     */
    override fun enableEnterButton(): Boolean {
        return if (secondHintShown) {
            val numberOfLettersToEnable = if (isTypingWithNoHint) 1 else 2
            currentInputtedText.length > numberOfLettersToEnable
        } else {
            firstHintShown && (currentInputtedText.length > 1)
        }
    }

    /**
     * An account id of 0 skips saving; otherwise quiz must be set or the assertion throws. Success
     * and failure are only logged.
     */
    override fun saveProgress() {
        val accountId: Long = vocabBuilderUseCase.getCurrentAccountId()
        if (accountId == 0L) return

        disposables.add(
                vocabBuilderUseCase.saveQuizProgress(quiz!!, accountId, quizStepId, currentInputtedText, answerTimeInMillis)
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(threadExecutorProvider.ioScheduler())
                        .subscribe({
                            Log.d(TAG, "saveProgress")
                        }, {
                            Log.e(TAG, "saveProgress", it)
                        })
        )
    }

    /**
     * These lifecycle callbacks do nothing in this presenter.
     */
    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
    }
}
