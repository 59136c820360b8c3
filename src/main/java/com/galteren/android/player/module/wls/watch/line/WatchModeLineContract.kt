/*
 * Pairs the watch-mode line page with its presenter, which pushes line data, tooltip and subtitle
 * visibility into View after receiving the line id.
 */
package com.galteren.android.player.module.wls.watch.line

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.LineData

interface WatchModeLineContract {
	interface View {
		fun setShowToolTip(show: Boolean)

		fun setup(line: LineData)

		fun showSubtitle(show: Boolean)

		fun showNativeSubtitle(show: Boolean)
	}

	interface ActionListener : BasePresenter<View> {
		fun setLineId(lineId: Long)
	}
}
