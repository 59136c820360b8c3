/*
 * Pairs a presenter that follows the BasePresenter lifecycle with a view that only receives
 * transcript lines to show.
 */
package com.galteren.android.player.module.wls.wordselector.transcript

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.LineData

interface TranscriptWordSelectorContract {

    interface ActionListener : BasePresenter<View>

    interface View{
        fun setTranscripts(transcripts: List<LineData>)
    }

}
