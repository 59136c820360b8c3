/*
 * Segment label, count and tip; toSegmentData uses each label's array index as its count.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.common.data

data class SegmentData(val name: String = "<name>", val count: Int = 0, val tip: String = "")

fun Array<CharSequence>.toSegmentData(): List<SegmentData> = mapIndexed { index, name ->
    SegmentData(name.toString(), index)
}
