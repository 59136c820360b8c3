/*
 * Writes a discussion progress response into the local database as a tree of rows, inserting each
 * parent before its children. The response is first converted to a nested entity graph. The row
 * ids returned by one insert are then written into the foreign-key fields of the next level's
 * entities before that level is inserted. Ids are matched to entities only by list position, so
 * every step relies on the DAO insert calls returning ids in the order of the list passed in.
 * Entities are mutated in place as their parent ids are assigned.
 */
package com.galteren.android.core.lib.data.source.local.transaction

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplFluencyFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplQuestionProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplSpeechFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplTranscriptionEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplVocabularyFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.GrammarFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SyllablesPerSecondEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordPerMinuteEntity
import com.galteren.android.core.lib.data.source.remote.data.discussion.DiscussionProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.discussion.toComplDiscussionProgressEntity

import javax.inject.Inject

/**
 * The class keeps no state beyond the DAOs read from the injected database, and
 * saveDiscussionProgress is its only public entry point.
 */
class SaveDiscussionProgressTransaction @Inject constructor(local: GalteRenDatabase) {

    private val discussionProgressDao = local.discussionProgressDao
    private val questionProgressDao = local.questionsProgressDao

    private val speechFeedbackDao = local.speechFeedbackDao
    private val fluencyFeedbackDao = local.fluencyFeedbackDao
    private val fluencySubScoreDao = local.fluencySubScoreDao
    private val grammarFeedbackDao = local.grammarFeedbackDao
    private val vocabularyFeedbackDao = local.vocabularyFeedbackDao
    private val wordFeedbackDao = local.wordFeedbackDao
    private val wordPerMinuteDao = local.wordPerMinuteDao
    private val syllablesPerSecondDao = local.syllablesPerSecondDao

    private val transcriptionDao = local.transcriptionDao
    private val transcriptionWordDao = local.transcriptionWordDao
    private val transcriptionWordPhonemeDao = local.transcriptionWordPhonemeDao

    fun saveDiscussionProgress(discussionProgressResponse: DiscussionProgressResponse) {
        val completeDiscussionProgressEntity =
            discussionProgressResponse.toComplDiscussionProgressEntity()
        val discussionProgressEntity = completeDiscussionProgressEntity.discussionProgressEntity
        val complQuestionsProgresses = completeDiscussionProgressEntity.complQuestionsProgresses

        // The returned id becomes the parent key for every question progress row; the non-null
        // assertion requires the conversion to have produced a discussion progress entity.
        val discussionProgressId =
            discussionProgressDao.saveDiscussionProgress(discussionProgressEntity!!)

        // With no questions nothing further is saved, since speech feedback and transcriptions
        // hang only off question progress rows.
        if (complQuestionsProgresses.isNotEmpty()) {
            val questionProgressIds =
                saveQuestionProgress(discussionProgressId, complQuestionsProgresses)

            // Link the nested speech feedback and transcription to their saved question progress
            complQuestionsProgresses.forEachIndexed { index, item ->
                val questionProgressId = questionProgressIds[index]
                // The safe calls leave these fields untouched for a question that has no speech
                // feedback or no transcription.
                item.complSpeechFeedbackEntity?.speechFeedbackEntity?.questionProgressId =
                    questionProgressId
                item.complTranscriptionEntity?.transcriptionEntity?.questionProgressId =
                    questionProgressId
            }

            // Questions without speech feedback drop out here, so positions in this list no longer
            // match question positions, and later ids are matched to this shorter list.
            val complSpeechFeedbackEntities = complQuestionsProgresses.mapNotNull {
                it.complSpeechFeedbackEntity
            }
            if (complSpeechFeedbackEntities.isNotEmpty()) {
                // Speech feedback ids come back in the same order as the speech feedback entries.
                // Each child saver below gets only the ids of entries that have that child, paired
                // with its own list by index.
                val speechFeedbackIds = saveSpeechFeedback(complSpeechFeedbackEntities)
                // Example: entries A, B and C get ids 10, 11 and 12. If only A and C carry grammar
                // feedback, idsHaving gives [10, 12], which lines up with the two-element list
                // built by mapNotNull. The predicate must test the same field that the matching
                // list keeps, or ids and entities shift.
                fun idsHaving(child: (ComplSpeechFeedbackEntity) -> Any?) =
                    speechFeedbackIds.filterIndexed { index, _ -> child(complSpeechFeedbackEntities[index]) != null }

                // The predicate tests the inner fluency entity, which is what saveFluencyFeedback
                // keeps after its own mapNotNull, so the ids line up with the rows it actually
                // inserts.
                saveFluencyFeedback(
                    idsHaving { it.complFluencyFeedbackEntity?.fluencyFeedbackEntity },
                    complSpeechFeedbackEntities.mapNotNull {
                        it.complFluencyFeedbackEntity
                    }
                )
                saveGrammarFeedback(
                    idsHaving { it.grammarFeedbackEntity },
                    complSpeechFeedbackEntities.mapNotNull {
                        it.grammarFeedbackEntity
                    }
                )
                // As with fluency, the ids are filtered on the inner vocabulary entity, which
                // saveVocabularyFeedback extracts from these wrappers.
                saveVocabularyFeedback(
                    idsHaving { it.complVocabularyFeedbackEntity?.vocabularyFeedbackEntity },
                    complSpeechFeedbackEntities.mapNotNull {
                        it.complVocabularyFeedbackEntity
                    }
                )
                saveWordPerMinuteFeedback(
                    idsHaving { it.wordPerMinuteEntity },
                    complSpeechFeedbackEntities.mapNotNull {
                        it.wordPerMinuteEntity
                    }
                )
                saveSyllablesPerSecondFeedback(
                    idsHaving { it.syllablesPerSecondEntity },
                    complSpeechFeedbackEntities.mapNotNull {
                        it.syllablesPerSecondEntity
                    }
                )
            }

            val complTranscriptionEntities = complQuestionsProgresses.mapNotNull {
                it.complTranscriptionEntity
            }
            if (complTranscriptionEntities.isNotEmpty()) {
                // Transcriptions are inserted in one batch, and the returned ids are then paired
                // by index with complTranscriptionEntities inside saveTranscriptionWordEntities.
                saveTranscriptionWordEntities(
                    transcriptionIds = transcriptionDao.insertAll(complTranscriptionEntities.mapNotNull {
                        it.transcriptionEntity
                    }),
                    complTranscriptionEntities = complTranscriptionEntities
                )
            }
        }
    }

