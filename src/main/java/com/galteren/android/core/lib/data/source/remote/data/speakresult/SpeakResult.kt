/*
 * Holds one scored result for a spoken line, covering its request, audio, server, meta, score and
 * per-word and per-phoneme detail, and turns it into local progress entities.
 * toComplSpokenLineEntity builds the line entity from score, request, audio and meta. It then
 * hands each word to toComplSpokenWordEntity, which passes each of its phonemes to
 * toSpokenPhonemeEntity. The nested types are mutable holders with defaults, so a result can start
 * empty and be filled field by field before conversion.
 */
package com.galteren.android.core.lib.data.source.remote.data.speakresult

import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity
import com.galteren.android.core.lib.utils.grade.LetterGradeUtils
import com.galteren.android.core.lib.enums.ClassifierStatus
import com.galteren.android.core.lib.enums.SpokenLineStatus
import com.galteren.android.core.lib.enums.SpokenPhonemeEvaluation
import com.galteren.android.core.lib.enums.SpokenPhonemeStatus
import com.galteren.android.core.lib.enums.SpokenWordEvaluation
import com.galteren.android.core.lib.enums.SpokenWordStatus

/**
 * The !! assertions throw NullPointerException if any of these is null: score status, lineScore,
 * linePoints or maxPoints; request or its sessionLineTimeKey; audio or its audioUrl; meta or its
 * xmlUrl or recognizerType. parseInt throws NumberFormatException unless recognizerType is a
 * decimal integer, so "2" gives 2 but "v2" fails. Deduction values are copied unchanged and are
 * 0.0 when absent.
 */
fun SpeakResult.toComplSpokenLineEntity(): ComplSpokenLineEntity {
    return ComplSpokenLineEntity().apply {
        spokenLineEntity = SpokenLineEntity(
            status = score.status!!.value,
            score = score.lineScore!!,
            sessionTimeKey = request!!.sessionLineTimeKey!!,
            linePoints = score.linePoints!!,
            maxPoints = score.maxPoints!!,
            audioURL = audio!!.audioUrl!!,
            startTime = audio!!.startTime,
            endTime = audio!!.endTime,
            recognitionResultXmlURL = meta!!.xmlUrl!!,
            recognizerType = Integer.parseInt(meta!!.recognizerType!!),

            // Grade deductions.
            nativeness = score.deduction.nativeness,
            deletionWords = score.deduction.deletionWords,
            insertionWords = score.deduction.insertionWords,
            substitutionWords = score.deduction.substitutionWords
        ).apply {
            // These are set after construction. dialogLineId falls back to 0 when request or its
            // dialogLineId is null. grade is derived from the entity's linePoints widened to
            // Double, so 85 is passed as 85.0.
            dialogLineId = request?.dialogLineId?.toLong() ?: 0
            grade = LetterGradeUtils.getLetterGrade(linePoints.toDouble())
        }

        // Words keep their order, one entity each; an empty words list yields an empty
        // spokenWords.
        spokenWords = words.map { word ->
            word.toComplSpokenWordEntity()
        }
    }
}

/**
 * The Int ids are widened to Long, so the -1 defaults become -1L. A null classifierStatus stays
 * null. pronunciationId, isIgnoreWord and isHidden are not carried into the entity.
 */
fun SpeakResult.SpeakResultWord.toComplSpokenWordEntity(): ComplSpokenWordEntity {
    return ComplSpokenWordEntity().apply {
        spokenWordEntity = SpokenWordEntity(
            wordInstanceId = wordInstanceId.toLong(),
            speakResultWordId = wordId.toLong(),
            wordRootId = wordRootId.toLong(),
            status = status.value,
            classifierStatus = classifierStatus?.value,
            evaluation = evaluationSpokenWordEvaluation.value,
            label = label,
            score = score,
            startTime = startTime,
            endTime = endTime
        )

        // Phonemes are mapped in order, one entity each.
        spokenPhonemes = phonemes.map { it.toSpokenPhonemeEntity() }
    }
}

/**
 * Only the status and evaluation values and the label reach the entity.
 */
