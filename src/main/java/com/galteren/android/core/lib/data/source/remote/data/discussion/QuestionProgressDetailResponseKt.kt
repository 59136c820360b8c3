/*
 * Maps a question progress response into the combined local entity: scalar fields go into a nested
 * question progress entity, while the speech feedback and transcription blocks are each converted
 * by their own mapper only when present.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplQuestionProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.QuestionProgressEntity
import com.galteren.android.core.lib.data.source.remote.data.transcription.toComplTranscriptionEntity

fun QuestionProgressDetailResponse.toComplQuestionProgressEntity() = ComplQuestionProgressEntity().apply {
    questionProgressEntity = QuestionProgressEntity(
                    audioUrl = this@toComplQuestionProgressEntity.audioUrl,
                    dialogId = this@toComplQuestionProgressEntity.dialogId,
                    machineTranscript = this@toComplQuestionProgressEntity.machineTranscript,
                    questionId = this@toComplQuestionProgressEntity.questionId,
                    userCorrected = this@toComplQuestionProgressEntity.userCorrected
    )
    // Both nested blocks stay null when the response omits them, so readers of the entity must
    // handle a question with no feedback or transcription.
    complSpeechFeedbackEntity = speechFeedbackResponse?.toComplSpeechFeedbackEntity()
    complTranscriptionEntity = transcriptionData?.toComplTranscriptionEntity()
}