    /**
     * transcriptionIds[i] is used as the parent of every word in complTranscriptionEntities[i], so
     * the id list must have at least as many entries as the entity list.
     */
    private fun saveTranscriptionWordEntities(
        transcriptionIds: List<Long>,
        complTranscriptionEntities: List<ComplTranscriptionEntity>
    ) {
        complTranscriptionEntities.map {
            it.words
        }.forEachIndexed { index, item ->
            val transcriptionId = transcriptionIds[index]

            // A word whose transcriptionWordEntity is null is skipped together with its phonemes.
            item.forEach { complTranscriptionWordEntity ->
                complTranscriptionWordEntity.transcriptionWordEntity?.let { transcriptionWordEntity ->
                    transcriptionWordEntity.transcriptionId = transcriptionId
                    // Words are inserted one at a time because each word's own id is needed before
                    // its phonemes can reference it.
                    val transcriptionWordId =
                        transcriptionWordDao.insertTranscriptionWord(
                            transcriptionWordEntity
                        )
                    // apply mutates each phoneme in place, so the mapped list holds the same
                    // objects with the word id set.
                    val wordPhonemes = complTranscriptionWordEntity.phonemes.map {
                        it.apply {
                            this.transcriptionWordId = transcriptionWordId
                        }
                    }
                    transcriptionWordPhonemeDao.insertAll(wordPhonemes)
                }
            }
        }
    }

    private fun saveQuestionProgress(
        discussionProgressId: Long,
        complQuestionsProgressList: List<ComplQuestionProgressEntity>
    ): List<Long> {
        // also stamps the discussion id on the original entities and passes the list on unchanged;
        // mapNotNull then drops questions with no entity, and the returned ids follow that
        // filtered order.
        return questionProgressDao.insertAll(complQuestionsProgressList.also { complQuestionProgressEntity ->
            complQuestionProgressEntity.forEach { item ->
                item.questionProgressEntity?.discussionProgressId = discussionProgressId
            }
        }.mapNotNull {
            it.questionProgressEntity
        })
    }

    /**
     * The returned ids follow the order of the entries that have a speechFeedbackEntity, which is
     * the order idsHaving indexes into.
     */
    private fun saveSpeechFeedback(complSpeechFeedbackEntities: List<ComplSpeechFeedbackEntity>): List<Long> {
        return speechFeedbackDao.insertAll(complSpeechFeedbackEntities.mapNotNull {
            it.speechFeedbackEntity
        })
    }

