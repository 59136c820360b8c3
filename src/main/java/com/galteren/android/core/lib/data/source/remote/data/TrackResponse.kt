/*
 * Gson fills this class from the track JSON, and toTrack turns it into a local TrackEntity.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * testPrep and global are nullable Booleans, so a JSON null can reach them, and toTrack maps a
 * null to false.
 */
data class TrackResponse(
    @SerializedName("trackId")
    var trackId: Long = 0,
    @SerializedName("internalName")
    var internalName: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("testPrep")
    var testPrep: Boolean? = false,
    @SerializedName("global")
    var global: Boolean? = false
)
