/*
 * Maps integer codes to recognizer kinds; fromInt returns SPHINX for any unknown code, e.g. 7.
 */
package com.galteren.android.core.lib.enums

enum class RecognizerType(var value: Int) {
    SPHINX(0), KALDI(1), KDDI(2);

    companion object {
        fun fromInt(recognizer: Int): RecognizerType {
            return RecognizerType.values().firstOrNull { it.value == recognizer } ?: SPHINX
        }
    }
}
