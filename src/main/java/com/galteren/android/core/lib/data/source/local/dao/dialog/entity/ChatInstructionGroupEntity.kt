/*
 * Room row in chat_instruction_group linking a group id to a role id and name; the name's empty
 * default exists only in the schema, so callers must still pass it.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat_instruction_group")
class ChatInstructionGroupEntity(
    @PrimaryKey(autoGenerate = false)
    val chatInstructionGroupId: Long,
    @ColumnInfo(name = "chat_instruction_role_id")
    val chatInstructionRoleId: Long,
    @ColumnInfo(name = "chat_instruction_role_name", defaultValue = "")
    val chatInstructionRoleName: String
)
