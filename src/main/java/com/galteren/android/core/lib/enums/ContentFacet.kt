/*
 * Content facets keyed by id; toContentFacet maps any unmatched id, such as 5, to UNDEFINED.
 */
package com.galteren.android.core.lib.enums

enum class ContentFacet(
        val id: Long
) {
    FAVORITE(1),
    UNINTERESTED(2),
    UNDEFINED(0);

    companion object {
        fun toContentFacet(id: Long): ContentFacet {
            return values().firstOrNull { it.id == id } ?: UNDEFINED
        }
    }
}
