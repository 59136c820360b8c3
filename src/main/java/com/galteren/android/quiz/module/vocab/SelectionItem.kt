/*
 * A Parcelable value for one selectable row; every field has a default, so SelectionItem() builds
 * a blank item.
 */
package com.galteren.android.quiz.module.vocab

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectionItem (
    var id: Long = 0,
    var name: String = "",
    var metaData: String = "",
    var description: String = "",
    var sortOrder: Int = 0
) : Parcelable
