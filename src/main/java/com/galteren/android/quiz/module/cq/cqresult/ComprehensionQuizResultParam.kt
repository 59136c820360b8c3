/*
 * Parcelable arguments for the result screen, carried in the fragment's Bundle; only dialogId has
 * no default.
 */
package com.galteren.android.quiz.module.cq.cqresult

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComprehensionQuizResultParam(
    var dialogId: Long,
    var unitId: Long = 0,
    var courseId: Long = 0,
    var title: String = "",
    var comprehensionQuizActivityId: Long = 0
) : Parcelable
