/*
 * Mutable holder for one featured word's ids, defaulting to an empty string and zeros.
 */
package com.galteren.android.core.lib.presentation.data

data class FeaturedWordData(
    var featureWordId: String = "",
    var dialogLineId: Long = 0,
    var wordRootId: Long = 0,
    var wordHeadId: Long = 0,
    var wordInstanceId: Long = 0
)
