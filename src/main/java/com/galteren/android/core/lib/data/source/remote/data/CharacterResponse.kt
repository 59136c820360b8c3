/*
 * Holds one character as decoded by Gson from JSON keys such as characterId and thumbnailAssetID.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so every field is nullable and an absent key arrives as null for
 * toCharacterEntity to replace.
 */
data class CharacterResponse (
    @SerializedName("characterId")
    val characterID : Long?,
    @SerializedName("age")
    val age : Int?,
    @SerializedName("babelOrig")
    val babelOrig : Boolean?,
    @SerializedName("description")
    val description : String?,
    @SerializedName("gender")
    val gender : Int?,
    @SerializedName("name")
    val name : String?,
    @SerializedName("thumbnailAssetID")
    val thumbnailAssetID : Int?
)
