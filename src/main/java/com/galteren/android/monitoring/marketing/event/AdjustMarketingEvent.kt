/*
 * Gathers string ids and an optional price and currency through chained setters, then
 * getAdjustEvent builds an Adjust SDK event from the type's token and whatever state has been set
 * so far.
 */
package com.galteren.android.monitoring.marketing.event

import com.adjust.sdk.AdjustEvent
import com.galteren.android.monitoring.marketing.AdjustMarketingType

class AdjustMarketingEvent(
    private val type: AdjustMarketingType
) : BaseMarketingEvent {
    /**
     * Fixed keys mean a repeated setter call overwrites the earlier id.
     */
    private val attributes = hashMapOf<String, String>()
    /**
     * The 0.0 default keeps revenue off the event until setRevenue supplies a positive price.
     */
    private var price: Double = 0.0
    private var currency: String = ""

    fun setIdentityId(id: String): AdjustMarketingEvent {
        attributes[KEY_IDENTITY_ID] = id
        return this
    }

    fun setAccountId(id: String): AdjustMarketingEvent {
        attributes[KEY_ACCOUNT_ID] = id
        return this
    }

    fun setArrivalId(id: String): AdjustMarketingEvent {
        attributes[KEY_ARRIVAL_ID] = id
        return this
    }

    fun setRevenue(
        price: Double,
        currency: String
    ): AdjustMarketingEvent {
        this.price = price
        this.currency = currency
        return this
    }

    /**
     * Returns the live map, so changes made by a caller alter the built event.
     */
    fun getAttributes() = attributes

    fun getAdjustEvent(): AdjustEvent {
        val token: String = type.getToken()

        //create
        val adjustEvent = AdjustEvent(token)
        //parameters
        for ((key, value) in attributes) {
            // Empty ids are left out of the event's callback parameters.
            if (value.isNotEmpty()) {
                println("Adding $key with value: $value in adjust event with token: $token")
                adjustEvent.addCallbackParameter(key, value)
            }
        }

        //monetize
        if (price > 0.0 && currency.isNotEmpty()) {
            // Needs both parts set: price 4.99 with no currency adds no revenue.
            adjustEvent.setRevenue(
                price,
                currency
            )
        }
        return adjustEvent
    }

    companion object {
        private const val KEY_ARRIVAL_ID: String = "arrival_id"
        private const val KEY_IDENTITY_ID: String = "identity_id"
        private const val KEY_ACCOUNT_ID: String = "account_id"
    }
}
