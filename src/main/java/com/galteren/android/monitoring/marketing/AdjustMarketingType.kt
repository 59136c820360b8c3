/*
 * Maps each marketing event to its production and QA Adjust tokens, and getToken picks one based
 * on the current Environment.
 */
package com.galteren.android.monitoring.marketing

import com.galteren.android.core.lib.enums.Environment

@Suppress("EnumEntryName")
enum class AdjustMarketingType(private val prodToken: String, private val qaToken: String) {
    LOGIN("l1jp5x", "kzc5sr"),
    REGISTRATION("pe3dpx", "cty5xf"),
    FIRST_WLS_COMPLETE("snlfu0","93ggns"),
    FL_SCHEDULER_SELECTED("l4euv5","kdzg86"),
    FL_SCHEDULED("vo81yk", "smj2pk"),
    FL_COMPLETED("h1bcxe", "9uuul6"),
    VIEW_PLANS("ci74mf", "rw554a"),
    VIEW_PAYMENT_PAGE("k3bclo", "tz6ycu"),
    PURCHASE_COMPLETE("uyyios", "o6tgww");

    fun getToken(): String {
        // The environment's name is compared with "prod" ignoring case, so only an environment
        // named prod in any casing gets prodToken; every other environment gets qaToken.
        val env = Environment.environment.name.lowercase()
        return if (env.equals("prod", ignoreCase = true)) {
            prodToken
        } else {
            qaToken
        }
    }
}
