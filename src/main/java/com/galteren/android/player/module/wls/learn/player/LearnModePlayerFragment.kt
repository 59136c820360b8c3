/*
 * Hosts a learn-mode video player and keeps its play button, dimmed overlay and seek buttons in
 * step with playback. After the view is created, `setup` attaches a `BasicExoPlayer` adapter to
 * the player view and wires taps to `togglePlayerMechanism` and the seek callbacks. The host
 * supplies a `ControlsListener` for play, pause and seek requests, and a `PlayerListener` that
 * receives progress and ready events through this fragment. Setting the `PlayerListener` starts
 * polling the player view; `onPause` stops it, and `onResume` restarts it only while a listener is
 * set. When the view lifecycle is destroyed, `stop` clears the listener and tears the player down.
 */
package com.galteren.android.player.module.wls.learn.player

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.video.ControlsListener
import com.galteren.android.player.module.common.player.video.PlayerListener
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView
import com.galteren.android.player.module.databinding.LearnModePlayerFragmentBinding
import com.galteren.android.root.injection.base.BaseFragment

class LearnModePlayerFragment: BaseFragment(R.layout.learn_mode_player_fragment), PlayerListener {

    companion object {
        val TAG = "LearnModePlayerFragment"

        fun newInstance() = LearnModePlayerFragment()
    }

    /* View Binding */
    private val binding by FragmentViewBindingDelegate(LearnModePlayerFragmentBinding::class.java, this)

    /* Controls Listener */
    private var controlsListener: ControlsListener? = null

    /* Player Listener */
    private var listener: PlayerListener? = null

    /* Cached heights */
    private var origHeight = 0
    /**
     * Both cached heights start at zero, meaning "not measured yet"; the getters below fill them
     * in on first use.
     */
    private var origPlayButtonHeight = 0

    /* Exo Player Adapter */
    private val exoPlayerAdapter by lazy {
        // `context!!` throws if the fragment is not attached when this is first read. The first
        // read is normally in `setup`, called from `onViewCreated`.
        BasicExoPlayerView.BasicExoPlayer(context!!)
    }

    override fun getScreenName(): String = ""

