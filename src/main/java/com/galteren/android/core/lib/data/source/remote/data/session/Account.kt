/*
 * Describes an account as read from JSON, with every field nullable.
 */
package com.galteren.android.core.lib.data.source.remote.data.session

import com.google.gson.annotations.SerializedName

/**
 * roleTypeIDs may be null as a whole and may also hold null entries.
 */
data class Account(
    @SerializedName("accountID")
    val accountID: Int?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("primaryPartnerID")
    val primaryPartnerID: Int?,
    @SerializedName("roleTypeIDs")
    val roleTypeIDs: List<Int?>?
)
