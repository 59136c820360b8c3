/*
 * Mutable record of progress on one dialog line, tied to an activity progress row by id, with
 * status held as a ProgressStatus id.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.dialog

import com.galteren.android.core.lib.enums.ProgressStatus

class LearnedLineEntity(
    var learnedLineId: Long = 0,
    var dialogLineId: Long = 0,
    var dialogLineType: String = "",
    var learnedDialogLineProgress: Double = 0.0,
    var progressStatus: Int = ProgressStatus.NOT_STARTED.id,
    var activityProgressId: Long = 0
)
