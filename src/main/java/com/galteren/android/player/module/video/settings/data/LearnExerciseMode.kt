/*
 * Maps integer codes to learn exercise modes.
 */
package com.galteren.android.player.module.video.settings.data

enum class LearnExerciseMode(val modeValue: Int) {

    DICTATION(1),
    MULTIPLE_CHOICE(2),
    UNKNOWN(0);

    companion object {

        /**
         * Unmatched codes, such as 5, yield DICTATION rather than UNKNOWN.
         */
        fun parse(value: Int) = values().firstOrNull {
            it.modeValue == value
        } ?: DICTATION
    }
}
