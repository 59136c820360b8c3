/*
 * Renders a chat-bot input panel that moves between recording, loading, editing, typing and
 * sending states, and forwards the user's taps to a ClickListener. Callers push an Event into
 * setState, which first resets the shared controls and then applies the settings for that state.
 * Speech results arrive through setTranscript, and the volume meter and countdown are updated
 * through their own setters while recording. The last transcript is kept in transcribeText, and
 * the Undo button and the text watcher both compare against it. chatBotType and the real-time flag
 * change how several states lay out the panel.
 */
package com.galteren.android.player.module.wls.chatbot

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.enums.ChatBotType
import com.galteren.android.core.lib.presentation.view.text.FontLoader
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.BalloonUtil
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.ChatBotInteractionViewLayoutBinding
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignLeft
import timber.log.Timber

class ChatBotInteractionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), TextWatcher {

    private val binding = ChatBotInteractionViewLayoutBinding
        .inflate(LayoutInflater.from(context), this, true)
    private var chatBotType: ChatBotType = ChatBotType.DEFAULT
    var lifecycleOwner: LifecycleOwner? = null

    var clickListener: ClickListener? = null
    /**
     * Guards against stacking tap-to-stop balloons: it is set when one is shown and cleared only
     * by hideAllToolTips, so the hint appears at most once until a later state dismisses tooltips.
     */
    private var isTapToStopShowing: Boolean = false

    fun setChatBotType(type: ChatBotType) {
        chatBotType = type
    }

    interface ClickListener {
        fun onSubmitClick(correctedTranscription: String)
        fun onRecordAgainClick()
        fun onRecordClick()
        fun onSwitchToTyping()
        fun onBackClick()
    }

    private var speakNowBalloon: Balloon? = null

    private var tapToStopBalloon: Balloon? = null

    init {
        binding.ivRecord.setOnClickListener { clickListener?.onRecordClick() }
        binding.ibSwitchToTyping.setOnClickListener { clickListener?.onSwitchToTyping() }
        // Undo puts back the last transcript received through setTranscript and moves the cursor
        // to its end.
        binding.ibUndo.setOnClickListener {
            binding.etTranscript.setText(transcribeText)
            binding.etTranscript.setSelection(transcribeText.length)
        }
        // An empty field does nothing; otherwise the text is sent, the keyboard is hidden and the
        // audio player is destroyed.
        binding.ibSubmit.setOnClickListener {
            val text = binding.etTranscript.text.toString()
            if (text.isNotEmpty()) {
                clickListener?.onSubmitClick(text)
                hideKeyBoard()
                binding.tapAudioPlayer.destroy()
            }
        }
        binding.ibRecordAgain.setOnClickListener {
            // The watcher is removed before the field is cleared, so the clear does not run
            // afterTextChanged and show Undo. The field stays visible only in real-time mode.
            binding.etTranscript.removeTextChangedListener(this)
            binding.etTranscript.setText("")
            binding.etTranscript.setHint("")
            showTranscript(isEnable = isAndroidChatModeRealTimeEnabled)
            binding.tapAudioPlayer.destroy()
            clickListener?.onRecordAgainClick()
        }
        binding.ibBack.setOnClickListener { clickListener?.onBackClick() }
    }

    private var event: Event = Event.Default()

    /**
     * Set only by an Event.RealTime. When true, the transcript field stays visible in Default and
     * after Record Again, and setTranscript writes partial results into the field as well as final
     * ones.
     */
    private var isAndroidChatModeRealTimeEnabled = false

