/*
 * Converts a parsed TrackResponse into a TrackEntity row and attaches the partner id, which the
 * response does not carry.
 */
@file:JvmName("TrackResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.track.TrackEntity

/**
 * The partner id comes from the caller, and a null testPrep or global is stored as false.
 */
fun TrackResponse.toTrack(partnerId: Long) = TrackEntity(
    trackId = trackId,
    partnerId = partnerId,
    internalName = internalName,
    name = name,
    description = description,
    testPrep = testPrep ?: false,
    global = global ?: false
)
