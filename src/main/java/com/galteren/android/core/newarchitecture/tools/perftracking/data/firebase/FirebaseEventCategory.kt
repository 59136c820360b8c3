/*
 * Item category values; toString gives the lowercase string stored as an attribute.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase

/**
 * Firebase category type
 *
 */
enum class FirebaseEventCategory(val category: String) {
    DIALOG("dialog"),
    COURSE("course");

    override fun toString(): String {
        return category
    }
}
