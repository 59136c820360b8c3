/*
 * Gson-mapped record of one watched dialog line: its id, and its type kept as a raw string.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class WatchedDialogLineResponse(
    @SerializedName("dialogLineID")
    var dialogLineId: Long = 0,

    @SerializedName("dialogLineType")
    var dialogLineType: String = "",
)
