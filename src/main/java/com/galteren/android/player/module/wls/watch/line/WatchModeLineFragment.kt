/*
 * Shows one subtitle line in watch mode: the tappable sentence above a scrolling translation. On
 * view creation it injects its presenter, passes it the line id from its arguments and starts it,
 * then ties presenter resume, pause and destroy to the view lifecycle. The presenter calls back
 * into setup and the visibility setters. Word and tooltip taps go up to a parent
 * WatchModeFragment. After the first layout, both texts may shrink once to fit.
 */
package com.galteren.android.player.module.wls.watch.line

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.text.SentenceTextView
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.WatchModeLineFragmentBinding
import com.galteren.android.player.module.wls.WlsResponsiveLineFragment
import com.galteren.android.player.module.wls.watch.WatchModeFragment
import javax.inject.Inject

class WatchModeLineFragment: WlsResponsiveLineFragment(R.layout.watch_mode_line_fragment), WatchModeLineContract.View, View.OnLayoutChangeListener,
	SentenceTextView.OnSentenceClickListener {

	@Inject
	lateinit var presenter: WatchModeLineContract.ActionListener

	private val binding: WatchModeLineFragmentBinding by FragmentViewBindingDelegate(WatchModeLineFragmentBinding::class.java, this)

	override fun getScreenName(): String = ""

	override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		Injector.inject(this)
		presenter.setView(this)
		// Without arguments the presenter gets no line id and no start, and no observer is added,
		// so nothing loads.
		arguments?.let {
			presenter.setLineId(it.getLong(LINE_ID))
			presenter.start()
			// Observing viewLifecycleOwner ties presenter resume, pause and destroy to this view
			// rather than to the fragment instance.
			viewLifecycleOwner.lifecycle.addObserver(
				object : DefaultLifecycleObserver {
					override fun onCreate(owner: LifecycleOwner) {
						super.onCreate(owner)
					}

					override fun onStart(owner: LifecycleOwner) {
						super.onStart(owner)
					}

					override fun onResume(owner: LifecycleOwner) {
						presenter.resume()
						super.onResume(owner)
					}

					override fun onPause(owner: LifecycleOwner) {
						presenter.pause()
						super.onPause(owner)
					}

					override fun onStop(owner: LifecycleOwner) {
						super.onStop(owner)
					}

					override fun onDestroy(owner: LifecycleOwner) {
						presenter.destroy()
						super.onDestroy(owner)
					}
				}
			)
		}
	}

	/**
	 * Clearing the presenter's disposables here and again on view destroy is harmless, since
	 * clearing an empty composite does nothing.
	 */
	override fun onActivityFinishing() {
		presenter.destroy()
	}

	override fun getWlsFragmentTag(): String = TAG

	override fun setup(line: LineData) {
		binding.stvWatchModeSentence.apply {
			setSentenceClickListener(this@WatchModeLineFragment)
			setLine(line)
		}
		binding.tvTranslation.apply {
			movementMethod = ScrollingMovementMethod()
			text = line.translation
		}
		// The listener is added only once the texts are set, so the overflow check measures the
		// real line.
		view?.addOnLayoutChangeListener(this)
	}

	override fun onWordClick(word: WordData) {
		val parent = parentFragment
		// Taps are dropped unless this page is hosted by a WatchModeFragment.
		if (parent is WatchModeFragment) {
			parent.onWordClick(word)
		}
	}

	override fun onTooltipClick() {
		val parent = this.parentFragment
		if (parent is WatchModeFragment) {
			parent.onTooltipClick()
		}
	}

	override fun setShowToolTip(show: Boolean) {
		// Fragment.isVisible also needs the view attached and shown, so a show request for an
		// off-screen page hides the tooltip instead.
		if (show && isVisible) {
			binding.stvWatchModeSentence.showTooltip(context?.getString(R.string.label_tap_any_word_you_dont_know) ?: "")
		} else {
			binding.stvWatchModeSentence.hideTooltip()
		}
	}

	override fun showSubtitle(show: Boolean) {
		binding.stvWatchModeSentence.apply { isVisible = show }
	}

	override fun showNativeSubtitle(show: Boolean) {
		binding.tvTranslation.apply { isVisible = show }
	}

	/**
	 * Shrinks both texts to 0.8 of their size through PixelUtil conversions; textSize reads in
	 * pixels while its setter takes sp.
	 */
	private fun resizeTranscriptAndTranslation() {
		val size = binding.stvWatchModeSentence.size
		val translationSp = PixelUtil.pxToDp(requireContext(), binding.tvTranslation.textSize)
		val translationPxToSetCurrentSize = PixelUtil.dpToPx(requireContext(), 0.8f * translationSp)
		binding.stvWatchModeSentence.size = PixelUtil.dpToPx(requireContext(), 0.8f * size)
		binding.tvTranslation.textSize = PixelUtil.pxToDp(requireContext(), translationPxToSetCurrentSize)
	}


	override fun onLayoutChange(
		v: android.view.View?,
		left: Int,
		top: Int,
		right: Int,
		bottom: Int,
		oldLeft: Int,
		oldTop: Int,
		oldRight: Int,
		oldBottom: Int
	) {
		// The listener is removed whatever the result, so the shrink runs at most once per setup
		// call.
		if (isTranscriptAndTranslationOverflows(binding.stvWatchModeSentence, binding.tvTranslation, 0)) {
			resizeTranscriptAndTranslation()
		}
		view?.removeOnLayoutChangeListener(this)
	}

	companion object {
		private const val TAG = "WatchModeLineFragment"
		private const val LINE_ID = "lineId"

		fun newInstance(lineId: Long) = WatchModeLineFragment().apply {
			arguments = Bundle().apply {
				putLong(LINE_ID, lineId)
			}
		}
	}
}
