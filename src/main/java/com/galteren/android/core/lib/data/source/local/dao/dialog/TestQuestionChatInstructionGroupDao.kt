/*
 * Room DAO for TestQuestionChatInstructionGroupEntity that declares no queries of its own,
 * offering only what BaseDao declares.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.TestQuestionChatInstructionGroupEntity

@Dao
abstract class TestQuestionChatInstructionGroupDao :
    BaseDao<TestQuestionChatInstructionGroupEntity>
