/*
 * Holds a test type and a score range, both empty by default. build replaces underscores in the
 * type with spaces, applies the imported toUpperCase helper and keeps the range unchanged.
 */
package com.galteren.android.identity.module.presentation.englishlevel.adapter

import com.galteren.android.core.lib.utils.string.toUpperCase

class EnglishLevelTestDataBuilder {
    var testType: String = ""
    var testScoreRange: String = ""
    fun build(): EnglishLevelTestData {
        return EnglishLevelTestData(
            testType = testType.replace("_", " ").toUpperCase(),
            testScoreRange = testScoreRange
        )
    }
}
