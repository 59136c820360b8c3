/*
 * Constant identifier strings made of pipe-separated segments; for example,
 * "Search|Browse|Thumbnail" has three. Their non-empty values fit setIdentifier, which needs one
 * for an event to count as valid.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase

/**
 * Firebase event ID
 *
 */
object FirebaseEventId {
    const val LOGIN_START = "Login|Start"
    const val BROWSE_START = "Browse|Start"
    const val SOCIAL_START = "Social|Start"
    const val BROWSE_THUMBNAIL = "Browse|Thumbnail"
    const val SEARCH_BROWSE_THUMBNAIL = "Search|Browse|Thumbnail"
    const val SEARCH_RECOMMENDED_HOME = "Search|Recommended|Home"
    const val SCREEN_MYCOURSES = "Screen|MyCourses"
    const val SCREEN_MYVIDEOS = "Screen|MyVideos"
    const val SCREEN_REGISTRATION = "Screen|Registration"
    const val MYCOURSES_THUMBNAIL = "MyCourses|Thumbnail"
    const val MYVIDEOS_THUMBNAIL = "MyVideos|Thumbnail"
}
