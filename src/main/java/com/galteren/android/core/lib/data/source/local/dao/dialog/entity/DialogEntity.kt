/*
 * Holds one dialog's metadata as a mutable data class in which every property has a default value,
 * so an instance can be built with no arguments and filled in field by field.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

/**
 * Equality, hashCode and copy cover all constructor properties, so any field change alters
 * equality. goalIDs is the only nullable property; it defaults to an empty list, but callers must
 * still handle null.
 */
data class DialogEntity(
    var dialogId: Long = 0L,
    var copyright: String = "",
    var popularityWeight: Double = 0.0,
    var viewCountsTotal: Int = 0,
    var keywords: String = "",
    var mediumVideoUrl: String = "",
    var description: String = "",
    var videoDetailsUrl: String = "",
    var cliplistOnly: Boolean = false,
    var title: String = "",
    var duration: String = "",
    var goalIDs: List<Int>? = emptyList(),
    var promotionalDialog: Boolean = false,
    var channelOnly: Boolean = false,
    var difficultyLevelDescription: String = "",
    var seriesThumbnailUrl: String = "",
    var slowSpeakAudioUrl: String = "",
    var thumbnailUrl: String = "",
    var dialogMAAudioUrl: String = "",
    var smallVideoUrl: String = "",
    var featuredWordsOnly: Boolean = false,
    var featuredWordsLocked: Boolean = false,
    var dialogUrl: String = "",
    var inSite: Boolean = false,
    var difficulty: Int = 0,
    var statusPublished: Boolean = false,
    var featurePictureUrl: String = "",
    var largeVideoUrl: String = "",
    var hVideoUrl: String = "",
    var demoPictureUrl: String = "",
    var dateFirstPublished: Long = 0L,
    var dateModified: Long = 0L,
    var distinctWordCount: Int = 0
)
