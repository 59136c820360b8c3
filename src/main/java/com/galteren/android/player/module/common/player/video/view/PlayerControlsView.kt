/*
 * A compound view that inflates a row of playback buttons and turns taps and presses into calls on
 * one ControlsListener. The play button keeps its play or pause state in its view tag, which the
 * play and pause lambdas flip while swapping its icon and then notify the listener. Holding the
 * backward or forward button starts a main-thread runnable that fires the hold callback every
 * MOVE_INTERVAL until the finger lifts or the gesture is cancelled. Because the touch listeners
 * return false, the plain click callback still fires on release. Calls made while no listener is
 * set are dropped.
 */
package com.galteren.android.player.module.common.player.video.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageButton

import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.video.ControlsListener

class PlayerControlsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG_PLAYING = "playing"
        private const val TAG_NOT_PLAYING = "notPlaying"
        private const val TAG = "PlayerControlsView"
        /**
         * Delay in milliseconds both before the first hold callback and between repeats, so a held
         * button fires about 20 times a second.
         */
        private const val MOVE_INTERVAL = 50L
    }

    private lateinit var btnPlaySlow: AppCompatImageButton
    private lateinit var btnPlay: AppCompatImageButton
    private lateinit var btnPlayBackward: AppCompatImageButton
    private lateinit var btnPlayForward: AppCompatImageButton
    private lateinit var btnShowSubtitles: AppCompatImageButton

    private var controlsListener: ControlsListener? = null

    private val playBackwardHandler = Handler(Looper.getMainLooper())
    private val playForwardHandler = Handler(Looper.getMainLooper())


    /**
     * Reposts itself after each call, so it repeats until removeCallbacks runs on ACTION_UP or
     * ACTION_CANCEL.
     */
    private val playBackwardRunnable: Runnable = Runnable {
        controlsListener?.onHoldRewind()
        playBackwardHandler.postDelayed(playBackwardRunnable, MOVE_INTERVAL)
    }

    private val playForwardRunnable: Runnable = Runnable {
        controlsListener?.onHoldFastForward()
        playForwardHandler.postDelayed(playForwardRunnable, MOVE_INTERVAL)
    }

    init {
        setup()
    }

    private fun setup() {
        inflate(context, R.layout.player_controls_view, this)
        btnPlaySlow = findViewById(R.id.btn_play_slow)
        btnPlayBackward = findViewById(R.id.btn_play_backward)
        btnPlay = findViewById(R.id.btn_play)
        btnPlayForward = findViewById(R.id.btn_play_forward)
        btnShowSubtitles = findViewById(R.id.btn_show_subtitles)

        // Starts in the not-playing state so the first tap calls play().
        btnPlay.tag = TAG_NOT_PLAYING

        btnPlaySlow.setOnClickListener {
            controlsListener?.onPlaySlow()
        }
        btnPlay.setOnClickListener {
            // Any tag other than TAG_NOT_PLAYING, in any letter case, counts as playing and leads
            // to pause().
            if ((it.tag as String).equals(TAG_NOT_PLAYING, ignoreCase = true)) {
                play()
            } else {
                pause()
            }
        }
        btnShowSubtitles.setOnClickListener {
            controlsListener?.onShowSubtitles()
        }

        btnPlayBackward.setOnClickListener {
            controlsListener?.onRewind()
        }
        btnPlayBackward.setOnTouchListener { _, event ->
            Log.d(TAG, "backward: ${event.action}")
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The first hold callback waits MOVE_INTERVAL, so a tap released within 50 ms
                    // yields only the click's onRewind.
                    playBackwardHandler.postDelayed(playBackwardRunnable, MOVE_INTERVAL)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    playBackwardHandler.removeCallbacks(playBackwardRunnable)
                }
            }
            // Returning false leaves the event to the button's own handling, so the click listener
            // above still runs.
            false
        }
        btnPlayForward.setOnClickListener {
            controlsListener?.onFastForward()
        }
        btnPlayForward.setOnTouchListener { _, event ->
            Log.d(TAG, "forward: ${event.action}")
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Same timing as backward: a tap shorter than 50 ms yields only onFastForward.
                    playForwardHandler.postDelayed(playForwardRunnable, MOVE_INTERVAL)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    playForwardHandler.removeCallbacks(playForwardRunnable)
                }
            }
            false
        }
    }

    fun setControlsListener(listener: ControlsListener?) {
        controlsListener = listener
    }

    /**
     * Sets the tag so the next tap goes to play, shows the play icon, then notifies the listener;
     * calling it while already paused notifies the listener again.
     */
    val pause: () -> Unit = {
        Log.d(TAG, "pause")
        btnPlay.tag = TAG_NOT_PLAYING
        btnPlay.setImageResource(R.drawable.ic_play)
        controlsListener?.onPauseControl()
    }

    /**
     * Mirror of pause: the next tap goes to pause and the icon shows pause.
     */
    val play: () -> Unit = {
        Log.d(TAG, "play")
        btnPlay.tag = TAG_PLAYING
        btnPlay.setImageResource(R.drawable.ic_pause)
        controlsListener?.onPlay()
    }


}
