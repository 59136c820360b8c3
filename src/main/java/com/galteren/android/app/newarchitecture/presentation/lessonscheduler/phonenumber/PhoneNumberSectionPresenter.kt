/*
 * Holds whether the phone-number section is shown and passes show/hide requests to the attached
 * view. Its own flag lets the state be read back even when no view is attached. The lifecycle
 * callbacks do nothing.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase

import javax.inject.Inject

class PhoneNumberSectionPresenter @Inject constructor():
    PhoneNumberSectionContract.ActionListener {

    @Inject
    lateinit var schedulerUseCase: SchedulerUseCase

    /**
     * Null until setView is called, and again after setView(null); the safe calls below then only
     * update the flag.
     */
    private var view: PhoneNumberSectionContract.View? = null

    private var isPhoneNumberSectionShow = false

    override fun setView(view: PhoneNumberSectionContract.View?) {
        this.view = view
    }

    override fun start() {

    }

    override fun resume() {

    }

    override fun pause() {

    }

    override fun destroy() {

    }

    override fun showSection(show: Boolean) {
        // The flag is set before the view call, so isPhoneNumberSectionShown reports the last
        // request even with no view.
        isPhoneNumberSectionShow = show
        view?.showSection(show)
    }

    override fun isPhoneNumberSectionShown(): Boolean {
        return isPhoneNumberSectionShow
    }
}
