/*
 * Shared name and activity ids for endpoint configs, fixed by each subclass's constructor call.
 */
package com.galteren.android.quiz.module.vocab.start.config

import android.os.Parcelable

sealed class EndPointConfig(
    val name: String = "",
    val activityId: Long = 0,
    val activityTypeId: Long = 0,
) : Parcelable
