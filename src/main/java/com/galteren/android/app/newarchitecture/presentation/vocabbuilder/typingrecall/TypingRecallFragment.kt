/*
 * Runs one typing-recall quiz word: the learner types a word into letter boxes, against a
 * countdown, after seeing its part of speech and definition. The presenter holds the quiz state
 * and answers questions about it, the host activity owns the keyboard, video and navigation, and
 * StickTimer drives hints and the time limit. Every input path (letter, delete, hint) writes the
 * edit text first and then copies its box index, text and elapsed time back into the presenter.
 * Every finishing path (word completed, return, skip, timer end or cancel) stops or ends the
 * timer, shows the result and hands control back to the activity.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.text.Html
import android.view.View

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.base.BaseQuizFragment
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.base.BaseVocabBuilderQuizActivity
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common.MixedBoxEditText
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common.StickTimer
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.QuizData
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.data.TypingRecallConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.data.TypingWithHints
import com.galteren.android.core.newarchitecture.extensions.toLowerCase
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel

import javax.inject.Inject

class TypingRecallFragment :
    BaseQuizFragment(),
    VocabBuilderTypingRecallContract.View,
    StickTimer.EventListener
{

    companion object {
        private val TAG: String = TypingRecallFragment::class.java.simpleName
        /**
         * Bundle keys for the arguments set in newInstance; the private getters below read values
         * back under the same keys.
         */
        private const val EXTRA_QUIZ_DATA = "quizData"
        private const val EXTRA_CONFIG = "config"

        /**
         * Both values are stored as Serializable in the arguments bundle, so they are restored
         * with the fragment; the config defaults to TypingWithHints when none is given.
         */
        fun newInstance(
                data: QuizData,
                config: TypingRecallConfig = TypingWithHints()
        ): TypingRecallFragment {

            val fragment = TypingRecallFragment()
            val extras = Bundle()
            extras.putSerializable(EXTRA_QUIZ_DATA, data)
            extras.putSerializable(EXTRA_CONFIG, config)
            fragment.arguments = extras
            return fragment
        }
    }

    // Must be injected before onCreateView runs, since setView dereferences this lateinit property
    // and would otherwise throw UninitializedPropertyAccessException.
    @Inject
    lateinit var presenter: VocabBuilderTypingRecallContract.ActionListener

    /**
     * activity type for fragment
     */
    lateinit var parent: BaseVocabBuilderQuizActivity

    // Registers this fragment as the presenter's view so the presenter can call back into
    // startQuiz, endQuiz and the update methods.
    override fun onCreateView(savedInstanceState: Bundle?) {
        presenter.setView(this)
    }

    /**
     * @param view created view
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initialize()
    }

    /**
     * @param context parent
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The host must be a BaseVocabBuilderQuizActivity; any other context makes this cast throw
        // ClassCastException.
        this.parent = context as BaseVocabBuilderQuizActivity
    }

    override fun onDestroyView() {
        // The listener is cleared before stopTimer, so no callback the timer raises while stopping
        // is delivered to this fragment as its view goes away.
        this.view!!.findViewById<StickTimer>(R.id.st_timer).listener = null
        this.view!!.findViewById<StickTimer>(R.id.st_timer).stopTimer()
        super.onDestroyView()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        presenter.resume()
        super.onResume()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    private fun initialize() {
        // Wires the timer callbacks, then feeds the presenter its config, step id and quiz before
        // start(), so that isAllowSkip and start can rely on them.
        this.view!!.findViewById<StickTimer>(R.id.st_timer).listener = this

        this.view!!.findViewById<AppCompatButton>(R.id.btn_quiz_continue).setOnClickListener {
            parent.nextQuiz()
        }

        presenter.setConfig(this.getConfig())
        presenter.setQuizStepId(this.getQuizStepId())
        presenter.setQuiz(this.getQuiz())
        parent.allowToPlayVideo = false
        parent.showSkipButton(presenter.isAllowSkip())
        presenter.setTimerStartTime(this.getTimerStartTime())
        presenter.start()
    }

    private fun getTimerStartTime(): Long
    {
        // An `as` cast on a null arguments bundle throws, and the variables map must hold a Long
        // under this key, or a ClassCastException follows; the next two getters have the same
        // requirement.
        val data = this.arguments?.get(EXTRA_QUIZ_DATA) as QuizData
        return data.variables["timerStartTime"] as Long
    }

    private fun getQuizStepId(): Long
    {
        val data = this.arguments?.get(EXTRA_QUIZ_DATA) as QuizData
        return data.variables["quizStepId"] as Long
    }

    private fun getConfig(): TypingRecallConfig
    {
        return this.arguments?.get(EXTRA_CONFIG) as TypingRecallConfig
    }

    private fun getQuiz(): QuizWordModel
    {
        val data = this.arguments?.get(EXTRA_QUIZ_DATA) as QuizData
        return data.variables["quiz"] as QuizWordModel
    }

    override fun displayQuizResult(show: Boolean)
    {
        // Reads inverted: passing true hides the result text and continue button, false shows
        // them, so finishing paths pass false and onStartTimer passes true.
        this.view!!.findViewById<AppCompatTextView>(R.id.tv_quiz_result)?.visibility = if (show) View.GONE else View.VISIBLE
        this.view!!.findViewById<AppCompatButton>(R.id.btn_quiz_continue)?.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun updateQuizResultMessage()
    {
        // Picks one of three messages: times up gives the times-up label plus the expected answer;
        // otherwise a case-insensitive mismatch gives "correct answer" plus the expected answer;
        // otherwise the plain green correct label. Example: expected "Cat", typed "cat", not timed
        // out, so the correct label is kept.
        var preparedResult: String = "<font color='#009900'>" + getString(R.string.label_correct) + "</font>"
        if (!presenter.isTimesUp())
        {
            val inputtedAnswer = presenter.getInputtedText()
            if (!inputtedAnswer.equals(presenter.getExpectedAnswer(), true)) {
                preparedResult = "<font color='#212121'>${getString(R.string.label_correct_answer)}:</font> <font color='#009900'>${presenter.getExpectedAnswer()}</font>"
            }
        } else {
            preparedResult = "<font color='#212121'>${getString(R.string.label_times_up_correct)}:</font> <font color='#009900'>${presenter.getExpectedAnswer()}</font>"
        }
        // Html.fromHtml with a flags argument exists only from API 24 (N), so older devices use
        // the single-argument form.
        this.view!!.findViewById<AppCompatTextView>(R.id.tv_quiz_result).text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(preparedResult, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(preparedResult)
    }

    override fun updateLetterBoxes()
    {
        // The cursor is shown only once the timer has started, so the boxes look inactive before
        // the countdown begins.
        if (this.view!!.findViewById<StickTimer>(R.id.st_timer).hasStarted) {
            this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.showCursor(true)
        } else {
            this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.showCursor(false)
        }
    }

    override fun updateLetterBoxesState() {
        // boxTextSize minus one is the last box index; with zero boxes it is -1 and the loop is
        // skipped, but the cursor is still hidden.
        val lastLetterIndex = this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript).boxTextSize - 1
        if (lastLetterIndex >= 0) {
            for (i in 0..lastLetterIndex) {
                val expectedLetter = presenter.getInputtedLetter(i)

                // Colouring needs a context for ContextCompat.getColor, so when the fragment is
                // detached from its activity no box is coloured.
                activity?.let {
                    // Each box turns green if the presenter judges the letter typed in that
                    // position correct, otherwise red.
                    if (presenter.isCorrectLetter(i, expectedLetter)) {
                        this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)
                                .setBoxCharacterBackground(i, ContextCompat.getColor(it, R.color.green))
                    } else {
                        this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)
                                .setBoxCharacterBackground(i, ContextCompat.getColor(it, R.color.red))
                    }
                }
            }
        }
        this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.showCursor(false)
    }

    @SuppressLint("SetTextI18n")
    override fun startQuiz(quizWord: QuizWordModel?)
    {
        parent.allowToPlayVideo = false
        presenter.setTimesUp(false)
        if (quizWord != null) {
            // Only the first example of the quiz word is used, so examples must be non-empty when
            // quizWord is not null.
            val transcript = quizWord.examples[0].transcript
            val expectedWord = quizWord.examples[0].word.orthography
            val wordDefinition = "<i>${quizWord.examples[0].word.partOfSpeech}:</i> ${quizWord.examples[0].word.definition}"

            this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.setText(transcript, expectedWord)
            this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.setBoxCharacterTextColor(Color.WHITE)
            this.view!!.findViewById<AppCompatTextView>(R.id.tv_vb_word_definition)?.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(wordDefinition, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(wordDefinition)
            // Restricts the activity's keyboard to the characters the presenter allows for this
            // word, unless the config allows all characters.
            parent.allowAll = presenter.isAllowAllChars()
            parent.allowedChars = presenter.getAllowedChars(expectedWord)
            parent.showKeyboard(true)
            parent.enableEnterButton(false)
            // The timer is started first and its startTime is then set from the presenter's saved
            // start time.
            this.view!!.findViewById<StickTimer>(R.id.st_timer).startTimer()
            this.view!!.findViewById<StickTimer>(R.id.st_timer).startTime = presenter.getTimerStartTime()
        }
        // These activity calls run even when quizWord is null, so the keyboard is shown without
        // any word loaded.
        parent.onStartQuizWord()
        parent.showKeyboard(true)
        parent.showPlayButton(false)
    }

    override fun endQuiz()
    {
        // Runs when the typed word is complete; unlike return, skip and timer end, it neither
        // records the answer time nor recolours the boxes here.
        this.view!!.findViewById<StickTimer>(R.id.st_timer).stopTimer()
        presenter.setTimesUp(false)
        this.displayQuizResult(false)
        this.updateQuizResultMessage()
        presenter.endQuiz()
        parent.allowToPlayVideo = true
        parent.onFinishQuizWord(presenter.isCompletedExpectedWord())
        parent.showKeyboard(false)
        parent.playVideo()
    }

    /**
     * @param letter pressed letter
     */
    override fun onLetterPress(letter: String)
    {
        this.performLetterPressed(letter)
    }

    override fun onDeletePress()
    {
        this.performDeletePressed()
    }

    /**
     * @param letter user input
     */
    override fun performLetterPressed(letter: String)
    {
        // Input is lowercased before it enters the boxes, and the hints also insert lowercase
        // letters.
        this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.setNextLetter(letter.toLowerCase())
        // The `!!` assumes the layout contains mb_transcript; without it this throws
        // NullPointerException.
        presenter.setCurrentLetterBox(this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.currentBoxIndex!!)
        presenter.setInputtedText(this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.currentBoxText!!)
        presenter.setAnswerTimeMillis(this.view!!.findViewById<StickTimer>(R.id.st_timer).currentProgressTime)
        parent.enableEnterButton(presenter.enableEnterButton())
        // Completing the expected word ends the quiz at once, with no need to press return.
        if (presenter.isCompletedExpectedWord()) {
            this.endQuiz()
        }
    }

    override fun performDeletePressed()
    {
        // The presenter decides whether deleting is allowed, for example to keep hint letters in
        // place; when it refuses, nothing changes.
        if (presenter.allowDelete()) {
            this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript).deleteLastCharacter()
            presenter.setCurrentLetterBox(this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.currentBoxIndex!!)
            presenter.setInputtedText(this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.currentBoxText!!)
            presenter.setAnswerTimeMillis(this.view!!.findViewById<StickTimer>(R.id.st_timer).currentProgressTime)
            // After deletion the presenter's current box is the one just cleared, so its
            // background is reset to the neutral colour.
            this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.setBoxCharacterBackground(presenter.getCurrentLetterBox(), -0x333334)
            this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.setBoxCharacterBackground(presenter.getCurrentLetterBox(), -0x333334)
            parent.enableEnterButton(presenter.enableEnterButton())
        }
    }

    // Spaces are ignored; the boxes take only letters.
    override fun onSpacePress() {
    }

    override fun onReturnPress()
    {
        // Stopping the timer before reading currentProgressTime freezes the recorded answer time
        // at the moment of return.
        this.view!!.findViewById<StickTimer>(R.id.st_timer).stopTimer()
        presenter.setAnswerTimeMillis(this.view!!.findViewById<StickTimer>(R.id.st_timer).currentProgressTime)
        presenter.setTimesUp(false)
        this.displayQuizResult(false)
        this.updateQuizResultMessage()
        this.updateLetterBoxesState()
        presenter.endQuiz()
        parent.allowToPlayVideo = true
        parent.onFinishQuizWord(presenter.isCompletedExpectedWord())
        parent.showKeyboard(false)
        parent.playVideo()
    }

    override fun onSkip()
    {
        // Skip follows the same steps as return, so a skipped word is scored from whatever was
        // typed so far.
        this.view!!.findViewById<StickTimer>(R.id.st_timer).stopTimer()
        presenter.setAnswerTimeMillis(this.view!!.findViewById<StickTimer>(R.id.st_timer).currentProgressTime)
        presenter.setTimesUp(false)
        this.displayQuizResult(false)
        this.updateQuizResultMessage()
        this.updateLetterBoxesState()
        presenter.endQuiz()
        parent.allowToPlayVideo = true
        parent.onFinishQuizWord(presenter.isCompletedExpectedWord())
        parent.showKeyboard(false)
        parent.playVideo()
    }

    // When the countdown begins, the result area is hidden and the cursor is shown.
    override fun onStartTimer()
    {
        this.displayQuizResult(true)
        this.updateQuizResultMessage()
        this.updateLetterBoxes()
    }

    /**
     * @param millis current timer value
     */
    override fun onUpdateTimer(millis: Long)
    {
        // Each tick records the elapsed time, then asks the presenter whether the first or second
        // hint is due at this timer value.
        presenter.setAnswerTimeMillis(this.view!!.findViewById<StickTimer>(R.id.st_timer).currentProgressTime)
        val showFirstHint = presenter.showFirstHint(millis)
        val showSecondHint = presenter.showSecondHint(millis)

        if (showFirstHint) {
            this.showFirstHint()
        }
        if (showSecondHint) {
            // In one-letter-hint mode the second hint is never shown, even when it is due.
            if (!presenter.isShowOnlyOneLetterHint()) {
                this.showSecondHint()
            }
        }
    }

    override fun onCancelled()
    {
        // A cancelled timer is handled exactly like one that ran out, so the word is marked as
        // timed out.
        this.onEndTimer()
    }

    override fun onEndTimer()
    {
        // Setting times-up true before updateQuizResultMessage makes it pick the times-up message
        // with the expected answer.
        presenter.setTimesUp(true)
        this.showExpiredTime(presenter.hasTimerExpired())
        this.displayQuizResult(false)
        this.updateQuizResultMessage()
        this.updateLetterBoxesState()
        presenter.endQuiz()
        parent.allowToPlayVideo = true
        parent.onFinishQuizWord(presenter.isCompletedExpectedWord())
        parent.showKeyboard(false)
        parent.playVideo()
    }

    /**
     * @param show whether the timer icon is tinted as expired
     */
    override fun showExpiredTime(show: Boolean)
    {
        // The timer icon is tinted red when the presenter reports the timer expired, light grey
        // otherwise.
        val color = if (show) R.color.red else R.color.light_gray
        this.view!!.findViewById<AppCompatImageView>(R.id.iv_timer).setColorFilter(this.resources.getColor(color))
    }

    override fun showFirstHint()
    {
        // The first hint is applied only while the presenter's current box index is below zero,
        // i.e. nothing has been typed yet, and only for a non-empty expected answer.
        if (presenter.getCurrentLetterBox() < 0) {
            if (presenter.getExpectedAnswer().isNotEmpty()) {
                val firstLetter: String = presenter.getExpectedAnswer()[0].toString().toLowerCase()

                // The first letter goes into box 0 with focus, is marked green, and the presenter
                // is then synced from the edit text as if the letter had been typed.
                this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.setBoxedText(0, firstLetter, true)
                this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript).setBoxCharacterBackground(0, ContextCompat.getColor(activity!!, R.color.green))

                presenter.setCurrentLetterBox(this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.currentBoxIndex!!)
                presenter.setInputtedText(this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.currentBoxText!!)
                presenter.setAnswerTimeMillis(this.view!!.findViewById<StickTimer>(R.id.st_timer).currentProgressTime)
            }
        }
    }

    override fun showSecondHint()
    {
        // Uses the normalized expected answer and needs at least two characters; for a one-letter
        // answer no second hint is shown.
        if (presenter.getNormalizedExpectedAnswer().length > 1) {
            // Focus moves to box 1 only when the learner is currently on that box, so typing
            // already done further along is not disturbed.
            val focus: Boolean = presenter.getCurrentLetterBox() == 1
            val secondLetter: String = presenter.getNormalizedExpectedAnswer()[1].toString().toLowerCase()

            this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.setBoxedText(1, secondLetter, focus)
            this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript).setBoxCharacterBackground(1, ContextCompat.getColor(activity!!, R.color.green))
            parent.enableEnterButton(presenter.enableEnterButton())

            // The presenter is resynced only when box 1 was current, since only then does the
            // cursor move with the inserted letter.
            if (presenter.getCurrentLetterBox() == 1) {
                presenter.setCurrentLetterBox(this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.currentBoxIndex!!)
                presenter.setInputtedText(this.view!!.findViewById<MixedBoxEditText>(R.id.mb_transcript)?.currentBoxText!!)
                presenter.setAnswerTimeMillis(this.view!!.findViewById<StickTimer>(R.id.st_timer).currentProgressTime)
            }
        }
    }

    override fun getLayoutResource(): Int
    {
        return R.layout.vocab_builder_typing_fragment
    }

    override fun getScreenName(): String = "VocabBuilderTyping"

}
