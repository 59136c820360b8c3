/*
 * Event for viewing search results. Its name is always VIEW_SEARCH_RESULTS, it reports Firebase
 * analytics, flush does nothing and hasBeenRun returns false.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.events

import com.galteren.android.core.newarchitecture.tools.perftracking.data.Analytics
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEventName

/**
 * View search result event
 *
 */
class ViewSearchResultEvent : FirebaseAnalyticsEvent<ViewSearchResultEvent?>() {
    override fun flush() {}

    override fun getName(): FirebaseAnalyticsEventName? {
        return FirebaseAnalyticsEventName.VIEW_SEARCH_RESULTS
    }

    override val analyticsType: Analytics get() {
        return Analytics.FIREBASE_ANALYTICS
    }

    override fun hasBeenRun(): Boolean {
        return false
    }

    fun setSearchTerm(term: String): ViewSearchResultEvent {
        // The term is stored unchanged; an empty term stays in attributes, but
        // normalizedAttributes leaves it out, so "" yields no search_term entry.
        setAttribute(SEARCH_TERM, term)
        return this
    }

    companion object {
        private const val SEARCH_TERM = "search_term"
    }
}