fun SpeakResult.SpeakResultPhoneme.toSpokenPhonemeEntity() = SpokenPhonemeEntity(
    status = status.value,
    evaluation = evaluation.value,
    label = label
)

/**
 * score and words default to non-null values, so only meta, request, server and audio can be
 * missing.
 */
data class SpeakResult(
    var meta: SpeakResultMeta? = null,
    var request: SpeakResultRequest? = null,
    var server: SpeakResultServer? = null,
    var audio: SpeakResultAudio? = null,
    var score: SpeakResultScore = SpeakResultScore(),
    var words: MutableList<SpeakResultWord> = mutableListOf()
) {
    data class SpeakResultMeta(
        var creator: String? = null,
        var xmlUrl: String? = null,
        var dateCreated: String? = null,
        var recognizerType: String? = null
    )

    data class SpeakResultServer(
        var instance: String? = null,
        var publicDns: String? = null
    )

    data class SpeakResultRequest(
        var streamName: String? = null,
        var sessionLineTimeKey: String? = null,
        var sessionTimeKey: String? = null,
        var sessionTypeId: Int? = null,
        var accountId: Int? = null,
        var dialogId: Int? = null,
        var dialogLineId: Int? = null,
        var nativeLanguage: String? = null,
        var gain: Int? = null,
        var previousAudioLevelCount: Int? = null,
        var previousAverageVoiceLevel: Int? = null
    )

    // A plain class, not a data class, so equality and hashing use object identity rather than
    // field values.
    class SpeakResultAudio(
        var streamName: String? = null,
        var audioUrl: String? = null,
        var startTime: Long = 0,
        var endTime: Long = 0
    )

    // Every field except deduction is nullable, and the line conversion asserts status,
    // linePoints, maxPoints and lineScore.
    data class SpeakResultScore(
        var status: SpokenLineStatus? = null,
        var warningCode: Int? = null,
        var errorCode: Int? = null,
        var rejectionCode: Int? = null,
        var linePoints: Int? = null,
        var maxPoints: Int? = null,
        var lineScore: Double? = null,
        var deduction: Deduction = Deduction()
    )

    data class Deduction(
        var nativeness: Double = 0.0,
        var deletionWords: Double = 0.0,
        var insertionWords: Double = 0.0,
        var substitutionWords: Double = 0.0,
    )

    // Defaults mark an unfilled word: ids of -1, status NONE, evaluation DELETION and score 0.0.
    data class SpeakResultWord(
        var label: String = "",
        var status: SpokenWordStatus = SpokenWordStatus.NONE,
        var evaluationSpokenWordEvaluation: SpokenWordEvaluation = SpokenWordEvaluation.DELETION,
        var startTime: Long = 0,
        var endTime: Long = 0,
        var wordId: Int = -1,
        var wordRootId: Int = -1,
        var wordInstanceId: Int = -1,
        var pronunciationId: Int = -1,
        var isIgnoreWord: Boolean = false,
        var classifierStatus: ClassifierStatus? = null,
        var isHidden: Boolean = false,
        var score: Double = 0.0,
        var phonemes: MutableList<SpeakResultPhoneme> = mutableListOf()
    ) {
        // Gives e.g. SpeakResultWord 12 "hello": followed by the status and then
        // ,wordRootId:3,wordInstanceId:7. Phonemes, score and times are left out.
        override fun toString(): String {
            return StringBuffer()
                .append(javaClass.simpleName).append(' ')
                .append(wordId).append(" \"")
                .append(label).append("\":")
                .append(status).append(',')
                .append("wordRootId:").append(wordRootId).append(',')
                .append("wordInstanceId:").append(wordInstanceId).toString()
        }
    }

    // Like SpeakResultAudio, a plain class that compares by identity.
    class SpeakResultPhoneme(
        var label: String = "",
        var status: SpokenPhonemeStatus = SpokenPhonemeStatus.NONE,
        var evaluation: SpokenPhonemeEvaluation = SpokenPhonemeEvaluation.NONE
    )

}
