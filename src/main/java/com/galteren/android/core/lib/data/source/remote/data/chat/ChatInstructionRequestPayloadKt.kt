/*
 * Copies a presentation instruction's id and text into a request payload. The group mapper calls
 * it once per instruction.
 */
@file:JvmName("ChatInstructionRequestPayloadKt")

package com.galteren.android.core.lib.data.source.remote.data.chat

import com.galteren.android.core.lib.presentation.data.ChatInstructionData

fun ChatInstructionData.toChatInstructionRequestPayload() =
    ChatInstructionRequestPayload(
        id = id,
        text = text
    )
