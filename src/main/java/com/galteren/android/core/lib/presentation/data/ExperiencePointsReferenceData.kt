/*
 * Plain mutable holder of nine integer experience-point values, one per activity kind, each
 * defaulting to zero.
 */
package com.galteren.android.core.lib.presentation.data

class ExperiencePointsReferenceData(
    var watch: Int = 0,
    var word: Int = 0,
    var line: Int = 0,
    var sharing: Int = 0,
    var levelTest: Int = 0,
    var goLive: Int = 0,
    var levelUpTest: Int = 0,
    var openTalkTest: Int = 0,
    var discussion: Int = 0
)
