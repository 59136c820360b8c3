/*
 * Holds one instruction group, with its role and instructions, as sent to the server.
 */
package com.galteren.android.core.lib.data.source.remote.data.chat

import com.google.gson.annotations.SerializedName

/**
 * Only the instruction list has an explicit JSON name.
 */
data class ChatInstructionGroupRequestPayload(
    val chatInstructionRoleId: Long,
    val chatInstructionRoleName: String,
    @SerializedName("chatInstructions")
    val chatInstructionRequestPayloads: List<ChatInstructionRequestPayload>,
    val id: Long,
)
