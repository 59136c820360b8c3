/*
 * Maps one row of the track table, keyed by the trackId and partnerId pair, so a trackId may
 * repeat across partners.
 */
package com.galteren.android.core.lib.data.source.local.dao.track

import androidx.room.Entity

@Entity(tableName = "track", primaryKeys = ["trackId", "partnerId"])
class TrackEntity(
    val trackId: Long = 0L,

    val partnerId: Long = 0L,

    val internalName: String = "",
    val name: String = "",
    val description: String = "",
    val testPrep: Boolean = false,
    val global: Boolean = false
)
