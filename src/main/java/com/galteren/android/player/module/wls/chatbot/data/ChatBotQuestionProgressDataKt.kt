/*
 * Turns a stored question progress entity, with its nested question progress, speech feedback and
 * transcription parts, into a ChatBotQuestionProgressData; the JvmName sets the class name Java
 * callers use for these functions.
 */
@file:JvmName("ChatBotQuestionProgressDataKt")

package com.galteren.android.player.module.wls.chatbot.data

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplQuestionProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordPerMinuteEntity
import com.galteren.android.core.lib.data.source.remote.data.transcription.toTranscriptionResult

/**
 * A null nested part never breaks the mapping: missing question progress gives empty strings and
 * zero ids, missing speech feedback gives null feedback and a default WordPerMinuteEntity, and
 * missing transcription gives a null result.
 */
fun ComplQuestionProgressEntity.toChatBotQuestionProgressData(): ChatBotQuestionProgressData =
        ChatBotQuestionProgressData(
                audioUrl = questionProgressEntity?.audioUrl ?: "",
                dialogId = questionProgressEntity?.dialogId ?: 0,
                machineTranscript = questionProgressEntity?.machineTranscript ?: "",
                questionId = questionProgressEntity?.questionId ?: 0,
                userCorrected = questionProgressEntity?.userCorrected ?: "",
                speechFeedbackData = complSpeechFeedbackEntity?.toSpeechFeedbackData(),
                wordPerMinuteEntity = complSpeechFeedbackEntity?.wordPerMinuteEntity
                        ?: WordPerMinuteEntity(),
                transcriptionResult = complTranscriptionEntity?.toTranscriptionResult()
        )
