/*
 * Pairs one dialog with its list of speak lines so both travel as one internal value.
 */
package com.galteren.android.player.module.wls.speak

import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.SpeakLineData

internal data class SpeakData(
    val dialog: DialogData,
    val speakLines: List<SpeakLineData>
)
