/*
 * Declares no members of its own; every operation on SelectedAnswerEntity comes from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity

interface SelectedAnswerDao : BaseDao<SelectedAnswerEntity>
