/*
 * Maps a chat instruction response to its local entity, turning a null id into 0 and null text
 * into empty text.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ChatInstructionEntity

fun ChatInstructionResponse.toChatInstructionEntity() = ChatInstructionEntity(
    chatInstructionId = id ?: 0L,
    text = text ?: "",
)
