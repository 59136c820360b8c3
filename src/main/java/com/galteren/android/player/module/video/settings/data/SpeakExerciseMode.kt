/*
 * Maps integer codes to speak exercise modes, each paired with a string resource for its label.
 */
package com.galteren.android.player.module.video.settings.data

import androidx.annotation.StringRes
import com.galteren.android.player.module.R

enum class SpeakExerciseMode(val modeValue: Int, @StringRes val labelResourceId: Int) {

    SHOW_LINES(1, R.string.speak_show_line),
    HIDE_LINES(2, R.string.speak_hide_line),
    HIDE_WORD(3, R.string.speak_hide_word);

    companion object {

        /**
         * Returns null for an unmatched code.
         */
        fun parse(value: Int) = values().firstOrNull {
            it.modeValue == value
        }
    }
}
