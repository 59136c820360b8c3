/*
 * Copies the five word list fields from WordListResponse to the WordList contract and back, one
 * direction per method. Both directions use the same positional order.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.WordListEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordList
import com.galteren.android.core.newarchitecture.data.source.service.response.WordListResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WordListMapper @Inject constructor() : Mapper<WordListResponse, WordList>() {
    override fun mapFrom(from: WordListResponse): WordList {
        return WordListEntity(
            from.isActive,
            from.maxWordRank,
            from.name,
            from.wordListTypeId,
            from.description
        )
    }

    /**
     * Uses the same positional order as mapFrom. A new field has to be added to both this
     * WordListResponse call and the WordListEntity call above.
     */
    override fun mapTo(to: WordList): WordListResponse {
        return WordListResponse(
            to.isActive,
            to.maxWordRank,
            to.name,
            to.wordListTypeId,
            to.description
        )
    }
}
