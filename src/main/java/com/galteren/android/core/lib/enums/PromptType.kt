/*
 * Two prompt kinds, each tagged with a Long id and no lookup.
 */
package com.galteren.android.core.lib.enums

enum class PromptType(val id: Long) {
    ROLEPLAY(6),
    DQ(12)
}
