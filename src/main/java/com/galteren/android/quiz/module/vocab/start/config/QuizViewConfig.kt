/*
 * Holds a quiz view's name and a load context that callers may change.
 */
package com.galteren.android.quiz.module.vocab.start.config

import android.os.Parcelable

sealed class QuizViewConfig(
    val name: String = "",
    var loadContext: String = "",
): Parcelable
