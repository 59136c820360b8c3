/*
 * Mutable pair of test type and score, both kept as strings.
 */
package com.galteren.android.identity.module.data

data class EnglishLevelTestScoreData(
    var type : String = "",
    var score : String = ""
)
