/*
 * Contract pairing the presenter, which takes the access-subscription flag and can log out, with
 * the activity's two dialog callbacks.
 */
package com.galteren.android.root.injection.base.activity

import com.galteren.android.core.lib.presentation.BasePresenter

interface BaseActivityContract {

    interface ActionListener : BasePresenter<View>{

        fun setSubscribeToAccessChanges(subscribe: Boolean)

        fun logout()
    }

    interface View{

        abstract fun showReloadAlertDialog()

        fun showSessionExpiredDialog()

    }
}
