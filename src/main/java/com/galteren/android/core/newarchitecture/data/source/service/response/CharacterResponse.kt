/*
 * Maps one character entry of a JSON response; absent keys keep zero, false or empty-string
 * defaults.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

data class CharacterResponse(
    @SerializedName("babelOrig") val babelOrig: Boolean = false,
    @SerializedName("gender") val gender: Int = 0,
    @SerializedName("voiceOverActor") val voiceOverActor: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("photoShootModel") val photoShootModel: String = "",
    @SerializedName("thumbnailAssetID") val thumbnailAssetId: Long = 0L,
    @SerializedName("characterID") val characterID: Long = 0L,
    @SerializedName("age") val age: Int = 0
)
