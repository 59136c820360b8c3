/*
 * Holds Adjust event tokens for nine tracked events, each entry pairing a production token with a
 * QA token. getToken returns one of the pair, and the names and tokens match those in
 * AdjustMarketingType.
 */
package com.galteren.android.app.tracking

/**
 * AdjustTrackingType provides all events names and tokens for tracking
 */

@Suppress("EnumEntryName")
enum class AdjustTrackingType(private val prodToken: String, private val qaToken: String) {
    LOGIN("l1jp5x", "kzc5sr"),
    REGISTRATION("pe3dpx", "cty5xf"),
    FIRST_WLS_COMPLETE("snlfu0", "93ggns"),
    FL_SCHEDULER_SELECTED("l4euv5", "kdzg86"),
    FL_SCHEDULED("vo81yk", "smj2pk"),
    FL_COMPLETED("h1bcxe", "9uuul6"),
    VIEW_PLANS("ci74mf", "rw554a"),
    VIEW_PAYMENT_PAGE("k3bclo", "tz6ycu"),
    PURCHASE_COMPLETE("uyyios", "o6tgww");

    fun getToken(): String {
        return if ("prod".equals("prod", ignoreCase = true)) {
            prodToken
        } else {
            qaToken
        }
    }
}
