package com.galteren.android.monitoring.data.instana.base

/**
 * Event names; the string is private and is exposed only through toString.
 */
enum class InstanaEventName(private val value: String) {
    QUALITY("Quality"),
    PERFORMANCE("Performance"),
    SESSION("Session"),
    PERMISSION("Permission");

    override fun toString(): String {
        return value
    }
}
