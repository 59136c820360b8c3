/*
 * Plays audio from soundUrl through a MediaPlayer and shows the text in highlighterColor while the
 * sound plays, going back to origColor on completion or reset. The player is made on demand by the
 * soundPlayer getter and released when the view leaves the window. talk() prepares it
 * asynchronously and starts playback from the prepared callback.
 */
package com.galteren.android.core.lib.presentation.view.text

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.Log

import androidx.annotation.ColorInt

import com.galteren.android.core.lib.R

class TalkingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    AppFontTextView(context, attrs) {

    companion object {
        private const val TAG = "TalkingTextView"
    }

    private var currentPlayer: MediaPlayer? = null

    /**
     * Created on first use, and again after the view was detached. stop(), and so reset(), also
     * create it.
     */
    private val soundPlayer: MediaPlayer
        get() = currentPlayer ?: MediaPlayer().apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }.also { currentPlayer = it }

    @ColorInt
    var origColor = -1

    @ColorInt
    var highlighterColor = Color.BLUE

    var soundUrl: String = ""

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.TalkingTextView
        )
        a?.recycle()

        origColor = currentTextColor
    }

    /**
     * Unhighlights first, because stop() removes the completion listener that would otherwise do
     * it.
     */
    fun reset() {
        highlight(false)
        stop()
    }

    fun stop() {
        soundPlayer.run {
            // With both listeners cleared, a prepare still in flight does not start playback and a
            // later completion does not call onComplete.
            setOnCompletionListener(null)
            setOnPreparedListener(null)
            if (isPlaying) {
                stop()
            }
        }
    }

    /**
     * Does nothing when soundUrl is empty. The highlight turns on only once preparation finishes,
     * and turns off just before onComplete runs.
     */
    fun talk(talkInMillis: Long = 200, onComplete: (() -> Unit)? = null) {
        if (soundUrl.isEmpty()) {
            return
        }

        Log.d(TAG, "talk -> soundUrl: $soundUrl")

        if (soundPlayer.isPlaying) {
            soundPlayer.stop()
        }

        soundPlayer.let {
            // reset() puts a used player back to idle so setDataSource can be called again.
            it.reset()
            it.setDataSource(soundUrl)
            it.setOnCompletionListener {
                highlight(false)
                onComplete?.invoke()
            }
            it.prepareAsync()
            it.setOnPreparedListener {
                soundPlayer.start()
                highlight(true)
            }
        }
    }

    /**
     * Clearing currentPlayer makes the next soundPlayer access build a new player.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        currentPlayer?.release()
        currentPlayer = null
    }

    private fun highlight(enable: Boolean) {
        setTextColor(if (enable) highlighterColor else origColor)
    }
}
