/*
 * Models one tutor record that Gson builds from a JSON response, with each property mapped to the
 * key in its SerializedName annotation. The nested profile and offerTypeMatches keys are parsed
 * into Profile and OfferTypeMatche objects.
 */
package com.galteren.android.core.lib.data.source.remote.data.session

import com.google.gson.annotations.SerializedName

/**
 * Only tutorAccountID and isSWAT are non-nullable primitives, so when their keys are missing Gson
 * leaves them at 0 and false instead of failing.
 */
data class TutorResponse(
    @SerializedName("tutorAccountID")
    val tutorAccountID: Long,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("geolocatorCountry")
    val geolocatorCountry: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nativeLanguage")
    val nativeLanguage: String?,
    @SerializedName("nickName")
    val nickName: String?,
    @SerializedName("offerTypeMatches")
    val offerTypeMatches: List<OfferTypeMatche>?,
    @SerializedName("offerTypes")
    val offerTypes: List<String>?,
    @SerializedName("profile")
    val profile: Profile?,
    @SerializedName("profilePictureUrl")
    val profilePictureUrl: String?,
    @SerializedName("siteLanguage")
    val siteLanguage: String?,
    @SerializedName("skypeID")
    val skypeID: String?,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String?,
    @SerializedName("timezone")
    val timezone: String?,
    @SerializedName("isSWAT")
    val isSWAT: Boolean
)
