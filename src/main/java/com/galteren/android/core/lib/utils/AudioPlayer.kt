/*
 * Plays a raw audio resource once; each call builds its own MediaPlayer, which releases itself
 * when playback completes.
 */
package com.galteren.android.core.lib.utils

import android.content.Context
import android.media.MediaPlayer

import androidx.annotation.RawRes

object AudioPlayer {
        fun playSound(context: Context, @RawRes rawResource: Int) {
                val player: MediaPlayer = MediaPlayer.create(context, rawResource)
                player.setOnCompletionListener { player.release() }
                player.start()
        }
}
