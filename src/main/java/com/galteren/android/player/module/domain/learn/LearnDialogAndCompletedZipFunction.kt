/*
 * Sets the completion flag on the learn dialog itself and returns that same instance, so the flag
 * is set on the given object, not on a copy.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.presentation.data.LearnDialogData

/**
 * Joins learn content with whether the learn activity is already completed.
 */
class LearnDialogAndCompletedZipFunction : (LearnDialogData, Boolean) -> LearnDialogData {
    override fun invoke(learnDialog: LearnDialogData, isCompleted: Boolean): LearnDialogData =
        learnDialog.apply { isActivityComplete = isCompleted }
}
