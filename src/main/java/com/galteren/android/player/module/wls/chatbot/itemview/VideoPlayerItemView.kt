/*
 * Hosts a chat video. The binding is inflated at construction, and its player view is given a
 * lazily created ExoPlayer-based adapter that setVideoUrl then feeds a media source. Registering
 * through setLifecycleOwner lets the owner's destruction tear the player down. Window visibility
 * changes pause it.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView
import com.galteren.android.player.module.databinding.ChatVideoPlayerItemBinding

class VideoPlayerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int  = 0
): LinearLayoutCompat(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private lateinit var binding:ChatVideoPlayerItemBinding

    /**
     * Created on first access, which happens in setup during construction, so each instance gets
     * its own adapter.
     */
    private val exoPlayerAdapter by lazy { BasicExoPlayerView.BasicExoPlayer(context) }

    init {
        setup()
    }

    private fun setup() {
        binding = ChatVideoPlayerItemBinding.inflate(LayoutInflater.from(context), this, true)
        binding.chatPlayerView.setPlayerAdapter(exoPlayerAdapter)
    }

    fun setVideoUrl(videoUrl:String) {
        exoPlayerAdapter.setMediaSource(videoUrl)
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        playerCleanup()
        super.onDestroy(owner)
    }

    /**
     * Pauses, then stops, then destroys, in that order. This runs only after setLifecycleOwner has
     * registered the view as an observer.
     */
    private fun playerCleanup() {
        with(binding) {
            chatPlayerView.pause()
            chatPlayerView.stop()
            chatPlayerView.destroy()
        }

    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        with(binding) {
            // Any non-visible state, INVISIBLE or GONE, pauses playback; becoming visible again
            // does not resume it.
            when(visibility) {
                View.VISIBLE -> { }
                else -> chatPlayerView.pause()
            }
        }
    }
}
