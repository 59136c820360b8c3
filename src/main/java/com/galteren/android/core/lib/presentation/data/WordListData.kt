package com.galteren.android.core.lib.presentation.data

import android.os.Parcelable
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity
import kotlinx.parcelize.Parcelize

/**
 * @property name word list name
 * @property wordListTypeId typeID of the wordList
 * @property isActive defines if the word list is active or not
 * @property maxWordRank defines the word list words ranking
 */
@Parcelize
data class WordListData(
    var isActive: Boolean = false,
    var maxWordRank: Int = 0,
    var name: String = "",
    var wordListTypeId: Long = 0,
    var description: String = "",
    var iconResId: Int = 0
) : Parcelable

/**
 * iconResId is not passed, so it keeps its default of 0.
 */
fun WordListEntity.toWordListData(): WordListData {
    return WordListData(
        isActive,
        maxWordRank,
        this.name,
        wordListTypeId,
        description
    )
}
