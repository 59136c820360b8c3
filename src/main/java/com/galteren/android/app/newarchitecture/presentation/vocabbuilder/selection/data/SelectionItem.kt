/*
 * Serializable selection entry with id, display name, meta-data text and sort key, all defaulted.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.data

import java.io.Serializable

data class SelectionItem(
    var id: Long = 0,
    var name: String = "",
    var metaData: String = "",
    var sortOrder: Int = 0
) : Serializable
