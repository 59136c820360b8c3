/*
 * Adds to BaseDao a helper that pulls the PronunciationEntity out of each ComplPronunciationEntity
 * and inserts them all in one batch.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplPronunciationEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PronunciationEntity

interface PronunciationDao : BaseDao<PronunciationEntity> {

  fun createPronunciationEntities(complPronunciationEntities: List<ComplPronunciationEntity>) {
    if (complPronunciationEntities.isEmpty()) return
    // Entries with a null pronunciationEntity are dropped by mapNotNull.
    insertAll(complPronunciationEntities.mapNotNull { it.pronunciationEntity })
  }
}
