package com.galteren.android.identity.module.data

/**
 * Groups tracks as one item; selected is fixed at construction.
 */
data class TestPrep(val tracks: List<TrackData>) : TrackListItemData() {
    val selected = tracks.any { it.selected }
}
