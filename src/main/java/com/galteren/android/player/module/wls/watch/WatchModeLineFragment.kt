/*
 * Shows one transcript line and its translation in two SentenceTextView views, reading the word
 * adapter and translation from the fragment arguments built by newInstance. setup runs on every
 * view creation and reapplies the last stored subtitle, translation-visibility and tooltip flags,
 * so values set through the setters are restored when the view is rebuilt. After setup, one layout
 * pass checks whether the two texts overflow and, if so, shrinks both once before the listener
 * removes itself.
 */
package com.galteren.android.player.module.wls.watch

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible

import com.galteren.android.core.lib.presentation.view.text.SentenceTextView
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.WatchModeLineFragmentBinding
import com.galteren.android.player.module.wls.LineView
import com.galteren.android.player.module.wls.WlsResponsiveLineFragment
import com.galteren.android.player.module.wls.watch.adapter.WatchModeWordAdapter

class WatchModeLineFragment : WlsResponsiveLineFragment(R.layout.watch_mode_line_fragment),
    LineView<SentenceTextView.SentenceViewAdapter>, View.OnLayoutChangeListener {

    private val binding by FragmentViewBindingDelegate(
        WatchModeLineFragmentBinding::class.java, this
    )

    /**
     * Last adapter set either from the arguments or through setText; the fields below cache
     * display state for setup to reapply.
     */
    private var adapter: SentenceTextView.SentenceViewAdapter? = null
    private var translation = ""
    private var tooltipMessage: String = ""
    private var showTooltip: Boolean = false
    private var showSubtitle: Boolean = true
    private var showNativeSubtitle: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {

        binding.run {
            // Yields null when no adapter argument was stored, which makes the let block below
            // skip and return.
            adapter = arguments?.getParcelable<Parcelable>(ADAPTER) as SentenceTextView.SentenceViewAdapter?

            translation = arguments?.getString(TRANSLATION) ?: ""

            // Without an adapter, the elvis return also skips registering the layout listener, so
            // no overflow resize ever happens for this view.
            adapter?.let {

                this@WatchModeLineFragment.setText(it)

                stvWatchModeTranslation.apply {
                    setRawSentence(true)
                    setSentence(translation)
                }

                stvWatchModeSentence.isVisible = showSubtitle
                stvWatchModeTranslation.isVisible = showNativeSubtitle

                // Unlike setShowToolTip, this path does not check isVisible before showing the
                // tooltip.
                if (showTooltip) stvWatchModeSentence.showTooltip(tooltipMessage)
                else stvWatchModeSentence.hideTooltip()

            } ?: return
        }

        // Registered last so the overflow check runs only after the texts and visibility flags
        // above are applied.
        view?.addOnLayoutChangeListener(this)
    }

    override fun getWlsFragmentTag(): String = TAG

    override fun onActivityFinishing() {
        // Empty method
    }

    override fun setText(adapter: SentenceTextView.SentenceViewAdapter) {
        this.adapter = adapter
        binding.stvWatchModeSentence.setAdapter(adapter)
    }

    override fun setTranslation(translation: String) {
        this.translation = translation
        binding.stvWatchModeTranslation.apply {
            setRawSentence(true)
            setSentence(translation)
        }
    }

    override fun setShowToolTip(show: Boolean, message: String) {
        showTooltip = show
        tooltipMessage = message
        // The tooltip is shown only when requested and the fragment is visible; any other
        // combination hides it, while the flag and message are still kept for setup.
        if (show && isVisible) binding.stvWatchModeSentence.showTooltip(message)
        else binding.stvWatchModeSentence.hideTooltip()
    }

    override fun showSubtitle(show: Boolean) {
        showSubtitle = show
        binding.stvWatchModeSentence.isVisible = show
    }

    override fun showNativeSubtitle(show: Boolean) {
        this.showNativeSubtitle = show
        binding.stvWatchModeTranslation.isVisible = show
    }

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
        oldRight: Int, oldBottom: Int
    ) {
        // A margin of 0 is passed, so any overflow of the combined texts triggers the shrink.
        if (isTranscriptAndTranslationOverflows(
                binding.stvWatchModeSentence,
                binding.stvWatchModeTranslation, 0
            )
        ) resizeTranscriptAndTranslation()
        // Removed after the first callback, so resizing happens at most once per setup and later
        // layouts never shrink the text again.
        view?.removeOnLayoutChangeListener(this)
    }

    /**
     * Scales both texts to 85% of their current size, then converts that dp value to pixels; for
     * example a size of 20 becomes dpToPx(17).
     */
    private fun resizeTranscriptAndTranslation() {
        binding.run {
            val sentenceSize = stvWatchModeSentence.getSize()
            val translationSize = stvWatchModeTranslation.getSize()

            stvWatchModeSentence.size = PixelUtil.dpToPx(
                context!!, sentenceSize * 0.85f
            )
            stvWatchModeTranslation.size = PixelUtil.dpToPx(
                context!!, translationSize * 0.85f
            )
        }
    }

    override fun getScreenName(): String = ""

    companion object {
        private const val ADAPTER = "adapter"
        private const val TRANSLATION = "translation"
        private const val TAG = "WatchModeLineFragment"

        fun newInstance(translation: String, adapter: WatchModeWordAdapter) =
            WatchModeLineFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(ADAPTER, adapter)
                    putString(TRANSLATION, translation)
                }
            }
    }
}
