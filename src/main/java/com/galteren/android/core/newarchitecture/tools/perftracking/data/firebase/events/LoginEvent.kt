/*
 * Login event: getName always gives LOGIN and analyticsType gives Firebase analytics, while
 * setMethod records the sign-in method as a chainable attribute. flush does nothing and hasBeenRun
 * always reports false.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.events

import com.galteren.android.core.newarchitecture.tools.perftracking.data.Analytics
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEventName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventMethod

/**
 * Login event tracker
 *
 */
class LoginEvent : FirebaseAnalyticsEvent<LoginEvent?>() {
    override fun flush() {}

    override fun getName(): FirebaseAnalyticsEventName? {
        return FirebaseAnalyticsEventName.LOGIN
    }

    override val analyticsType: Analytics get() {
        return Analytics.FIREBASE_ANALYTICS
    }

    override fun hasBeenRun(): Boolean {
        return false
    }

    fun setMethod(method: FirebaseEventMethod): LoginEvent {
        // Stores the enum's string form, so GOOGLE becomes "google", a non-empty String that
        // normalizedAttributes keeps.
        setAttribute(METHOD, method.toString())
        return this
    }

    companion object {
        private const val METHOD = "method"
    }
}
