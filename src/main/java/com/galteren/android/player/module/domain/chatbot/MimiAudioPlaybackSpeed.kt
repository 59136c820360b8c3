/*
 * Fixed playback speeds; speedInFloat equals 1 + speed/100 for every object, e.g. Slow is 1 +
 * (-25/100) = 0.75.
 */
package com.galteren.android.player.module.domain.chatbot

sealed class MimiAudioPlaybackSpeed(val speed: Int, val speedInFloat: Float) {
    object VerySlow : MimiAudioPlaybackSpeed(-50, 0.50f)
    object Slow : MimiAudioPlaybackSpeed(-25, 0.75f)
    object Normal : MimiAudioPlaybackSpeed(0, 1.00f)
    object Fast : MimiAudioPlaybackSpeed(25, 1.25f)
    object VeryFast : MimiAudioPlaybackSpeed(50, 1.50f)
}
