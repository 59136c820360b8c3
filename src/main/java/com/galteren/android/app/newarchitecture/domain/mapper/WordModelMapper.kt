/*
 * Converts a single word between its data contract and its presentation model. mapFrom hands the
 * whole contract object to WordVM, while mapTo starts from an empty WordEntity and copies each
 * field across by hand.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.WordEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel
import com.galteren.android.core.newarchitecture.presentation.model.WordVM

import javax.inject.Inject

class WordModelMapper @Inject constructor(): ModelMapper<Word, WordModel>()
{
    override fun mapFrom(from: Word): WordModel
    {
        // The conversion is left to WordVM's constructor, which receives the contract object
        // itself.
        return WordVM(from)
    }

    override fun mapTo(to: WordModel): Word
    {
        // Only the fields assigned below reach the entity; any other WordEntity property keeps
        // whatever its no-argument constructor gives it.
        val wordEntity = WordEntity()
        wordEntity.wordId = to.wordId
        wordEntity.wordInstanceId = to.wordInstanceId
        wordEntity.wordRootID = to.wordRootId
        wordEntity.wordHeadID = to.wordHeadId
        wordEntity.orthography = to.orthography
        wordEntity.wordRootOrthography = to.wordRootOrthography
        wordEntity.pronunciation = to.pronunciation
        wordEntity.definition = to.definition
        wordEntity.wordRootDefinitionId = to.wordRootDefinitionId
        wordEntity.example = to.example
        wordEntity.partOfSpeech = to.partOfSpeech
        // isStudiable is set through setIsStudiable rather than by property assignment.
        wordEntity.setIsStudiable(to.isStudiable)
        wordEntity.audioUrl = to.audioUrl
        wordEntity.localizedDefinition = to.localizedDefinition
        // The model's level is stored as difficultyLevel on the entity.
        wordEntity.difficultyLevel = to.level

        return wordEntity
    }
}
