/*
 * Shows one line in speak mode: the word transcript, an optional translation and, once a score
 * exists, an animated colored grade. newInstance stores a SpeakModeLineData in the arguments, and
 * onViewCreated calls setup, which unpacks it and applies each setting. setup then registers a
 * one-shot layout listener. After the first layout, that listener shrinks the transcript and
 * translation text if they overflow.
 */
package com.galteren.android.player.module.wls.speak

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.text.SpokenLineTextView
import com.galteren.android.player.module.databinding.SpeakModeLineFragmentBinding
import com.galteren.android.player.module.wls.WlsResponsiveLineFragment

class SpeakModeLineFragment: WlsResponsiveLineFragment(R.layout.speak_mode_line_fragment),
  SpeakLineView<SpokenLineTextView.WordAdapter>, View.OnLayoutChangeListener {

  private val binding: SpeakModeLineFragmentBinding by FragmentViewBindingDelegate(
    SpeakModeLineFragmentBinding::class.java, this
  )

  /**
   * Kept so that showLines can keep the transcript visible whenever a score exists, whatever its
   * flag says.
   */
  private var lineScore: Double? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setup()
  }

  override fun onActivityFinishing() { }

  override fun getScreenName() = ""

  override fun showSubtitle(showSubtitle: Boolean) { }

  override fun setShowToolTip(showSttResult: Boolean, message: String) { }

  override fun showNativeSubtitle(showNativeSubtitle: Boolean) {
    binding.tvTranslation.isVisible = showNativeSubtitle
  }

  override fun setTranslation(translation: String) {
    binding.tvTranslation.text = translation
  }

  private fun setup() {
    // With no data in the arguments, nothing is applied and the listener is still added.
    // setLineScore runs before the flag calls, so the stored showUnderlineWords flag overrides the
    // true that setLineScore set, while showLines keeps the transcript visible whenever a score is
    // present.
    arguments?.getParcelable<SpeakModeLineData>(EXTRA_SPEAK_MODE_LINE_DATA)?.run {
      setText(spokenLineWordAdapter)
      setLineScore(score)
      setTranslation(translation)
      showNativeSubtitle(showNativeSubtitle)
      showLines(showLines)
      showUnderlinedWords(showUnderlineWords)
      underlineFeaturedWords(underlineFeaturedWords)
      binding.tvTranslation.isVisible = showNativeSubtitle
    }
    view?.addOnLayoutChangeListener(this)
  }

  override fun setText(adapter: SpokenLineTextView.WordAdapter) {
    binding.sltvTranscript.setAdapter(adapter)
  }

  override fun setLineScore(score: Double?) {
    lineScore = score
    activity?.let { activity ->
      lineScore?.let {
        // The score is treated as a fraction and toInt truncates it: 0.72 gives grade 72, and
        // 0.999 gives 99.
        val gradeScore = (it * 100).toInt()
        binding.gvScore.apply {
          isVisible = true
          setGrade(gradeScore)
          setColor(ContextCompat.getColor(activity, getEquivalentColor(gradeScore)))
          start()
        }
        showLines(true)
        showUnderlinedWords(true)
      }
    }
  }

  /**
   * Example: 29 maps to red, 30 through 79 to the macaroni color, and 80 or higher to green.
   */
  private fun getEquivalentColor(score: Int) =
    when {
      score < 30 -> R.color.lipstick_red
      score < 80 -> R.color.macaroni_progress
      else -> R.color.tealish_green
    }

  private fun showLines(showLines: Boolean) {
    binding.sltvTranscript.isVisible = showLines || lineScore != null
  }

  private fun showUnderlinedWords(showUnderlinedWords: Boolean) {
    binding.sltvTranscript.setShowUnderlinedWords(showUnderlinedWords)
  }

  private fun underlineFeaturedWords(underlineFeatureWords: Boolean) {
    binding.sltvTranscript.setUnderLineFeatureWords(underlineFeatureWords)
  }

  // Checks for overflow once after the first layout pass, then stops listening.
  override fun onLayoutChange(
    v: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
  ) {
    val toResize = isTranscriptAndTranslationOverflows(binding.sltvTranscript, binding.tvTranslation)
    Log.d(TAG, "toResize -> fragmentId: ${fragmentId}, toResize: $toResize")
    if (toResize) resizeTranscriptAndTranslation()
    // Removing the listener here stops the 0.85 shrink from being applied again on the layout pass
    // that the resize itself triggers.
    view?.removeOnLayoutChangeListener(this)
  }

  private fun resizeTranscriptAndTranslation() {
    val transcriptSize = binding.sltvTranscript.size
    val translationSize = binding.tvTranslation.textSize
    // Both sizes shrink to 85%, so a 20 px translation becomes 17 px. The transcript size goes
    // through dpToPx after scaling, so it is treated as dp rather than pixels.
    binding.sltvTranscript.size =
      PixelUtil.dpToPx(context!!, transcriptSize * 0.85F)
    binding.tvTranslation.setTextSize(
      TypedValue.COMPLEX_UNIT_PX, translationSize * 0.85F
    )
  }

  companion object {
    private const val TAG = "SpeakModeLineFragment"

    private const val EXTRA_SPEAK_MODE_LINE_DATA = "speakModeLineData"

    fun newInstance(
      speakModeLineData: SpeakModeLineData
    ) = SpeakModeLineFragment()
      .apply {
        arguments = bundleOf(
          EXTRA_SPEAK_MODE_LINE_DATA to speakModeLineData
        )
      }
  }
}
