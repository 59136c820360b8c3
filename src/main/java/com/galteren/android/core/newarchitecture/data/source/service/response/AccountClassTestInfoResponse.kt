package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

/**
 * Only accountId has a default, so Gson builds this without the constructor and leaves the list
 * null if "classTestInfos" is missing.
 */
data class AccountClassTestInfoResponse(
    val accountId: Long = 0,
    @SerializedName("classTestInfos") val classTestInfoList: List<ClassTestInfoResponse>
)
