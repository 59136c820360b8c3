package com.galteren.android.core.lib.data.source.remote.data.speakresult

import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity
import com.galteren.android.core.lib.utils.grade.LetterGradeUtils

/**
 * Status, scores, session key, audio URL, XML URL and recognizer type are asserted non-null, so a
 * result missing any of them throws instead of giving a partial line. recognizerType must be a
 * decimal integer string or parseInt throws.
 */
fun SpeakResult.toComplSpokenLineEntity(): ComplSpokenLineEntity {
    return ComplSpokenLineEntity().apply {
        spokenLineEntity = SpokenLineEntity(
            spokenLineStatus = score.status!!.value,
            spokenPointsScore = score.lineScore!!,
            sessionToken = request!!.sessionLineTimeKey!!,
            pointsScore = score.linePoints!!,
            maxPoints = score.maxPoints!!,
            audioUrl = audio!!.audioUrl!!,
            startTime = audio!!.startTime,
            endTime = audio!!.endTime,
            xmlUrl = meta!!.xmlUrl!!,
            trainer = Integer.parseInt(meta!!.recognizerType!!),

            // Grade deductions.
            nativeness = score.deduction.nativeness,
            deletionWords = score.deduction.deletionWords,
            insertionWords = score.deduction.insertionWords,
            substitutionWords = score.deduction.substitutionWords
        ).apply {
            // Unlike the required fields above, a missing dialog line id is stored as 0 rather
            // than failing.
            dialogLineId = request?.dialogLineId?.toLong() ?: 0
            // The grade comes from linePoints, not lineScore.
            grade = LetterGradeUtils.getLetterGrade(pointsScore)
        }

        spokenWords = words.map { word ->
            word.toComplSpokenWordEntity()
        }
    }
}

fun SpeakResult.SpeakResultWord.toComplSpokenWordEntity(): ComplSpokenWordEntity {
    return ComplSpokenWordEntity().apply {
        spokenWordEntity = SpokenWordEntity(
            wordInstanceId = wordInstanceId,
            wordId = wordId,
            wordRootId = wordRootId,
            wordStatus = status.value,
            classifierStatus = classifierStatus?.value,
            spokenWordEvaluation = evaluationSpokenWordEvaluation.value,
            label = label,
            score = score,
            startTime = startTime,
            endTime = endTime
        )

        // Phonemes keep the order they had in the result.
        spokenPhonemes = phonemes.map { it.toSpokenPhonemeEntity() }
    }
}

fun SpeakResult.SpeakResultPhoneme.toSpokenPhonemeEntity() = SpokenPhonemeEntity(
    phonemeStatus = status.value,
    phonemeEvaluation = evaluation.value,
    label = label
)
