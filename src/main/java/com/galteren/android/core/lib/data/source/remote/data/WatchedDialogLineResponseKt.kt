/*
 * Turns a watched-line record from the server into the local WatchedLineEntity, copying the line
 * id and the type string unchanged.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity

fun WatchedDialogLineResponse.toWatchedLineEntity(): WatchedLineEntity {
    return WatchedLineEntity(
        dialogLineId = dialogLineId,
        dialogLineType = dialogLineType
    )
}
