/*
 * Drives a lesson-review dialog that asks for the user's contact-time preference and phone number.
 * start() hides the form and shows loading, loads the preference list, then looks up a stored
 * phone number; if none carries a country, it falls back to the country cached on the active
 * account. Either path ends by picking a Country and revealing the form. The view then reads the
 * lists and country back through the getters, and later calls validatePhoneNumber and
 * updateContactTimePreference to send what the user entered. Background work runs on the io
 * scheduler and results arrive on the post-execution scheduler.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.utils.CountryUtils
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.phonenumber.PhoneNumberSubscriber
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.ClassroomUseCase
import com.galteren.android.core.newarchitecture.presentation.contract.ContactTimePreferenceModel
import com.mukesh.countrypicker.models.Country
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import javax.inject.Inject

class ClassroomReviewLessonPresenter @Inject constructor()
    : ClassroomReviewLessonContract.UserActionListener {

    companion object {
        private const val AFGHANISTAN = "AF"
        private const val AFGHANISTAN_DIAL_CODE = "+93"
    }

    /**
     * Field-injected, so every call below expects injection to have finished first.
     */
    @Inject lateinit var threadExecutorProvider: ThreadExecutorProvider
    @Inject lateinit var postExecutionThread: PostExecutionThread
    @Inject lateinit var phoneNumberInteractor: PhoneNumberInteractor
    @Inject lateinit var accountRepository: AccountRepository
    @Inject lateinit var classroomUseCase: ClassroomUseCase

    private var view: ClassroomReviewLessonContract.View? = null
    /**
     * Holds the subscriptions made by start, fetchCountryViaGeolocation and
     * updateContactTimePreference.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var selectedCountry: Country? = null
    /**
     * ISO-style country code, such as the AF constant; an empty string means no code is known yet,
     * which the getCorrect* methods test for.
     */
    private var countryCode: String = ""
    /**
     * Holds the dial code joined to the local number, or the international form after a successful
     * validation; empty when no stored number was found.
     */
    private var phoneNumber: String = ""
    private var contactTimePreferences: MutableList<ContactTimePreferenceModel> = mutableListOf()
    /**
     * -1 means no time slot chosen; allowSubmit relies on this sentinel.
     */
    private var selectedTimePos: Int = -1
    private var isValidPhoneNumber: Boolean = false

    override fun setView(view: ClassroomReviewLessonContract.View?) {
        this.view = view
    }

    /**
     * Requires setView with a view whose picker returns a country with a code, since the !! below
     * throws otherwise.
     */
    override fun start() {
        selectedCountry = view?.getCurrentCountryInPicker()
        countryCode = selectedCountry?.code!!

        view?.showLessonReviewInfo(false)
        view?.showSubmitButton(false)
        view?.showRetryButton(false)
        // Only the loading indicator stays visible until one of the two lookups below finishes.
        view?.showLoading(true)

        compositeDisposable.add(classroomUseCase.getContacTimePreferences()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe({ phones ->

                    contactTimePreferences = phones.map { it }.toMutableList()

                    // The phone lookup starts only after the preferences have arrived, so the form
                    // never appears with an empty spinner list.
                    phoneNumberInteractor.getPhoneNumber(PhoneNumberSubscriber(
                            object : PhoneNumberSubscriber.EventListener {
                                // The countryCode parameter shadows the field, so the assignments
                                // below qualify with this@ to reach the presenter's fields.
                                override fun onPhoneNumberReady(countryCode: String, dialCode: String, localNumber: String) {
                                    if (countryCode.isNotEmpty()) {
                                        this@ClassroomReviewLessonPresenter.phoneNumber = dialCode + localNumber
                                        this@ClassroomReviewLessonPresenter.countryCode = countryCode
                                        setSelectedCountry(getCorrectCountry())

                                        view?.inflate()
                                        view?.showLoading(false)
                                        view?.showLessonReviewInfo(true)
                                        view?.showSubmitButton(true)
                                    } else {
                                        // No country came with the stored number, so the country
                                        // is taken from the account's geolocation instead and
                                        // phoneNumber stays empty.
                                        fetchCountryViaGeolocation()
                                    }
                                }
                            }))
                }, {
                    // A failed preference load leaves loading on and shows only the retry button;
                    // the user retries by calling start again.
                    it.printStackTrace()
                    view?.showRetryButton(true)
                })
        )
    }

    override fun getContactTimePreferences(): MutableList<ContactTimePreferenceModel> {
        return this.contactTimePreferences
    }

    override fun getCountryCode(): String {
        return this.countryCode
    }

    override fun getPhoneNumber(): String {
        return this.phoneNumber
    }

    override fun getSelectedTimePos(): Int {
        return this.selectedTimePos
    }

    override fun getSelectedCountry(): Country? {
        return this.selectedCountry
    }

    /**
     * Builds the spinner list with a placeholder at index 0, so it is one longer than
     * contactTimePreferences. With three preferences, it has four items.
     */
    override fun getSpinnerItems(): MutableList<String> {
        val items = mutableListOf<String>()
        items.add("(none selected)")
        contactTimePreferences.mapTo(items) { it.value }
        return items
    }

    override fun setSelectedTimePos(timePos: Int) {
        selectedTimePos = timePos
    }

    override fun setSelectedCountry(country: Country) {
        selectedCountry = country
    }

    override fun fetchCountryViaGeolocation() {
        compositeDisposable.add(accountRepository.getActiveAccountFromCache()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe({

                    // Replaces any earlier code with the account's geolocated country and clears
                    // the number, so getCorrectDialCode falls back to a country dial code.
                    countryCode = it.geoLocatorCountry
                    phoneNumber = ""

                    setSelectedCountry(getCorrectCountry())

                    view?.inflate()
                    view?.showLessonReviewInfo(true)
                    view?.showLoading(false)
                    view?.showSubmitButton(true)

                }, {
                    it.printStackTrace()
                    view?.showRetryButton(true)
                }))
    }

    /**
     * A non-empty phoneNumber already starts with its dial code, so it is returned whole.
     * Otherwise the selected country's dial code is used, or +93 with no selection. If the
     * selection is AF while countryCode names another country, that country's dial code wins.
     * Example: selected AF with countryCode "GB" gives the dial code CountryUtils holds for GB.
     */
    override fun getCorrectDialCode(): String {
        var dialCode = getPhoneNumber()

        if (dialCode.isEmpty()) {
            dialCode = getSelectedCountry()?.dialCode ?: AFGHANISTAN_DIAL_CODE
            val code = getSelectedCountry()?.code ?: AFGHANISTAN
            val userSavedCountryCode = getCountryCode()

            if (code.equals(AFGHANISTAN, true)) {
                if (!userSavedCountryCode.equals(AFGHANISTAN, true)) {
                    dialCode = CountryUtils.getRawCountry(userSavedCountryCode).dialCode
                }
            }
        }

        return dialCode
    }

    /**
     * A known countryCode is looked up directly. When it is empty, the later read of
     * getCountryCode is also empty, so the else branch settles on AF.
     */
    override fun getCorrectCountry(): Country {
        var code = getCountryCode()

        if (code.isEmpty()) {
            code = selectedCountry?.code ?: AFGHANISTAN
            val userSavedCountryCode = getCountryCode()

            if (userSavedCountryCode.isNotEmpty()) {
                if (code.equals(AFGHANISTAN, true)) {
                    if (!userSavedCountryCode.equals(AFGHANISTAN, true)) {
                        code = userSavedCountryCode
                    }
                }
            } else code = AFGHANISTAN
        }

        val rawCountry = CountryUtils.getRawCountry(code)
        return rawCountry
    }

    /**
     * Like getCorrectCountry, but it prefers the picker's current country when no code is stored.
     */
    override fun getCountryInfo(currentCountry: Country?): Country {
        var countryCode = getCountryCode()

        if (countryCode.isEmpty()) {
            countryCode = currentCountry?.code ?: AFGHANISTAN
            if (countryCode.equals(AFGHANISTAN, true)) {
                countryCode = CountryUtils.getRawCountry(getCountryCode()).code
            }
        }

        val countryInfo = CountryUtils.getRawCountry(countryCode)
        return countryInfo
    }

    /**
     * Checks the index against contactTimePreferences, not against the longer spinner list. With
     * two preferences, positions 0 and 1 pass, while -1 and 2 fail.
     */
    override fun allowSubmit(): Boolean {
        return selectedTimePos != -1 && selectedTimePos < contactTimePreferences.size
    }

    override fun getInternationalNumber(countryCode: String, phoneNumber: String): String {
        return phoneNumberInteractor.toWSAcceptedFormat(countryCode, phoneNumber)
    }

    /**
     * An invalid number leaves phoneNumber and the server untouched. Only a valid one is converted
     * to the web-service format, stored and sent.
     */
    override fun validatePhoneNumber(countryCode: String, phoneNumber: String) {
        isValidPhoneNumber = phoneNumberInteractor.validate(countryCode, phoneNumber)

        if (isValidPhoneNumber) {
            this.phoneNumber = getInternationalNumber(countryCode, phoneNumber)
            sendPhoneNumber(this.phoneNumber)
        }
    }

    /**
     * The observer goes to the interactor rather than into compositeDisposable. The view is told
     * only on success; a failure is only printed.
     */
    override fun sendPhoneNumber(phoneNumber: String) {
        phoneNumberInteractor.send(phoneNumber, object : DisposableCompletableObserver() {
            override fun onComplete() {
                view?.hasValidPhoneNumber(true)
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }
        })
    }

    override fun isValidPhoneNumber(): Boolean = isValidPhoneNumber

    /**
     * Reads the active account first, because the update needs its accountId; the !! throws if
     * that id is null. flatMap chains the two calls so the update starts only once the account is
     * known, and its result goes to the view.
     */
    override fun updateContactTimePreference(phoneNumber: String, preference: ContactTimePreferenceModel) {
        compositeDisposable.add(
                classroomUseCase.getActiveAccount()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .flatMap { storedAccount ->
                            classroomUseCase.updateContactTimePreference(preference, storedAccount.accountId!!)
                                    .subscribeOn(threadExecutorProvider.ioScheduler())
                                    .observeOn(postExecutionThread.getScheduler())

                        }.subscribe({ success ->
                            view?.onUpdateContactTimePreference(success)
                        }, {
                            it.printStackTrace()
                        })
        )
    }

    override fun resume() {

    }

    override fun pause() {

    }

    override fun destroy() {

    }
}
