@file:JvmName("WordEntityKt")

package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

/**
 * The result keeps the empty default featureWordId, and unitId does not appear in it.
 */
fun WordEntity.toDialogFeaturedWordEntity(unitId: Long, lineId: Long): FeaturedWordEntity {
  return FeaturedWordEntity(
      dialogLineId = lineId,
      wordRootId = this.wordRootId,
      wordHeadId = this.wordHeadId,
      wordInstanceId = this.wordInstanceId
  )
}

/**
 * The course id is left at its empty default.
 */
fun WordEntity.toCourseDialogFeaturedWordEntity(unitId: Long, lineId: Long): CourseDialogFeaturedWordEntity {
  return CourseDialogFeaturedWordEntity(
      unitId = unitId,
      dialogLineId = lineId,
      wordRootId = this.wordRootId,
      wordHeadId = this.wordHeadId,
      wordInstanceId = this.wordInstanceId
  )
}
