/*
 * Room DAO for fluency feedback rows that takes all of its operations from BaseDao, typed to
 * FluencyFeedbackEntity.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
interface FluencyFeedbackDao: BaseDao<FluencyFeedbackEntity>
