/*
 * Validates the sign-up form, registers the account and picks the next screen from data read after
 * the registration. doRegister collects every field error first. It then chains the register call,
 * the tracking setup and getRedirection on the io scheduler and handles the outcome on the
 * post-execution scheduler. nativeLanguage is set by the view from the selector before the first
 * doRegister and decides the account's language. A performance event spans the whole call and is
 * recorded on both success and failure.
 */
package com.galteren.android.identity.module.presentation.registration

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.language.NativeLanguage
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase
import com.galteren.android.core.lib.exceptions.network.AccountExistException
import com.galteren.android.core.lib.utils.InputValidatorUtils
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverUseCase
import com.galteren.android.identity.module.domain.registration.RegistrationUseCase
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance.State
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.config.TrackingEventConstants
import com.galteren.android.monitoring.data.instana.authentication.RegistrationPerformanceInstanaEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import javax.inject.Inject

/**
 * Sign-up with name, e-mail and password in the chosen native language; afterwards the English
 * level, the track or the e-mail permission screen follows when it applies.
 */
class RegistrationPresenter @Inject constructor(
    private val registrationUseCase: RegistrationUseCase,
    private val eventTracker: EventTracker,
    private val arrivalUseCase: ArrivalUseCase,
    private val languageResolverUseCase: LanguageResolverUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val notificationPermissionUseCase: NotificationPermissionUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : RegistrationContract.ActionListener {

    companion object {
        /**
         * Counted on the trimmed name, so 51 characters fails and 50 passes.
         */
        private const val MAX_NAME_LENGTH = 50
    }

    private lateinit var view: RegistrationContract.View
    private val compositeDisposable = CompositeDisposable()

    /**
     * The language picked in the selector; without one, the device's language is used.
     */
    private var nativeLanguage: NativeLanguage? = null

    override fun setView(view: RegistrationContract.View) {
        this.view = view
    }

    override fun start() {
        // NOOP
    }

    override fun onNativeLanguageSelected(language: NativeLanguage?) {
        // A null here keeps the device-language fallback in doRegister.
        nativeLanguage = language
    }

    override fun onClickTermsOfService() {
        view.showTermsOfService()
    }

    override fun onClickPrivacyPolicy() {
        view.showPrivacyPolicy()
    }

    override fun doRegister(name: String, email: String, password: String) {
        val inputtedName = name.trim()
        val inputtedEmail = email.trim()
        view.clearError()

        // Every field is checked, so all of its errors show at once.
        var isValid = true
        // The name checks run in order: empty, then format, then length. At most one name error
        // shows, and a name must pass isValidName before its length is checked.
        if (inputtedName.isEmpty()) {
            view.showBlankNameError()
            isValid = false
        } else if (!InputValidatorUtils.isValidName(inputtedName)) {
            view.showInvalidNameError()
            isValid = false
        } else if (inputtedName.length > MAX_NAME_LENGTH) {
            view.showInvalidNameLengthError()
            isValid = false
        }
        if (inputtedEmail.isEmpty()) {
            view.showEmailEmptyError()
            isValid = false
        } else if (!InputValidatorUtils.isValidEmail(inputtedEmail)) {
            view.showInvalidEmailError()
            isValid = false
        }
        if (!InputValidatorUtils.isValidPassword(password)) {
            view.showInvalidPasswordError()
            isValid = false
        }
        // The checkbox is read from the view at the moment of the tap.
        if (!view.isTermsChecked()) {
            view.showTermsCheckError()
            isValid = false
        }
        if (!isValid) return

        // Uses the picked language's group when there is one, otherwise the language the resolver
        // reports.
        val language = nativeLanguage?.languageGroup ?: languageResolverUseCase.getNativeLanguage()
        // Saved before the call, so it is kept even when the registration fails.
        registrationUseCase.saveLastInputtedEmail(inputtedEmail)
        view.showLoading(true)
        eventTracker.startEvent(RegistrationPerformanceInstanaEvent())
        // A failure of initUserTrackingCredentials is turned into completion, so it never stops
        // the redirect. Failures of register or getRedirection reach the error branch.
        compositeDisposable.add(
            registrationUseCase.register(
                inputtedName,
                inputtedEmail,
                password.trim(),
                language,
                languageResolverUseCase.getSiteLanguage()
            )
                .andThen(registrationUseCase.initUserTrackingCredentials().onErrorComplete())
                .andThen(getRedirection())
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ (englishLevel, track, marketingEmail) ->
                    recordRegistrationEvent(null)
                    // Arrival is posted only after the account exists and the redirect data has
                    // arrived.
                    arrivalUseCase.postArrival()
                    view.showLoading(false)
                    // Checked in order: English level, then track, then the e-mail permission. For
                    // example, (false, true, true) opens the track selector and the marketing
                    // screen is not shown.
                    when {
                        englishLevel -> view.showEnglishLevelSelector()
                        track -> view.showTrackSelector()
                        marketingEmail -> view.showEmailPermissionScreen()
                        else -> view.showMainNavigation()
                    }
                }, { error ->
                    error.printStackTrace()
                    recordRegistrationEvent(error.message ?: error.javaClass.simpleName)
                    view.showLoading(false)
                    // Only an existing account gets a field error, shown under the e-mail. Any
                    // other failure shows the general toast.
                    if (error is AccountExistException) {
                        view.showAccountAlreadyExistError()
                    } else {
                        view.showGeneralError()
                    }
                })
        )
    }

    private fun getRedirection(): Observable<Triple<Boolean, Boolean, Boolean>> {
        // Each value of the Triple is one screen flag. zip waits for one value from each source,
        // and take(1) stops after the first set.
        return Observable.zip(
            registrationUseCase.showEnglishLevelSelector(),
            registrationUseCase.showTrackSelector(),
            Observable.zip(
                featureKnobUseCase.showMarketingEmail().first(false).toObservable(),
                notificationPermissionUseCase.hasMarketingEmailDisplayed().first(true).toObservable(),
                BiFunction { show: Boolean, displayed: Boolean -> show && !displayed }
            ),
            Function3 { englishLevel: Boolean, track: Boolean, marketingEmail: Boolean ->
                Triple(englishLevel, track, marketingEmail)
            }
        ).take(1)
    }

    private fun recordRegistrationEvent(errorMsg: String?) {
        // Stops the timed event, then records a fresh one under the same key, carrying the error
        // text when there is one.
        eventTracker.stopEvent(TrackingEventConstants.AUTHENTICATION_REGISTRATION_EMAIL)
        val event = RegistrationPerformanceInstanaEvent()
        errorMsg?.let { event.setErrorMessage(it) }
        eventTracker.upsertEvent(event)
            .recordEvent(TrackingEventConstants.AUTHENTICATION_REGISTRATION_EMAIL)
    }

    override fun setupThirdPartyLoginEntrance(thirdPartyLoginEntrance: ThirdPartyLoginEntrance) {
        compositeDisposable.add(
            thirdPartyLoginEntrance.observeState()
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ state ->
                    when (state) {
                        State.IS_LOADING -> view.showLoading(true)
                        State.IS_NOT_LOADING -> view.showLoading(false)
                        // Both error states share the general toast here.
                        State.ERROR_ENCOUNTERED,
                        State.ERROR_DEACTIVATED_ACCOUNT -> view.showGeneralError()
                        State.NO_GOOGLE_ACCOUNT_FOUND -> view.showNoGoogleAccountError()
                        State.REDIRECT_TO_ENGLISH_LEVEL_SCREEN -> view.showEnglishLevelSelector()
                        State.REDIRECT_TO_TRACK_SELECTOR_SCREEN -> view.showTrackSelector()
                        State.REDIRECT_TO_MAIN_NAVIGATION -> view.showMainNavigation()
                    }
                }, {
                    // After onError the stream is done, so later social-login states are not
                    // shown. Loading is turned off and the general error appears.
                    it.printStackTrace()
                    view.showLoading(false)
                    view.showGeneralError()
                })
        )
    }

    override fun resume() {
        // NOOP
    }

    override fun pause() {
        // NOOP
    }

    override fun destroy() {
        // Clears the subscriptions but leaves the composite usable, so a later doRegister can add
        // to it again.
        compositeDisposable.clear()
    }
}
