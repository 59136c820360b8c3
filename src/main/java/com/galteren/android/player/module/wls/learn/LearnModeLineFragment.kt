/*
 * Shows one line of a learn-mode exercise: a fill-in sentence view driven by an adapter, an
 * optional native translation, and try-again and skip buttons, all configured from parcelable
 * initial data in the arguments. setup runs from onViewCreated, applies that data, then replays
 * the saved answers by first writing their letters (setUserInput) and then colouring submitted
 * words (submitInput). Button and tooltip CTA clicks are forwarded to an EventListener given
 * through setListener. A one-shot layout listener shrinks both texts if
 * isTranscriptAndTranslationOverflows reports true. inputMode should be set before the view is
 * created, because setup reads it to disable filling, and it also decides which tooltips may
 * appear.
 */
package com.galteren.android.player.module.wls.learn

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.core.lib.presentation.view.text.FillableSentenceTextView
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.LearnModeLineFragmentBinding
import com.galteren.android.player.module.wls.LineView
import com.galteren.android.player.module.wls.WlsResponsiveLineFragment
import com.galteren.android.player.module.wls.learn.input.LearnModeInputView
import com.galteren.android.player.module.wls.learn.tooltip.CorrectWordTooltip
import com.galteren.android.player.module.wls.learn.tooltip.IncorrectWordTooltip
import java.util.Collections

