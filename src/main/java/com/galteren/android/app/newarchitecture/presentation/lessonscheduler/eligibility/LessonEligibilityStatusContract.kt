/*
 * Pairs the lesson eligibility View, which shows loading, segments with names and tips, and an
 * expanded or collapsed state, with its ActionListener presenter, which loads the data, reports
 * whether loading has finished, resets, and supplies segment items and visibility flags.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.common.data.SegmentData
import com.galteren.android.core.newarchitecture.presentation.base.Presenter

interface LessonEligibilityStatusContract {

    interface View {
        fun setLoading(loading: Boolean)

        fun reset()

        fun setAvailableLessons(lessons: List<SegmentData>)

        val availableLessonNames: List<String>

        val availableLessonTips: List<String>

        fun showAvailableLessons(show: Boolean)
    }

    interface ActionListener : Presenter<View> {

        fun load()

        fun hasBeenLoaded(): Boolean

        fun reset()

        fun getSegmentItems(): Map<String, SegmentData>

        fun showLessonCredits(): Boolean

        fun showRemainingLessons(): Boolean
    }
}
