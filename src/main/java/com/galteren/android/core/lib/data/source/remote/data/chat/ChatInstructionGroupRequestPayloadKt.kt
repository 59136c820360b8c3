/*
 * Maps a presentation-layer instruction group to the request payload that the remote chat code
 * sends.
 */
@file:JvmName("ChatInstructionGroupRequestPayloadKt")

package com.galteren.android.core.lib.data.source.remote.data.chat

import com.galteren.android.core.lib.presentation.data.ChatInstructionGroupData

/**
 * Converts each instruction in order through toChatInstructionRequestPayload. An empty group gives
 * an empty list.
 */
fun ChatInstructionGroupData.toChatInstructionGroupRequestPayload() =
    ChatInstructionGroupRequestPayload(
        id = id,
        chatInstructionRoleId = chatInstructionRoleId,
        chatInstructionRoleName = chatInstructionRoleName,
        chatInstructionRequestPayloads = chatInstructions
            .map { it.toChatInstructionRequestPayload() },
    )