    /* Player Mechanism */
    private val togglePlayerMechanism: () -> Unit = {
        val isPlaying = binding.rxLmPlayerView.isPlaying()
        binding.ivLmPlayVideo.isVisible = isPlaying
        (binding.ivLmPlayVideo.parent as View).isVisible = isPlaying
        if(isPlaying) {
            // The player is not paused or started here. The tap only changes the play button's
            // visibility and asks `controlsListener` to act, so with no controls listener set,
            // nothing else happens.
            controlsListener?.onPauseControl()
        } else {
            controlsListener?.onPlay()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `setup` reads `binding`, so it must run only once the view exists, which is why it is
        // called from here.
        setup()
    }

    /**
     * Every click handler set here forwards to `togglePlayerMechanism` or to `controlsListener`.
     * None of them drives `rxLmPlayerView` directly.
     */
    private fun setup() {

        /* Player adapter */
        binding.rxLmPlayerView.setPlayerAdapter(exoPlayerAdapter)

        /* Play button */
        binding.ivLmPlayVideo.setOnClickListener { togglePlayerMechanism() }

        /* Video clickable */
        binding.flLmPlayer.setOnClickListener { togglePlayerMechanism() }

        /* Navigation Controls */
        binding.ivLmNavPlayerBackward.setOnClickListener { controlsListener?.onRewind() }
        // Seeking is left entirely to `controlsListener`. These buttons do nothing until one is
        // set.
        binding.ivLmNavPlayerForward.setOnClickListener { controlsListener?.onFastForward() }

        /* On Destroy the Player plugin */
        viewLifecycleOwner.lifecycle.addObserver(object: DefaultLifecycleObserver {
            // The observer is bound to the view lifecycle, not the fragment's, so it fires each
            // time the view is torn down. Only `onDestroy` does any work.
            override fun onCreate(owner: LifecycleOwner) { super.onCreate(owner) }
            override fun onPause(owner: LifecycleOwner) { super.onPause(owner) }
            override fun onResume(owner: LifecycleOwner) { super.onResume(owner) }
            override fun onStart(owner: LifecycleOwner) { super.onStart(owner) }
            override fun onStop(owner: LifecycleOwner) { super.onStop(owner) }
            override fun onDestroy(owner: LifecycleOwner) {
                // `stop` runs before `super` so the player is released while `binding` is still
                // reachable.
                stop()
                super.onDestroy(owner)
            }
        })

    }

    /** ***************************************************************************************** **/
    /** *************************************** Setters/Getters ********************************* **/
    /** ***************************************************************************************** **/

    /* Set the Controls Listener */
    fun setControlsListener(listener: ControlsListener) { controlsListener = listener }

    /* Set the Player Listener */
    fun setPlayerListener(listener: PlayerListener) {
        this.listener = listener
        // This calls `binding`, so it must come after `onViewCreated`. Polling starts with
        // interval 200 and reports back through this fragment's `onPlayerChangeTime`.
        binding.rxLmPlayerView.startListening(
            interval = 200,
            listener = this
        )
    }

    /* Set Video Url */
    fun setVideoUrl(url: String, fromLocal: Boolean = false) {
        // This goes through the lazy adapter, so it also needs the fragment to be attached.
        // `fromLocal` defaults to false.
        exoPlayerAdapter.setMediaSource(url, fromLocal)
    }

    /* Get the current time in millis */
    fun getCurrentTime(): Long = binding.rxLmPlayerView.getCurrentTime()

    /** ***************************************************************************************** **/
    /** ******************************************* Actions ***************************************** **/
    /** ***************************************************************************************** **/

    /* Play the video */
    fun play(timeInMillis: Long) {
        binding.rxLmPlayerView.play(timeInMillis)
        // Starting playback hides the play button, the dimmed overlay and both seek buttons.
        showControlButton(false)
        showNavigationPlayerBackward(false)
        showNavigationPlayerForward(false)
    }

    /* Resume the Video from current time */
    fun resume() = play(getCurrentTime())

    /* Pause the video */
    fun pause() {
        binding.rxLmPlayerView.pause()
        // Pausing shows the play button and the overlay again but leaves the seek buttons as they
        // are.
        showControlButton(true)
    }

    /* Destroy the player */
    fun stop() {
        // The listener is cleared first, so late events are dropped and `onResume` will not
        // restart polling. The view is then paused, unsubscribed, stopped and destroyed, in that
        // order.
        listener = null
        binding.rxLmPlayerView.pause()
        binding.rxLmPlayerView.stopListening()
        binding.rxLmPlayerView.stop()
        binding.rxLmPlayerView.destroy()
        showControlButton(true)
    }

    /* Get the play status */
    fun isPlaying() = binding.rxLmPlayerView.isPlaying()

    /** ***************************************************************************************** **/
    /** ********************************* Player View Dimensions ********************************** **/
    /** ***************************************************************************************** **/

    /* Get current height */
    fun getHeight(): Int {
        // The first non-zero height is kept for good. A call before layout returns 0 and retries
        // next time; a call that sees 540 returns 540 from then on, even after the view resizes.
        if (origHeight == 0) origHeight = view?.height ?: 0
        return origHeight
    }

    /* Get play button height */
    fun getPlayButtonHeight(): Int {
        // The play button height uses the same caching: 0 means "measure again", and the first
        // non-zero height is kept.
        if (origPlayButtonHeight == 0) origPlayButtonHeight = binding.ivLmPlayVideo.height
        return origPlayButtonHeight
    }

    /** ***************************************************************************************** **/
    /** ******************************************* Views ********************************************* **/
    /** ***************************************************************************************** **/

    /* Play Button */
    fun showControlButton(show: Boolean) {
        binding.ivLmPlayVideo.isVisible = show
        (binding.ivLmPlayVideo.parent as View).isVisible = show
        // `!(show.not())` equals `show`, so the overlay is visible exactly when the play button
        // is.
        binding.vLearnModePlayerDimmed.isVisible = !(show.not())
    }

    /* Navigation Player Backward */
    fun showNavigationPlayerBackward(show: Boolean) {
        // The parent container is toggled along with the icon so its space and background follow
        // the button.
        binding.ivLmNavPlayerBackward.isVisible = show
        (binding.ivLmNavPlayerBackward.parent as View).isVisible = show
    }

    /* Navigation Player Forward */
    fun showNavigationPlayerForward(show: Boolean) {
        binding.ivLmNavPlayerForward.isVisible = show
        (binding.ivLmNavPlayerForward.parent as View).isVisible = show
    }

    /** ***************************************************************************************** **/
    /** ******************************************* Events ******************************************** **/
    /** ***************************************************************************************** **/

    /* Video Ready */
    override fun onVideoReady() { listener?.onVideoReady() }

    /* Player Change Time */
    override fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long) {
        // Events reach the host only while `listener` is non-null. After `stop`, they are dropped.
        listener?.onPlayerChangeTime(timeInMillis, durationInMillis)
    }

    /* Start Listening the Player events when resuming */
    override fun onResume() {
        // Polling resumes only if a player listener was set and `stop` has not cleared it. Polling
        // restarted here uses interval 250, not the 200 used by `setPlayerListener`.
        listener?.let {
            binding.rxLmPlayerView.startListening(
                interval = 250,
                listener = this
            )
        }
        super.onResume()
    }

    /* Stop Listening when paused */
    override fun onPause() {
        // This stops polling whenever the fragment pauses. `onResume` above restarts it.
        binding.rxLmPlayerView.stopListening()
        super.onPause()
    }

    /**
     * No work is done when the activity finishes; teardown relies on the view-lifecycle observer
     * instead.
     */
    override fun onActivityFinishing() {}
}
