/*
 * Defines both sides of the screen's presenter pattern: the presenter holds the WlsParam and tells
 * the view which mode to show.
 */
package com.galteren.android.player.module.wls

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.player.module.wls.type.WlsMode

interface WlsContract {

    interface View {

        fun goTo(mode: WlsMode)

    }

    interface ActionListener : BasePresenter<View> {

        fun getParam(): WlsParam?

        fun setParam(param: WlsParam?)

    }

}