class LearnModeLineFragment : WlsResponsiveLineFragment(R.layout.learn_mode_line_fragment),
  LineView<FillableSentenceTextView.FillableSentenceViewAdapter>,
  CorrectWordTooltip.EventListener, IncorrectWordTooltip.EventListener, View.OnLayoutChangeListener {

    override fun getWlsFragmentTag(): String = TAG

    companion object {
        private const val TAG: String = "LearnModeLineFragment"
        private const val INITIAL_DATA_PARAM = "initialData"
        /**
         * Stores the data under INITIAL_DATA_PARAM, where setup reads it back; a fragment created
         * without it returns early from setup and stays unconfigured.
         */
        fun newInstance(initialData: LearnModeLineInitialData): LearnModeLineFragment =
          LearnModeLineFragment().apply {
              arguments = Bundle().apply {
                  putParcelable(INITIAL_DATA_PARAM, initialData)
              }
          }
    }

    /**
     * Every call goes through the nullable listener field, so clicks are silently dropped until
     * setListener is called with a non-null value.
     */
    interface EventListener {
        fun onTryAgain()
        fun onSkip()
        fun onClickCorrectTooltipCta()
        fun onClickIncorrectTooltipCta()
        fun onClickCorrectTooltip()
    }

    private var adapter: FillableSentenceTextView.FillableSentenceViewAdapter? = null

    private var listener: EventListener? = null

    /**
     * Read only by setUserInput, together with cursorPos, to decide whether and where a letter box
     * is highlighted, so both must be set before that call.
     */
    var showCursor = false

    var cursorPos = 0

    private val binding by FragmentViewBindingDelegate(LearnModeLineFragmentBinding::class.java, this)

    /**
     * Holds the most recent list passed to setUserInput or submitInput; each call replaces the
     * whole contents rather than merging.
     */
    private val userInputs = Collections.synchronizedList(mutableListOf<UserInputData>())

    /**
     * Built on the first showCorrectWordTooltip call, not at construction; context!! throws if the
     * fragment is detached at that moment.
     */
    private val correctWordTooltip by lazy {
        CorrectWordTooltip(context!!).apply {
            setListener(this@LearnModeLineFragment)
        }
    }

    private val incorrectWordTooltip by lazy {
        IncorrectWordTooltip(context!!).apply {
            setListener(this@LearnModeLineFragment)
        }
    }

    private var showSubtitle = true
    private var showNativeSubtitle = true

    private var translation: String = ""

    var inputMode: LearnModeInputView.InputMode = LearnModeInputView.InputMode.KEYBOARD

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        val initialData =
          arguments?.getParcelable<LearnModeLineInitialData>(INITIAL_DATA_PARAM) ?: return
        // The cast throws if the adapter in the initial data is of another type.
        adapter = initialData.adapter as FillableSentenceTextView.FillableSentenceViewAdapter
        showSubtitle = initialData.showSubtitle
        showNativeSubtitle = initialData.showNativeSubtitle
        translation = initialData.translation
        val userInputData = initialData.userInputData

        binding.apply {
            fstvLearnModeSentence.setAdapter(adapter ?: return)
            if (inputMode == LearnModeInputView.InputMode.MULTIPLE_CHOICE) {
                fstvLearnModeSentence.setFillable(false)
            }
            fstvLearnModeSentence.visibility = if (showSubtitle) View.VISIBLE else View.GONE
            stvLearnModeTranslation.setRawSentence(true)
            stvLearnModeTranslation.sentence = translation
            stvLearnModeTranslation.visibility =
              if (showNativeSubtitle) View.VISIBLE else View.GONE
            btnLearnModeTryAgain.visibility = View.GONE
            tvLearnModeSkipIncorrect.visibility = View.GONE
            // Lowercases whatever label text the layout supplied, once per setup.
            tvLearnModeSkipIncorrect.text = tvLearnModeSkipIncorrect.text.toString().lowercase()

            btnLearnModeTryAgain.setOnClickListener {
                listener?.onTryAgain()
            }
            tvLearnModeSkipIncorrect.setOnClickListener {
                listener?.onSkip()
            }
        }
        // Letters must be written before submitInput colours the words, since setUserInput resets
        // each missing word first.
        setUserInput(userInputData)
        submitInput(userInputData)

        // Removed again on the first layout change, so the overflow check runs once per created
        // view.
        view?.addOnLayoutChangeListener(this)
    }

    override fun setText(adapter: FillableSentenceTextView.FillableSentenceViewAdapter) {
        this.adapter = adapter
        binding.fstvLearnModeSentence.setAdapter(adapter)
    }

    override fun showSubtitle(show: Boolean) {
        showSubtitle = show
        binding.fstvLearnModeSentence.visibility = if (showSubtitle) View.VISIBLE else View.GONE
    }

    override fun showNativeSubtitle(show: Boolean) {
        showNativeSubtitle = show
        binding.stvLearnModeTranslation.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setTranslation(translation: String) {
        this.translation = translation
        binding.stvLearnModeTranslation.setRawSentence(true)
        binding.stvLearnModeTranslation.sentence = translation
    }

    override fun onCorrectCta() {
        listener?.onClickCorrectTooltipCta()
    }

    override fun onClickTooltip() {
        listener?.onClickCorrectTooltip()
    }

    override fun onIncorrectCta() {
        listener?.onClickIncorrectTooltipCta()
    }

    override fun setShowToolTip(show: Boolean, message: String) {
    }

    override fun onActivityFinishing() {

    }

    override fun onLayoutChange(
      v: View?,
      left: Int,
      top: Int,
      right: Int,
      bottom: Int,
      oldLeft: Int,
      oldTop: Int,
      oldRight: Int,
      oldBottom: Int,
    ) {
        // Runs after the first layout pass, when both views have measured sizes; because the
        // listener is removed right after, the text shrinks at most once.
        if (isTranscriptAndTranslationOverflows(binding.fstvLearnModeSentence, binding.stvLearnModeTranslation)) {
            resizeTranscriptAndTranslation()
        }
        view?.removeOnLayoutChangeListener(this)
    }

    fun setListener(listener: EventListener?) {
        this@LearnModeLineFragment.listener = listener
    }

    /**
     * An empty list leaves the current state untouched. The copy is taken before clear() so that
     * passing this fragment's own list does not empty it before addAll. Example: cursorPos 2,
     * showCursor true, and a wrong input "ca" at placement 2 highlight box 2 of that word, just
     * after the last letter; an empty input highlights box 0.
     */
    fun setUserInput(userInputs: List<UserInputData>) {
        if (userInputs.isEmpty()) return
        val copy = userInputs.toList()
        this.userInputs.clear()
        this.userInputs.addAll(copy)
        for (userInputData in this.userInputs) {
            val placement = userInputData.placement
            val isEmptyInput = userInputData.input.isEmpty()
            val userInputLength = userInputData.input.length
            val submitted = userInputData.submitted
            val correct = userInputData.correct
            binding.fstvLearnModeSentence.resetMissingWord(placement)
            if (submitted && !correct) binding.fstvLearnModeSentence.markAsIncorrectWord(placement)
            setUserInput(userInputData, placement)
            if (cursorPos == placement && showCursor && !correct) {
                if (isEmptyInput) {
                    moveCursor(placement, 0)
                } else {
                    moveCursor(placement, userInputLength)
                }
            }
        }
    }

    /**
     * \W removes everything but letters, digits and underscore, so "It's" fills boxes 0 to 2 with
     * "i", "t" and "s".
     */
    private fun setUserInput(userInputData: UserInputData, position: Int) {
        val userInput = userInputData.input
        if (userInput.isEmpty()) return
        val cleanedUserInput = userInput.replace("\\W".toRegex(), "")
        for (i in cleanedUserInput.indices) {
            val letter = cleanedUserInput[i]
            val hint = letter.toString().lowercase()
            binding.fstvLearnModeSentence.setLetterToMissingWordPosition(position, i, hint)
        }
    }

    private fun moveCursor(position: Int, letterPos: Int) {
        binding.fstvLearnModeSentence.highlightMissingLetterBox(position, letterPos, true)
    }

    /**
     * Loops over the argument, not the stored copy; copying before clear() keeps a call with the
     * fragment's own list from losing its entries.
     */
    fun submitInput(userInputs: List<UserInputData>) {
        if (userInputs.isEmpty()) return
        val copy = userInputs.toList()
        this.userInputs.clear()
        this.userInputs.addAll(copy)
        for (userInputData in userInputs) {
            val position = userInputData.placement
            submitInput(userInputData, position)
        }
    }

    /**
     * A correct mark needs non-blank input as well as submitted and correct, but a submitted wrong
     * answer is marked even when blank; unsubmitted entries change nothing. The colour is set
     * again on every marked word.
     */
    private fun submitInput(userInputData: UserInputData, position: Int) {
        val correct = userInputData.correct
        val submitted = userInputData.submitted
        if (!userInputData.input.isBlank() && submitted && correct) {
            binding.fstvLearnModeSentence.setCorrectWordColor(ContextCompat.getColor(
              context!!,
              R.color.tealish_green))
            binding.fstvLearnModeSentence.markAsCorrectWord(position)
        } else if (submitted && !correct) {
            binding.fstvLearnModeSentence.setIncorrectWordColor(ContextCompat.getColor(
              context!!,
              R.color.lipstick_red))
            binding.fstvLearnModeSentence.markAsIncorrectWord(position)
        }

    }

    /**
     * Correct and incorrect tooltips are shown only in keyboard mode.
     */
    fun showCorrectWordTooltip(wordPos: Int) {
        if (inputMode == LearnModeInputView.InputMode.MULTIPLE_CHOICE) return
        binding.fstvLearnModeSentence.showToolTip(correctWordTooltip, wordPos, R.color.tealish_green)
    }

    fun showIncorrectWordTooltip(wordPos: Int) {
        if (inputMode == LearnModeInputView.InputMode.MULTIPLE_CHOICE) return
        binding.fstvLearnModeSentence.showToolTip(incorrectWordTooltip, wordPos, R.color.lipstick_red)
    }

    /**
     * Only in multiple choice mode; no tooltip view is passed, just the word position and the red
     * colour.
     */
    fun showSelectCorrectDefinitionTooltip(wordPos: Int) {
        if (inputMode == LearnModeInputView.InputMode.KEYBOARD) return
        binding.fstvLearnModeSentence.showToolTip(null, wordPos, R.color.lipstick_red)
    }

    fun showTryAgainCta(show: Boolean) {
        binding.btnLearnModeTryAgain.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showSkipCta(show: Boolean) {
        binding.tvLearnModeSkipIncorrect.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun hideTooltip() {
        binding.fstvLearnModeSentence.hideTooltip()
    }

    /**
     * Zero until the sentence view has been laid out.
     */
    val transcriptHeight: Int
        get() = binding.fstvLearnModeSentence.height

    // Shrinks transcript and translation text to 70% of their current size
    private fun resizeTranscriptAndTranslation() {
        // The scaled size goes through dpToPx, so a current size of 20 is set to dpToPx(14).
        val transcriptCurrentSize: Float = binding.fstvLearnModeSentence.size
        val translationCurrentSize: Float = binding.stvLearnModeTranslation.size
        binding.fstvLearnModeSentence.size =
          PixelUtil.dpToPx(context!!, transcriptCurrentSize * 0.7f)
        binding.stvLearnModeTranslation.size =
          PixelUtil.dpToPx(context!!, translationCurrentSize * 0.7f)
    }

    override fun getScreenName(): String {
        return ""
    }
}
