/*
 * Carries the account id and site language used for a feedback email.
 */
package com.galteren.android.core.lib.domain.feedback

data class FeedbackEmailData(
        val accountId: Long = 0,
        val siteLanguage: String = "en")
