/*
 * Mutable holder for one English level, filled from stored entities; each field defaults to zero
 * or empty.
 */
package com.galteren.android.identity.module.data

data class EnglishLevelData(
    var level: Int = 0,
    var description: String = "",
    var abilities: List<String> = mutableListOf(),
    var words: List<String> = mutableListOf(),
    var testScores: List<EnglishLevelTestScoreData> = mutableListOf()
)
