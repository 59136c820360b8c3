/*
 * Checks the e-mail and password form, runs the login and, on success, picks the one screen that
 * comes next from data read after the login. doLogin chains the login, the tracking setup and
 * getRedirectData on the io scheduler, then hands the result to redirect on the post-execution
 * scheduler. A performance event is started before the call and recorded by recordLoginEvent on
 * both success and failure. needsNotificationPermission is set by the host and only matters in
 * redirect. setupThirdPartyLoginEntrance maps social-login states onto the same navigation calls.
 */
package com.galteren.android.identity.module.presentation.login

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase
import com.galteren.android.core.lib.exceptions.network.AccountDeactivatedException
import com.galteren.android.core.lib.exceptions.network.AuthenticationException
import com.galteren.android.core.lib.exceptions.network.InactivePartnerAccountException
import com.galteren.android.core.lib.utils.InputValidatorUtils
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase
import com.galteren.android.identity.module.domain.login.LoginUseCase
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance.State
import com.galteren.android.identity.module.presentation.login.data.RedirectMainAppData
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.config.TrackingEventConstants
import com.galteren.android.monitoring.data.instana.authentication.LoginEmailPerformanceInstanaEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import javax.inject.Inject

/**
 * Email and password login. After a login the English level, the track, then the e-mail and
 * notification permission are asked for, each only when it applies, before the main app opens.
 */
