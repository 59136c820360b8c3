/*
 * Pairs a chat instruction group row with its instructions, which are nested under test questions
 * through ComplTestQuestionEntity.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.collection

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ChatInstructionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ChatInstructionGroupEntity

class ComplChatInstructionGroupEntity {

    var chatInstructionGroupEntity: ChatInstructionGroupEntity? = null

    var chatInstructions: List<ChatInstructionEntity> = listOf()
}
