/*
 * Describes an offer type match read from JSON, with every field nullable, so callers must handle
 * missing values.
 */
package com.galteren.android.core.lib.data.source.remote.data.session

import com.google.gson.annotations.SerializedName

/**
 * dateCreated stays a raw string here and is not parsed into a date type.
 */
data class OfferTypeMatche(
    @SerializedName("bookingType")
    val bookingType: Int?,
    @SerializedName("dateCreated")
    val dateCreated: String?,
    @SerializedName("exclusiveStudentMatch")
    val exclusiveStudentMatch: Boolean?,
    @SerializedName("offerTypeID")
    val offerTypeID: Int?,
    @SerializedName("realTime")
    val realTime: Boolean?,
    @SerializedName("sessionType")
    val sessionType: String?,
    @SerializedName("tutorAccountID")
    val tutorAccountID: Int?
)
