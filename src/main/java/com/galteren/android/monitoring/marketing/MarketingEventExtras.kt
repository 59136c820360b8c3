/*
 * Optional revenue data for an event; the defaults add no revenue.
 */
package com.galteren.android.monitoring.marketing

data class MarketingEventExtras(var price: Double = 0.0, var currencyCode: String = "")
