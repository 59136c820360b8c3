/*
 * Sign-up event with a fixed SIGN_UP name, reported as Firebase analytics. Its only data is the
 * sign-in method set through the chainable setMethod. flush is a no-op and hasBeenRun returns
 * false.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.events

import com.galteren.android.core.newarchitecture.tools.perftracking.data.Analytics
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEventName
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventMethod

/**
 * Sign up event tracker
 *
 */
class SignUpEvent : FirebaseAnalyticsEvent<SignUpEvent?>() {
    override fun flush() {}
    override fun getName(): FirebaseAnalyticsEventName? {
        return FirebaseAnalyticsEventName.SIGN_UP
    }

    override val analyticsType: Analytics get() {
        return Analytics.FIREBASE_ANALYTICS
    }

    override fun hasBeenRun(): Boolean {
        return false
    }

    fun setMethod(method: FirebaseEventMethod): SignUpEvent {
        // Uses the same method key as LoginEvent, so both events carry, for example, "email" under
        // method for EMAIL.
        setAttribute(METHOD, method.toString())
        return this
    }

    companion object {
        private const val METHOD = "method"
    }
}
