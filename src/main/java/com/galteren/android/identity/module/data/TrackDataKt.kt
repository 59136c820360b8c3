/*
 * Maps a stored track to TrackData, marking it selected only when its trackId equals
 * selectedTrackId; isSubItem stays false.
 */
@file:JvmName("TrackDataKt")

package com.galteren.android.identity.module.data

import com.galteren.android.core.lib.data.source.local.dao.track.TrackEntity

fun TrackEntity.toTrackData(selectedTrackId: Long) : TrackData = TrackData(
    id = this.trackId,
    name = this.name,
    description = this.description,
    selected = this.trackId == selectedTrackId
)
