/*
 * Holds one account's value for a given demographicId as decoded by Gson, falling back to zero or
 * an empty string when a JSON key is absent.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class DemographicResponse(
    @SerializedName("accountDemographicsID")
    val accountDemographicsID: Long = 0L,
    @SerializedName("accountID")
    val accountId: Long = 0L,
    @SerializedName("demographicID")
    val demographicId: Long = 0L,
    @SerializedName("demographicValue")
    val demographicValue: String = "",
    @SerializedName("supplementaryIntValue")
    val supplementaryIntValue: Long = 0L,
)
