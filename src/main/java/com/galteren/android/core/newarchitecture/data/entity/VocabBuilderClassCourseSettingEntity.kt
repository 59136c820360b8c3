/*
 * Holds a class's vocab-builder course settings as a read-only value object implementing
 * VocabBuilderClassCourseSetting on top of Model.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderClassCourseSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model
import java.util.Date

/**
 * Every parameter has a default (zeros, an empty name, a null created date and an empty mode
 * list), so the no-argument constructor gives an all-default instance. All properties are val, so
 * the values are fixed at construction.
 */
class VocabBuilderClassCourseSettingEntity(override val vocabBuilderClassSettingId: Long = 0,
                                           override val wordListTypeId: Long = 0,
                                           override val classId: Long = 0,
                                           override val startRank: Int = 0,
                                           override val vocabBuilderStyleId: Long = 0,
                                           override val numberOfWeeks: Int = 0,
                                           override val numberOfWordsPerWeek: Int = 0,
                                           override val name: String = "",
                                           override val created: Date?  = null,
                                           override val vocabBuilderModeIds: List<Long> = emptyList()) : Model(), VocabBuilderClassCourseSetting
