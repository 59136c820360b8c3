/*
 * Converts a vocab builder reference, which holds word lists, quiz types and study modes, between
 * its data contract and its presentation model in both directions. mapFrom and mapTo each split
 * the object into those three lists and send every element through one injected per-item mapper.
 * They then rebuild the other side from the three results. The list helpers keep element order,
 * and an empty list comes back empty.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.VocabBuilderReferenceEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizType
import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyMode
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderReference
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordList
import com.galteren.android.core.newarchitecture.presentation.contract.QuizTypeModel
import com.galteren.android.core.newarchitecture.presentation.contract.StudyModeModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderReferenceModel
import com.galteren.android.core.newarchitecture.presentation.contract.WordListModel
import com.galteren.android.core.newarchitecture.presentation.model.VocabBuilderReferenceVM

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VocabBuilderReferenceModelMapper @Inject constructor(): ModelMapper<VocabBuilderReference, VocabBuilderReferenceModel>() {
    /**
     * These mappers are set by field injection after construction, so calling mapFrom or mapTo
     * before injection throws UninitializedPropertyAccessException when a helper reaches an unset
     * field.
     */
    @Inject
    lateinit var wordListModelMapper: WordListModelMapper
    @Inject
    lateinit var vocabBuilderStyleModelMapper: VocabBuilderStyleModelMapper
    @Inject
    lateinit var quizTypeModelMapper: QuizTypeModelMapper

    /**
     * Arguments are positional: word lists first, quiz types second and study modes third, so any
     * change to VocabBuilderReferenceVM's parameter order must be mirrored here.
     */
    override fun mapFrom(from: VocabBuilderReference): VocabBuilderReferenceModel
    {
        return VocabBuilderReferenceVM(mapToWordLists(from.wordLists), mapToModeLIst(from.quizTypes), mapToStyleList(from.studyModes))
    }

    /**
     * This reverses mapFrom: vocabBuilderModes fills the quiz type position and vocabBuilderStyles
     * the study mode position, the same positions mapFrom filled.
     */
    override fun mapTo(to: VocabBuilderReferenceModel): VocabBuilderReference
    {
        return VocabBuilderReferenceEntity(
            mapFromWordLists(to.wordLists),
            mapFromModeLIst(to.vocabBuilderModes),
            mapFromStyleList(to.vocabBuilderStyles))
    }

    /**
     * Builds a fresh list rather than returning the input list, so for three word lists it returns
     * three new models in the same order.
     */
    private fun mapToWordLists(wordListModels: List<WordList>): List<WordListModel>
    {
        val models: MutableList<WordListModel> = mutableListOf()
        wordListModels.forEach{list ->
            models.add(wordListModelMapper.mapFrom(list))
        }
        return models
    }

    private fun mapToModeLIst(quizTypes: List<QuizType>): List<QuizTypeModel>
    {
        val models: MutableList<QuizTypeModel> = mutableListOf()
        quizTypes.forEach{list ->
            models.add(quizTypeModelMapper.mapFrom(list))
        }
        return models
    }

    /**
     * Study modes go through vocabBuilderStyleModelMapper, whose type parameters are StudyMode and
     * StudyModeModel.
     */
    private fun mapToStyleList(vocabBuilderStyles: List<StudyMode>): List<StudyModeModel>
    {
        val models: MutableList<StudyModeModel> = mutableListOf()
        vocabBuilderStyles.forEach{list ->
            models.add(vocabBuilderStyleModelMapper.mapFrom(list))
        }
        return models
    }

    /**
     * The mapFrom… helpers mirror the mapTo… helpers above, calling mapTo on the same per-item
     * mappers to turn models back into contracts.
     */
    private fun mapFromWordLists(wordLists: List<WordListModel>): List<WordList>
    {
        val wordListEntries: MutableList<WordList> = mutableListOf()
        wordLists.forEach{list ->
            wordListEntries.add(wordListModelMapper.mapTo(list))
        }
        return wordListEntries
    }

    private fun mapFromModeLIst(quizTypes: List<QuizTypeModel>): List<QuizType>
    {
        val quizTypeList: MutableList<QuizType> = mutableListOf()
        quizTypes.forEach{list ->
            quizTypeList.add(quizTypeModelMapper.mapTo(list))
        }
        return quizTypeList
    }

    private fun mapFromStyleList(studyModes: List<StudyModeModel>): List<StudyMode>
    {
        val studyModeList: MutableList<StudyMode> = mutableListOf()
        studyModes.forEach{list ->
            studyModeList.add(vocabBuilderStyleModelMapper.mapTo(list))
        }
        return studyModeList
    }
}
