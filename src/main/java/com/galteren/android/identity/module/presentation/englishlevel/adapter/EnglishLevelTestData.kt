/*
 * Immutable pair of a formatted test type and its score range text.
 */
package com.galteren.android.identity.module.presentation.englishlevel.adapter

data class EnglishLevelTestData(
    val testType: String,
    val testScoreRange: String
)
