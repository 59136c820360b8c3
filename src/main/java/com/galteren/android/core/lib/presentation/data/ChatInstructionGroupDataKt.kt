/*
 * Flattens a compound group entity into ChatInstructionGroupData, mapping each nested instruction
 * entity through toChatInstructionData.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplChatInstructionGroupEntity

fun ComplChatInstructionGroupEntity.toChatInstructionGroupData(): ChatInstructionGroupData {
    // A null group entity is not an error: id and role id fall back to 0L and the role name to an
    // empty string, while the instructions are still mapped.
    val id = chatInstructionGroupEntity?.chatInstructionGroupId ?: 0L
    val chatInstructionRoleId = chatInstructionGroupEntity?.chatInstructionRoleId ?: 0L
    val chatInstructionRoleName = chatInstructionGroupEntity?.chatInstructionRoleName.orEmpty()
    val chatInstructions = chatInstructions.map { it.toChatInstructionData() }

    return ChatInstructionGroupData(
        chatInstructionRoleId = chatInstructionRoleId,
        chatInstructionRoleName = chatInstructionRoleName,
        chatInstructions = chatInstructions,
        id = id
    )
}
