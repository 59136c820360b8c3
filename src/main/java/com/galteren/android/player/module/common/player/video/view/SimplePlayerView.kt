/*
 * A video player view made of a player surface, a seek bar, playback controls and two time labels,
 * which serves as the ControlsListener for its own controls. Each control callback is forwarded to
 * an outer listener set with setPlayerListener. Rewind and fast-forward first move the seek bar by
 * one second, clamped to the start or the end, and restart playback there through play. The seek
 * bar color is read from the styled attribute before setup, because setup passes it to the seek
 * bar only once.
 */
package com.galteren.android.player.module.common.player.video.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.utils.time.TimeUtils
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.video.ControlsListener
import com.galteren.android.player.module.common.player.video.adapter.ExoPlayerAdapter

class SimplePlayerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ControlsListener {

    companion object {
        private const val TAG = "SimplePlayerView"
    }

    private lateinit var pcPlayerControls: PlayerControlsView
    private lateinit var rxPlayerView: BasicExoPlayerView
    private lateinit var sbPlayerSeekBar: PlayerSeekBar
    private lateinit var tvTime: AppFontTextView
    private lateinit var tvEndTime: AppFontTextView

    /**
     * Default used when no attribute is given; setting it later only invalidates this view and
     * does not reach the seek bar.
     */
    var seekBarColor = -0xff0100
        set(v) {
            field = v
            invalidate()
        }

    var videoHeight = 0.0f
        set(h) {
            field = h
            invalidate()
        }

    private var playerListener: ControlsListener? = null

    init {
        // Read before setup so setBarColor gets the styled color; the TypedArray is recycled right
        // after use.
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SimplePlayerView, 0, 0)
            seekBarColor = a.getColor(R.styleable.SimplePlayerView_seekBarColor, -0xff0100)
            a.recycle()
        }
        setup()
    }

    private fun setup() {
        inflate(context, R.layout.simple_player_view, this)
        rxPlayerView = findViewById(R.id.rx_wm_player_view)
        sbPlayerSeekBar = findViewById(R.id.sb_player_seek_bar)
        pcPlayerControls = findViewById(R.id.pc_player_controls)
        tvTime = findViewById(R.id.tv_time)
        tvEndTime = findViewById(R.id.tv_end_time)
        sbPlayerSeekBar.setBarColor(seekBarColor)
        pcPlayerControls.setControlsListener(this)
        // Labels start from the seek bar's initial time and its max duration, formatted by
        // TimeUtils.
        tvTime.text = TimeUtils.getSecondsInString(sbPlayerSeekBar.time)
        tvEndTime.text = TimeUtils.getSecondsInString(sbPlayerSeekBar.maxDuration)
    }

    fun setAdapter(adapter: ExoPlayerAdapter) {
        rxPlayerView.setPlayerAdapter(adapter)
    }

    fun setPlayerListener(listener: ControlsListener) {
        playerListener = listener
    }

    /**
     * Without an argument the seek bar and label jump to maxDuration; the player is started before
     * the seek bar position is set.
     */
    fun play(timeInMillis: Long = sbPlayerSeekBar.maxDuration) {
        rxPlayerView.play()
        sbPlayerSeekBar.setTime(timeInMillis)
        tvTime.text = TimeUtils.getSecondsInString(timeInMillis)
        Log.d(TAG, "play millis: $timeInMillis")
    }

    /**
     * Callbacks with no local effect pass straight through, and are dropped if no outer listener
     * is set.
     */
    override fun onPlaySlow() {
        playerListener?.onPlaySlow()
    }

    override fun onHoldRewind() {
        playerListener?.onHoldRewind()
    }

    override fun onRewind() {
        // Steps back one second, never below zero: at 3500 ms it goes to 2500, at 800 ms to 0.
        val backwardMillis = if (sbPlayerSeekBar.time > 1000) sbPlayerSeekBar.time - 1000 else 0
        play(backwardMillis)
        playerListener?.onRewind()
    }

    override fun onPlay() {
        playerListener?.onPlay()
    }

    override fun onPauseControl() {
        playerListener?.onPauseControl()

    }

    override fun onHoldFastForward() {
        playerListener?.onHoldFastForward()
    }

    override fun onFastForward() {
        // Steps forward one second, capped at maxDuration: with maxDuration 10000, 8500 goes to
        // 9500 and 9200 goes to 10000.
        val forwardDuration =
                if (sbPlayerSeekBar.time < sbPlayerSeekBar.maxDuration - 1000) sbPlayerSeekBar.time + 1000
                else sbPlayerSeekBar.maxDuration
        play(forwardDuration)
        playerListener?.onFastForward()
    }

    override fun onShowSubtitles() {
        playerListener?.onShowSubtitles()
    }

}
