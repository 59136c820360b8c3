/*
 * A PlayerView with a black background that stretches video to fill its bounds and hands playback
 * to an ExoPlayerQuizAdapter, which also builds the player it displays.
 */
package com.galteren.android.quiz.module.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.galteren.android.quiz.module.video.adapter.ExoPlayerQuizAdapter

/**
 * @Desc: A PlayerView driven by an [ExoPlayerQuizAdapter]
 */
class ResponsiveExoPlayerView : PlayerView {

  companion object {
    private const val TAG = "ResponsiveExoPlayerView"
  }

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
      : super(context, attrs, defStyleAttr) {
    init(attrs)
  }

  private var playerAdapter: ExoPlayerQuizAdapter? = null

  private fun init(attrs: AttributeSet?) {
    setBackgroundColor(Color.BLACK)

    // Stretch video view to fill the container
    setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
  }

  fun setPlayerAdapter(adapter: ExoPlayerQuizAdapter?) {
    playerAdapter = adapter
    // A null adapter also clears the displayed player.
    player = adapter?.buildPlayer()
  }

  /**
   * Requires an adapter; with none set, the !! throws NullPointerException.
   */
  fun isPlaying(): Boolean = playerAdapter?.isPlaying!!

  fun play() {
    // Acts only once the adapter reports that it has loaded, and like isPlaying it requires an
    // adapter to be set.
    if (playerAdapter?.hasBeenLoaded!!) {
      playerAdapter?.play()
    }
  }

  fun stop() {
    if (playerAdapter?.hasBeenLoaded!!) {
      playerAdapter?.stop()
    }
  }

  fun destroy() {
    playerAdapter?.destroy()
  }
}
