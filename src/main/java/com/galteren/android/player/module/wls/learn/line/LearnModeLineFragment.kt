/*
 * Shows one line of a learn-mode exercise: a sentence with missing-word boxes, a translation that
 * can be hidden, and try-again and skip buttons. The presenter is injected when the view is
 * created and is given this view, the position and the line id before it starts. It then draws
 * state through setup, setUserInput, submitInput, setCursorConfig and the tooltip methods. Tooltip
 * and button clicks go to the parent fragment when that parent implements EventListener. Both
 * setUserInput and submitInput replace the shared input list, and a one-shot layout listener
 * shrinks both texts when they overflow.
 */
package com.galteren.android.player.module.wls.learn.line

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.core.lib.presentation.view.text.FillableSentenceTextView
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.AudioPlayer
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.LearnModeLineFragmentBinding
import com.galteren.android.player.module.wls.WlsResponsiveLineFragment
import com.galteren.android.player.module.wls.learn.LearnModeFragment
import com.galteren.android.player.module.wls.learn.input.LearnModeInputView
import com.galteren.android.player.module.wls.learn.tooltip.CorrectWordTooltip
import com.galteren.android.player.module.wls.learn.tooltip.IncorrectWordTooltip
import java.util.Collections
import java.util.Locale
import javax.inject.Inject

class LearnModeLineFragment : WlsResponsiveLineFragment(R.layout.learn_mode_line_fragment), LearnModeLineContract.View, CorrectWordTooltip.EventListener, IncorrectWordTooltip.EventListener, View.OnLayoutChangeListener {

