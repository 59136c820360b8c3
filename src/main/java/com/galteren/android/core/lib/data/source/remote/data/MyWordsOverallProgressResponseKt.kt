/*
 * Maps overall word progress between layers: a response becomes a stored entity keyed by account,
 * and that entity then yields one count per word list type.
 */
@file:JvmName("MyWordsOverallProgressResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsOverallProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity
import com.galteren.android.core.lib.presentation.data.WordListType

/**
 * Builds five entries in fixed order (all, favorites, known, missed, mastered); ready, progress,
 * quizzed and recommended have no list type here, so those counts are left out.
 */
internal fun MyWordsOverallProgressEntity.generateWordList() = listOf(
    WordListEntity(WordListType.ALL_MY_WORDS.id, all),
    WordListEntity(WordListType.FAVORITE_WORDS.id, favorites),
    WordListEntity(WordListType.KNOWN_WORDS.id, known),
    WordListEntity(WordListType.MISSED_WORDS.id, missed),
    WordListEntity(WordListType.MASTERED_WORDS.id, mastered)
)

/**
 * Arguments are passed by position, so they must follow the entity constructor's parameter order;
 * since the nine counts are all Int, a reorder on either side would swap values without a compile
 * error.
 */
internal fun MyWordsOverallProgressResponse.toMyWordsOverallProgress(
    accountId: Long
) = MyWordsOverallProgressEntity(
    accountId,
    all,
    favorites,
    known,
    ready,
    missed,
    progress,
    quizzed,
    mastered,
    recommended
)
