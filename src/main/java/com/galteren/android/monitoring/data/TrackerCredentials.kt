/*
 * Holds account, partner and app build details, each defaulting to zero or empty.
 */
package com.galteren.android.monitoring.data

data class TrackerCredentials(
    val accountId: Long = 0L,
    val email: String = "",
    val userName: String = "",
    val partnerId: Long = 0L,
    val appVersion: String = "",
    val appBuildDate: String = ""
)
