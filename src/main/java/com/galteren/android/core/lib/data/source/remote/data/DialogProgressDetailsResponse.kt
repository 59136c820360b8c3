package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Response for just the progress of the specified dialog.
 */
data class DialogProgressDetailsResponse(
    @SerializedName("accountID")
    var accountId: Long = 0,

    @SerializedName("dialogID")
    var dialogId: Long = 0,

    @SerializedName("favorite")
    var favorite: Boolean = false,

    @SerializedName("activities")
    var activities: List<DialogProgressActivityResponse> = listOf()
)
