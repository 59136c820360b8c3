/*
 * Room row in chat_instruction storing one instruction text; its empty default exists only in the
 * table schema.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat_instruction")
class ChatInstructionEntity(
    @PrimaryKey(autoGenerate = false)
    val chatInstructionId: Long,
    @ColumnInfo(name = "text", defaultValue = "")
    val text: String
)
