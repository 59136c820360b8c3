/*
 * Turns an English level response into a compound entity. Its level, ability, word and test-score
 * rows all share one derived level id, which keeps them linked once stored. toEnglishLevel derives
 * that id and hands each list to its own mapper.
 */
@file:JvmName("EnglishLevelResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.englishlevel.collection.ComplEnglishLevelEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelAbilityEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelTestScoreEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelWordEntity

fun EnglishLevelResponse.toEnglishLevel(): ComplEnglishLevelEntity {
    // This alias is needed because inside apply the names abilities, words and testScores refer to
    // the entity's properties, not the response's.
    val response = this
    return ComplEnglishLevelEntity().apply {
        // Level ids are the level number offset by 1000
        val levelId = 1_000 + response.level.toLong()
        // For example, level 3 gives id 1003, and every child row built below also carries 1003.
        englishLevel = EnglishLevelEntity(levelId, response.level, response.description)
        abilities = mapToAbilitiesList(levelId, response.abilities)
        words = mapToWords(levelId, response.words)
        testScores = mapToTestScores(levelId, response.testScores)
    }
}

/**
 * Each mapper makes one row per input item and keeps order and duplicates; an empty list makes no
 * rows.
 */
fun mapToAbilitiesList(levelId: Long, abilities: List<String>): List<EnglishLevelAbilityEntity> {
    return abilities.map { EnglishLevelAbilityEntity(levelId = levelId, ability = it) }
}

fun mapToWords(levelId: Long, words: List<String>): List<EnglishLevelWordEntity> {
    return words.map { EnglishLevelWordEntity(levelId = levelId, word = it) }
}

fun mapToTestScores(levelId: Long, testScores: List<EnglishLevelTestScoreResponse>): List<EnglishLevelTestScoreEntity> {
    return testScores.map { EnglishLevelTestScoreEntity(levelId = levelId, type = it.type, score = it.score) }
}
