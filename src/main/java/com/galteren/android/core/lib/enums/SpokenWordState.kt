/*
 * Word-level states carrying no numeric code or parser.
 */
package com.galteren.android.core.lib.enums

enum class SpokenWordState {
    NONE,
    BAD,
    OKAY,
    GOOD,
    IGNORED
}
