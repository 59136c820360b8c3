/*
 * REST error body; Gson fills message from the JSON key error, and absent keys keep their
 * defaults.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

data class RestError(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("error")
    var message: String = ""
)
