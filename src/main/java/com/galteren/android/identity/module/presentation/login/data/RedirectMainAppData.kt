/*
 * Groups four boolean flags into one immutable value, with the equality, hashing and copy that a
 * Kotlin data class provides.
 */
package com.galteren.android.identity.module.presentation.login.data

data class RedirectMainAppData(
    val englishLevelSelectorEnabled: Boolean,
    val trackSelectorEnabled: Boolean,
    val marketingEmailEnabled: Boolean,
    val hasTwoWeeksPasses: Boolean
)
