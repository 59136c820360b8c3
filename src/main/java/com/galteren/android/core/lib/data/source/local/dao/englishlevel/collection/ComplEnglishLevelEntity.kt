/*
 * Loads one English level row together with every ability, word and test-score row whose levelId
 * equals that level's levelId. Room fills this open class from a query on the level table and
 * fills the three lists through matching @Relation annotations.
 */
package com.galteren.android.core.lib.data.source.local.dao.englishlevel.collection

import androidx.room.Embedded
import androidx.room.Relation
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelAbilityEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelTestScoreEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelWordEntity

/**
 * Complete entity for the English Level model, including all related data.
 * Used by Relation.
 */
open class ComplEnglishLevelEntity {
    /**
     * The level's own columns are read from the query row into this object. Its levelId is the
     * parent key that all three relations match on.
     */
    @Embedded
    var englishLevel: EnglishLevelEntity? = null

    /**
     * Each list starts out empty, so a level that has no matching child rows gets an empty list
     * rather than null.
     */
    @Relation(parentColumn = "levelId", entityColumn = "levelId")
    var abilities: List<EnglishLevelAbilityEntity> = emptyList()

    @Relation(parentColumn = "levelId", entityColumn = "levelId")
    var words: List<EnglishLevelWordEntity> = emptyList()

    @Relation(parentColumn = "levelId", entityColumn = "levelId")
    var testScores: List<EnglishLevelTestScoreEntity> = emptyList()
}
