/*
 * Copies a FeaturedWordEntity's four ids into a course-dialog row for the given unit. Its
 * featureWordId is not carried over.
 */
@file:JvmName("FeaturedWordEntityKt")

package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

fun FeaturedWordEntity.toCourseDialogFeaturedWordEntity(unitId: Long) = CourseDialogFeaturedWordEntity(
    unitId = unitId,
    dialogLineId = this.dialogLineId,
    wordRootId = this.wordRootId,
    wordHeadId = this.wordHeadId,
    wordInstanceId = this.wordInstanceId
)
