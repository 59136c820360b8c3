/*
 * Adapts an EnglishLevelData record for LevelContentView, passing its level, description and
 * abilities straight through.
 */
package com.galteren.android.identity.module.presentation.englishlevel.adapter

import com.galteren.android.identity.module.data.EnglishLevelData
import com.galteren.android.identity.module.presentation.view.pager.LevelContentView

class EnglishLevelSelectorAdapter(
    private val data: EnglishLevelData
) : LevelContentView.Adapter {

    override val level: Int
        get() = data.level

    override val title: String
        get() = data.description

    override val abilities: List<String>
        get() = data.abilities

    /**
     * Rebuilt on every read: each test score becomes a new EnglishLevelTestData, and the builder
     * reformats its type on the way.
     */
    override val testData: List<EnglishLevelTestData>
        get() = data.testScores.map { testScore ->
            englishLevelTestData {
                this.testType = testScore.type
                this.testScoreRange = testScore.score
            }
        }

}
