/*
 * Turns a fluency sub-score response into a list of FluencySubScoreEntity rows, one for each
 * sub-score object present, each tagged with its SubScoreType id. Missing sub-score objects are
 * skipped rather than stored as zeros, so the list holds zero to six entries in a fixed order:
 * filler words, pauses, repetition, self-correction, speech rate, word count.
 */
@file:JvmName("SubScoresResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencySubScoreEntity
import com.galteren.android.core.lib.enums.SubScoreType

fun SubScoresResponse.toFluencySubScoreEntityList(): List<FluencySubScoreEntity> {
    val list = mutableListOf<FluencySubScoreEntity>()
    this.apply {
        fillerWords?.let {
            // A null score or status inside a present sub-score falls back to 0.0 or 0, so a
            // filler-words object with only status 2 gives score 0.0 and status 2.
            list.add(FluencySubScoreEntity(score = it.score ?: 0.0, status = it.status ?: 0, type = SubScoreType.FILLER_WORDS.id))
        }
        pausesResponse?.let {
            list.add(FluencySubScoreEntity(score = it.score ?: 0.0, status = it.status ?: 0, type = SubScoreType.PAUSES.id))
        }
        repetitionResponse?.let {
            list.add(FluencySubScoreEntity(score = it.score ?: 0.0, status = it.status ?: 0, type = SubScoreType.REPETITION.id))
        }
        selfCorrection?.let {
            list.add(FluencySubScoreEntity(score = it.score ?: 0.0, status = it.status ?: 0, type = SubScoreType.SELF_CORRECTION.id))
        }
        speechRateResponse?.let {
            list.add(FluencySubScoreEntity(score = it.score ?: 0.0, status = it.status ?: 0, type = SubScoreType.SPEECH_RATE.id))
        }
        wordCountResponse?.let {
            list.add(FluencySubScoreEntity(score = it.score ?: 0.0, status = it.status ?: 0, type = SubScoreType.WORD_COUNT.id))
        }
    }
    return list
}
