/*
 * General Firebase event whose name is chosen by the caller rather than fixed. Each setter writes
 * one attribute under its own key, storing enums, ids and locations as strings, and returns this
 * so that calls chain. Unlike the other event classes here, hasBeenRun returns true, and flush
 * does nothing.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.events

import com.galteren.android.core.newarchitecture.tools.perftracking.data.Analytics
import com.galteren.android.core.newarchitecture.tools.perftracking.data.EventLocation
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEventName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventCategory
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventContentType
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventMethod

/**
 * Firebase event with a settable name
 *
 */
class SimpleFirebaseEvent : FirebaseAnalyticsEvent<SimpleFirebaseEvent?>() {
    /**
     * Stays null until setName is called, so getName may return null.
     */
    private var name: FirebaseAnalyticsEventName? = null

    override fun getName(): FirebaseAnalyticsEventName? {
        return name
    }

    override fun hasBeenRun(): Boolean {
        return true
    }

    override fun flush() {}

    override val analyticsType: Analytics get() {
        return Analytics.FIREBASE_ANALYTICS
    }

    fun setName(name: FirebaseAnalyticsEventName): SimpleFirebaseEvent {
        this.name = name
        return this
    }

    fun setContentType(contentType: FirebaseEventContentType): SimpleFirebaseEvent {
        setAttribute(CONTENT_TYPE, contentType.toString())
        return this
    }

    fun setItemId(itemId: Long): SimpleFirebaseEvent {
        // The number is stored as text, so 42L becomes "42", and every attribute this class sets
        // is a String.
        setAttribute(ITEM_ID, itemId.toString())
        return this
    }

    fun setMethod(method: FirebaseEventMethod): SimpleFirebaseEvent {
        setAttribute(METHOD, method.toString())
        return this
    }

    fun setItemCategory(itemCategory: FirebaseEventCategory): SimpleFirebaseEvent {
        setAttribute(ITEM_CATEGORY, itemCategory.toString())
        return this
    }

    fun setItemName(itemName: String): SimpleFirebaseEvent {
        // An empty itemName is kept here but dropped later by normalizedAttributes.
        setAttribute(ITEM_NAME, itemName)
        return this
    }

    fun setItemLocationId(location: EventLocation): SimpleFirebaseEvent {
        // The stored value is whatever EventLocation's toString returns.
        setAttribute(ITEM_LOCATION_ID, location.toString())
        return this
    }

    companion object {
        private const val CONTENT_TYPE = "content_type"
        private const val ITEM_ID = "item_id"
        private const val ITEM_CATEGORY = "item_category"
        private const val ITEM_NAME = "item_name"
        private const val ITEM_LOCATION_ID = "item_location_id"
        private const val METHOD = "method"
    }
}
