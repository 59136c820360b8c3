/*
 * Turns a dialog progress response into local entities. toComplDialogProgressEntity pairs the
 * scalar row from toDialogProgressEntity with the mapped activity list, because
 * toDialogProgressEntity on its own drops the activities.
 */
@file:JvmName("DialogProgressResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.DialogProgressEntity

fun DialogProgressResponse.toComplDialogProgressEntity(): ComplDialogProgressEntity {
    return ComplDialogProgressEntity().apply {
        dialogProgress = toDialogProgressEntity()
        // One activity entity per response activity, in the same order; an empty list gives no
        // activity rows.
        activityProgresses = activities.map { it.toActivityProgressEntity() }
    }
}

fun DialogProgressResponse.toDialogProgressEntity(): DialogProgressEntity {
    return DialogProgressEntity(
        dialogId = dialogId,
        totalPoints = totalPoints,
        hash = hash
    )
}
