/*
 * Holds one instruction, by id and text, inside a group payload.
 */
package com.galteren.android.core.lib.data.source.remote.data.chat

data class ChatInstructionRequestPayload(
    val id: Long,
    val text: String,
)
