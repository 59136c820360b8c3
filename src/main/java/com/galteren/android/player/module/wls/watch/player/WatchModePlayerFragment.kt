/*
 * Hosts a video player view beside a seek bar and keeps the player, the seek bar's time and the
 * two time labels in step. The seek bar is where the playback position lives: `play()` and
 * `resume()` read it, the player's time callbacks write it, and the rewind and fast-forward
 * controls move it in one-second steps. Holding a seek control pauses playback and ignores time
 * updates from the player until the matching release callback plays from the chosen position,
 * pausing again if the user had paused. `setPlayerListener` needs the view to exist, because it
 * starts the view's listening with this fragment as the callback. A nested fragment wraps the
 * on-screen controls.
 */
package com.galteren.android.player.module.wls.watch.player

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.utils.time.TimeUtils
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.core.lib.utils.view.setHeight
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.video.ControlsListener
import com.galteren.android.player.module.common.player.video.PlayerListener
import com.galteren.android.player.module.common.player.video.adapter.ExoPlayerAdapter
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView
import com.galteren.android.player.module.databinding.WatchModeControlsFragmentBinding
import com.galteren.android.player.module.databinding.WatchModePlayerFragmentBinding
import com.galteren.android.root.injection.base.BaseFragment

class WatchModePlayerFragment : BaseFragment(R.layout.watch_mode_player_fragment),
    ControlsListener, PlayerListener {

    companion object {
        val TAG = "WatchModePlayerFragment"

        private const val DEFAULT_TIME = 0L

        fun newInstance() = WatchModePlayerFragment()
    }

    /**
     * Created in setup and replaceable through setAdapter; setVideoUrl hands the media to
     * whichever adapter is held here, and calling it before either has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var exoPlayerAdapter: ExoPlayerAdapter

    private val binding by FragmentViewBindingDelegate(WatchModePlayerFragmentBinding::class.java, this)

    /**
     * Cached measured heights, where 0 means not yet measured.
     */
    private var origHeight = 0
    private var origSeekbarHeight = 0
    private var origPlayerHeight = 0
    private var listener: PlayerListener? = null
    /**
     * True from a hold callback until its release callback; while it is set, onPlayerChangeTime
     * drops updates so the player cannot overwrite the position being stepped to.
     */
    private var isHoldingRewindOrForward = false
    /**
     * Set by the pause control and cleared by the play control; a seek release reads it to decide
     * whether playback stays paused afterwards.
     */
    private var isUserPause = false

    override fun getScreenName() = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * Stops listening before pausing, so no further time callbacks arrive; the player itself is
     * not released here.
     */
    fun stop() {
        // stop playback monitor
        binding.rxWmPlayerView.stopListening()
        binding.rxWmPlayerView.pause()
    }

    private fun setup() {
        // The labels are filled from the seek bar's values as they stand before the time is reset
        // to DEFAULT_TIME below.
        val time = binding.sbPlayerSeekBar.time
        val timeInString = TimeUtils.getSecondsInString(time)

        val maxDuration = binding.sbPlayerSeekBar.maxDuration
        val durationString = TimeUtils.getSecondsInString(maxDuration)

        binding.sbPlayerSeekBar.setBarColor(ContextCompat.getColor(context!!, R.color.tealish_green))

        binding.tvTime.text = timeInString
        binding.tvDuration.text = durationString

        // A new player adapter is built on each view creation and attached to the view.
        exoPlayerAdapter = BasicExoPlayerView.BasicExoPlayer(context!!)
        binding.rxWmPlayerView.setPlayerAdapter(exoPlayerAdapter)
        binding.sbPlayerSeekBar.time = DEFAULT_TIME

        // release the player together with the view
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The outer listener is cleared first so no callback reaches it during teardown; then
            // the view is paused, stops listening, is stopped and is destroyed.
            override fun onDestroy(owner: LifecycleOwner) {
                listener = null
                binding.rxWmPlayerView.pause()
                binding.rxWmPlayerView.stopListening()
                binding.rxWmPlayerView.stop()
                binding.rxWmPlayerView.destroy()
                super.onDestroy(owner)
            }
        })
    }

    fun setAdapter(adapter: ExoPlayerAdapter) {
        exoPlayerAdapter = adapter
    }

    fun setPlayerListener(listener: PlayerListener) {
        this.listener = listener
        // Uses binding, so this fails if it is called before the view is created.
        binding.rxWmPlayerView.startListening(200, this)
    }

    fun setCurrentTime(timeInMillis: Long) {
        binding.sbPlayerSeekBar.time = timeInMillis
    }

    fun getCurrentTime(): Long {
        return binding.sbPlayerSeekBar.time
    }

    fun setEndTime(timeInMillis: Long) {
        val time = binding.sbPlayerSeekBar.maxDuration
    }

    fun setVideoUrl(url: String, fromLocal: Boolean = false) {
        exoPlayerAdapter.setMediaSource(url, fromLocal)
    }

    fun play() {
        val currentTime = binding.sbPlayerSeekBar.time
        play(currentTime)
    }

    /**
     * Starts the player at the given position and mirrors it in the seek bar and labels, e.g.
     * play(65000) sets the seek bar time to 65000 and the label to getSecondsInString(65000).
     */
    fun play(timeInMillis: Long) {
        val currentTimeString = TimeUtils.getSecondsInString(timeInMillis)

        val maxDuration = binding.sbPlayerSeekBar.maxDuration
        val durationString = TimeUtils.getSecondsInString(maxDuration)

        Log.d(TAG, "play -> $timeInMillis")
        binding.rxWmPlayerView.play(timeInMillis)
        binding.sbPlayerSeekBar.time = timeInMillis

        binding.tvTime.text = currentTimeString
        binding.tvDuration.text = durationString
    }

    fun pause() {
        binding.rxWmPlayerView.pause()
    }

    /**
     * Restarts from the seek bar time, which onPlayerChangeTime keeps current while playing.
     */
    fun resume() {
        val currentTime = getCurrentTime()
        play(currentTime)
    }

    fun destroy() {
        binding.rxWmPlayerView.destroy()
    }

    fun isPlaying(): Boolean {
        return binding.rxWmPlayerView.isPlaying()
    }

    override fun onVideoReady() {
        listener?.onVideoReady()
    }

    /**
     * Each tick sets max duration before time, then forwards the same values to the outer
     * listener.
     */
    override fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long) {
        if (isHoldingRewindOrForward) {
            return
        }

        val time = TimeUtils.getSecondsInString(timeInMillis)

        val durationString = TimeUtils.getSecondsInString(durationInMillis)
        binding.sbPlayerSeekBar.maxDuration = durationInMillis
        binding.sbPlayerSeekBar.time = timeInMillis

        binding.tvTime.text = time
        binding.tvDuration.text = durationString

        listener?.onPlayerChangeTime(timeInMillis, durationInMillis)
    }

    override fun onHoldRewind() {
        // One second back per call with a floor of 0: 2500 becomes 1500, 400 becomes 0, and 0
        // stays 0. Only the seek bar and labels move while playback is paused.
        val time = if (binding.sbPlayerSeekBar.time > 0) {
            (binding.sbPlayerSeekBar.time - 1000).coerceAtLeast(0L)
        } else {
            0L
        }
        val timeString = TimeUtils.getSecondsInString(time)

        val durationString = TimeUtils.getSecondsInString(binding.sbPlayerSeekBar.maxDuration)

        isHoldingRewindOrForward = true

        binding.sbPlayerSeekBar.time = time
        binding.tvTime.text = timeString
        binding.tvDuration.text = durationString

        pause()
    }

    override fun onRewind() {
        // On release it steps one more second back, clears the hold flag and plays from there.
        val time = if (binding.sbPlayerSeekBar.time > 0) {
            (binding.sbPlayerSeekBar.time - 1000).coerceAtLeast(0L)
        } else {
            0L
        }

        // If the user had paused, play then pause at once, so the player jumps to the new position
        // without running.
        val userPaused = isUserPause

        isHoldingRewindOrForward = false

        if (userPaused) {
            play(time)
            pause()
        } else {
            play(time)
        }
    }

    override fun onPlaySlow() {
        // no-op.
    }

    override fun onPlay() {
        val time = binding.sbPlayerSeekBar.time
        // A negative seek bar time leaves both playback and the pause flag untouched.
        if (time < 0) {
            return
        }

        isUserPause = false
        play(time)
    }

    override fun onPauseControl() {
        isUserPause = true
        pause()
    }

    override fun onShowSubtitles() {
        // no-op.
    }

    override fun onHoldFastForward() {
        // One second forward per call, capped at maxDuration: with a max of 10000, 9500 becomes
        // 10000 and 10000 stays 10000.
        val time = if (binding.sbPlayerSeekBar.time < binding.sbPlayerSeekBar.maxDuration) {
            (binding.sbPlayerSeekBar.time + 1000).coerceAtMost(binding.sbPlayerSeekBar.maxDuration)
        } else {
            binding.sbPlayerSeekBar.maxDuration
        }
        val timeString = TimeUtils.getSecondsInString(time)

        val durationString = TimeUtils.getSecondsInString(binding.sbPlayerSeekBar.maxDuration)

        isHoldingRewindOrForward = true

        binding.sbPlayerSeekBar.time = time
        binding.tvTime.text = timeString
        binding.tvDuration.text = durationString

        pause()
    }

    override fun onFastForward() {
        // Mirrors onRewind: one more step, the hold flag is cleared, and the prior user pause is
        // restored after playing.
        val time = if (binding.sbPlayerSeekBar.time < binding.sbPlayerSeekBar.maxDuration) {
            (binding.sbPlayerSeekBar.time + 1000).coerceAtMost(binding.sbPlayerSeekBar.maxDuration)
        } else {
            binding.sbPlayerSeekBar.maxDuration
        }

        val userPaused = isUserPause

        isHoldingRewindOrForward = false

        if (userPaused) {
            play(time)
            pause()
        } else {
            play(time)
        }
    }

    override fun onActivityFinishing() {
        // no-op.
    }

    /**
     * The container height is measured on first use and kept once positive; if it reads 0 because
     * the bar is hidden, it is measured again on the next call.
     */
    fun showSeekBar(show: Boolean, animate: Boolean = true) {
        if (origSeekbarHeight <= 0) {
            origSeekbarHeight = binding.llSeekbarContainer.height
        }

        if (show) {
            binding.llSeekbarContainer.setHeight(0, origSeekbarHeight, animate = animate)
        } else {
            binding.llSeekbarContainer.setHeight(origSeekbarHeight, 0, animate = animate)
        }
    }

    /**
     * Caches the first nonzero view height; view!! throws when the fragment has no view.
     */
    fun getHeight(): Int {
        if (origHeight == 0) {
            origHeight = view!!.height
        }

        return origHeight
    }

    /**
     * Passes a controls listener and play or pause state through to the controls view; the outer
     * fragment implements ControlsListener, so it can be passed here.
     */
    class ControlsFragment : BaseFragment(R.layout.watch_mode_controls_fragment) {

        private val binding by FragmentViewBindingDelegate(WatchModeControlsFragmentBinding::class.java, this)
        private var origHeight = 0

        override fun getScreenName() = ""

        fun setControlsListener(listener: ControlsListener?) {
            binding.pcPlayerControls.setControlsListener(listener)
        }

        fun pause() {
            binding.pcPlayerControls.pause()
        }

        fun play() {
            binding.pcPlayerControls.play()
        }

        override fun onActivityFinishing() {
            // no-op.
        }

        /**
         * Same caching as the outer getHeight, but any non-positive cached value triggers a new
         * measurement.
         */
        fun getHeight(): Int {
            if (origHeight <= 0) {
                origHeight = view!!.height
            }

            return origHeight
        }
    }
}
