/*
 * Shows a rounded bottom sheet with a speech score and four deductions, all read from a
 * SpeechOverallParam handed to newInstance. newInstance stores the param in the fragment arguments
 * under a fixed key. Once the view is created, setupUI reads it back and fills each text view from
 * a formatted string resource, with the value scaled to a whole percentage. The fragment has to be
 * created through newInstance, because setupUI asserts that both the arguments and the param are
 * present.
 */
package com.galteren.android.player.module.wls.speak.speechOverall

import android.os.Bundle
import android.view.View

import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.FragmentSpeechOverallBottomSheetBinding
import com.galteren.android.root.injection.base.RoundedBottomSheetDialogFragment

internal class SpeechOverallBottomSheetFragment :
        RoundedBottomSheetDialogFragment(R.layout.fragment_speech_overall_bottom_sheet) {
    private val binding by FragmentViewBindingDelegate(FragmentSpeechOverallBottomSheetBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        val param = arguments!!.getParcelable<SpeechOverallParam>(EXTRA_PARAM)!!
        with (binding) {
            // Each value passes through convertToDisplayablePercentage, which truncates, so a
            // score of 0.875 is shown as 87.
            tvSpeechOverallSpeakingScore.text =
                getString(R.string.speech_overall_speaking_score, param.score?.convertToDisplayablePercentage())

            tvSpeechOverallDeductedForMissingWords.text =
                getString(R.string.speech_overall_deducted_for_missing_words, param.deletionWords?.convertToDisplayablePercentage())

            tvSpeechOverallDeductedForPronunciationMistakes.text =
                getString(R.string.speech_overall_deducted_for_pronunciation_mistakes, param.substitutionWords?.convertToDisplayablePercentage())

            tvSpeechOverallDeductedForInsertedMistakes.text =
                getString(R.string.speech_overall_deducted_for_inserted_mistakes, param.insertionWords?.convertToDisplayablePercentage())

            tvSpeechOverallDeductedForNativeness.text =
                getString(R.string.speech_overall_deducted_for_nativeness, param.nativeness?.convertToDisplayablePercentage())
        }
    }

    companion object {
        /**
         * newInstance and setupUI both use this key, so the param can travel through the arguments
         * bundle.
         */
        private const val EXTRA_PARAM = "speechOverall"

        @JvmStatic
        fun newInstance(param: SpeechOverallParam) =
                SpeechOverallBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(EXTRA_PARAM, param)
                    }
                }
    }
}
