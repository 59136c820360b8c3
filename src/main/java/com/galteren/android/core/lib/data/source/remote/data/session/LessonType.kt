/*
 * Describes a lesson type read from JSON; duration is non-null, while the ID and name may be null.
 */
package com.galteren.android.core.lib.data.source.remote.data.session

import com.google.gson.annotations.SerializedName

data class LessonType(
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("lessonTypeID")
    val lessonTypeID: Int?,
    @SerializedName("lessonTypeName")
    val lessonTypeName: String?
)
