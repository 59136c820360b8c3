/*
 * Defines the three values a speak player's focus can take.
 */
package com.galteren.android.player.module.wls.speak.player

enum class SpeakPlayerFocus {
    SPEAK, COMPARE, SKIP
}
