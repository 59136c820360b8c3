/*
 * Converts the vocab-builder reference data between its service response and the
 * VocabBuilderReference entity. A private helper converts each list element by element, delegating
 * to an injected per-item mapper and keeping the original order in a fresh ArrayList. The names
 * shift across the boundary: response modes become quizTypes and response styles become
 * studyModes. All three mappers are field-injected and must be set before any conversion runs.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.VocabBuilderReferenceEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizType
import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyMode
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderReference
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordList
import com.galteren.android.core.newarchitecture.data.source.service.response.VocabBuilderReferenceResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.VocabBuilderReferenceResponse.VocabBuilderModeResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.VocabBuilderReferenceResponse.VocabBuilderStyleResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.WordListResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VocabBuilderReferenceMapper @Inject constructor() :
    Mapper<VocabBuilderReferenceResponse, VocabBuilderReference>() {
    /**
     * Converts single mode items and is used by both mode-list helpers.
     */
    @Inject
    lateinit var vocabBuilderModeMapper: VocabBuilderModeMapper

    @Inject
    lateinit var vocabBuilderStyleMapper: VocabBuilderStyleMapper

    @Inject
    lateinit var wordListMapper: WordListMapper

    /**
     * mixedModes is taken over directly. An empty mode or style list yields an empty entity list.
     */
    override fun mapFrom(from: VocabBuilderReferenceResponse): VocabBuilderReference =
        VocabBuilderReferenceEntity(
            quizTypes = mapToModeLIst(from.vocabBuilderModes),
            studyModes = mapToStyleList(from.vocabBuilderStyles),
            mixedModes = from.mixedModes
        )

    /**
     * Builds the response from the quizTypes and studyModes lists, each converted by its matching
     * helper.
     */
    override fun mapTo(to: VocabBuilderReference): VocabBuilderReferenceResponse =
        VocabBuilderReferenceResponse(
            vocabBuilderModes = mapFromModeLIst(to.quizTypes),
            vocabBuilderStyles = mapFromStyleList(to.studyModes)
        )

    /**
     * Converts each word list back to a response with wordListMapper.mapTo, in the same order.
     */
    private fun mapFromWordLists(
        wordListModels: List<WordList>
    ): List<WordListResponse> {
        val wordListResponses = ArrayList<WordListResponse>()
        wordListModels.forEach { wordLists ->
            wordListResponses.add(wordListMapper.mapTo(wordLists))
        }

        return wordListResponses
    }

    /**
     * Maps quiz types back to mode responses one by one, so the output has the same size and order
     * as the input.
     */
    private fun mapFromModeLIst(
        quizTypes: List<QuizType>
    ): List<VocabBuilderModeResponse> {
        val vocabBuilderModes = ArrayList<VocabBuilderModeResponse>()
        quizTypes.forEach { quizType ->
            vocabBuilderModes.add(vocabBuilderModeMapper.mapTo(quizType))
        }

        return vocabBuilderModes
    }

    /**
     * Follows the same pattern for styles: each StudyMode becomes a style response through
     * vocabBuilderStyleMapper.mapTo.
     */
    private fun mapFromStyleList(
        vocabBuilderStyles: List<StudyMode>
    ): List<VocabBuilderStyleResponse> {
        val vocabBuilderStyleResponses = ArrayList<VocabBuilderStyleResponse>()
        vocabBuilderStyles.forEach { style ->
            vocabBuilderStyleResponses.add(
                vocabBuilderStyleMapper.mapTo(
                    style
                )
            )
        }

        return vocabBuilderStyleResponses
    }

    /**
     * Inverse of mapFromWordLists, calling wordListMapper.mapFrom for each response.
     */
    private fun mapToWordLists(
        wordListResponses: List<WordListResponse>
    ): List<WordList> {
        val wordLists = ArrayList<WordList>()
        wordListResponses.forEach { response ->
            wordLists.add(wordListMapper.mapFrom(response))
        }

        return wordLists
    }

    /**
     * Mode responses become QuizType entities, index for index.
     */
    private fun mapToModeLIst(
        vocabBuilderModeResponses: List<VocabBuilderModeResponse>
    ): List<QuizType> {
        val quizTypes = ArrayList<QuizType>()
        vocabBuilderModeResponses.forEach { response ->
            quizTypes.add(vocabBuilderModeMapper.mapFrom(response))
        }

        return quizTypes
    }

    /**
     * Style responses become StudyMode entities, index for index, and the result fills the
     * entity's studyModes field.
     */
    private fun mapToStyleList(
        vocabBuilderSyleResponses: List<VocabBuilderStyleResponse>
    ): List<StudyMode> {
        val studyMode = ArrayList<StudyMode>()
        vocabBuilderSyleResponses.forEach { style ->
            studyMode.add(vocabBuilderStyleMapper.mapFrom(style))
        }

        return studyMode
    }
}
