/*
 * Declares how line selection snapshots are published, observed as a stream of LineSelectionData,
 * and cleared.
 */
package com.galteren.android.player.module.domain.speak.dynamic

import com.galteren.android.core.lib.presentation.data.SpeakLineData
import io.reactivex.Observable

interface LineSelectorDataObservableUseCase
{
    fun observeLineSelectionChange(): Observable<LineSelectionData>

    fun onLineSelectionDataChange(allLines: List<SpeakLineData>, selectedLines: List<SpeakLineData>)

    fun clear()
}
