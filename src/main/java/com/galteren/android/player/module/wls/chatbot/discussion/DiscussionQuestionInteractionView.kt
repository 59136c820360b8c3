/*
 * Shows a chatbot answer-input strip that switches between recording speech, editing a transcript
 * and typing a message, and passes button taps out through ClickListener. Callers drive it with
 * setState, whose Event value is applied by the event property setter: the setter resets the
 * shared controls, then runs the branch for that event. setTranscript feeds speech text in while
 * recording, keeping the latest text for undo and for deciding whether a hint balloon is shown.
 * lifecycleOwner must be set before an Editing event with an audio URL arrives, and setChatBotType
 * affects which back and switch-to-typing buttons appear on the next event.
 */
package com.galteren.android.player.module.wls.chatbot.discussion

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.enums.ChatBotType
import com.galteren.android.core.lib.presentation.view.text.FontLoader
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.BalloonUtil
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.DqInteractionViewBinding
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignLeft
import timber.log.Timber

/**
 * Registers itself as the transcript field's TextWatcher, but only while in the Editing state, so
 * the undo button reacts to edits made there.
 */
class DiscussionQuestionInteractionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle),
    TextWatcher {
  /**
   * Callbacks for the strip's buttons; onSubmitClick receives the field's current text and is only
   * called when that text is non-empty.
   */
  interface ClickListener {
    fun onBackClick()
    fun onRecordClick()
    fun onSwitchToTyping()
    fun onSubmitClick(correctedTranscription: String)
    fun onRecordAgainClick()
  }

  sealed class Event {
    data class Recording(val started: Boolean = true) : Event()
    data class Editing(val audioUrl: String?) : Event()
    data class RealTime(val enabled: Boolean) : Event()
    data class Typing(
        val active: Boolean = true,
        val isSpeakingEnabled: Boolean = true,
        val focusKeyboard: Boolean = true
    ) : Event()
    data class Sending(val onGoing: Boolean) : Event()
    data class Default(val active: Boolean = true) : Event()
    object RecordingStopped : Event()
    object Loading : Event()
  }
  /**
   * A speech result; when final is false the text is treated as partial and is not written into
   * the field unless real-time mode is on.
   */
  class Transcript(val text: String, val final: Boolean)

  private val binding: DqInteractionViewBinding =
      DqInteractionViewBinding.inflate(LayoutInflater.from(context), this, true)
  var clickListener: ClickListener? = null
  private var speakNowBalloon: Balloon? = null
  private var tapToStopBalloon: Balloon? = null
  /**
   * Latest transcript from setTranscript; undo restores it and afterTextChanged compares the field
   * against it.
   */
  private var transcribeText: String = ""
  private var chatBotType: ChatBotType = ChatBotType.DEFAULT
  /**
   * Keeps the tap-to-stop hint to one showing until hideAllToolTips clears the flag.
   */
  private var isTapToStopShowing = false
  private var isAndroidChatModeRealTimeEnabled = false
  var lifecycleOwner: LifecycleOwner? = null

  /**
   * Sending skips the shared reset below and only changes enabled state and alpha, so the layout
   * of the current state stays as it was.
   */
  private var event: Event = Event.Default()
    set(value) {
      field = value
      Timber.d("Event $field")
      if (value !is Event.Sending) {
        // active is false only for Editing and Typing; for example, Loading gives active true, so
        // the record controls show and the transcript field is disabled.
        val active = value !is Event.Editing && value !is Event.Typing
        binding.etTranscript.isEnabled = !active
        binding.groupDefaultControl.visibility = if (active) View.VISIBLE else View.GONE
        binding.groupEditingControl.visibility = if (!active) View.VISIBLE else View.GONE
        binding.vmvVolume.visibility =
            if (value is Event.Recording && value.started) View.VISIBLE else View.INVISIBLE
        binding.ibSwitchToTyping.visibility = View.GONE
        binding.tapAudioPlayer.visibility = View.GONE

        // The watcher is removed on every non-Sending event and re-added only in the Editing
        // branch, so undo tracking stops when leaving Editing.
        binding.etTranscript.removeTextChangedListener(this)
        binding.ibSwitchToTyping.isEnabled = false
        // The back button shows only for GPT bots in the Editing or Typing states; the Typing
        // branch then sets it again from isSpeakingEnabled.
        binding.ibBack.visibility =
            if (chatBotType == ChatBotType.GPT && !active) View.VISIBLE else View.INVISIBLE
      }
      when (value) {
        is Event.Default -> {
          binding.etTranscript.setText("")
          // In Default the transcript field stays visible only when real-time mode is on, since
          // otherwise no text is written there during recording.
          showTranscript(isAndroidChatModeRealTimeEnabled)
          showDefaultRecordButton(true)
          toggleDefaultViews(value.active)
          showSwitchToTyping(true)
          binding.etTranscript.setHintTextColor(
              ContextCompat.getColor(context, R.color.battleship_gray)
          )
          binding.etTranscript.hint = context.getString(R.string.label_tap_record_button)
        }
        is Event.Recording -> {
          // started false means recording is being prepared: the spinner shows and the record
          // button is disabled until a started event arrives.
          if (value.started) {
            showLoading(false)
            showDefaultRecordButton(true)
            showSpeakNowRecordingHint()
            binding.ivRecord.setImageResource(R.drawable.ic_small_stop)
            showSwitchToTyping(false)
            toggleDefaultViews(true)
          } else {
            showLoading(true)
            showSwitchToTyping(true)
            toggleDefaultViews(false)
          }
        }
        Event.RecordingStopped -> {
          toggleDefaultViews(true)
          hideAllToolTips()
          showLoading(true)
          showDefaultRecordButton(false)
          binding.ivRecord.setImageResource(R.drawable.ic_dq_microphone)
          showSwitchToTyping(false)
        }
        is Event.Editing -> {
          showLoading(false)
          hideAllToolTips()
          showTranscript(true)
          binding.etTranscript.addTextChangedListener(this)
          focusKeyboard()
          binding.ibUndo.visibility = View.GONE
          // lifecycleOwner is force-unwrapped here, so it must be set before an Editing event with
          // a non-null audioUrl, or this throws.
          value.audioUrl?.let {
            binding.tapAudioPlayer.load(
                it,
                lifecycleOwner = lifecycleOwner!!,
            )
            binding.tapAudioPlayer.visibility = View.VISIBLE
          }
        }
        is Event.RealTime -> {
          // The flag set here also controls later Default events and the record-again action, and
          // lets partial transcripts appear in setTranscript.
          isAndroidChatModeRealTimeEnabled = value.enabled
          showTranscript(isAndroidChatModeRealTimeEnabled)
        }
        Event.Loading -> {
          showLoading(true)
          showDefaultRecordButton(false)
          showSwitchToTyping(false)
        }
        is Event.Sending -> {
          toggleAction(value.onGoing)
        }
        is Event.Typing -> {
          showLoading(false)
          hideAllToolTips()
          showTranscript(true)
          binding.etTranscript.setText("")
          binding.etTranscript.hint = context.getString(R.string.label_type_message_hint)
          binding.etTranscript.setHintTextColor(
              ContextCompat.getColor(context, R.color.battleship_gray)
          )
          binding.ibUndo.visibility = View.GONE
          binding.ibBack.visibility =
              if (value.isSpeakingEnabled) View.VISIBLE else View.INVISIBLE
          binding.ibRecordAgain.visibility =
              if (value.isSpeakingEnabled) View.VISIBLE else View.GONE
          toggleTypingViews(value.active)
          // focusKeyboard false lets a caller enter Typing without raising the soft keyboard.
          if (value.focusKeyboard) focusKeyboard()
        }
      }
    }

  fun setChatBotType(chatBotType: ChatBotType) {
    this.chatBotType = chatBotType
  }

  /**
   * Acts only when the spinner is visible, so calling it at other times leaves the record button
   * as it is.
   */
  fun removeLoading() {
    if (binding.flLoadingHolder.visibility == View.VISIBLE) {
      showLoading(false)
      showDefaultRecordButton(true)
    }
  }

  fun setState(event: Event) {
    this.event = event
  }

  /**
   * While onGoing is true, the editing controls are disabled and dimmed to half opacity; false
   * restores full opacity.
   */
  private fun toggleAction(onGoing: Boolean) {
    binding.etTranscript.isEnabled = !onGoing
    binding.ibSubmit.isEnabled = !onGoing
    binding.ibUndo.isEnabled = !onGoing
    binding.ibBack.isEnabled = !onGoing
    binding.ibRecordAgain.isEnabled = !onGoing
    binding.tapAudioPlayer.isEnabled = !onGoing

    val alpha = if (onGoing) {
      0.5f
    } else {
      1f
    }
    binding.ibSubmit.alpha = alpha
    binding.ibUndo.alpha = alpha
    binding.ibBack.alpha = alpha
    binding.ibRecordAgain.alpha = alpha
    binding.tapAudioPlayer.alpha = alpha
  }

  private fun toggleTypingViews(active: Boolean) {
    binding.etTranscript.isEnabled = active
    binding.ibSubmit.isEnabled = active

    val isEnabled = if (active) {
      1f
    } else {
      0.5f
    }
    binding.ibSubmit.alpha = isEnabled
  }

  private fun toggleDefaultViews(active: Boolean) {
    binding.ivRecord.isEnabled = active
    binding.ibSwitchToTyping.isEnabled = active

    val isEnabled = if (active) {
      1f
    } else {
      0.5f
    }
    binding.ivRecord.alpha = isEnabled
    binding.ibSwitchToTyping.alpha = isEnabled
  }

  private fun showSwitchToTyping(show: Boolean) {
    // The switch-to-typing button is only ever made visible for GPT bots; otherwise it is hidden
    // but still takes up its space.
    binding.ibSwitchToTyping.visibility =
        if (chatBotType == ChatBotType.GPT && show) View.VISIBLE else View.INVISIBLE
  }

  /**
   * Only the speak-now balloon is dismissed; the tap-to-stop balloon closes through its
   * auto-dismiss duration, and resetting the flag allows it to show again.
   */
  private fun hideAllToolTips() {
    speakNowBalloon?.dismiss()
    isTapToStopShowing = false
  }

  private fun showLoading(show: Boolean) {
    binding.flLoadingHolder.visibility = if (show) View.VISIBLE else View.GONE
  }

  private fun showDefaultRecordButton(show: Boolean) {
    binding.ivRecord.isEnabled = show
    binding.ivRecord.visibility = if (show) View.VISIBLE else View.INVISIBLE
  }

  private fun showTranscript(show: Boolean) {
    binding.etTranscript.visibility = if (show) View.VISIBLE else View.GONE
  }

  private fun showSpeakNowRecordingHint() {
    // Dismisses any earlier speak-now balloon before a new one replaces the reference, so no
    // earlier balloon is left open without a way to close it.
    speakNowBalloon?.dismiss()
    val speakNow = context.getString(R.string.speak_now)
    speakNowBalloon = createBalloon(speakNow)
    binding.ivRecord.showAlignLeft(speakNowBalloon!!)
  }

  private fun showTapToStopHint() {
    if (!isTapToStopShowing) {
      isTapToStopShowing = true
      val stopText = context.getString(R.string.hint_tap_to_stop)
      tapToStopBalloon = createBalloon(stopText, HINT_MILLISECONDS)
      binding.ivRecord.showAlignLeft(tapToStopBalloon!!)
    }
  }

  /**
   * The text size comes from the body text dimension converted from pixels to dp, falling back to
   * 15 when context is null; a null autoDismissDuration leaves the builder default in place.
   */
  private fun createBalloon(message: String, autoDismissDuration: Long? = null): Balloon {
    val builder = BalloonUtil.createDefaultBalloonBuilder(context)
    val textSize = context?.let {
      PixelUtil.pxToDp(it, context.resources.getDimension(R.dimen.material_text_body_2))
    } ?: 15f

    val typeface: Typeface? = FontLoader.loadCachedFont(context = context)
    typeface?.let {
      builder.setTextTypeface(it)
    }

    autoDismissDuration?.let {
      builder.setAutoDismissDuration(it)
    }

    return builder.setArrowOrientation(ArrowOrientation.END)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
        .setTextSize(textSize)
        .setText(message).setPadding(6).build()
  }

  /**
   * Focus is requested first so the soft keyboard has a target view; SHOW_IMPLICIT asks for the
   * keyboard without forcing it.
   */
  private fun focusKeyboard() {
    binding.etTranscript.requestFocus()
    val inputManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.showSoftInput(binding.etTranscript, InputMethodManager.SHOW_IMPLICIT)
  }

  private fun hideKeyBoard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
  }

  init {
    binding.ivRecord.setOnClickListener {
      clickListener?.onRecordClick()
    }
    binding.ibSwitchToTyping.setOnClickListener {
      clickListener?.onSwitchToTyping()
    }
    // Undo puts back the last received transcript and moves the cursor to its end.
    binding.ibUndo.setOnClickListener {
      binding.etTranscript.setText(transcribeText)
      binding.etTranscript.setSelection(transcribeText.length)
    }
    // Empty text is ignored; otherwise the text is sent, the keyboard is hidden and the audio
    // player is released.
    binding.ibSubmit.setOnClickListener {
      val text = binding.etTranscript.text.toString()
      if (text.isNotEmpty()) {
        clickListener?.onSubmitClick(text)
        hideKeyBoard()
        binding.tapAudioPlayer.destroy()
      }
    }
    // The watcher is removed before clearing the text, so clearing cannot toggle the undo button;
    // the view resets to Default before the listener is told.
    binding.ibRecordAgain.setOnClickListener {
      binding.etTranscript.removeTextChangedListener(this)
      binding.etTranscript.setText("")
      binding.etTranscript.hint = ""
      showTranscript(isAndroidChatModeRealTimeEnabled)
      binding.tapAudioPlayer.destroy()
      setState(Event.Default(true))
      clickListener?.onRecordAgainClick()
    }
    binding.ibBack.setOnClickListener {
      clickListener?.onBackClick()
    }
  }

  /**
   * For example, a partial "what is the capital" in Recording with real-time off is stored but not
   * shown; it has four words, so the tap-to-stop hint appears.
   */
  fun setTranscript(transcript: Transcript) {
    transcribeText = transcript.text
    if (transcript.final || isAndroidChatModeRealTimeEnabled) {
      binding.etTranscript.setText(transcript.text)
      binding.etTranscript.setSelection(transcribeText.length)
    }
    if (transcribeText.isNotEmpty()) speakNowBalloon?.dismiss()
    // Splitting on single spaces counts words roughly; more than three pieces during a Recording
    // state triggers the hint.
    if (event is Event.Recording && transcript.text.split(" ").size > 3) {
      showTapToStopHint()
    }
  }

  override fun beforeTextChanged(
      s: CharSequence?,
      start: Int,
      count: Int,
      after: Int
  ) {
    // do nothing
  }

  override fun onTextChanged(
      s: CharSequence?,
      start: Int,
      before: Int,
      count: Int
  ) {
    // do nothing
  }

  /**
   * The comparison ignores surrounding spaces and letter case, so transcript "Hello" and typed
   * "hello " keep undo hidden.
   */
  override fun afterTextChanged(s: Editable?) {
    binding.ibUndo.visibility =
        if (!transcribeText.trim().equals(s.toString().trim(), true)) View.VISIBLE else View.GONE
  }

  companion object {
    /**
     * How long, in milliseconds, the tap-to-stop balloon stays before dismissing itself.
     */
    private const val HINT_MILLISECONDS = 2000L
  }
}
