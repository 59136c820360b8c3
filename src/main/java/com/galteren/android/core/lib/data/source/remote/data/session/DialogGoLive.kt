/*
 * Wraps one optional DialogResponse read from the JSON key "dialog".
 */
package com.galteren.android.core.lib.data.source.remote.data.session

import com.galteren.android.core.lib.data.source.remote.data.DialogResponse
import com.google.gson.annotations.SerializedName

data class DialogGoLive(
    @SerializedName("dialog")
    val dialog: DialogResponse?
)
