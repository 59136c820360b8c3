/*
 * Room DAO for ChatInstructionGroupEntity rows; it declares nothing itself, so its operations come
 * from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ChatInstructionGroupEntity

@Dao
abstract class ChatInstructionGroupDao : BaseDao<ChatInstructionGroupEntity>
