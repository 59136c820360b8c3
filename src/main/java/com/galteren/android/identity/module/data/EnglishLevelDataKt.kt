/*
 * Converts a stored English level and its child rows into EnglishLevelData. The extension reads
 * number and description from the level row, then hands each child list to a mapper that copies
 * items in order into a new list.
 */
@file:JvmName("EnglishLevelDataKt")

package com.galteren.android.identity.module.data

import com.galteren.android.core.lib.data.source.local.dao.englishlevel.collection.ComplEnglishLevelEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelAbilityEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelTestScoreEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelWordEntity

/**
 * Throws NullPointerException when englishLevel is null, so callers must pass an entity whose
 * level row loaded.
 */
fun ComplEnglishLevelEntity.toEnglishLevelData() : EnglishLevelData {
    return EnglishLevelData(
        level = englishLevel!!.level,
        description = englishLevel!!.description,
        abilities = mapToAbilitiesList(abilities),
        words = mapToWordList(words),
        testScores = mapToTestScoreList(testScores)
    )
}

/**
 * Empty input yields an empty list; duplicate abilities are kept.
 */
fun mapToAbilitiesList(abilities : List<EnglishLevelAbilityEntity>) : List<String> {
    return mutableListOf<String>().apply {
        abilities.forEach {
            add(it.ability)
        }
    }
}

fun mapToWordList(words : List<EnglishLevelWordEntity>) : List<String> {
    return mutableListOf<String>().apply {
        words.forEach {
            add(it.word)
        }
    }
}

fun mapToTestScoreList(testScores : List<EnglishLevelTestScoreEntity>) : List<EnglishLevelTestScoreData> {
    return mutableListOf<EnglishLevelTestScoreData>().apply {
        testScores.forEach {
            // Each score entity becomes one data object carrying its type and score unchanged.
            add(EnglishLevelTestScoreData(it.type, it.score))
        }
    }
}
