/*
 * Holds the chosen track, null when none is chosen, and the offered tracks, which default to an
 * empty list.
 */
package com.galteren.android.identity.module.presentation.trackselector.data

import com.galteren.android.identity.module.data.TrackData

data class TrackSelectorData(
    val currentTrack: TrackData? = null,
    val trackOptions: List<TrackData> = emptyList()
)
