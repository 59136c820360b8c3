/*
 * Hosts a video player view together with speak-mode controls (speak, compare and skip buttons, a
 * volume meter, a warning banner) and tooltip balloons pointing at those buttons. The owner
 * supplies a control listener, a player listener, the video source, a state and a focus; the state
 * decides which controls show and which icons they carry, and the focus enlarges one button.
 * Button clicks go to the control listener, while progress and ready callbacks from the player
 * view pass through this fragment to the player listener. Showing any hint first dismisses all
 * others, and the player is torn down by stop, which also runs when the view lifecycle is
 * destroyed.
 */
package com.galteren.android.player.module.wls.speak.player

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.presentation.view.text.FontLoader
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.core.lib.utils.BalloonUtil
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.video.PlayerListener
import com.galteren.android.player.module.common.player.video.SpeakPlayerControlListener
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView
import com.galteren.android.player.module.databinding.SpeakModePlayerFragmentBinding
import com.galteren.android.player.module.extentions.setOnSingleClickListener
import com.galteren.android.root.injection.base.BaseFragment
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom

class SpeakModePlayerFragment : BaseFragment(R.layout.speak_mode_player_fragment), PlayerListener {

    companion object {
        val TAG = "SpeakModePlayerFragment"
        fun newInstance() = SpeakModePlayerFragment()
    }

    override fun getScreenName(): String = ""

    /**
     * Receives the speak, compare/slow and skip clicks; each click is dropped while it is null.
     */
    private var controlsListener: SpeakPlayerControlListener? = null
    /**
     * Target for forwarded player callbacks; stop() clears it, which also keeps onResume from
     * restarting polling.
     */
    private var listener: PlayerListener? = null
    /**
     * Cached view height, filled lazily by getHeight; 0 means not yet measured.
     */
    private var origHeight: Int = 0

    /**
     * Each balloon field keeps the last balloon built for its hint so the matching hide method can
     * dismiss it; a new show replaces the reference.
     */
    private var compareBalloon: Balloon? = null
    private var recordingBalloon: Balloon? = null
    private var tryAgainBalloon: Balloon? = null
    private var stopRecordingBalloon: Balloon? = null
    private var skipBalloon: Balloon? = null

    /**
     * Built on first access, which in normal flow is setup() during onViewCreated, when the
     * context is attached; an earlier access with no context would throw.
     */
    private val exoPlayerAdapter by lazy { BasicExoPlayerView.BasicExoPlayer(context!!) }

    private var playerFocus: SpeakPlayerFocus = SpeakPlayerFocus.SPEAK

    private val binding: SpeakModePlayerFragmentBinding by FragmentViewBindingDelegate(
        SpeakModePlayerFragmentBinding::class.java,
        this
    )

