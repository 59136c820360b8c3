/*
 * Holds a dialog's progress summary from the remote API and maps it into local progress entities,
 * deriving a status from the progress fraction.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.DialogProgressEntity
import com.galteren.android.core.lib.enums.ProgressStatus
import com.google.gson.annotations.SerializedName

data class DialogMacroProgressResponse(
    @SerializedName("lastProgressDate")
    val lastProgressDate: String = "",
    @SerializedName("progress")
    val progress: Double = 0.0,
    @SerializedName("dialogID")
    val dialogID: Long = 0,
    @SerializedName("sessionTimeKey")
    val sessionTimeKey: Long = 0
)

/**
 * Wraps the single DialogProgressEntity in a fresh ComplDialogProgressEntity, leaving its other
 * properties at their defaults.
 */
fun DialogMacroProgressResponse.toComplDialogProgressEntity() = ComplDialogProgressEntity()
    .apply { dialogProgress = toDialogProgressEntity() }

fun DialogMacroProgressResponse.toDialogProgressEntity() = DialogProgressEntity(
    dialogId = dialogID,
    progressStatus = when (progress) {
        1.0 -> ProgressStatus.COMPLETED.id
        0.0 -> ProgressStatus.NOT_STARTED.id
        else -> ProgressStatus.STARTED.id
    },
    lastProgressDate = lastProgressDate,
    sessionTimeKey = sessionTimeKey
)
