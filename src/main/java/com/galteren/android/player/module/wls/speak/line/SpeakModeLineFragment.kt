/*
 * Renders one speak-mode line inside a pager page and passes the presenter's instructions on to
 * its views. onViewCreated injects and wires the presenter, reads the line id and underline flag
 * packed by newInstance, and ties the presenter's resume, pause and destroy to the view's
 * lifecycle. The presenter then calls setup and the visibility setters. The fragment keeps the
 * last score and the last requested line visibility, so a scored line stays fully shown whatever
 * the exercise mode asks. After each setup, one layout pass checks for overflow and shrinks both
 * texts if needed.
 */
package com.galteren.android.player.module.wls.speak.line

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.text.SpokenLineTextView
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.SpeakModeLineFragmentBinding
import com.galteren.android.player.module.wls.WlsResponsiveLineFragment
import com.galteren.android.player.module.wls.speak.SpeakModeFragment
import javax.inject.Inject

/**
 * One pager page of speak mode: the line's transcript, its translation and its grade. Word taps go
 * to the parent SpeakModeFragment.
 */
class SpeakModeLineFragment : WlsResponsiveLineFragment(R.layout.speak_mode_line_fragment),
    SpeakModeLineContract.View, View.OnLayoutChangeListener, SpokenLineTextView.WordListener {

    /**
     * Filled by Injector.inject in onViewCreated, so it must not be touched before that call.
     */
    @Inject
    lateinit var presenter: SpeakModeLineContract.ActionListener

    private val binding: SpeakModeLineFragmentBinding by FragmentViewBindingDelegate(
        SpeakModeLineFragmentBinding::class.java, this
    )

    /**
     * Null until the presenter reports a score; while set, showLines and showUnderlinedWords force
     * the transcript and its learn words visible.
     */
    private var lineScore: Double? = null

    /**
     * The last visibility the exercise mode asked for, kept even while a score overrides it, so
     * setLineScore(null) can put it back.
     */
    private var showLines = true

    override fun getScreenName(): String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Injector.inject(this)
        presenter.setView(this)
        val arguments = arguments ?: return
        binding.sltvTranscript.underLineFeatureWords = arguments.getBoolean(EXTRA_UNDERLINE_FEATURED_WORDS)
        binding.sltvTranscript.setListener(this)
        presenter.setLineId(arguments.getLong(EXTRA_LINE_ID))
        presenter.start()
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                presenter.resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                presenter.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                presenter.destroy()
            }
        })
    }

    /**
     * destroy only clears the presenter's CompositeDisposable, so a second call from the lifecycle
     * observer does no harm.
     */
    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun getWlsFragmentTag(): String = TAG

    /**
     * The presenter calls this again whenever this line is updated, so each update adds the
     * listener again and earns one more overflow check.
     */
    override fun setup(line: LineData) {
        binding.sltvTranscript.setLine(line)
        binding.tvTranslation.text = line.translation
        // Text sizes can only be measured after layout.
        view?.addOnLayoutChangeListener(this)
    }

    /**
     * 0.734 becomes grade 73. A scored line always shows its transcript, learn words included.
     */
    override fun setLineScore(score: Double?) {
        // Stored before the context check, so the value still counts in later showLines calls even
        // when the view is detached.
        lineScore = score
        val context = context ?: return
        // Without a score the grade hides and the remembered line visibility comes back, e.g.
        // hidden again under HIDE_LINES.
        if (score == null) {
            binding.gvScore.isVisible = false
            showLines(showLines)
            return
        }
        // The grade is truncated, not rounded, so 0.799 gives 79 and the middle colour, not the
        // top one.
        val gradeScore = (score * 100).toInt()
        binding.gvScore.apply {
            isVisible = true
            setGrade(gradeScore)
            setColor(ContextCompat.getColor(context, getEquivalentColor(gradeScore)))
            start()
        }
        binding.sltvTranscript.isVisible = true
        binding.sltvTranscript.showUnderlinedWords = true
    }

    /**
     * Bands by grade: 0 to 29 is red, 30 to 79 is macaroni, and 80 and above, including 100, is
     * green.
     */
    private fun getEquivalentColor(score: Int) =
        when {
            score < 30 -> R.color.lipstick_red
            score < 80 -> R.color.macaroni_progress
            else -> R.color.tealish_green
        }

    override fun showLines(show: Boolean) {
        showLines = show
        binding.sltvTranscript.isVisible = show || lineScore != null
    }

    override fun showUnderlinedWords(show: Boolean) {
        binding.sltvTranscript.showUnderlinedWords = show || lineScore != null
    }

    override fun showNativeSubtitle(show: Boolean) {
        binding.tvTranslation.isVisible = show
    }

    /**
     * Dropped when the parent is not a SpeakModeFragment.
     */
    override fun onWordClick(wordData: WordData) {
        (parentFragment as? SpeakModeFragment)?.onWordClick(wordData)
    }

    /**
     * Runs at most once per added listener, because it removes itself whether or not the texts
     * overflowed.
     */
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (isTranscriptAndTranslationOverflows(binding.sltvTranscript, binding.tvTranslation)) {
            // Both texts shrink to 85% of their size, once per setup.
            val translationDp = PixelUtil.pxToDp(requireContext(), binding.tvTranslation.textSize)
            // The transcript's size is scaled by 0.85 and then passed through dpToPx before it is
            // assigned back.
            binding.sltvTranscript.size = PixelUtil.dpToPx(requireContext(), binding.sltvTranscript.size * 0.85f)
            // TextView.textSize reads in pixels but its setter takes sp, so the value is converted
            // to dp first. For example, 32 px at 2x density gives 16, which is set as 13.6.
            binding.tvTranslation.textSize = translationDp * 0.85f
        }
        view?.removeOnLayoutChangeListener(this)
    }

    companion object {
        private const val TAG = "SpeakModeLineFragment"
        private const val EXTRA_LINE_ID = "lineId"
        private const val EXTRA_UNDERLINE_FEATURED_WORDS = "underlineFeaturedWords"

        /**
         * The bundle keys must match the ones read in onViewCreated. A missing id reads as 0
         * there.
         */
        fun newInstance(lineId: Long, underlineFeaturedWords: Boolean) = SpeakModeLineFragment().apply {
            arguments = bundleOf(
                EXTRA_LINE_ID to lineId,
                EXTRA_UNDERLINE_FEATURED_WORDS to underlineFeaturedWords
            )
        }
    }
}