    /**
     * Read by the compare click handler to decide between slow playback and compare, so it must be
     * updated before the UI is reconfigured.
     */
    private var state = SpeakPlayerState.PLAYING

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * Wires the player adapter and click handlers once per view; every handler hides the speak
     * warning before notifying the control listener.
     */
    private fun setup() {
        binding.rxSmPlayerView.setPlayerAdapter(exoPlayerAdapter)
        binding.ivSpeak.setOnClickListener {
            showSpeakWarning(false)
            controlsListener?.onRecordClick()
        }
        binding.ivCompare.setOnSingleClickListener {

            showSpeakWarning(false)
            // In these two states setPlayerState puts the slow-speak icon on the compare button,
            // so the click requests slow playback; in RE_SPEAK it shows the compare icon and
            // requests a comparison.
            if (state == SpeakPlayerState.SPEAK || state == SpeakPlayerState.POST_RECORDING_FAILED ) {
                controlsListener?.onPlaySlow()
            } else {
                controlsListener?.onCompareClick()
            }
        }
        binding.ivSkip.setOnSingleClickListener {
            showSpeakWarning(false)
            controlsListener?.onSkipClick()
        }
        // Ties player teardown to the view lifecycle, so the player and hints are released when
        // the view is destroyed even if the owner never calls stop().
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                stop()
                super.onDestroy(owner)
            }
        })
    }

    fun setControlsListener(listener: SpeakPlayerControlListener) {
        this.controlsListener = listener
    }

    /**
     * Registering the listener also starts progress polling with interval 250 and this fragment as
     * the receiver, so callbacks only begin after this call.
     */
    fun setPlayerListener(listener: PlayerListener) {
        this.listener = listener
        binding.rxSmPlayerView.startListening(250, this)
    }

    fun setVideoUrl(url: String, fromLocal: Boolean = false) {
        exoPlayerAdapter.setMediaSource(url, fromLocal)
    }

    fun setVolumeMeterValue(volume: Int) {
       binding.vuMeter.update(volume)
    }

    fun showSpeakWarning(show: Boolean) {
        binding.llWarningContainer.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Each branch resizes all three buttons plus the loading view, so the result depends only on
     * the new focus, not on the previous one.
     */
    fun setPlayerFocus(focus: SpeakPlayerFocus) {
        playerFocus = focus
        when (focus) {
            SpeakPlayerFocus.SPEAK -> {
                speakFocused()
            }
            SpeakPlayerFocus.COMPARE -> {
                compareFocused()
            }
            SpeakPlayerFocus.SKIP -> {
                skipFocused()
            }
        }
    }

    /**
     * getDimension returns pixels as a float and toInt truncates, for example 47.6 becomes 47. The
     * apply blocks mutate each view's existing LayoutParams in place; reassigning them and calling
     * requestLayout makes the change take effect.
     */
    private fun skipFocused() {
        val focusedSize = resources.getDimension(R.dimen.player_main_control_size).toInt()
        val focusedProps = binding.ivSkip.layoutParams.apply {
            height = focusedSize
            width = focusedSize
        }
        val notFocusedSize = resources.getDimension(R.dimen.player_control_size).toInt()
        val normalProps = binding.ivSpeak.layoutParams.apply {
            height = notFocusedSize
            width = notFocusedSize
        }

        binding.ivCompare.layoutParams = binding.ivCompare.layoutParams.apply {
            height = notFocusedSize
            width = notFocusedSize
        }

        binding.ivSpeak.layoutParams = normalProps
        // The loading view receives the very same LayoutParams object as the speak button, so it
        // always matches the speak button's size.
        binding.laLoading.layoutParams = normalProps
        binding.ivSkip.layoutParams = focusedProps
        binding.rlSpeakControlsContainer.requestLayout()
    }

    private fun compareFocused() {
        val focusedSize = resources.getDimension(R.dimen.player_main_control_size).toInt()
        val focusedProps = binding.ivCompare.layoutParams.apply {
            height = focusedSize
            width = focusedSize
        }
        val notFocusedSize = resources.getDimension(R.dimen.player_control_size).toInt()
        val normalProps = binding.ivSpeak.layoutParams.apply {
            height = notFocusedSize
            width = notFocusedSize
        }

        binding.ivCompare.layoutParams = focusedProps
        binding.ivSpeak.layoutParams = normalProps
        binding.laLoading.layoutParams = normalProps
        binding.ivSkip.layoutParams = binding.ivSkip.layoutParams.apply {
            height = notFocusedSize
            width = notFocusedSize
        }
        binding.rlSpeakControlsContainer.requestLayout()
    }

    private fun speakFocused() {
        val focusedSize = resources.getDimension(R.dimen.player_main_control_size).toInt()
        val focusedProps = binding.ivSpeak.layoutParams.apply {
            height = focusedSize
            width = focusedSize
        }
        val notFocusedSize = resources.getDimension(R.dimen.player_control_size).toInt()
        val normalProps = binding.ivCompare.layoutParams.apply {
            height = notFocusedSize
            width = notFocusedSize
        }

        // Here the speak button's enlarged params are shared with the loading view, so the loading
        // animation grows with the focused speak button.
        binding.laLoading.layoutParams = focusedProps
        binding.ivSpeak.layoutParams = focusedProps
        binding.ivCompare.layoutParams = normalProps
        binding.ivSkip.layoutParams = binding.ivSkip.layoutParams.apply {
            height = notFocusedSize
            width = notFocusedSize
        }
        binding.rlSpeakControlsContainer.requestLayout()
    }

    /**
     * Every state change hides the speak warning first.
     */
    fun setPlayerState(state: SpeakPlayerState) {
        this.state = state
        binding.apply {
            showSpeakWarning(false)
            when (state) {
                SpeakPlayerState.PLAYING -> {
                    // PLAYING hides the whole controls container, so the individual button
                    // visibilities are left as the previous state set them.
                    rlSpeakControlsContainer.visibility = GONE
                    vuMeter.visibility = GONE
                    laLoading.visibility = GONE
                    vSpeakModePlayerDimmed.visibility = GONE
                }
                // SPEAK and POST_RECORDING_FAILED produce identical UI; they differ only in how
                // later code reads the stored state.
                SpeakPlayerState.SPEAK -> {
                    rlSpeakControlsContainer.visibility = VISIBLE
                    ivSpeak.setImageResource(R.drawable.ic_microphone)
                    ivCompare.setImageResource(R.drawable.ic_circular_slow_speak)
                    vuMeter.visibility = GONE
                    ivSkip.visibility = VISIBLE
                    ivCompare.visibility = VISIBLE
                    ivSpeak.visibility = VISIBLE
                    laLoading.visibility = GONE
                    vSpeakModePlayerDimmed.visibility = VISIBLE
                }
                // While recording only the stop button and the volume meter remain, so compare and
                // skip cannot be clicked.
                SpeakPlayerState.RECORDING -> {
                    rlSpeakControlsContainer.visibility = VISIBLE
                    ivSpeak.setImageResource(R.drawable.ic_speak_stop)
                    vuMeter.visibility = VISIBLE
                    ivSpeak.visibility = VISIBLE
                    ivSkip.visibility = GONE
                    ivCompare.visibility = GONE
                    laLoading.visibility = GONE
                    vSpeakModePlayerDimmed.visibility = VISIBLE
                }
                SpeakPlayerState.RE_SPEAK -> {
                    rlSpeakControlsContainer.visibility = VISIBLE
                    ivSpeak.setImageResource(R.drawable.ic_microphone)
                    ivCompare.setImageResource(R.drawable.ic_compare)
                    vuMeter.visibility = GONE
                    ivSkip.visibility = VISIBLE
                    ivCompare.visibility = VISIBLE
                    ivSpeak.visibility = VISIBLE
                    laLoading.visibility = GONE
                    vSpeakModePlayerDimmed.visibility = VISIBLE
                }
                SpeakPlayerState.POST_RECORDING_FAILED -> {
                    rlSpeakControlsContainer.visibility = VISIBLE
                    ivSpeak.setImageResource(R.drawable.ic_microphone)
                    ivCompare.setImageResource(R.drawable.ic_circular_slow_speak)
                    vuMeter.visibility = GONE
                    ivSkip.visibility = VISIBLE
                    ivCompare.visibility = VISIBLE
                    ivSpeak.visibility = VISIBLE
                    laLoading.visibility = GONE
                    vSpeakModePlayerDimmed.visibility = VISIBLE
                }
                // LOADING does not touch the controls container's visibility, so it stays as the
                // previous state left it: after PLAYING the container remains GONE and the loading
                // view is not seen.
                SpeakPlayerState.LOADING -> {
                    ivSpeak.setImageResource(R.drawable.ic_loading_bg)
                    ivSpeak.visibility = VISIBLE
                    laLoading.visibility = VISIBLE
                    vuMeter.visibility = GONE
                    ivSkip.visibility = GONE
                    ivCompare.visibility = GONE
                    vSpeakModePlayerDimmed.visibility = VISIBLE
                }
            }

        }
    }


    fun getCurrentTime() = binding.rxSmPlayerView.getCurrentTime()
    fun play(timeInMillis: Long) {
        binding.rxSmPlayerView.play(timeInMillis)
    }

    /**
     * Resumes by seeking play to the player view's current position.
     */
    fun resume() = play(getCurrentTime())
    fun pause() {
        binding.rxSmPlayerView.pause()
    }

    /**
     * Clears the listener first so no callback reaches the owner during teardown, then pauses,
     * stops polling, stops and destroys the player view, and finally dismisses all hints.
     */
    fun stop() {
        listener = null
        binding.rxSmPlayerView.apply {
            pause()
            stopListening()
            stop()
            destroy()
        }
        hideHints()
    }

    fun isPlaying() = binding.rxSmPlayerView.isPlaying()

    /**
     * Returns the first non-zero height seen and keeps it afterwards; while the view still
     * measures 0 it is read again on each call. If the view is null the !! throws.
     */
    fun getHeight(): Int {
        if (origHeight == 0) origHeight = view?.height!!
        return origHeight
    }



    // region showingHints

    fun showStopRecordingHint() {
        // Each show method starts with hideHints so at most one balloon of these five is open at a
        // time.
        hideHints()
        val text = getString(R.string.stop_recording)
        stopRecordingBalloon = createBalloonBuilder().setText(text).build()
        binding.ivSpeak.showAlignBottom(stopRecordingBalloon!!)
    }

    /**
     * Dismisses only when the balloon exists and is showing, so calling it before any show or
     * twice is harmless.
     */
    private fun hideStopRecordingHint() {
        stopRecordingBalloon?.run {
            if (isShowing) dismiss()
        }
    }

    fun showRecordingHint() {
        hideHints()
        val text = getString(R.string.label_tap_here_speak_the_line)
        recordingBalloon = createBalloonBuilder().setText(text).build()
        binding.ivSpeak.showAlignBottom(recordingBalloon!!)

    }

    private fun hideRecordingHint() {
        recordingBalloon?.run {
            if (isShowing) dismiss()
        }
    }

    fun showCompareHint() {
        hideHints()
        val text = getString(R.string.label_compare_speech)
        compareBalloon = createBalloonBuilder().setText(text).build()
        binding.ivCompare.showAlignBottom(compareBalloon!!)

    }

    private fun hideCompareHint() {
        compareBalloon?.run {
            if (isShowing) dismiss()
        }
    }

    fun showTryAgainHint() {
        hideHints()
        val text = getString(R.string.try_again)
        tryAgainBalloon = createBalloonBuilder().setText(text).build()
        binding.ivSpeak.showAlignBottom(tryAgainBalloon!!)
    }

    private fun hideTryAgainHint() {
        tryAgainBalloon?.run {
            if (isShowing) dismiss()
        }
    }

    /**
     * Dismisses all five hints; also called by stop() during teardown.
     */
    fun hideHints() {
        hideCompareHint()
        hideStopRecordingHint()
        hideTryAgainHint()
        hideRecordingHint()
        hideSkipHint()
    }

    private fun hideSkipHint() {
        skipBalloon?.run { if (isShowing) dismiss() }
    }

    /**
     * Starts from the shared default builder and adds caption-sized text, the cached font when one
     * loads, a top arrow aligned to the balloon and padding 5.
     */
    private fun createBalloonBuilder(): Balloon.Builder {
        val builder = BalloonUtil.createDefaultBalloonBuilder(requireContext())
        // The caption dimension is in pixels and is converted to dp before being passed to
        // setTextSize; with no context the size falls back to 0.
        val textSize = context?.let {
            PixelUtil.pxToDp(
                it,
                it.resources.getDimension(R.dimen.material_text_caption)
            )
        }
            ?: 0.0f
        // If no cached font is returned, the builder keeps its default typeface.
        FontLoader.loadCachedFont(context = context)?.let {
            builder.setTextTypeface(it)
        }
        return builder
            .setTextSize(textSize)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
            .setPadding(5)
    }
    // endregion

    override fun onVideoReady() {
        // Player callbacks are forwarded only while a listener is set; after stop() they are
        // dropped.
        listener?.onVideoReady()
    }

    override fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long) {
        listener?.onPlayerChangeTime(timeInMillis, durationInMillis)
    }

    override fun onActivityFinishing() {
        // nothing
    }

    /**
     * Polling resumes on return to the foreground only if a player listener was registered and not
     * cleared by stop().
     */
    override fun onResume() {
        if (listener != null) {
            binding.rxSmPlayerView.startListening(250, this)
        }
        super.onResume()
    }

    override fun onPause() {
        // Polling stops whenever the fragment pauses, so no progress callbacks arrive while it is
        // in the background.
        binding.rxSmPlayerView.stopListening()
        super.onPause()
    }

    fun showSkipHint() {
        hideHints()
        val text = getString(R.string.label_skip)
        skipBalloon = createBalloonBuilder().setText(text).build()

        // The skip hint is anchored below the skip button, while the speak-related hints anchor to
        // the speak button.
        binding.ivSkip.showAlignBottom(skipBalloon!!)
    }
}
