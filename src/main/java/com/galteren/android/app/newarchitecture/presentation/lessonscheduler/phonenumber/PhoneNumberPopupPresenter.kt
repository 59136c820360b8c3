/*
 * Drives the phone number popup. start() loads the saved number through the interactor and shows
 * it. If that fails, it shows a country guessed from the dial code and then looks up the country
 * from the cached account's geolocation. The country field is set by these paths and by
 * onCountryPicked, and save() validates, formats and sends the number with it. setView must be
 * called before start(), because every callback writes to the view.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.utils.CountryUtils
import com.galteren.android.app.newarchitecture.presentation.settings.Country
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository
import com.galteren.android.core.util.ECStringUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver

import javax.inject.Inject

class PhoneNumberPopupPresenter @Inject
constructor(private var phoneNumberInteractor: PhoneNumberInteractor,
            var accountRepository: AccountRepository,
            var threadExecutorProvider: ThreadExecutorProvider,
            var postExecutionThread: PostExecutionThread
            ) : PhoneNumberPopupContract.ActionListener {

    // This is lateinit, so any callback that arrives before setView throws
    // UninitializedPropertyAccessException.
    private lateinit var view: PhoneNumberPopupContract.View

    /**
     * Changed whenever onCountryPicked(Country) is invoked
     */
    private var country: Country? = null

    // Holds only the geolocation lookup subscription, so clearing it cancels that lookup and
    // nothing else.
    private val disposables = CompositeDisposable()

    override fun setView(view: PhoneNumberPopupContract.View) {
        this.view = view
    }

    override fun start() = fetchPhoneNumber()

    override fun pause() { }

    override fun resume() { }

    override fun destroy() {
        phoneNumberInteractor.clear()
    }

    /**
     * If fetchPhoneNumber fails, we get the user location country
     */
    private fun fetchCountryViaGeolocation() {
        // The cached account is read on the io scheduler and delivered on the post-execution
        // scheduler, so view calls happen there. On error, the stack trace is only printed and
        // country stays as it was.
        disposables.add(accountRepository.getActiveAccountFromCache()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        { account ->
                            val geoCountry = CountryUtils.getCountrySettings(
                                    account.geoLocatorCountry)
                            // getCountrySettings can return null for a country code it does not
                            // know. In that case nothing is displayed and country is left as is.
                            geoCountry?.let {
                                country = it
                                // The number is passed as null, so only the dial code prefix and
                                // the country are shown.
                                view.displayPhoneNumber(it.dialCode, null, it.code)
                            }
                        },
                        { e -> e.printStackTrace() }
                ))
    }

    private fun fetchPhoneNumber() {
        // Success fills the popup from stored data. Failure falls back first to the guessed dial
        // code and then to geolocation.
        phoneNumberInteractor.getPhoneNumber(object : DefaultObservableSubscriber<PhoneNumberInteractor.PhoneNumber>() {
            override fun onError(e: Throwable) {
                e.printStackTrace()
                // guessDialCode may return null, and then nothing is shown. country is reassigned
                // even when getCountrySettings finds no match, so an unknown code leaves it null
                // until geolocation or the user sets it.
                phoneNumberInteractor.guessDialCode()?.let {
                    country = CountryUtils.getCountrySettings(it.countryCode)
                    country?.let { c ->
                        view.displayPhoneNumber(c.dialCode, null, c.code)
                    }
                }
                view.setInstructions(false)
                // Runs after the guess, so when it resolves it can replace the guessed country and
                // its display.
                fetchCountryViaGeolocation()
            }

            override fun onNext(phoneNumber: PhoneNumberInteractor.PhoneNumber) {
                // The country name is left empty, and only code and dialCode are kept. The dial
                // code is prefixed with "+" for display, so a dialCode of "44" shows as "+44".
                country = Country(phoneNumber.countryCode, "", phoneNumber.dialCode)
                view.displayPhoneNumber("+" + phoneNumber.dialCode, phoneNumber.number, phoneNumber.countryCode)
                view.setInstructions(true)
            }
        })
    }

    // Blank number is checked first, so when both fields are blank the user is asked for a number.
    // countryCode is only checked for blank here, and sending uses the country field instead.
    override fun save(countryCode: String, phoneNumber: String) {
        when {
            ECStringUtils.isBlank(phoneNumber) -> view.showInvalidPhoneNumber(R.string.provide_phone_number)
            ECStringUtils.isBlank(countryCode) -> view.showInvalidPhoneNumber(R.string.select_country_code)
            else -> sendPhoneNumber(phoneNumber)
        }
    }

    override fun onCountryPicked(country: Country) {
        this.country = country
        // A geolocation lookup still running would overwrite the picked country.
        disposables.clear()
    }

    // A null country means none was stored, guessed, located or picked, so the user is asked to
    // select one.
    private fun sendPhoneNumber(phoneNumber: String) {

        country?.let {
            if (phoneNumberInteractor.validate(it.code, phoneNumber)) {
                val internationalPhoneNumber = phoneNumberInteractor.toWSAcceptedFormat(it.code, phoneNumber)
                view.showPhoneProgress(true)
                phoneNumberInteractor.send(internationalPhoneNumber, object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        view.showPhoneProgress(false)
                        view.phoneNumberSaved()
                    }

                    override fun onError(e: Throwable) {
                        view.showPhoneProgress(false)
                        view.showInvalidPhoneNumber(R.string.invalid_phone_number)
                        e.printStackTrace()
                    }
                })
            } else {
                view.showInvalidPhoneNumber(R.string.invalid_phone_number)
            }
        } ?: run {
            view.showInvalidPhoneNumber(R.string.select_country_code)
        }
    }
}