    /**
     * speechFeedbackIds pairs by position with the non-null fluency entities, and each sub-score
     * list pairs by position with the fluency ids returned from the insert.
     */
    private fun saveFluencyFeedback(
        speechFeedbackIds: List<Long>,
        complFluencyFeedbackEntities: List<ComplFluencyFeedbackEntity>
    ) {
        val fluencyFeedbackEntities = complFluencyFeedbackEntities.mapNotNull {
            it.fluencyFeedbackEntity
        }
        // This list is kept unfiltered, with one possibly null entry per wrapper, and is matched
        // against fluency ids by index.
        val sublSubScoreEntities = complFluencyFeedbackEntities.map {
            it.fluencySubScores
        }

        // The size check stops an id list longer than the entity list from indexing past its end;
        // entities beyond the id list keep their existing speechFeedbackId.
        speechFeedbackIds.forEachIndexed { index, item ->
            if (index < fluencyFeedbackEntities.size) {
                fluencyFeedbackEntities[index].speechFeedbackId = item
            }
        }

        val fluencyFeedbackIds = fluencyFeedbackDao.insertAll(fluencyFeedbackEntities)

        // Example: fluency ids [7, 8] with sub-score lists [[s1, s2], null] insert s1 and s2 with
        // fluencyFeedbackId 7 and nothing for 8, because the safe call skips the null list.
        fluencyFeedbackIds.forEachIndexed { index, fluencyFeedbackId ->
            if (index < sublSubScoreEntities.size)
                sublSubScoreEntities[index]?.map {
                    it.apply {
                        it.fluencyFeedbackId = fluencyFeedbackId
                    }
                }?.let { fluencySubScores ->
                    fluencySubScoreDao.insertAll(fluencySubScores)
                }
        }
    }

    /**
     * This uses the same positional pairing as the other child savers: entity i gets
     * speechFeedbackIds[i], and all entities are then inserted in one call.
     */
    private fun saveGrammarFeedback(
        speechFeedbackIds: List<Long>,
        grammarFeedbackEntities: List<GrammarFeedbackEntity>
    ) {
        speechFeedbackIds.forEachIndexed { index, item ->
            if (index < grammarFeedbackEntities.size) {
                grammarFeedbackEntities[index].speechFeedbackId = item
            }
        }

        grammarFeedbackDao.insertAll(grammarFeedbackEntities)
    }

    /**
     * This mirrors saveFluencyFeedback: vocabulary rows are inserted first so that their ids can
     * be stamped on each word feedback list, matched by index.
     */
    private fun saveVocabularyFeedback(
        speechFeedbackIds: List<Long>,
        complVocabularyFeedbackEntities: List<ComplVocabularyFeedbackEntity>
    ) {
        val vocabularyFeedbackEntities = complVocabularyFeedbackEntities.mapNotNull {
            it.vocabularyFeedbackEntity
        }
        val wordsFeedback = complVocabularyFeedbackEntities.map {
            it.wordsFeedback
        }

        speechFeedbackIds.forEachIndexed { index, item ->
            if (index < vocabularyFeedbackEntities.size) {
                vocabularyFeedbackEntities[index].speechFeedbackId = item
            }
        }

        val vocabularyFeedbackIds = vocabularyFeedbackDao.insertAll(vocabularyFeedbackEntities)

        // A null word feedback list inserts nothing for that vocabulary row, and ids beyond the
        // list's size are ignored.
        vocabularyFeedbackIds.forEachIndexed { index, vocabularyFeedbackId ->
            if (index < wordsFeedback.size)
                wordsFeedback[index]?.map {
                    it.apply {
                        it.vocabularyFeedbackId = vocabularyFeedbackId
                    }
                }?.let {
                    wordFeedbackDao.insertAll(it)
                }
        }
    }

    /**
     * The entity at position i takes speechFeedbackIds[i]; the caller passes ids already filtered
     * to the entries that have this entity.
     */
    private fun saveWordPerMinuteFeedback(
        speechFeedbackIds: List<Long>,
        wordPerMinuteEntities: List<WordPerMinuteEntity>
    ) {
        speechFeedbackIds.forEachIndexed { index, item ->
            if (index < wordPerMinuteEntities.size) {
                wordPerMinuteEntities[index].speechFeedbackId = item
            }
        }

        wordPerMinuteDao.insertAll(wordPerMinuteEntities)
    }

    /**
     * This uses the same pairing as saveWordPerMinuteFeedback, with ids filtered by the caller to
     * the entries that carry a syllables-per-second entity.
     */
    private fun saveSyllablesPerSecondFeedback(
        speechFeedbackIds: List<Long>,
        syllablesPerSecondEntities: List<SyllablesPerSecondEntity>
    ) {
        speechFeedbackIds.forEachIndexed { index, item ->
            if (index < syllablesPerSecondEntities.size) {
                syllablesPerSecondEntities[index].speechFeedbackId = item
            }
        }

        syllablesPerSecondDao.insertAll(syllablesPerSecondEntities)
    }
}
