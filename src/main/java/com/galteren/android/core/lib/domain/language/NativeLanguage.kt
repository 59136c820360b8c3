/*
 * Holds one parcelable language entry: its code, display label, group, and whether the app
 * supports it.
 */
package com.galteren.android.core.lib.domain.language

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NativeLanguage(val code: String,
                          val supported: Boolean,
                          val label: String,
                          val languageGroup: String): Parcelable
