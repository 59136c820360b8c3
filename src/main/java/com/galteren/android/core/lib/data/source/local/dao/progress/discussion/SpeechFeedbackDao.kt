/*
 * Room DAO for speech feedback rows, declaring nothing beyond BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
interface SpeechFeedbackDao : BaseDao<SpeechFeedbackEntity>
