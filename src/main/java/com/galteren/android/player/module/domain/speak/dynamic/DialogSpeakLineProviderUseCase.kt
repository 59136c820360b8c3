package com.galteren.android.player.module.domain.speak.dynamic

import com.galteren.android.core.lib.presentation.data.SpeakLineData
import io.reactivex.Observable

/**
 * Use case to provide speak lines (sentences) of a dialog
 */
interface DialogSpeakLineProviderUseCase {
    /**
     * Provide speak lines for UI to display
     * @return list of speak lines
     */
    fun getSpeakLines(): Observable<List<SpeakLineData>>

    /**
     * Sets parameters to retrieve speak lines of the correct dialog and provide to [getSpeakLines]
     */
    fun setParameters(dialogId: Long, unitId: Long, courseId: Long)
}
