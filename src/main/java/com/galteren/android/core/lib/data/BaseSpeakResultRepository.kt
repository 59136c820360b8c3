/*
 * Stores a speech-scoring result as ordered word rows, each with its own ordered phoneme rows.
 * Silence, junk, pause and insertion entries are never stored as words. Their evaluation codes are
 * kept in a pending list and attached to the next word that is stored. Subclasses call
 * saveSpokenWords with the id of the spoken line that is already stored.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenPhonemeDao
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.data.source.remote.data.speakresult.toComplSpokenWordEntity
import com.galteren.android.core.lib.enums.SpokenWordEvaluation

open class BaseSpeakResultRepository(local: GalteRenDatabase) {
    private val spokenWordDao = local.spokenWordDao
    private val spokenPhonemeDao: SpokenPhonemeDao = local.spokenPhonemeDao

    protected fun saveSpokenWords(
        spokenLinedId: Long,
        speakResultWords: MutableList<SpeakResult.SpeakResultWord>
    ) {
        // Holds PAUSE and INSERTION codes seen since the last stored word. It is emptied only
        // after a word is stored, so codes seen after the final stored word are not written.
        val trailingWordEvaluations = mutableListOf<Int>()
        // Counts stored words. The pre-increment below makes the first stored word sequence 1.
        var index = 0
        speakResultWords.forEach { word ->
            when {
                "#SIL#".equals(word.label, ignoreCase = true)
                        || "#JUNK#".equals(word.label, ignoreCase = true) -> {
                    // Filler labels with any other evaluation are dropped without adding to the
                    // pending list.
                    when {
                        SpokenWordEvaluation.PAUSE == word.evaluationSpokenWordEvaluation ->
                            trailingWordEvaluations.add(SpokenWordEvaluation.PAUSE.value)
                        SpokenWordEvaluation.INSERTION == word.evaluationSpokenWordEvaluation ->
                            trailingWordEvaluations.add(SpokenWordEvaluation.INSERTION.value)
                    }
                }
                SpokenWordEvaluation.PAUSE == word.evaluationSpokenWordEvaluation ->
                    trailingWordEvaluations.add(SpokenWordEvaluation.PAUSE.value)
                SpokenWordEvaluation.INSERTION == word.evaluationSpokenWordEvaluation ->
                    trailingWordEvaluations.add(SpokenWordEvaluation.INSERTION.value)
                else -> {
                    val spokenWordWithPhonemes = word.toComplSpokenWordEntity()

                    // When the converted entity is null, neither the index nor the pending list
                    // changes, so its codes carry over to the next stored word.
                    spokenWordWithPhonemes.spokenWordEntity?.let {
                        it.sequence = ++index
                        it.spokenLineId = spokenLinedId
                        // For example, hello, then #SIL# marked PAUSE, then world. hello gets an
                        // empty string and world gets the PAUSE value.
                        it.trailingWordEvaluations =
                            trailingWordEvaluations.joinToString(", ")

                        // The word is saved first because its returned id is what links the
                        // phonemes to it.
                        val spokenWordId = spokenWordDao.saveSpokenWord(it)

                        savePhonemes(
                            spokenWordId = spokenWordId,
                            spokenPhonemes = spokenWordWithPhonemes.spokenPhonemes
                        )

                        trailingWordEvaluations.clear()
                    }
                }
            }
        }
    }

    private fun savePhonemes(
        spokenWordId: Long,
        spokenPhonemes: List<SpokenPhonemeEntity>
    ) {
        // Phoneme sequence restarts at 0 for each word, unlike the 1-based word sequence.
        spokenPhonemes.forEachIndexed { index, it ->
            it.sequence = index
            it.spokenWordId = spokenWordId
            spokenPhonemeDao.saveSpokenPhoneme(it)
        }
    }
}
