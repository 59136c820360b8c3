/*
 * Maps each Firebase event name constant to its lowercase string, which toString returns as the
 * logged name.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase

/**
 * FirebaseAnalytics event name types.
 */
enum class FirebaseAnalyticsEventName(private val value: String) {
    VIEW_ITEM_LIST("view_item_list"),
    VIEW_ITEM("view_item"),
    VIEW_SEARCH_RESULTS("view_search_results"),
    SHARE("share"),
    SIGN_UP("sign_up"),
    LOGIN("login");

    override fun toString(): String {
        return value
    }
}
