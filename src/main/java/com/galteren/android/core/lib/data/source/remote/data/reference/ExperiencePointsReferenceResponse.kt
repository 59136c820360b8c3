/*
 * Holds experience point values per activity; every field defaults to zero, and only discussion
 * may also be null.
 */
package com.galteren.android.core.lib.data.source.remote.data.reference

class ExperiencePointsReferenceResponse(
    val word: Int = 0,
    val line: Int = 0,
    val watch: Int = 0,
    val sharing: Int = 0,
    val levelTest: Int = 0,
    val goLive: Int = 0,
    val levelUpTest: Int = 0,
    val openTalk: Int = 0,
    val discussion: Int? = 0
)