class LoginPresenter @Inject constructor(
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val notificationPermissionUseCase: NotificationPermissionUseCase,
    private val loginUseCase: LoginUseCase,
    private val eventTracker: EventTracker,
    private val arrivalUseCase: ArrivalUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : LoginContract.ActionListener {

    private lateinit var view: LoginContract.View
    private val compositeDisposable = CompositeDisposable()
    /**
     * False until the host calls setNeedsNotificationPermission, so by default the notification
     * question is not part of redirect.
     */
    private var needsNotificationPermission = false

    override fun setView(view: LoginContract.View) {
        this.view = view
    }

    /**
     * An empty saved e-mail leaves the field untouched; any other value is put back into it.
     */
    override fun start() {
        loginUseCase.getLastInputtedEmail()
            .takeIf { it.isNotEmpty() }
            ?.let { view.setLastLoggedInEmail(it) }
    }

    override fun setNeedsNotificationPermission(needsPermission: Boolean) {
        needsNotificationPermission = needsPermission
    }

    override fun doLogin(email: String, password: String) {
        // Only the e-mail is trimmed; the password is checked and sent exactly as typed.
        val inputtedEmail = email.trim()
        view.clearError()

        // Both fields are checked, so the email and password errors show together.
        var isValid = true
        // Empty is tested first, so a blank e-mail shows only the empty error, never the format
        // error as well.
        if (inputtedEmail.isEmpty()) {
            view.showEmailEmptyError()
            isValid = false
        } else if (!InputValidatorUtils.isValidEmail(inputtedEmail)) {
            view.showInvalidEmailError()
            isValid = false
        }
        if (password.isEmpty()) {
            view.showEmptyPasswordError()
            isValid = false
        }
        if (!isValid) return

        // The e-mail is saved before the call, so start puts it back even when this login fails.
        loginUseCase.saveLastInputtedEmail(inputtedEmail)
        view.showLoading(true)
        // Started here and stopped in recordLoginEvent, so the measured span covers the login and
        // the redirect lookups.
        eventTracker.startEvent(LoginEmailPerformanceInstanaEvent())
        // onErrorComplete turns a failure of the tracking setup into completion, so it never
        // blocks the redirect. An error from login or getRedirectData reaches the error branch.
        compositeDisposable.add(
            loginUseCase.login(inputtedEmail, password)
                .andThen(loginUseCase.initUserTrackingCredentials().onErrorComplete())
                .andThen(getRedirectData())
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ redirectData ->
                    recordLoginEvent(null)
                    // Arrival is posted only after a full success, before the view leaves this
                    // screen.
                    arrivalUseCase.postArrival()
                    view.showLoading(false)
                    redirect(redirectData)
                }, { error ->
                    error.printStackTrace()
                    // The recorded text falls back to the exception's class name when the message
                    // is null.
                    recordLoginEvent(error.message ?: error.javaClass.simpleName)
                    view.showLoading(false)
                    // Known account failures get their own message. Any other error, including one
                    // from the redirect lookups, shows the general one.
                    when (error) {
                        is AuthenticationException -> view.showLoginFailedError()
                        is InactivePartnerAccountException -> view.showLoginFailedCheckLicenseError()
                        is AccountDeactivatedException -> view.showAccountDeactivatedError()
                        else -> view.showGeneralError()
                    }
                })
        )
    }

    private fun getRedirectData(): Observable<RedirectMainAppData> {
        // True only when the knob is on and the marketing question was not yet shown. An empty
        // displayed stream counts as shown because of first(true), so a knob that is true with an
        // empty stream gives false.
        val marketingEmail = Observable.zip(
            featureKnobUseCase.showMarketingEmail().first(false).toObservable(),
            loginUseCase.hasMarketingEmailDisplayed().first(true).toObservable(),
            BiFunction { showMarketingEmail: Boolean, displayed: Boolean -> showMarketingEmail && !displayed }
        )
        // zip waits for one value from each source. The two selector streams are not limited to
        // one value, so take(1) ends the chain after the first combined RedirectMainAppData.
        return Observable.zip(
            loginUseCase.showEnglishLevelSelector(),
            loginUseCase.showTrackSelector(),
            marketingEmail,
            notificationPermissionUseCase.hasTwoWeeksPassed().first(false).toObservable(),
            Function4 { englishLevel: Boolean, track: Boolean, marketing: Boolean, twoWeeks: Boolean ->
                RedirectMainAppData(englishLevel, track, marketing, twoWeeks)
            }
        ).take(1)
    }

    /**
     * The permission screen is opened only when it has something to ask: the marketing e-mail, or
     * the notification permission, asked again at most every two weeks.
     */
    private fun redirect(data: RedirectMainAppData) {
        // Both must hold. With needsNotificationPermission true but hasTwoWeeksPasses false, the
        // notification question is not asked.
        val askNotification = needsNotificationPermission && data.hasTwoWeeksPasses
        // Branches are checked in order and the first true one wins. With
        // englishLevelSelectorEnabled and marketingEmailEnabled both true, only the English level
        // screen opens.
        when {
            data.englishLevelSelectorEnabled -> view.showEnglishLevelScreen()
            data.trackSelectorEnabled -> view.showTrackScreen()
            data.marketingEmailEnabled || askNotification ->
                view.showEmailPermissionScreen(data.marketingEmailEnabled, askNotification)
            else -> view.showMainNavigation()
        }
    }

    private fun recordLoginEvent(errorMsg: String?) {
        // The timed event is stopped first. Then a fresh event, carrying the error text when there
        // is one, is upserted and recorded under the same key.
        eventTracker.stopEvent(TrackingEventConstants.AUTHENTICATION_LOGIN_EMAIL)
        val event = LoginEmailPerformanceInstanaEvent()
        errorMsg?.let { event.setErrorMessage(it) }
        eventTracker.upsertEvent(event)
            .recordEvent(TrackingEventConstants.AUTHENTICATION_LOGIN_EMAIL)
    }

    /**
     * After onError the stream ends, so this screen stops reacting to that entrance. Loading is
     * switched off and the general error is shown.
     */
    override fun setupThirdPartyLoginEntrance(thirdPartyLoginEntrance: ThirdPartyLoginEntrance) {
        compositeDisposable.add(
            thirdPartyLoginEntrance.observeState()
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ state ->
                    when (state) {
                        State.IS_LOADING -> view.showLoading(true)
                        State.IS_NOT_LOADING -> view.showLoading(false)
                        State.ERROR_ENCOUNTERED -> view.showGeneralError()
                        State.NO_GOOGLE_ACCOUNT_FOUND -> view.showNoGoogleAccountError()
                        State.ERROR_DEACTIVATED_ACCOUNT -> view.showAccountDeactivatedError()
                        State.REDIRECT_TO_ENGLISH_LEVEL_SCREEN -> view.showEnglishLevelScreen()
                        State.REDIRECT_TO_TRACK_SELECTOR_SCREEN -> view.showTrackScreen()
                        State.REDIRECT_TO_MAIN_NAVIGATION -> view.showMainNavigation()
                    }
                }, {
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
        // Drops the login and social-login subscriptions, so no result reaches the view after
        // this.
        compositeDisposable.clear()
    }
}
