/*
 * Wraps a TranscriptionResult as a TRANSCRIPT_HISTORY chat entry, compared by identity rather than
 * by the result.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult

class TranscriptionHistory(val result: TranscriptionResult): ChatItem(ChatItem.ChatType.TRANSCRIPT_HISTORY)
