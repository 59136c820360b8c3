package com.galteren.android.player.module.wls.speak.player

/**
 * Each value's trailing comment says when it applies; declaration order sets each ordinal.
 */
enum class SpeakPlayerState {
    PLAYING, // video is playing
    SPEAK, // player decided it is a speech sentence and need user to speak out the sentence via mic
    RECORDING, // recording user voice
    RE_SPEAK, // the user pausing the sentence, need to speak again for speech recording
    POST_RECORDING_FAILED, // post recording failed
    LOADING // hold loading UI
}
