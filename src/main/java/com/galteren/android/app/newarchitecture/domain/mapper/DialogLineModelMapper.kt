/*
 * Converts dialog lines in both directions between the data-layer DialogLine contract and the
 * presentation DialogLineModel. mapFrom builds a DialogLineVM and mapTo builds a DialogLineEntity.
 * Both copy scalar fields directly and hand the nested character, the single word and each element
 * of the words list to the injected CharacterModelMapper and WordModelMapper. Those two fields are
 * lateinit and are set by field injection after construction, so calling either mapping method on
 * an instance made without injection throws UninitializedPropertyAccessException.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.DialogLineEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogLine
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word
import com.galteren.android.core.newarchitecture.presentation.contract.DialogLineModel
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel
import com.galteren.android.core.newarchitecture.presentation.model.DialogLineVM

import javax.inject.Inject

class DialogLineModelMapper @Inject constructor() : ModelMapper<DialogLine, DialogLineModel>() {
    @Inject
    lateinit var characterModelMapper: CharacterModelMapper
    @Inject
    lateinit var wordModelMapper: WordModelMapper

    /**
     * The single word and the words list are converted separately through the same
     * WordModelMapper, so the single word is not taken from the list and the two can differ.
     */
    override fun mapFrom(from: DialogLine): DialogLineModel = DialogLineVM(
            cueStart = from.cueStart,
            dialogLineId = from.dialogLineId,
            cueEnd = from.cueEnd,
            slowSpeakEnd = from.slowSpeakEnd,
            words = mapToWordListModel(from.words),
            canonical = from.canonical,
            cliplistOnly = from.cliplistOnly,
            dialogId = from.dialogId,
            autoPause = from.autoPause,
            pointsMax = from.pointsMax,
            sequence = from.sequence,
            character = characterModelMapper.mapFrom(from.character),
            transcript = from.transcript,
            videoURL = from.videoURL,
            translation = from.translation,
            dialogTitle = from.dialogTitle,
            channelOnly = from.channelOnly,
            characterId = from.characterId,
            word = wordModelMapper.mapFrom(from.word),
            slowSpeakStart = from.slowSpeakStart,
            thumbnailURL = from.thumbnailURL
    )

    /**
     * Mirrors mapFrom field for field, so a round trip keeps every field only as far as the nested
     * character and word mappers keep theirs.
     */
    override fun mapTo(to: DialogLineModel): DialogLine = DialogLineEntity(
            cueStart = to.cueStart,
            dialogLineId = to.dialogLineId,
            cueEnd = to.cueEnd,
            slowSpeakEnd = to.slowSpeakEnd,
            words = mapToWordListEntity(to.words),
            canonical = to.canonical,
            cliplistOnly = to.cliplistOnly,
            dialogId = to.dialogId,
            autoPause = to.autoPause,
            pointsMax = to.pointsMax,
            sequence = to.sequence,
            character = characterModelMapper.mapTo(to.character),
            transcript = to.transcript,
            videoURL = to.videoURL,
            translation = to.translation,
            dialogTitle = to.dialogTitle,
            channelOnly = to.channelOnly,
            characterId = to.characterId,
            word = wordModelMapper.mapTo(to.word),
            slowSpeakStart = to.slowSpeakStart,
            thumbnailURL = to.thumbnailURL
    )

    /**
     * Produces exactly one model per input word, in input order, with no filtering; an empty list
     * gives an empty list.
     */
    private fun mapToWordListModel(from: List<Word>): List<WordModel> {
        val to: MutableList<WordModel> = mutableListOf()
        for (model in from) {
            to.add(wordModelMapper.mapFrom(model))
        }
        return to
    }

    /**
     * The parameter holds presentation models and the returned list holds data-layer words, one
     * per element and in the same order.
     */
    private fun mapToWordListEntity(to: List<WordModel>): List<Word> {
        val from: MutableList<Word> = mutableListOf()
        for (entity in to) {
            from.add(wordModelMapper.mapTo(entity))
        }
        return from
    }
}
