package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a response without "classTestInfos" yields an empty list.
 */
data class AccountClassTestInfoResponse(
    val accountId: Long = 0,
    @SerializedName("classTestInfos") val classTestInfoList: List<ClassTestInfoResponse> = emptyList()
)
