/*
 * Sealed root of track list items, extended by TrackData and TestPrep.
 */
package com.galteren.android.identity.module.data

sealed class TrackListItemData
