/*
 * Marker type with no members, implemented by AdjustMarketingEvent.
 */
package com.galteren.android.monitoring.marketing.event

interface BaseMarketingEvent
