/*
 * Room DAO for tutor account rows; every operation it offers comes from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.tutor

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
interface TutorAccountDao : BaseDao<TutorAccountEntity> {}