    companion object {
        private const val EXTRA_POSITION = "position"
        private const val EXTRA_LINE_ID = "lineId"
        private const val EXTRA_INPUT_MODE = "inputMode"
        private val TAG = LearnModeLineFragment::class.java.simpleName

        /**
         * The fragment must be built here, because onViewCreated casts the serialized input mode
         * to a non-null type and needs these arguments to be present.
         */
        fun newInstance(position: Int, lineId: Long, inputMode: LearnModeInputView.InputMode): LearnModeLineFragment {
            val bundle = Bundle()
            val fragment = LearnModeLineFragment()
            bundle.putInt(EXTRA_POSITION, position)
            bundle.putLong(EXTRA_LINE_ID, lineId)
            bundle.putSerializable(EXTRA_INPUT_MODE, inputMode)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getScreenName(): String = ""

    private val binding: LearnModeLineFragmentBinding by FragmentViewBindingDelegate(LearnModeLineFragmentBinding::class.java, this)

    /**
     * This is the latest list from the presenter, replaced as a whole by setUserInput and
     * submitInput, and clearCursorAnimation reads it to find every word slot that may still be
     * animated.
     */
    private val userInputs: MutableList<UserInputData> = Collections.synchronizedList(mutableListOf<UserInputData>())

    /**
     * The tooltip is built on first use with context!!, so it needs an attached fragment, and it
     * routes its clicks back to onCorrectCta and onClickTooltip.
     */
    private val correctWordTooltip: CorrectWordTooltip by lazy { CorrectWordTooltip(context!!).apply { setListener(this@LearnModeLineFragment) } }

    private val incorrectWordTooltip: IncorrectWordTooltip by lazy { IncorrectWordTooltip(context!!).apply { setListener(this@LearnModeLineFragment) } }

    private var inputMode: LearnModeInputView.InputMode = LearnModeInputView.InputMode.KEYBOARD

    /**
     * This is a word placement index, not a letter index; it is reset to 0 whenever the cursor is
     * hidden, and setUserInput compares it with each input's placement.
     */
    private var cursorPos = 0

    private var showCursor = false

    /**
     * The listener is set only in setup and only when the parent implements EventListener, so
     * clicks before that, or with another parent, are dropped by the safe calls.
     */
    private var listener: EventListener? = null

    private var position: Int = 0

    interface EventListener {
        fun onClickCorrectTooltipCta()
        fun onClickIncorrectTooltipCta()
        fun onSkip()
        fun onTryAgain()
        fun onClickCorrectTooltip()
    }

    @Inject
    lateinit var presenter: LearnModeLineContract.ActionListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come before any use of the lateinit presenter below.
        Injector.inject(this)
        inputMode = arguments?.getSerializable(EXTRA_INPUT_MODE) as LearnModeInputView.InputMode
        position = arguments?.getInt(EXTRA_POSITION) ?: 0

        presenter.setView(this)
        presenter.setPosition(position)

        // The presenter is started only after it has its view, position and line id, in that
        // order.
        arguments?.let {
            presenter.setLineId(it.getLong(EXTRA_LINE_ID))
            presenter.start()

            // The observer is tied to the view lifecycle, so the presenter resumes, pauses and is
            // destroyed along with this view and not with the fragment instance.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                }

                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                }

                // presenter.destroy is also called from onActivityFinishing, so it can run twice
                // for the same presenter.
                override fun onDestroy(owner: LifecycleOwner) {
                    presenter.destroy()
                    super.onDestroy(owner)
                }

                override fun onResume(owner: LifecycleOwner) {
                    presenter.resume()
                    super.onResume(owner)
                }

                override fun onPause(owner: LifecycleOwner) {
                    presenter.pause()
                    super.onPause(owner)
                }

            })
        }
    }

    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun getWlsFragmentTag(): String {
        return TAG
    }

    /**
     * Expected to be called by the presenter once the line has loaded. The translation and both
     * buttons start hidden until the presenter shows them. The trailing Unit makes the block of
     * with return Unit as the override requires.
     */
    override fun setup(line: LineData, userInputData: List<UserInputData>) = with(binding) {
        fstvLearnModeSentence.setLine(line)

        if (inputMode == LearnModeInputView.InputMode.MULTIPLE_CHOICE) {
            fstvLearnModeSentence.isFillable = false
        }

        fstvLearnModeSentence.visibility = View.VISIBLE
        tvTranslation.visibility = View.GONE
        btnLearnModeTryAgain.visibility = View.GONE
        tvLearnModeSkipIncorrect.visibility = View.GONE

        tvTranslation.text = line.translation
        // The current label is lowercased on each call, so the result stays the same however many
        // times setup runs.
        tvLearnModeSkipIncorrect.text = tvLearnModeSkipIncorrect.text.toString().lowercase(Locale.ROOT)

        btnLearnModeTryAgain.setOnClickListener {
            listener?.onTryAgain()
        }

        tvLearnModeSkipIncorrect.setOnClickListener {
            listener?.onSkip()
        }

        // The parent receives the sentence view's own events directly, so this fragment does not
        // handle them.
        if (parentFragment is FillableSentenceTextView.EventListener) {
            fstvLearnModeSentence.setEventListener(parentFragment as FillableSentenceTextView.EventListener)
        }

        // Letters go in first, then correct and incorrect colouring is applied over them; both
        // calls replace userInputs with the same list.
        setUserInput(userInputData)
        submitInput(userInputData)

        // The parent stores the sentence view's pixel height under this fragment's position; it
        // reads 0 if the view has not been laid out yet.
        if (parentFragment is LearnModeFragment) {
            (parentFragment as LearnModeFragment).setTranscriptHeight(position, getTranscriptHeight())
        }

        if (parentFragment is EventListener) {
            listener = parentFragment as EventListener
        }

        // onLayoutChange removes itself after its first call, so each setup call allows at most
        // one resize check.
        view?.addOnLayoutChangeListener(this@LearnModeLineFragment)
        Unit
    }

    override fun showNativeSubtitle(show: Boolean) {
        binding.tvTranslation.visibility = if (show) View.VISIBLE else View.GONE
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

    /**
     * Runs once per registration: if the base-class overflow check reports that the texts
     * overflow, both texts shrink once, and then the listener removes itself.
     */
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (isTranscriptAndTranslationOverflows(binding.fstvLearnModeSentence, binding.tvTranslation)) {
            resizeTranscriptAndTranslation()
        }

        view?.removeOnLayoutChangeListener(this)
    }

    /**
     * An empty list is ignored and the previous inputs stay. For each slot the word is reset,
     * marked incorrect if it was submitted wrong, and refilled. The cursor is then placed in that
     * slot only when it is shown there and the word is not correct. It goes to box 0 for empty
     * input, or else at the raw input length; for example, "ca" in slot 2 highlights box 2 of that
     * word.
     */
    override fun setUserInput(userInputs: List<UserInputData>) {
        if (userInputs.isNotEmpty()) {
            this.userInputs.clear()
            this.userInputs.addAll(userInputs.toTypedArray().toList())

            this.userInputs.forEach { userInputData ->
                val placement = userInputData.placement
                val input = userInputData.input

                val isEmpty = input.isEmpty()
                val length = input.length
                val submitted = userInputData.submitted
                val correct = userInputData.correct

                binding.fstvLearnModeSentence.resetMissingWord(placement)

                if (submitted && !correct) {
                    binding.fstvLearnModeSentence.markAsIncorrectWord(placement)
                }

                setUserInput(userInputData, placement)

                if (cursorPos == placement && showCursor) {
                    if (!correct) {
                        if (isEmpty) {
                            moveCursor(placement, 0)
                        } else {
                            moveCursor(placement, length)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hiding removes the animation from every slot in userInputs; showing highlights the first
     * letter box of the given word slot.
     */
    override fun setCursorConfig(show: Boolean, cursorPosition: Int) {
        this.showCursor = show
        this.cursorPos = if (!show) 0 else cursorPosition

        if (!show) {
            clearCursorAnimation()
        } else {
            moveCursor(cursorPosition, 0)
        }
    }

    private fun clearCursorAnimation() {
        userInputs.forEach {
            val placement = it.placement
            binding.fstvLearnModeSentence.removeAnimation(placement)
        }
    }

    /**
     * Here position is the word placement, not the fragment's pager position. Empty input leaves
     * the reset boxes blank, and each remaining character is lowercased into box index 0, 1, 2 and
     * so on; for example, "It's" fills i, t, s.
     */
    private fun setUserInput(userInputData: UserInputData, position: Int) {
        if (userInputData.input.isEmpty()) {
            return
        }

        // Non-word characters are stripped before the letters are placed into the boxes
        Regex("\\W").replace(userInputData.input, "").forEachIndexed { index, c ->
            binding.fstvLearnModeSentence.setLetterToMissingWordPosition(position, index, c.toString().lowercase(Locale.ROOT))
        }
    }

    /**
     * This highlights box letterPos inside word slot position and does not move any stored cursor
     * state.
     */
    private fun moveCursor(position: Int, letterPos: Int) {
        binding.fstvLearnModeSentence.highlightMissingLetterBox(position, letterPos, true)
    }

    override fun submitInput(userInputs: List<UserInputData>) {
        if (userInputs.isNotEmpty()) {
            this.userInputs.clear()
            this.userInputs.addAll(userInputs.toTypedArray().toList())

            userInputs.forEach { userInputData ->
                submitInput(userInputData, userInputData.placement)
            }
        }
    }

    /**
     * The Int parameter is the word placement. A correct mark also needs non-blank input, while an
     * incorrect mark only needs a submission; input that was not submitted leaves the word as it
     * is.
     */
    private fun submitInput(userInputData: UserInputData, input: Int) {
        val correct = userInputData.correct
        val submitted = userInputData.submitted

        if (userInputData.input.isNotBlank() && submitted && correct) {
            // The colour is assigned before the mark so the word is drawn in the green resource
            // colour.
            binding.fstvLearnModeSentence.correctWordColor = ContextCompat.getColor(context!!, R.color.tealish_green)
            binding.fstvLearnModeSentence.markAsCorrectWord(input)
        } else if (submitted && !correct) {
            binding.fstvLearnModeSentence.incorrectWordColor = ContextCompat.getColor(context!!, R.color.lipstick_red)
            binding.fstvLearnModeSentence.markAsIncorrectWord(input)
        }
    }

    /**
     * In multiple-choice mode this does nothing. Otherwise the good sound plays only while a
     * context is attached, through the application context.
     */
    override fun showCorrectWordTooltip(wordPos: Int) {
        if (inputMode == LearnModeInputView.InputMode.MULTIPLE_CHOICE) {
            return
        }

        binding.fstvLearnModeSentence.showToolTip(correctWordTooltip, wordPos, R.color.tealish_green)

        context?.let {
            AudioPlayer.playSound(it.applicationContext, R.raw.ec_sound_good)
        }
    }

    /**
     * This mirrors the correct-word tooltip, using red and the bad sound, and does nothing in
     * multiple-choice mode.
     */
    override fun showIncorrectWordTooltip(wordPos: Int) {
        if (inputMode == LearnModeInputView.InputMode.MULTIPLE_CHOICE) {
            return
        }

        binding.fstvLearnModeSentence.showToolTip(incorrectWordTooltip, wordPos, R.color.lipstick_red)

        context?.let {
            AudioPlayer.playSound(it.applicationContext, R.raw.ec_sound_bad)
        }
    }

    /**
     * The inverse check applies here: keyboard mode does nothing, and other modes show the red
     * highlight with a null tooltip.
     */
    override fun showSelectCorrectDefinitionTooltip(wordPos: Int) {
        if (inputMode == LearnModeInputView.InputMode.KEYBOARD) {
            return
        }

        binding.fstvLearnModeSentence.showToolTip(null, wordPos, R.color.lipstick_red)
    }

    override fun showTryAgainCta(show: Boolean) {
        binding.btnLearnModeTryAgain.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showSkipCta(show: Boolean) {
        binding.tvLearnModeSkipIncorrect.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun hideTooltip() {
        binding.fstvLearnModeSentence.hideTooltip()
    }

    private fun getTranscriptHeight() = binding.fstvLearnModeSentence.height

    /**
     * Each call scales both sizes by 0.7 again, which the one-shot layout listener limits to once
     * per setup; for example, a 40px translation becomes 28px.
     */
    private fun resizeTranscriptAndTranslation() {
        val transcriptTextSizeDp = binding.fstvLearnModeSentence.size
        val translationTextSizeDp = binding.tvTranslation.textSize

        // The sentence's size reads in dp and is set in pixels, hence dpToPx; the translation's
        // textSize is read and set in pixels. For example, 20 becomes 14.
        binding.fstvLearnModeSentence.size = PixelUtil.dpToPx(context!!, transcriptTextSizeDp * 0.7f)
        binding.tvTranslation.setTextSize(TypedValue.COMPLEX_UNIT_PX, translationTextSizeDp * 0.7f)
    }
}
