/*
 * Room DAO for ChatInstructionJunctionEntity rows; all its write methods come from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.ChatInstructionJunctionEntity

@Dao
abstract class ChatInstructionJunctionDao : BaseDao<ChatInstructionJunctionEntity>
