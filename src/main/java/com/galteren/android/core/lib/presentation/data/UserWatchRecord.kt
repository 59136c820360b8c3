/*
 * Records a line's last watch time and progress status, which defaults to not started for a dialog
 * watch activity.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ProgressStatus

data class UserWatchRecord(
    var lineId: Long = 0,
    var lastTime: Long = 0,
    var status: ProgressStatus = ProgressStatus.NOT_STARTED,
    var activityType: ActivityType = ActivityType.DIALOG_WATCH
)
