/*
 * Defines the two-way contract between the line selection screen and its presenter. The presenter
 * drives the view's loading dialog, title, CTA button, segment counts and selected tab. The view
 * forwards single line selections, the select-all toggle and the start click back to the
 * presenter. State chooses how the CTA button looks and whether it is enabled.
 */
package com.galteren.android.player.module.wls.speak.lineselector

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.speak.lineselector.line.LineSelectorListContract

interface LineSelectorContract {

    enum class State{
        NO_SELECTED,
        WITH_SELECTED,
        ALL_SPOKEN
    }

    interface View{
        fun showLoading()
        fun hideLoading()
        fun setTitle(title : String)
        fun startSpeakMode()
        fun setCtaState(state : State, selectedLineCount : Int)
        fun setSegmentValues(allLineCount : Int, selectedLineCount : Int)
        fun setSelectedTab(position : Int)
    }

    interface ActionListener : BasePresenter<View>{
        fun setParam(param : PlayerParam)
        fun onSelectLine(variant : LineSelectorListContract.Variant, speakLine : SpeakLineData, isChecked : Boolean)
        fun onStartSpeakClick()
        fun onAllLineSelected(isChecked : Boolean)
    }
}
