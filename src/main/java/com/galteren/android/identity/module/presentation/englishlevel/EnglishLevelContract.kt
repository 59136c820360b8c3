/*
 * Defines the two sides of the English level screen: the View, which shows state and navigates,
 * and the presenter actions it calls.
 */
package com.galteren.android.identity.module.presentation.englishlevel

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.identity.module.data.EnglishLevelData

interface EnglishLevelContract {
    interface View {
        fun showLoading(show: Boolean)
        fun setDefaultLevel(level: Int)
        fun showEnglishLevelContentInfo(info: EnglishLevelData)
        fun goToTrackSelector()
        fun goToHome(showFreeLesson: Boolean)
        /**
         * Both flags default to false, so callers can leave out either one.
         */
        fun showEmailScreen(marketingEmail: Boolean = false, notificationPermission: Boolean = false)
    }

    interface ActionListener : BasePresenter<View> {
        fun setEnglishLevel(level: Int)
        /**
         * Returns null when there is no content for the level; the view then leaves its display
         * unchanged.
         */
        fun getEnglishLevelContentInfo(level: Int): EnglishLevelData?
        fun setNeedsNotificationPermission(needsPermission: Boolean)
    }
}
