/*
 * Content type values whose toString yields the lowercase string that SimpleFirebaseEvent stores
 * under content_type.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase

/**
 * Firebase content type
 *
 */
enum class FirebaseEventContentType(val contentType: String) {
    DIALOG("dialog"),
    COURSE("course");

    override fun toString(): String {
        return contentType
    }
}
