/*
 * Content kinds keyed by a numeric id, with UNDEFINED at 0 as the catch-all.
 */
package com.galteren.android.core.lib.enums

enum class ContentType(
        val id: Long
) {
    COURSE(1),
    COURSE_UNIT(2),
    DIALOG(3),
    ACTIVITY(4),
    DIALOG_LINE(5),
    WORD(6),
    DQ_CHAT(8),
    ROLE_PLAY(10),
    UNDEFINED(0);

    companion object {
        /**
         * Uses a linear search over entries; ids 7 and 9 have no constant and map to UNDEFINED.
         */
        fun toContentType(id: Long): ContentType {
            return entries.firstOrNull { it.id == id } ?: UNDEFINED
        }
    }
}
