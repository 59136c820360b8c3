/*
 * Converts a compound entity from local storage into the presentation model by mapping each of its
 * three entity lists with a per-element converter. The top-level function passes each list to its
 * own helper. Each helper keeps the input order and length, and returns an empty list for empty
 * input.
 */
@file:JvmName("VocabBuilderReferenceDataKt")

package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabBuilderReferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderStyleEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity

/**
 * Maps the complex entity to its presentation data model.
 */
fun ComplVocabBuilderReferenceEntity.toVocabBuilderReferenceData(): VocabBuilderReferenceData {
    // Only the three lists are filled here; type is not passed, so it keeps its constructor
    // default.
    return VocabBuilderReferenceData(
        wordLists = mapToWordLists(this.wordList),
        vocabBuilderModes = mapToQuizTypeList(this.vocabBuilderModes),
        vocabBuilderStyles = mapToStudyModeList(this.vocabBuilderStyle)
    )
}

fun mapToWordLists(wordLists: List<WordListEntity>): List<WordListData> {
    return wordLists.map { it.toWordListData() }
}

fun mapToQuizTypeList(modes: List<VocabBuilderModeEntity>): List<QuizTypeData> {
    return modes.map { it.toQuizTypeData() }
}

fun mapToStudyModeList(styles: List<VocabBuilderStyleEntity>): List<StudyModeData> {
    return styles.map { it.toStudyModeData() }
}
