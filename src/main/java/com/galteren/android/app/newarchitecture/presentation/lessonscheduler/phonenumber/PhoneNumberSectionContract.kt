package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber

import com.galteren.android.core.newarchitecture.presentation.base.Presenter

interface PhoneNumberSectionContract {
    interface View {
        /**
         * Show or hide the section content
         */
        fun showSection(show: Boolean)
    }

    interface ActionListener : Presenter<View> {
        /**
         * Show or hide the phone number section.
         */
        fun showSection(show: Boolean)
        /**
         * toggleMechanism relies on this value to flip the section to the opposite state.
         */
        fun isPhoneNumberSectionShown(): Boolean
    }
}
