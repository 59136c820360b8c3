/*
 * Mutable progress record linking a dialog id to an account id, with status stored as a
 * ProgressStatus id; every field has a default.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.dialog

import com.galteren.android.core.lib.enums.ProgressStatus

class DialogProgressEntity(
    var dialogProgressId: Long = 0,
    var dialogId: Long = 0,
    var accountId: Long = 0,
    var progressStatus: Int = ProgressStatus.NOT_STARTED.id,
    var totalPoints: Int = 0,
    var hash: Long = 0,
    var lastProgressDate: String = "",
    var sessionTimeKey: Long = 0
)
