/*
 * Holds mutable video playback and exercise settings, each with a default when not supplied.
 */
package com.galteren.android.player.module.video.settings.data

/**
 * The speak-mode list defaults to every declared SpeakExerciseMode, in declaration order.
 */
data class VideoSettingsData(
    var isPauseAfterEachLine: Boolean = false,
    var isCqEnabled: Boolean = false,
    var videoQuality: String = "sd",
    var learnExerciseMode: LearnExerciseMode = LearnExerciseMode.DICTATION,
    var speakExerciseMode: SpeakExerciseMode = SpeakExerciseMode.SHOW_LINES,
    var isShowLearnStartScreen: Boolean = true,
    var isShowSpeakStartScreen: Boolean = true,
    var availableSpeakExerciseModes: List<SpeakExerciseMode> = SpeakExerciseMode.entries
)
