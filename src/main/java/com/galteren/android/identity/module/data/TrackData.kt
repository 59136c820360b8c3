/*
 * One selectable track row, optionally flagged as a sub-item.
 */
package com.galteren.android.identity.module.data

data class TrackData(
    val id: Long = -1,
    val name: String = "",
    val description: String?,
    val selected: Boolean,
    val isSubItem: Boolean = false
) : TrackListItemData()
