/*
 * Room DAO for grammarFeedback rows; it declares no queries of its own and takes its methods from
 * BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
interface GrammarFeedbackDao : BaseDao<GrammarFeedbackEntity>