    fun setState(event: Event) {
        this.event = event
        Timber.d("Event $event")
        // Reset the shared controls for every state except Sending
        if (event !is Event.Sending) {
            val isEditingEvent = event is Event.Editing || event is Event.Typing
            binding.etTranscript.isEnabled = isEditingEvent
            binding.groupDefaultControl.isVisible = isEditingEvent.not()
            binding.groupEditingControl.isVisible = isEditingEvent
            binding.vmvVolume.isInvisible = (event is Event.Recording).not()
            binding.tvCountdown.isInvisible = (event is Event.Recording).not()
            binding.ibSwitchToTyping.isVisible = false
            binding.tapAudioPlayer.isVisible = false
            binding.etTranscript.removeTextChangedListener(this)
            // The reset puts the guideline at 0.75 (DQ only). Default, Recording, RecordingStopped
            // and Loading then move it to 0.65, while Editing and Typing keep 0.75.
            setGuideLinePosition(0.75f)
            binding.ibSwitchToTyping.isEnabled = false
            // Back is shown only for DQ in Editing or Typing; Typing may hide it again based on
            // isSpeakingEnabled.
            binding.ibBack.isInvisible = (chatBotType == ChatBotType.DQ && isEditingEvent).not()
        }
        when (event) {
            is Event.Default -> {
                binding.etTranscript.setText("")
                showTranscript(isAndroidChatModeRealTimeEnabled)
                showDefaultRecordButton(true)
                setGuideLinePosition(0.65f)
                toggleDefaultViews(event.active)
                showSwitchToTyping(true)
                binding.etTranscript.setHintTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.battleship_gray
                    )
                )
                binding.etTranscript.hint = context.getString(R.string.label_tap_record_button)
            }
            is Event.Recording -> {
                showLoading(false)
                showDefaultRecordButton(true)
                showSpeakNowRecordingHint()
                binding.ivRecord.setImageResource(R.drawable.ic_small_stop)
                setGuideLinePosition(0.65f)
                showSwitchToTyping(false)
            }
            is Event.RecordingStopped -> {
                hideAllToolTips()
                showLoading(true)
                showDefaultRecordButton(false)
                binding.ivRecord.setImageResource(R.drawable.ic_small_microphone)
                setGuideLinePosition(0.65f)
                showSwitchToTyping(false)
            }
            is Event.Editing -> {
                showLoading(false)
                hideAllToolTips()
                showTranscript(true)
                // The watcher is attached only here, so Undo tracks the user's edits only while
                // editing a transcript, never in Typing.
                binding.etTranscript.addTextChangedListener(this)
                focusKeyboard()
                binding.ibUndo.isVisible = false
                event.audioUrl?.let {
                    // Needs lifecycleOwner to be set before an Editing event that carries an audio
                    // URL, because of the non-null assertion.
                    binding.tapAudioPlayer.load(it, lifecycleOwner!!)
                    binding.tapAudioPlayer.isVisible = true
                }
            }
            is Event.RealTime -> {
                isAndroidChatModeRealTimeEnabled = event.enabled
                showTranscript(isAndroidChatModeRealTimeEnabled)
            }
            is Event.Loading -> {
                showLoading(true)
                showDefaultRecordButton(false)
                showSwitchToTyping(false)
                setGuideLinePosition(0.65f)
            }
            is Event.Typing -> {
                showLoading(false)
                hideAllToolTips()
                showTranscript(true)
                binding.etTranscript.setText("")
                binding.etTranscript.hint = context.getString(R.string.label_type_message_hint)
                binding.etTranscript.setHintTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.battleship_gray
                    )
                )
                binding.ibUndo.isVisible = false
                // Overrides the shared back rule: when speaking is enabled, Back and Record Again
                // are both offered.
                binding.ibBack.isInvisible = event.isSpeakingEnabled.not()
                binding.ibRecordAgain.isVisible = event.isSpeakingEnabled
                toggleTypingViews(event.active)
                if (event.focusKeyboard)
                    focusKeyboard()
            }
            is Event.Sending -> toggleAction(event.onGoing)
            else -> {}
        }
    }

    /**
     * Disables and dims (alpha 0.5) the editing controls while a send is in progress, and restores
     * them to enabled at alpha 1 when onGoing is false. Visibility is left unchanged.
     */
    private fun toggleAction(onGoing: Boolean) {
        binding.etTranscript.isEnabled = onGoing.not()
        binding.ibSubmit.isEnabled = onGoing.not()
        binding.ibUndo.isEnabled = onGoing.not()
        binding.ibBack.isEnabled = onGoing.not()
        binding.ibRecordAgain.isEnabled = onGoing.not()
        binding.tapAudioPlayer.isEnabled = onGoing.not()
        val alpha = if (onGoing) 0.5f else 1f
        binding.ibSubmit.alpha = alpha
        binding.ibUndo.alpha = alpha
        binding.ibBack.alpha = alpha
        binding.ibRecordAgain.alpha = alpha
        binding.tapAudioPlayer.alpha = alpha
    }

    private fun toggleTypingViews(active: Boolean) {
        binding.etTranscript.isEnabled = active
        binding.ibSubmit.isEnabled = active
        val alpha = if (active) 1f else 0.5f
        binding.ibSubmit.alpha = alpha
    }

    private fun toggleDefaultViews(active: Boolean) {
        binding.ivRecord.isEnabled = active
        binding.ibSwitchToTyping.isEnabled = active
        val alpha = if (active) 1f else 0.5f
        binding.ivRecord.alpha = alpha
        binding.ibSwitchToTyping.alpha = alpha
    }

    /**
     * The switch-to-typing button is only ever made visible for DQ; for other types it stays
     * invisible, and it keeps its layout space either way.
     */
    private fun showSwitchToTyping(isShow: Boolean) {
        binding.ibSwitchToTyping.isInvisible = (chatBotType == ChatBotType.DQ && isShow).not()
    }

    private fun setGuideLinePosition(position: Float) {
        if (chatBotType == ChatBotType.DQ)
            binding.guideline.setGuidelinePercent(position)
    }

    /**
     * Dismisses only the speak-now balloon and re-arms the tap-to-stop hint; the tap-to-stop
     * balloon relies on its own 2000 ms auto-dismiss.
     */
    private fun hideAllToolTips() {
        speakNowBalloon?.dismiss()
        isTapToStopShowing = false
    }

    private fun showLoading(isShow: Boolean) {
        binding.flLoadingHolder.isVisible = isShow
    }

    /**
     * Hidden with isInvisible, so the record button keeps its space in the layout and the
     * surrounding constraints do not shift.
     */
    private fun showDefaultRecordButton(isShow: Boolean) {
        binding.ivRecord.isEnabled = isShow
        binding.ivRecord.isInvisible = isShow.not()
    }

    private fun showTranscript(isEnable: Boolean) {
        binding.etTranscript.isVisible = isEnable
    }

    /**
     * Dismisses any earlier speak-now balloon before creating a new one, so repeated Recording
     * events leave a single balloon on screen.
     */
    private fun showSpeakNowRecordingHint() {
        speakNowBalloon?.dismiss()
        val message = context.getString(R.string.speak_now)
        speakNowBalloon = createBalloon(message)
        binding.ivRecord.showAlignLeft(speakNowBalloon!!)
    }

    private fun showTapToStopHint() {
        if (!isTapToStopShowing) {
            isTapToStopShowing = true
            val message = context.getString(R.string.hint_tap_to_stop)
            tapToStopBalloon = createBalloon(message, 2000L)
            binding.ivRecord.showAlignLeft(tapToStopBalloon!!)
        }
    }

    /**
     * Builds a left-aligned tooltip with the arrow at its end. The text size comes from the body-2
     * dimension converted from pixels to dp, with 15 used when that lookup yields null.
     * autoDismissMS is applied only when given.
     */
    private fun createBalloon(message: String, autoDismissMS: Long? = null): Balloon {
        val builder = BalloonUtil.createDefaultBalloonBuilder(context)
        val textSize = context?.let {
            PixelUtil.pxToDp(
                it, it.resources.getDimension(R.dimen.material_text_body_2)
            )
        } ?: 15F
        FontLoader.loadCachedFont(context = context)?.let {
            builder.setTextTypeface(it)
        }
        autoDismissMS?.let {
            builder.setAutoDismissDuration(it)
        }
        return builder
            .setArrowOrientation(ArrowOrientation.END)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
            .setTextSize(textSize)
            .setText(message)
            .setPadding(6)
            .build()
    }

    private fun focusKeyboard() {
        binding.etTranscript.requestFocus()
        // SHOW_IMPLICIT asks for the soft keyboard as an implicit request after focusing the
        // transcript field.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etTranscript, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyBoard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses this view's window token, so it works whichever child currently holds focus.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    class TimerTick(val value: Int, val nearEnd: Boolean = false)

    private var transcribeText: String = ""

    class Transcript(val text: String, val final: Boolean)

    /**
     * The text is always stored as the Undo target, but it is written into the field only when
     * final or in real-time mode. For example, a partial result "turn left" in non-real-time mode
     * updates transcribeText but leaves the field unchanged.
     */
    fun setTranscript(transcript: Transcript) {
        transcribeText = transcript.text
        if (transcript.final || isAndroidChatModeRealTimeEnabled) {
            binding.etTranscript.setText(transcript.text)
            binding.etTranscript.setSelection(transcribeText.length)
        }
        if (transcribeText.isNotEmpty()) {
            speakNowBalloon?.dismiss()
        }
        /**
         * Counts pieces split on single spaces: "one two three four" gives 4, which is more than
         * 3, so the tap-to-stop hint is shown while recording.
         */
        if (event == Event.Recording && transcript.text.split(" ").count() > 3) {
            showTapToStopHint()
        }
    }

    fun setVolume(volume: Int) {
        binding.vmvVolume.update(volume)
    }

    /**
     * The countdown switches from black to red when the tick reports nearEnd.
     */
    fun setCountDown(timerTick: TimerTick) {
        binding.tvCountdown.text = timerTick.value.toString()
        val colorResource = if (timerTick.nearEnd)
            R.color.lipstick_red
        else
            R.color.advanced_black
        binding.tvCountdown.setTextColor(ContextCompat.getColor(binding.tvCountdown.context, colorResource))
    }

    /**
     * Acts only when the loading overlay is showing, and then restores the record button together
     * with hiding it.
     */
    fun removeLoading() {
        if (binding.flLoadingHolder.isVisible) {
            showLoading(false)
            showDefaultRecordButton(true)
        }
    }

    /**
     * Show and Hide have no branch of their own in setState; they only trigger the shared reset of
     * the controls.
     */
    sealed class Event {
        object Loading : Event()
        data class Typing(
            val active: Boolean = true,
            val isSpeakingEnabled: Boolean = true,
            val focusKeyboard: Boolean = true
        ) : Event()
        object RecordingStopped : Event()
        object Recording : Event()
        data class Editing(val audioUrl: String?) : Event()
        data class Sending(val onGoing: Boolean) : Event()
        data class Default(val active: Boolean = true) : Event()
        data class RealTime(val enabled: Boolean) : Event()
        object Show : Event()
        object Hide : Event()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Undo appears only when the field differs from the last transcript, ignoring case and
     * surrounding spaces. With transcript "Hello world", typing "hello world " keeps Undo hidden,
     * while "Hello there" shows it.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.ibUndo.isVisible = transcribeText.trim().equals(s.toString().trim(), true).not()
    }
}
