/*
 * Sends a tracked event to Adjust, and only does so when given a Context. TrackingStrategy routes
 * ADJUST events to the Context overload, so the overload without a Context does nothing. The
 * event's normalized attributes supply the token and optional revenue. Callback parameters come
 * from the active login.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.strategy

import android.content.Context
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.galteren.android.core.data.EcAccountManager
import com.galteren.android.core.newarchitecture.tools.perftracking.data.BaseTrackerEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.event.AdjustTrackingEvent

class AdjustStrategy : TrackingStrategy() {

    companion object { private val TAG = AdjustStrategy::class.java.simpleName }

    override fun record(event: BaseTrackerEvent<*>) {
        // Do nothing: Adjust needs Context
    }

    override fun record(context: Context, event: BaseTrackerEvent<*>) {
        // The cast throws if the event is not an AdjustTrackingEvent. When the attributes are
        // null, nothing is sent.
        val attributes = (event as AdjustTrackingEvent).normalizedAttributes

        attributes?.let {
            // The "token" entry must hold a String. A missing key gives null, and the cast then
            // fails.
            val token = it["token"] as String

            val adjustEvent = createAdjustEvent(context, token)

            // Add revenue to event
            if (attributes.containsKey("amount") && attributes.containsKey("currency")) {
                // Revenue is set only when both keys exist. The amount must be stored as a Double,
                // so an Int value fails this cast.
                val amount = it["amount"] as Double
                adjustEvent.setRevenue(amount, attributes["currency"] as String)
            }

            Log.d(TAG, String.format("Adjust event => token: %s,  attributes: %s", token, attributes.toString()))

            Adjust.trackEvent(adjustEvent)
        }
    }

    private fun createAdjustEvent(context: Context, token: String): AdjustEvent {
        val adjustEvent = AdjustEvent(token)

        // Without an active login, the event goes out with no identity or account parameters.
        val activeLogin = EcAccountManager.getInstance().getActiveLogin(context)

        activeLogin?.let {
            adjustEvent.addCallbackParameter("identity_id", it.identityId)
            adjustEvent.addCallbackParameter("account_id", it.accountId.toString())
        }

        return adjustEvent
    }

}
