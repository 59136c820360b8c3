/*
 * Runs a bottom sheet where the user picks the chat engine, the Mimi voice accent, whether Mimi
 * talks, the media volume, the playback speed and, optionally, a translation language.
 * `onViewCreated` first injects the view model, then attaches observers, then calls `start()`. The
 * observers fill the controls from the view model's values, and the click and change listeners
 * send the user's choices back to it. When the sheet closes, `onDismiss` reads the current accent,
 * talking and translation values from the view model and hands them to `dismissListener`. A string
 * extension at the end maps provider names to `TtsProvider`.
 */
package com.galteren.android.player.module.wls.chatbot.discussion

import android.content.Context.AUDIO_SERVICE
import android.content.DialogInterface
import android.media.AudioManager
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.SeekBar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.galteren.android.core.lib.data.source.local.supportedlanguages.SupportedLanguageEntity
import com.galteren.android.core.lib.enums.NLGEngineType
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.FragmentDiscussionQuestionChatSettingBinding
import com.galteren.android.root.injection.base.RoundedBottomSheetDialogFragment
import javax.inject.Inject

class DiscussionQuestionChatSettingFragment :
  RoundedBottomSheetDialogFragment(R.layout.fragment_discussion_question_chat_setting) {

  /**
   * Holds the accent most recently applied by `setSelectedAccent`. It stays AMERICAN_MALE until
   * the TTS observer restores the stored accent.
   */
  private var selectedAccent = SelectedAccentType.AMERICAN_MALE

  @Inject
  lateinit var viewModel: DiscussionQuestionChatSettingViewModel


  /**
   * Read from the arguments on every access. It is false when there are no arguments or the key is
   * absent.
   */
  private val isChatTranslationEnabled: Boolean
    get() = arguments?.getBoolean(IS_CHAT_TRANSLATION_ENABLED) ?: false

  private val binding: FragmentDiscussionQuestionChatSettingBinding by FragmentViewBindingDelegate(
    FragmentDiscussionQuestionChatSettingBinding::class.java,
    this
  )

  companion object {

    const val IS_CHAT_TRANSLATION_ENABLED = "isChatTranslationEnabled"
    const val IS_LAUNCH_FROM_PLAYER = "launchFromPlayer"

    // Stores both flags in the arguments bundle, where `isChatTranslationEnabled` and
    // `onViewCreated` read them back.
    @JvmStatic
    fun newInstance(isTranslationEnabled: Boolean,launchFromPlayer:Boolean) =
      DiscussionQuestionChatSettingFragment().apply {
        arguments = Bundle().apply {
          putBoolean(IS_CHAT_TRANSLATION_ENABLED, isTranslationEnabled)
          putBoolean(IS_LAUNCH_FROM_PLAYER, launchFromPlayer)
        }
      }
  }


  /**
   * Persists the accent's index through the view model and checks exactly one checkbox, so the
   * four act like a radio group; for example, FAMOUS_FEMALE leaves only `cbFamousFemale` checked.
   */
  private fun setSelectedAccent(value: SelectedAccentType) {
    this.selectedAccent = value
    viewModel.setMimiAccent(value.index)
    binding.cbAmericanMale.isChecked = value == SelectedAccentType.AMERICAN_MALE
    binding.cbAmericanFemale.isChecked = value == SelectedAccentType.AMERICAN_FEMALE
    binding.cbFamousMale.isChecked = value == SelectedAccentType.FAMOUS_MALE
    binding.cbFamousFemale.isChecked = value == SelectedAccentType.FAMOUS_FEMALE
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val launchFromPlayer = arguments?.getBoolean(IS_LAUNCH_FROM_PLAYER)?:false
    // `viewModel` is a lateinit injected field, so this call must come before any line below that
    // touches it.
    Injector.inject(this, launchFromPlayer)
    setupObserver()
    viewModel.start()

    if (isChatTranslationEnabled) {
      // Values are loaded before `translationEnabled` is read, so the switch shows the loaded
      // state. The switch's listener is attached later in `setupListeners`, so setting it here
      // does not write back to the view model.
      viewModel.loadChatTranslationSettingValues()
      binding.scTranslateTo.isChecked = viewModel.translationEnabled
      binding.translationLayout.visibility = View.VISIBLE

      binding.tvTranslationLanguage.setOnClickListener {
        // The selector receives the language data, a search callback, and a selection callback
        // that stores the chosen language and relabels the text view.
        val chatTranslationBottomSheet = ChatLanguageSelectorFragment(
          viewModel.chatLanguageData,
          { input ->
            viewModel.searchNativeLanguage(input)
          }, {
            viewModel.setTranslationLanguage(it)
            setupChatTranslationSetting(it)
          })
        chatTranslationBottomSheet.show(childFragmentManager, "ChatLanguageSelectorFragment")
      }
    }

    setupListeners()

  }

  private fun setupObserver() {
    // `isClick` defaults to true here, so each observed engine type is also passed to
    // `putNlgEngine`.
    viewModel.nlgEngineType.observe(viewLifecycleOwner) { type ->
      nlgEngineTypeToggle(type)
    }

    viewModel.mimiPlaybackSpeed.observe(viewLifecycleOwner){
      binding.playbackSpeedSlider.setSpeed(it)
    }

    // The second element of the pair is the selected language shown on the label.
    viewModel.chatLanguageData.observe(viewLifecycleOwner) {
      setupChatTranslationSetting(it.second)
    }

    observeTtsSettings()
  }

  private fun observeTtsSettings() {
    viewModel.ttsSettings.observe(viewLifecycleOwner)
    { ttsSettings ->
      binding.llAccentOptions.isVisible = ttsSettings.isMimiTtsEnabled
      binding.clMimiTts.isVisible = ttsSettings.isMimiTtsEnabled
      binding.clVolumeAdjust.isVisible = ttsSettings.isMimiTtsEnabled
      binding.playbackSpeedHolder.isVisible = ttsSettings.isMimiTtsEnabled

      binding.llNlgOptions.isVisible = ttsSettings.isMimiEngineSettingEnabled

      if (ttsSettings.isMimiTtsEnabled) {
        // Runs only when Mimi TTS is enabled, so the seek bar is configured, the accent restored
        // and the listeners attached just for that state; later emissions replace the listeners.
        setupVolumeSeekBar()

        setSelectedAccent(SelectedAccentType.getType(viewModel.mimiAccent))
        val talkingMimiEnabled = viewModel.talkingMimiEnabled
        binding.scTalkingMimi.isChecked = talkingMimiEnabled
        // Runs after the visibility lines above, so with talking off the volume, accent and speed
        // sections end up hidden even though TTS is enabled, while `clMimiTts` stays visible.
        toggleMimiVoiceOptions(talkingMimiEnabled)

        binding.llAmericanMale.setOnClickListener {
          setSelectedAccent(SelectedAccentType.AMERICAN_MALE)
        }

        binding.llAmericanFemale.setOnClickListener {
          setSelectedAccent(SelectedAccentType.AMERICAN_FEMALE)
        }

        binding.llFamousMale.setOnClickListener {
          setSelectedAccent(SelectedAccentType.FAMOUS_MALE)
        }

        binding.llFamousFemale.setOnClickListener {
          setSelectedAccent(SelectedAccentType.FAMOUS_FEMALE)
        }

        binding.scTalkingMimi.setOnCheckedChangeListener { _, isChecked ->
          viewModel.setTalkingMimiEnabled(isChecked)
          toggleMimiVoiceOptions(isChecked)
        }

      }
    }
  }

  /**
   * Leaves `clMimiTts` alone so the talking switch stays reachable when the voice options are
   * hidden.
   */
  private fun toggleMimiVoiceOptions(enable: Boolean) {
    binding.clVolumeAdjust.isVisible = enable
    binding.llAccentOptions.isVisible = enable
    binding.playbackSpeedHolder.isVisible = enable
  }

  private fun setupListeners() {
    binding.scTranslateTo.setOnCheckedChangeListener { _, isChecked ->
      viewModel.setTranslationEnabled(isChecked)
    }

    binding.llChatGpt.setOnClickListener {
      nlgEngineTypeToggle(NLGEngineType.GPT)
    }

    binding.llGemini.setOnClickListener {
      nlgEngineTypeToggle(NLGEngineType.GEMINI)
    }

    binding.playbackSpeedSlider.onSpeedChangeListener = {
      viewModel.onPlaybackSpeedSet(it)
    }
  }

  private fun setupChatTranslationSetting(selectedLanguage: SupportedLanguageEntity) {
    // Shows the language code uppercased and underlined over its full length; for example, "es"
    // becomes "ES".
    SpannableString(selectedLanguage.code.uppercase()).run {
      setSpan(UnderlineSpan(), 0, length, 0)
      binding.tvTranslationLanguage.text = this
    }
  }

  /**
   * Sets both checkboxes so that at most one is checked; any other engine type checks neither. The
   * view model is updated only when `isClick` is true.
   */
  private fun nlgEngineTypeToggle(nllEngineType: NLGEngineType, isClick: Boolean = true) {
    binding.cbChatGpt.isChecked = nllEngineType == NLGEngineType.GPT

    binding.cbGemini.isChecked = nllEngineType == NLGEngineType.GEMINI

    if (isClick)
      viewModel.putNlgEngine(nllEngineType.id)
  }

  /**
   * Binds the seek bar to the device's music stream volume, not to a value in the view model.
   */
  private fun setupVolumeSeekBar() {
    val audioManager = requireContext().getSystemService(AUDIO_SERVICE) as AudioManager
    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    // The max is set before the progress so the current volume falls within the stream's own
    // scale.
    binding.seekBar.max = maxVolume
    val initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    binding.seekBar.progress = initialVolume
    // The listener is attached after the initial progress is set, so on the first setup that value
    // does not call `setStreamVolume`.
    updateVolumeAdjustmentIcon(initialVolume)
    binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Applies every progress change to the music stream, including ones not made by the user,
        // because `fromUser` is ignored. Flags 0 shows no system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
        updateVolumeAdjustmentIcon(progress)
      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {
        // No action needed
      }

      override fun onStopTrackingTouch(seekBar: SeekBar) {
        // No action needed
      }
    })
  }

  private fun updateVolumeAdjustmentIcon(volume: Int) {
    // A volume of 0 shows the off icon, and any other level shows the on icon.
    if (volume == 0) {
      binding.ivVolume.background =
        ResourcesCompat.getDrawable(resources, R.drawable.volume_off, null)
    } else
      binding.ivVolume.background = ResourcesCompat.getDrawable(resources, R.drawable.volume_on, null)

  }

  /**
   * Called once per dismissal with a snapshot of the settings taken from the view model.
   */
  var dismissListener: ((DqChatSettings) -> Unit)? = null
  override fun onDismiss(dialog: DialogInterface) {
    // The callback runs before `super.onDismiss`, and nothing happens when no listener is set.
    dismissListener?.run {
      val accent = SelectedAccentType.getType(viewModel.mimiAccent)
      val talkingMimi = viewModel.talkingMimiEnabled
      val translation = viewModel.translationEnabled
      this(DqChatSettings(talkingMimi, translation, accent))
    }
    super.onDismiss(dialog)

  }
}

/**
 * Matches exact, case-sensitive enum names, and any other string falls back to Google; for
 * example, "aws" yields Google.
 */
fun String.toTtsProvider(): TtsProvider {
  return if (this == TtsProvider.Google.name) {
    TtsProvider.Google
  } else if (this == TtsProvider.Azure.name) {
    TtsProvider.Azure
  } else if (this == TtsProvider.OpenAI.name) {
    TtsProvider.OpenAI
  } else if (this == TtsProvider.Aws.name) {
    TtsProvider.Aws
  } else {
    TtsProvider.Google
  }
}
