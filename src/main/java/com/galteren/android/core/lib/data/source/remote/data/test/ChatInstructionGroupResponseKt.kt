/*
 * Builds a composite local chat instruction group from its response by filling the group entity
 * and converting each nested instruction with toChatInstructionEntity.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplChatInstructionGroupEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ChatInstructionGroupEntity

fun ChatInstructionGroupResponse.toComplChatInstructionGroupEntity() = ComplChatInstructionGroupEntity().also {
    // The response's id becomes the group id, and a null id or role id defaults to 0 while a null
    // role name becomes empty text.
    it.chatInstructionGroupEntity = ChatInstructionGroupEntity(
        chatInstructionGroupId = id ?: 0L,
        chatInstructionRoleId = chatInstructionRoleId ?: 0L,
        chatInstructionRoleName = chatInstructionRoleName ?: "",
    )
    it.chatInstructions = chatInstructionResponses?.map { instruction ->
        instruction.toChatInstructionEntity()
    } ?: listOf()
}
