@file:JvmName("WordEntityKt")

package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

/**
 * The result keeps the empty default featureWordId, and unitId does not appear in it. WordEntity
 * holds no word head id, so the caller passes it (a word's LegacyWordAdapterEntity carries it).
 */
fun WordEntity.toDialogFeaturedWordEntity(unitId: Long, lineId: Long, wordHeadId: Long): FeaturedWordEntity {
  return FeaturedWordEntity(
      dialogLineId = lineId,
      wordRootId = this.wordRootId,
      wordHeadId = wordHeadId,
      wordInstanceId = this.wordInstanceId
  )
}

/**
 * The course id is left at its empty default. The word head id is passed, as WordEntity holds none.
 */
fun WordEntity.toCourseDialogFeaturedWordEntity(unitId: Long, lineId: Long, wordHeadId: Long): CourseDialogFeaturedWordEntity {
  return CourseDialogFeaturedWordEntity(
      unitId = unitId,
      dialogLineId = lineId,
      wordRootId = this.wordRootId,
      wordHeadId = wordHeadId,
      wordInstanceId = this.wordInstanceId
  )
}
