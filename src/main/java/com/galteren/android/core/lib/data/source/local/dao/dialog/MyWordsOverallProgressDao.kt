/*
 * Declares a Room DAO for overall word progress. All of its operations come from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsOverallProgressEntity

@Dao
interface MyWordsOverallProgressDao : BaseDao<MyWordsOverallProgressEntity>
