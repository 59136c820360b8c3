/*
 * Converts one activity's dialog progress into an ActivityProgressResponse.
 */
@file:JvmName("DialogProgressActivityResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

fun DialogProgressActivityResponse.toActivityProgressResponse(): ActivityProgressResponse {
    // The third and fourth arguments are fixed constants, not values taken from this response.
    return ActivityProgressResponse(
        this.activityId,
        this.activityPoints,
        0.0,
        "",
        this.activityTypeId,
        this.completed
    )
}
