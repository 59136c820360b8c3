/*
 * Junction row tying one chat instruction to one chat instruction group.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.junction

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The string id is not generated, so the caller picks a distinct key for each row.
 */
@Entity(tableName = "chat_instruction_junction")
class ChatInstructionJunctionEntity(
    @PrimaryKey
    var id: String = "",
    var chatInstructionGroupId: Long = 0,
    var chatInstructionId: Long = 0
)
