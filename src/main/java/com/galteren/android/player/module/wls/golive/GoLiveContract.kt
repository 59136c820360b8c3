/*
 * Links the go-live view, which only receives loaded GoLiveData, with a presenter that takes its
 * GoLiveParam through setParam before it starts.
 */
package com.galteren.android.player.module.wls.golive

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.wls.golive.data.GoLiveData
import com.galteren.android.player.module.wls.golive.data.GoLiveParam

interface GoLiveContract {
    interface View {
        fun setGoLiveModeUi(data: GoLiveData)
    }

    interface ActionListener : BasePresenter<View> {
        fun setParam(param: GoLiveParam)
    }
}
