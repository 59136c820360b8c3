/*
 * Extends the ExoPlayer view to draw on black and stretch video to fill the view. Playback control
 * goes through an ExoPlayerAdapter, which also builds the player. play and stop act only when the
 * adapter reports it has loaded, so calls made before loading, or with no adapter set, do nothing.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.ExoPlayerAdapter
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

class ResponsiveExoPlayerView : PlayerView {
    companion object {
        private val TAG = ResponsiveExoPlayerView::class.java.simpleName
    }

    private var playerAdapter: ExoPlayerAdapter? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        setBackgroundColor(Color.BLACK)
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL

    }


    fun setPlayerAdapter(adapter: ExoPlayerAdapter?) {
        playerAdapter = adapter

        // Passing a null adapter also detaches any current player from the view.
        setPlayer(adapter?.buildPlayer())
    }

    fun isPlaying(): Boolean = playerAdapter?.isPlaying!!

    fun play() {
        if (playerAdapter?.hasBeenLoaded == true){
            playerAdapter?.play()
        }
    }

    fun stop() {
        if (playerAdapter?.hasBeenLoaded == true) {
            playerAdapter?.stop()
        }
    }

    fun destroy() {
        playerAdapter?.destroy()
    }
}
