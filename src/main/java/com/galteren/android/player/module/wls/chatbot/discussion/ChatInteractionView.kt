/*
 * A chat input bar that switches between voice-recording controls and a text-editing row, driven
 * by the Event objects passed to setState, and forwards button taps to clickListener. setState
 * first sets the visibility shared by most events, then applies per-event changes through small
 * show/toggle helpers. State is kept across calls: mimiChatInputType must be set before Typing or
 * Default events, lifecycleOwner before an Editing event with an audio URL, and TalkingMimiSetup
 * before SetMimiTtsState, because those branches read these values. Transcripts and volume levels
 * are pushed in through setTranscript and onVolumeChange.
 */
package com.galteren.android.player.module.wls.chatbot.discussion

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.galteren.android.core.lib.enums.ChatBotType
import com.galteren.android.core.lib.presentation.view.text.FontLoader
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.BalloonUtil
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.audio.AudioPlayer
import com.galteren.android.player.module.common.player.audio.TalkingMimiPlayer
import com.galteren.android.player.module.databinding.ChatInteractionViewBinding
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

import timber.log.Timber

class ChatInteractionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Each subclass is one state handed to setState; every event except Sending also passes
     * through the shared visibility step, so TalkingMimiSetup and SetMimiTtsState reset the layout
     * to the default controls as well.
     */
    sealed class Event {
        data class Recording(val started: Boolean = true) : Event()
        object RecordingStopped : Event()
        data class Editing(val audioUrl: String?) : Event()
        object Loading : Event()
        data class Default(val active: Boolean = true) : Event()
        data class Typing(val active: Boolean = true, val focusKeyboard: Boolean = true) : Event()
        data class Sending(val onGoing: Boolean) : Event()
        data class TalkingMimiSetup(val enabled: Boolean) : Event()
        data class SetMimiTtsState(val isMimiTtsEnabled: Boolean) : Event()
    }

    /**
     * Created lazily on first use, which is the stop() call in onRecordingEvent.
     */
    private val audioPlayer: AudioPlayer by lazy { TalkingMimiPlayer.getInstance(context) }
    /**
     * Written only by TalkingMimiSetup and read by SetMimiTtsState, so the mute buttons show only
     * when both flags are true.
     */
    private var isTalkingMimiEnabled: Boolean = false
    private var event: Event = Event.Default()
    private var chatBotType: ChatBotType = ChatBotType.DEFAULT
    /**
     * Read by the Typing branch, showDefaultControls and toggleTypingViews; the default ALL is
     * used until setMimiChatInputType is called.
     */
    private var mimiChatInputType: MimiChatInputType = MimiChatInputType.ALL

    interface ClickListener {
        fun onRecordClick()
        fun onSettingClick()
        fun onSubmitClick(correctedTranscription: String)
        fun onBackClick()
        fun onSwitchToTyping()
        fun onRecordAgainClick()
    }

    var clickListener: ClickListener? = null
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this view.
     * It is declared before the init block, so it is ready when init wires the listeners.
     */
    private val binding: ChatInteractionViewBinding = ChatInteractionViewBinding
            .inflate(LayoutInflater.from(context), this, true)

    /**
     * Keeps the latest transcript text, partial or final; setTranscript uses its length to place
     * the cursor.
     */
    private var transcribeText: String = ""
    fun setChatBotType(chatBotType: ChatBotType) {
        this.chatBotType = chatBotType
    }

    fun setMimiChatInputType(mimiChatInputType: MimiChatInputType) {
        this.mimiChatInputType = mimiChatInputType
    }

    init {
        binding.record.apply {
            setOnClickListener {
                clickListener?.onRecordClick()
            }
        }

        binding.editingControlSettings.setOnClickListener {
            clickListener?.onSettingClick()
        }

        binding.defaultControlSettings.setOnClickListener {
            clickListener?.onSettingClick()
        }

        binding.switchToTyping.setOnClickListener {
            clickListener?.onSwitchToTyping()
        }

        // The order matters: the tap player is released, the layout returns to the record
        // controls, and only then is the listener told.
        binding.switchToSpeaking.setOnClickListener {
            binding.tapAudioPlayer.destroy()
            setState(Event.Default(true))
            clickListener?.onRecordAgainClick()
        }

        // Both mute buttons get the same handling but separate handlers, so tapping one does not
        // update the other's icon. ic_dq_mute marks sound off and mute_icon marks sound on.
        listOf(binding.defaultControlMute, binding.editingControlMute).forEach { muteBtn ->

            muteBtn.setOnClickListener {
                val audioManager =
                        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

                // A music volume of 0 counts as muted, so a tap unmutes; any other volume mutes.
                // FLAG_SHOW_UI shows the system volume panel.
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                    muteBtn.setImageResource(R.drawable.mute_icon)

                    audioManager.adjustVolume(AudioManager.ADJUST_UNMUTE,
                            AudioManager.FLAG_SHOW_UI)
                } else {
                    muteBtn.setImageResource(R.drawable.ic_dq_mute)

                    audioManager.adjustVolume(AudioManager.ADJUST_MUTE, AudioManager.FLAG_SHOW_UI)
                }
            }

            // Sets the starting icon from the volume at construction time; for example, a volume
            // of 0 shows ic_dq_mute.
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                muteBtn.setImageResource(R.drawable.ic_dq_mute)
            } else {
                muteBtn.setImageResource(R.drawable.mute_icon)
            }
        }

        // Empty text is ignored. Otherwise the text goes to the listener, the keyboard closes and
        // the tap player is released, but no state change is made here.
        binding.submit.setOnClickListener {
            val transcript: String = binding.etTranscript.text.toString()
            if (transcript.isNotEmpty()) {
                clickListener?.onSubmitClick(transcript)
                hideKeyBoard()

                binding.tapAudioPlayer.destroy()
            }
        }
    }

    /**
     * Acts only while the spinner is visible: it hides the spinner and brings back the record
     * button, leaving the other views as they are.
     */
    fun removeLoading() {
        if (binding.laLoading.visibility == VISIBLE) {
            showLoading(false)
            showDefaultRecordButton(true)
        }
    }

    /**
     * Example: a Typing event enables etTranscript, shows editingControls, hides defaultControls,
     * the volume meter and the tap player, and then runs the Typing branch.
     */
    fun setState(event: Event) {
        this.event = event
        Timber.d("Event $event")
        with(binding) {
            // Sending is skipped so that it only greys out controls without changing which row is
            // shown.
            if (event !is Event.Sending) {
                val toTyping = event is Event.Editing || event is Event.Typing
                etTranscript.isEnabled = toTyping
                defaultControls.visibility = if (toTyping) GONE else VISIBLE
                editingControls.visibility = if (toTyping) VISIBLE else GONE

                // The volume meter shows only for Recording with started true; Recording(false)
                // hides it.
                vmvVolume.visibility = if (event is Event.Recording && event.started)
                    VISIBLE else GONE

                // The tap player is hidden here on every event; the Editing branch shows it again
                // when an audio URL is present.
                tapAudioPlayer.visibility = GONE
            }

            when (event) {
                is Event.Default -> {
                    showTranscript(false)
                    showDefaultRecordButton(true)
                    showDefaultControls()
                }
                is Event.Recording -> {
                    onRecordingEvent(event.started)
                }
                is Event.Sending -> {
                    toggleAction(event.onGoing)
                }
                is Event.RecordingStopped -> {
                    showLoading(true)
                    showDefaultRecordButton(false)
                    record.setImageResource(R.drawable.ic_dq_microphone)
                }
                is Event.Editing -> {
                    // The field is cleared so that only text set later through setTranscript
                    // appears.
                    etTranscript.setText("")
                    showLoading(false)
                    showTranscript(true)
                    focusKeyboard()
                    editingControlSettings.visibility = GONE
                    event.audioUrl?.let {
                        // lifecycleOwner must be set before this point; if it is null, the !!
                        // throws NullPointerException.
                        tapAudioPlayer.load(it, lifecycleOwner!!)
                        tapAudioPlayer.visibility = VISIBLE
                    }
                }
                is Event.Loading -> {
                    showLoading(true)
                    showDefaultRecordButton(false)
                }
                is Event.Typing -> {
                    showLoading(false)
                    showTranscript(true)
                    etTranscript.setText("")
                    etTranscript.hint = context.getString(R.string.label_type_message_hint)
                    etTranscript.setHintTextColor(ContextCompat.getColor(context, R.color.battleship_gray))
                    switchToSpeaking.visibility =
                            if (mimiChatInputType.isSpeakingEnabled()) VISIBLE else GONE
                    editingControlSettings.visibility = VISIBLE
                    // This can undo the enabling done above: Typing(active = false) shows the
                    // editing row with the text field disabled.
                    toggleTypingViews(event.active)
                    if (event.focusKeyboard) {
                        focusKeyboard()
                    }
                }
                is Event.TalkingMimiSetup -> {
                    isTalkingMimiEnabled = event.enabled
                    // The flag is stored first so that a later SetMimiTtsState can combine it with
                    // the TTS state.
                    defaultControlMute.visibility = if (event.enabled) VISIBLE else GONE
                    editingControlMute.visibility =
                            if (!event.enabled) GONE else VISIBLE
                }
                is Event.SetMimiTtsState -> {
                    // Both flags must be true; for example, TTS on with talking Mimi off hides
                    // both mute buttons.
                    defaultControlMute.visibility =
                            if (event.isMimiTtsEnabled && isTalkingMimiEnabled) VISIBLE else GONE
                    editingControlMute.visibility =
                            if (!event.isMimiTtsEnabled || !isTalkingMimiEnabled) GONE else VISIBLE
                }
            }
        }
    }

    /**
     * A true onGoing disables the text field, the speaking switch, submit and the tap player, and
     * dims them to half alpha; false restores them to enabled and full alpha.
     */
    private fun toggleAction(onGoing: Boolean) = with(binding) {
        etTranscript.isEnabled = !onGoing
        switchToSpeaking.isEnabled = !onGoing
        submit.isEnabled = !onGoing
        tapAudioPlayer.isEnabled = !onGoing
        val alpha = if (onGoing) 0.5f else 1f
        switchToSpeaking.alpha = alpha
        submit.alpha = alpha
        tapAudioPlayer.alpha = alpha
    }

    private fun toggleTypingViews(active: Boolean) = with(binding) {
        etTranscript.isEnabled = active
        // The switch works only when speaking input is allowed and typing is active.
        switchToSpeaking.isEnabled = mimiChatInputType.isSpeakingEnabled() && active
    }

    /**
     * The default mute button is shown without checking isTalkingMimiEnabled; only a later
     * TalkingMimiSetup or SetMimiTtsState event hides it again.
     */
    private fun showDefaultControls() = with(binding) {
        rippleView.visibility = VISIBLE
        defaultControlSettings.visibility = VISIBLE
        defaultControlMute.visibility = VISIBLE
        switchToTyping.visibility =
                if (!mimiChatInputType.isTypingEnabled()) GONE else VISIBLE
    }

    /**
     * Any playback from the shared player stops before the controls change. With started true, the
     * spinner hides, the record button shows a stop icon, and the typing switch, mute and settings
     * are hidden. With false, the spinner shows and the whole default control row is hidden.
     */
    private fun onRecordingEvent(started: Boolean) = with(binding) {
        audioPlayer.stop()
        showLoading(!started)
        if (started) {
            showDefaultRecordButton(true)
            record.setImageResource(R.drawable.ic_small_stop)
            switchToTyping.visibility = GONE
            defaultControlMute.visibility = GONE
            defaultControlSettings.visibility = GONE
        } else {
            record.setImageResource(R.drawable.iv_record_starting)
            editingControlSettings.visibility = GONE
            defaultControls.visibility = GONE
        }
    }

    private fun showLoading(show: Boolean) {
        binding.laLoading.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Enabled state and visibility of the record button move together, and the ripple follows
     * them.
     */
    private fun showDefaultRecordButton(show: Boolean) {
        binding.record.apply {
            isEnabled = show
            visibility = if (show) VISIBLE else GONE
        }

        binding.rippleView.visibility = if (show) VISIBLE else GONE
    }

    private fun showTranscript(show: Boolean) {
        binding.etTranscript.visibility =
            if (show) VISIBLE else GONE
    }

    /**
     * Builds a tooltip balloon from the shared default builder, with the arrow at the end edge.
     * Auto-dismiss is set only when a duration is given.
     */
    private fun createBalloon(
            message: String,
            autoDismissDuration: Long? = null
    ): Balloon {
        val builder = BalloonUtil.createDefaultBalloonBuilder(context)
        // The body text dimension is converted from pixels to dp; 15 is the fallback size when
        // context is null.
        val size = context?.let {
            PixelUtil.pxToDp(it, it.resources.getDimension(R.dimen.material_text_body_2))
        } ?: 15f
        // The cached font is applied only if the loader returns one; otherwise the builder's
        // typeface is kept.
        FontLoader.loadCachedFont(null, context)?.let {
            builder.setTextTypeface(it)
        }

        autoDismissDuration?.let {
            builder.setAutoDismissDuration(it)
        }
        return builder
                .setArrowOrientation(ArrowOrientation.END)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
                .setTextSize(size)
                .setText(message)
                .setPadding(6)
                .build()
    }

    /**
     * Focus is requested before the soft keyboard is asked to show, since showSoftInput targets
     * the focused field. SHOW_IMPLICIT marks the request as implicit rather than forced.
     */
    private fun focusKeyboard() {
        binding.etTranscript.requestFocus()
        val imManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imManager.showSoftInput(binding.etTranscript, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyBoard() {
        val imManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // Uses this view's window token, with no flags.
        imManager.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Partial results are only stored. A final one replaces the field text and moves the cursor to
     * the end; for example, final "hello" places it at 5.
     */
    fun setTranscript(transcript: Transcript) {
        transcribeText = transcript.text
        if (transcript.final) {
            binding.etTranscript.setText(transcript.text)
            binding.etTranscript.setSelection(transcribeText.length)
        }
    }

    fun onVolumeChange(volume: Double) {
        // toInt truncates toward zero, so 3.9 becomes 3.
        binding.vmvVolume.update(volume.toInt())
    }

    /**
     * The final flag separates a finished transcription from an interim one; only a finished one
     * is written into the text field.
     */
    class Transcript(
            val text: String,
            val final: Boolean
    )
}
