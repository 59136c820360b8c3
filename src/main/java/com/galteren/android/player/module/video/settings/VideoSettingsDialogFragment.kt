/*
 * Shows the video player settings as a non-cancelable dialog that acts as a passive view for an
 * injected presenter. On view creation it reads a PlayerParam and a words-only flag from its
 * arguments, hands both to the presenter, attaches itself and starts the presenter. The presenter
 * then calls back setup, the show methods and setSettings. Switch, spinner and segment listeners
 * each forward one change to the presenter, while setSettings writes the presenter's state into
 * the widgets. Closing through this dialog's dismiss notifies the presenter before the dialog goes
 * away.
 */
package com.galteren.android.player.module.video.settings

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf

import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.VideoSettingsDialogFragmentBinding
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.settings.data.LearnExerciseMode
import com.galteren.android.player.module.video.settings.data.SpeakExerciseMode
import com.galteren.android.player.module.video.settings.data.VideoSettingsData
import com.galteren.android.root.injection.base.BaseDialogFragment

import javax.inject.Inject

class VideoSettingsDialogFragment : BaseDialogFragment(R.layout.video_settings_dialog_fragment),
    VideoSettingsContract.View {

    /**
     * Filled by Injector.inject in onViewCreated; as a lateinit, any read before that throws.
     */
    @Inject
    lateinit var presenter: VideoSettingsContract.ActionListener

    private val binding: VideoSettingsDialogFragmentBinding
            by FragmentViewBindingDelegate(VideoSettingsDialogFragmentBinding::class.java, this)

    /**
     * Assigned only when the arguments hold a PlayerParam; otherwise it stays uninitialized and
     * the presenter is never started.
     */
    lateinit var playerParam: PlayerParam

    override fun getScreenName(): String = "Dialog Settings screen"

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Injector.inject(this)
        // Params, view and flag reach the presenter before start, so callbacks made during start
        // can render into this fragment. Without a PlayerParam argument the whole block is
        // skipped.
        arguments?.getParcelable<PlayerParam>(EXTRA_PARAM)?.let {
            playerParam = it
            presenter.setPlayerParam(playerParam)
            presenter.setView(this)
            presenter.setIsFeatureWordsOnlyDialog(isFeatureWordsOnly())
            presenter.start()
        }
    }

    override fun setup() {
        // Back press and outside taps cannot close the dialog, so closing goes through the close
        // button's dismiss, which notifies the presenter.
        isCancelable = false
        binding.videoSettingsWatchView.scPauseAfterEachLine.setOnCheckedChangeListener { _, isChecked ->
            presenter.setIsPauseAfterEachLine(isChecked)
        }
        binding.videoSettingsWatchView.scComprehensionQuiz.setOnCheckedChangeListener { _, isChecked ->
            presenter.setIsCqEnabled(isChecked)
        }
        binding.videoSettingsLearnView.scShowLearnStartScreen.setOnCheckedChangeListener { _, isChecked ->
            presenter.setIsShowLearnStartScreen(isChecked)
        }
        binding.videoSettingsSpeakView.scShowSpeakStartScreen.setOnCheckedChangeListener { _, isChecked ->
            presenter.setIsShowSpeakStartScreen(isChecked)
        }
        binding.btnVideoSettingsClose.setOnClickListener {
            dismiss()
        }
        // The adapter lists the video_resolution array; the listener below maps position 0 to sd
        // and 1 to hd, so the array order must match.
        binding.videoSettingsQualityView.spVideoQuality.adapter =
            ArrayAdapter(requireContext(), R.layout.video_quality_item, R.id.tv_text, resources.getStringArray(R.array.video_resolution))
        binding.videoSettingsQualityView.spVideoQuality.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: android.view.View?, pos: Int, id: Long) {
                // Positions beyond 1 are ignored, so extra entries in the array would not reach
                // the presenter.
                when (pos) {
                    0 -> presenter.setVideoQualitySelected(SD_RESPONSIVE_VIDEO)
                    1 -> presenter.setVideoQualitySelected(HD_VIDEO)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        binding.videoSettingsLearnView.svLearnModeSettings.setOnSegmentSelected {
            // Segment indices are zero-based, mode values start at 1
            val exerciseMode = LearnExerciseMode.parse(it + 1)
            presenter.setLearnMode(exerciseMode)
        }
    }

    override fun showVideoResolutionSettings() {
        binding.videoSettingsQualityView.cvVideoQuality.visibility = android.view.View.VISIBLE
    }

    override fun showCQSettings(show: Boolean) {
        binding.videoSettingsWatchView.clComprehensionQuizToggle.visibility =
            if (show) android.view.View.VISIBLE else android.view.View.GONE
    }

    override fun onActivityFinishing() {
    }

    private fun closeKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }

    override fun showSpeakStartScreen(show: Boolean) {
        binding.videoSettingsSpeakView.rlSpeakStartScreenContainer.visibility =
            if (show) android.view.View.VISIBLE else android.view.View.GONE
        removeLearnSettingsIfApplicable()
    }

    override fun showLearnStartScreen(show: Boolean) {
        binding.videoSettingsLearnView.rlLearnShowStartScreen.visibility =
            if (show) android.view.View.VISIBLE else android.view.View.GONE
        removeLearnSettingsIfApplicable()
    }

    override fun showLearnExerciseModes(show: Boolean) {
        binding.videoSettingsLearnView.llLearnOptionsContainer.visibility =
            if (show) android.view.View.VISIBLE else android.view.View.GONE
        removeLearnSettingsIfApplicable()
    }

    /**
     * Hides the whole learn card only when both its start-screen row and its exercise-mode list
     * are GONE. For example, a hidden start screen with visible modes keeps the card VISIBLE. Each
     * show method calls this after changing a child so the card follows its children.
     */
    private fun removeLearnSettingsIfApplicable() {
        val isShowLearnStartScreenHidden = binding.videoSettingsLearnView.rlLearnShowStartScreen.visibility == android.view.View.GONE
        val isLearnOptionsHidden = binding.videoSettingsLearnView.llLearnOptionsContainer.visibility == android.view.View.GONE
        binding.videoSettingsLearnView.cvLearnSettings.visibility =
            if (isShowLearnStartScreenHidden && isLearnOptionsHidden) android.view.View.GONE else android.view.View.VISIBLE
    }

    override fun setSettings(settings: VideoSettingsData) {
        // Segment indices are mode values minus one, so a mode with modeValue 2 selects segment 1.
        // DICTATION's segment becomes the control's default.
        val learnModeDefaultSelected: Int = LearnExerciseMode.DICTATION.modeValue - 1
        val learnModeCurrentSelected: Int = settings.learnExerciseMode.modeValue - 1
        val availableSpeakModes = settings.availableSpeakExerciseModes

        binding.videoSettingsWatchView.scPauseAfterEachLine.isChecked = settings.isPauseAfterEachLine
        binding.videoSettingsWatchView.scComprehensionQuiz.isChecked = settings.isCqEnabled
        binding.videoSettingsLearnView.scShowLearnStartScreen.isChecked = settings.isShowLearnStartScreen
        binding.videoSettingsSpeakView.scShowSpeakStartScreen.isChecked = settings.isShowSpeakStartScreen
        // Any quality other than hd, including an unknown value, selects position 0, the sd entry.
        when (settings.videoQuality == HD_VIDEO) {
            true -> binding.videoSettingsQualityView.spVideoQuality.setSelection(1)
            else -> binding.videoSettingsQualityView.spVideoQuality.setSelection(0)
        }
        binding.videoSettingsLearnView.svLearnModeSettings.defaultSelected = learnModeDefaultSelected
        binding.videoSettingsLearnView.svLearnModeSettings.currentSelected = learnModeCurrentSelected

        // Speak segments are built from the modes available in this settings snapshot, so their
        // count and labels vary. A current mode missing from the list makes indexOfFirst return
        // -1, which falls back to segment 0.
        val index = availableSpeakModes.indexOfFirst { it == settings.speakExerciseMode }
        binding.videoSettingsSpeakView.svSpeakModeSettings.size = availableSpeakModes.size
        binding.videoSettingsSpeakView.svSpeakModeSettings.segmentNames = availableSpeakModes.map { getString(it.labelResourceId) }
        binding.videoSettingsSpeakView.svSpeakModeSettings.currentSelected = if (index != -1) index else 0
        // The listener captures this call's list, so a selected segment index maps back to the
        // same modes that built the labels.
        binding.videoSettingsSpeakView.svSpeakModeSettings.setOnSegmentSelected {
            val exerciseMode = availableSpeakModes[it]
            presenter.setSpeakMode(exerciseMode)
        }
    }

    /**
     * The close button routes here, so the presenter is told before the fragment is removed.
     */
    override fun dismiss() {
        presenter.onDismiss()
        super.dismiss()
    }

    /**
     * Falls back to false when there are no arguments or when the flag is absent.
     */
    private fun isFeatureWordsOnly(): Boolean = arguments?.getBoolean(EXTRA_FEATURE_WORDS_ONLY) ?: false

    companion object {

        /**
         * Quality keys sent to the presenter and compared against VideoSettingsData.videoQuality.
         */
        private const val SD_RESPONSIVE_VIDEO = "sd"
        private const val HD_VIDEO = "hd"

        private const val EXTRA_PARAM = "playerParam"
        private const val EXTRA_FEATURE_WORDS_ONLY = "isFeatureWordsOnly"

        /**
         * Packs both values into the arguments Bundle so they survive fragment recreation and are
         * read back in onViewCreated.
         */
        fun newInstance(isFeatureWordsOnly: Boolean = false, param: PlayerParam): VideoSettingsDialogFragment {
            return VideoSettingsDialogFragment().apply {
                arguments = bundleOf(EXTRA_FEATURE_WORDS_ONLY to isFeatureWordsOnly, EXTRA_PARAM to param)
            }
        }
    }
}
