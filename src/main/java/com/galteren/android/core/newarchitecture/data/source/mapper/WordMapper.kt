/*
 * Maps a WordResponse to the Word contract and back by copying fields. Unlike the other two
 * mappers it has no singleton scope, so each injection point gets its own instance.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.WordEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word
import com.galteren.android.core.newarchitecture.data.source.service.response.WordResponse

import javax.inject.Inject

class WordMapper @Inject constructor() : Mapper<WordResponse, Word>() {
    override fun mapFrom(from: WordResponse): Word {
        // The first of the fifteen arguments is fixed at 0L and the fourteenth is an empty string;
        // neither comes from the response. The other thirteen are copied from WordResponse in
        // constructor order.
        return WordEntity(
            0L,
            from.wordInstanceId,
            from.wordRootId,
            from.wordHeadId,
            from.orthography,
            from.wordRootOrthography,
            from.pronunciation,
            from.definition,
            from.wordRootDefitionId,
            from.example,
            from.partOfSpeech,
            from.isStudiable,
            from.audioUrl,
            "",
            from.difficultyLevel
        )
    }

    /**
     * Named arguments make the order irrelevant here. The two constant-filled entity values are
     * not passed, so mapFrom(mapTo(w)) sets them to 0L and the empty string again.
     */
    override fun mapTo(to: Word): WordResponse {
        return WordResponse(
            wordInstanceId = to.wordInstanceId,
            wordHeadId = to.wordHeadID,
            wordRootId = to.wordRootID,
            orthography = to.orthography,
            wordRootOrthography = to.wordRootOrthography,
            pronunciation = to.pronunciation,
            definition = to.definition,
            wordRootDefitionId = to.wordRootDefinitionId,
            example = to.example,
            partOfSpeech = to.partOfSpeech,
            isStudiable = to.isStudiable,
            audioUrl = to.audioUrl,
            difficultyLevel = to.difficultyLevel
        )
    }
}
