package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Response for the progress of a single activity of a dialog.
 */
data class DialogProgressActivityResponse(
    @SerializedName("accountID")
    var accountId: Long = 0,

    @SerializedName("arrivalID")
    var arrivalId: String? = null,

    @SerializedName("activityID")
    var activityId: Long = 0,

    @SerializedName("activityTypeID")
    var activityTypeId: Long = 0,

    @SerializedName("dialogID")
    var dialogId: Long? = null,

    @SerializedName("activityPoints")
    var activityPoints: Int = 0,

    @SerializedName("timeOnTask")
    var timeOnTask: Long? = null,

    @SerializedName("iteration")
    var iteration: Int? = null,

    @SerializedName("started")
    var started: Boolean = false,

    @SerializedName("completed")
    var completed: Boolean = false,

    @SerializedName("created")
    var created: Long? = null,

    @SerializedName("modified")
    var modified: Long? = null,

    @SerializedName("dateCompleted")
    var dateCompleted: Long? = null,

    @SerializedName("sortDate")
    var sortDate: Long? = null
)
