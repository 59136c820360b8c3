/*
 * Maps numeric ids to translation sources; parse returns UNKNOWN for any unmatched id.
 */
package com.galteren.android.core.lib.enums

enum class TranslationSource(val id: Int) {
    FROM_CMS(1), FROM_GOOGLE(2), UNKNOWN(0);

    companion object {
        fun parse(id: Int): TranslationSource {
            return values().firstOrNull { it.id == id } ?: TranslationSource.UNKNOWN
        }
    }
}
