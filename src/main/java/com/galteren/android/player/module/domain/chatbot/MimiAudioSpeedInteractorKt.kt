/*
 * Maps an integer rate onto five speed steps 25 apart, from -50 to 50. Any other value returns
 * null so callers can fall back.
 */
@file:JvmName("MimiAudioSpeedInteractorKt")

package com.galteren.android.player.module.domain.chatbot

fun Int.toMimiAudioPlaybackSpeed(): MimiAudioPlaybackSpeed? {
    return when (this) {
        -50 -> MimiAudioPlaybackSpeed.VerySlow
        -25 -> MimiAudioPlaybackSpeed.Slow
        0 -> MimiAudioPlaybackSpeed.Normal
        25 -> MimiAudioPlaybackSpeed.Fast
        50 -> MimiAudioPlaybackSpeed.VeryFast
        else -> null
    }
}
