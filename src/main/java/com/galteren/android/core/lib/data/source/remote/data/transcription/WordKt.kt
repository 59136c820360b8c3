/*
 * Converts between the nullable remote Word and the stored entity that holds a word and its
 * phonemes, with each phone passed through its own converter in both directions.
 */
@file:JvmName("WordKt")

package com.galteren.android.core.lib.data.source.remote.data.transcription

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplTranscriptionWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordEntity

fun Word.toComplTranscriptionWordEntity() = ComplTranscriptionWordEntity().also {
    // Nulls become 0, 0.0, an empty label or false here, so a round trip gives back those defaults
    // instead of null.
    it.transcriptionWordEntity = TranscriptionWordEntity(
        conf = conf ?: 0.0,
        end = end ?: 0,
        label = label ?: "",
        silence = silence ?: false,
        start = start ?: 0,
    )
    it.phonemes = phones?.map { phone ->
        phone.toTranscriptionWordPhonemeEntity()
    } ?: listOf()
}

/**
 * If the inner word entity is missing, every scalar field comes back null, but phones is always a
 * list.
 */
fun ComplTranscriptionWordEntity.toWord() = Word(
    conf = transcriptionWordEntity?.conf,
    end = transcriptionWordEntity?.end,
    label = transcriptionWordEntity?.label,
    silence = transcriptionWordEntity?.silence,
    start = transcriptionWordEntity?.start,
    phones = phonemes.map { transcriptionWordPhonemeEntity ->
        transcriptionWordPhonemeEntity.toPhone()
    },
)
