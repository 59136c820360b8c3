/*
 * Converts one word list by copying its five fields positionally between the data contract and the
 * presentation model, and the reference mapper uses it for each element of its word list
 * collections.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.WordListEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordList
import com.galteren.android.core.newarchitecture.presentation.contract.WordListModel
import com.galteren.android.core.newarchitecture.presentation.model.WordListVM

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WordListModelMapper @Inject constructor(): ModelMapper<WordList, WordListModel>() {
    override fun mapFrom(from: WordList): WordListModel
    {
        // Both directions pass the fields in the same order (isActive, maxWordRank, name,
        // wordListTypeId, description), so a change to either constructor's parameter order must
        // be made in both.
        return WordListVM(from.isActive, from.maxWordRank, from.name, from.wordListTypeId, from.description)
    }

    override fun mapTo(to: WordListModel): WordList {
        return WordListEntity(to.isActive, to.maxWordRank, to.name, to.wordListTypeId, to.description)
    }
}
