/*
 * Pairs a presenter, which takes country picks and save requests, with a view that shows
 * instructions, errors, progress, the saved state and the current number.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber

import com.galteren.android.app.newarchitecture.presentation.settings.Country
import com.galteren.android.core.newarchitecture.presentation.base.Presenter

interface PhoneNumberPopupContract {

    interface ActionListener : Presenter<View> {

        fun onCountryPicked(country: Country)

        /**
         * The fragment passes the displayed dial code text as countryCode.
         */
        fun save(countryCode: String, phoneNumber: String)

    }

    interface View {

        fun setInstructions(hasPhoneNumber:Boolean)
        fun showInvalidPhoneNumber(message:Int)
        fun showPhoneProgress(show:Boolean)
        fun phoneNumberSaved()
        fun displayPhoneNumber(dialCode: String, number: String?, countryCode:String)
    }

}
