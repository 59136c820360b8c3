/*
 * Holds one contact record for an account as returned by the remote service, with Gson filling
 * each property from the JSON key named in its SerializedName annotation.
 */
package com.galteren.android.core.lib.data.source.remote.data.contactinformation

import com.google.gson.annotations.SerializedName

/**
 * Every property except mobileAppVersion and packageName is non-nullable; those two are nullable
 * and have default values.
 */
data class ContactInformationResponse(
    @SerializedName("accountId")
    val accountId: Long,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("contactInformationId")
    val contactInformationId: Long,
    @SerializedName("contactType")
    val contactType: String,
    @SerializedName("contactValue")
    val contactValue: String,
    @SerializedName("dateCreated")
    val dateCreated: Long,
    @SerializedName("dateModified")
    val dateModified: Long,
    @SerializedName("mobileAppVersion")
    val mobileAppVersion: Int? = 0,
    @SerializedName("packageName")
    val packageName: String? = ""
)
