/*
 * Junction row tying a test question, by activityDataQuestionId, to a chat instruction group.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.junction

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is a string key chosen by the caller; Room does not generate it.
 */
@Entity(tableName = "test_question_chat_instruction_group_junction")
class TestQuestionChatInstructionGroupEntity(
    @PrimaryKey var id: String = "",
    var activityDataQuestionId: Long = 0,
    var chatInstructionGroupId: Long = 0L
)
