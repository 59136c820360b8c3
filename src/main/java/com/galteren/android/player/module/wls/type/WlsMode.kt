/*
 * Enumerates the six modes the wls screens can be in.
 */
package com.galteren.android.player.module.wls.type

enum class WlsMode {
    WATCH,
    LEARN,
    SPEAK,
    WORD_SELECTOR,
    LINE_SELECTOR,
    DQ_SELECTOR,
}
