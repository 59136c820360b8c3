/*
 * A null resource id yields null; otherwise the ordinary getString result.
 */
package com.galteren.android.core.lib.utils

import android.content.Context

import androidx.annotation.StringRes

fun Context.getString(@StringRes resId: Int?): String? = resId?.let { this.getString(it) }
