/*
 * Sign-in methods whose lowercase strings, via toString, are stored under the method attribute by
 * each setMethod.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase

/**
 * Firebase event method
 *
 */
enum class FirebaseEventMethod(val method: String) {
    FACEBOOK("facebook"),
    GOOGLE("google"),
    TWITTER("twitter"),
    LINE("line"),
    EMAIL("email");

    override fun toString(): String {
        return method
    }
}
