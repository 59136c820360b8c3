/*
 * Logs an event to Firebase Analytics, and only when given a Context, because TrackingStrategy
 * routes FIREBASE_ANALYTICS events to the Context overload. Every normalized attribute is put into
 * the Bundle as a string.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.strategy

import android.content.Context
import android.os.Bundle
import com.galteren.android.core.newarchitecture.tools.perftracking.data.BaseTrackerEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsStrategy : TrackingStrategy() {
    override fun record(event: BaseTrackerEvent<*>) {}
    override fun record(context: Context, event: BaseTrackerEvent<*>) {
        val params = Bundle()

        (event as FirebaseAnalyticsEvent<*>).normalizedAttributes.forEach {  mapEntry ->
            params.putString(mapEntry.key, mapEntry.value.toString())
        }

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Because of the earlier cast, event is known here to be a FirebaseAnalyticsEvent. Its
        // name, converted with toString(), becomes the Firebase event name.
        firebaseAnalytics.logEvent(event.getName().toString(), params)

    }
}
