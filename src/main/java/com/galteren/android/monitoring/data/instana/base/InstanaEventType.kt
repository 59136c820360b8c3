/*
 * Types a monitoring event; the single constant prints as its value text.
 */
package com.galteren.android.monitoring.data.instana.base

/**
 * The only type. toString gives value, which isValidEvent requires to be non-empty.
 */
enum class InstanaEventType(val value: String) {
    MOBILE_EVENT("MobileEvent");

    override fun toString(): String {
        return value
    }
}
