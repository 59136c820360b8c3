/*
 * Contract that takes dialog, unit and course ids, reports whether featured words are locked, and
 * supplies speak lines, with an option to force dynamic mode.
 */
package com.galteren.android.player.module.domain.speak

import com.galteren.android.core.lib.presentation.data.SpeakLineData
import io.reactivex.Observable

interface SpeakContentProviderUseCase {

    fun setParameters(dialogId: Long, unitId: Long, courseId: Long)

    fun isFeaturedWordsLocked(): Observable<Boolean>
    fun getSpeakLines(isForceDynamicMode: Boolean): Observable<List<SpeakLineData>>
}
