/*
 * Parcelable fragment argument carrying ids, a title, time on task and a skip-to-result flag;
 * every field has a default, and @JvmOverloads generates constructor overloads.
 */
package com.galteren.android.quiz.module.cq

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComprehensionQuizParam @JvmOverloads constructor(
    var dialogId: Long = 0,
    var unitId: Long = 0,
    var courseId: Long = 0,
    var title: String = "",

    var watchActivityId: Long = 0,
    var comprehensionQuizActivityId: Long = 0,
    var watchTimeOnTask: Long = 0,

    var skipToResult: Boolean = false
): Parcelable
