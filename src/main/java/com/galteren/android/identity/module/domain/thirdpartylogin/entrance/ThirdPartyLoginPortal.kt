/*
 * Connects a third-party login provider to the screen. Button bindings go straight to the
 * provider, and the provider's event stream, subscribed from construction, is turned into State
 * values that observers read through observeState. On a successful login it records a tracking
 * event, posts an arrival and refreshes identity settings, then emits one redirect state; new
 * registrations can be sent to the English level or track selector screens instead of main
 * navigation. Failures of the provider stream or of the settings refresh become IS_NOT_LOADING
 * followed by ERROR_ENCOUNTERED. Work runs on the IO or computation scheduler, and states are
 * emitted on the post-execution scheduler.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.entrance

import android.widget.Button
import android.widget.ImageButton

import androidx.fragment.app.FragmentManager

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase
import com.galteren.android.identity.module.domain.config.IdentityTrackingConfig
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLoginProvider
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLoginProvider.Event
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance.State
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.authentication.LoginFacebookPerformanceInstanaEvent
import com.galteren.android.monitoring.data.instana.authentication.LoginGooglePerformanceInstanaEvent
import com.galteren.android.monitoring.data.instana.authentication.LoginKakaoPerformanceInstanaEvent
import com.galteren.android.monitoring.data.instana.authentication.LoginLinePerformanceInstanaEvent
import com.galteren.android.monitoring.data.instana.authentication.LoginMicrosoftPerformanceInstanaEvent
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class ThirdPartyLoginPortal @Inject constructor(
    private val arrivalUseCase: ArrivalUseCase,
    private val eventTracker: EventTracker,
    private val identitySettingsUseCase: IdentitySettingsUseCase,
    private val identityTrackingConfig: IdentityTrackingConfig,
    private val thirdPartyLoginProvider: ThirdPartyLoginProvider,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private var postExecutionThread: PostExecutionThread
) : ThirdPartyLoginEntrance {

    /**
     * A PublishSubject, so observers only receive states emitted after they subscribe, and nothing
     * is replayed to late subscribers.
     */
    private val stateEmitter = PublishSubject.create<State>()
    /**
     * Holds the subscription to the provider's event stream; clear disposes it.
     */
    private val defaultDisposable = CompositeDisposable()
    /**
     * Holds the tracking-credential subscriptions created by each sendThirdPartyLoginEvent call.
     */
    private val trackingCompositeDisposable = CompositeDisposable()

    init {
        // Subscribing here means provider events are handled from the moment the portal is
        // injected, before any button is bound.
        setupThirdPartyLoginProvider()
    }

    /**
     * Each bind method forwards to the provider unchanged; the outcome of a tap comes back only
     * through the provider's observeState stream handled in setupThirdPartyLoginProvider.
     */
    override fun bindFacebookBtn(button: ImageButton) =
        thirdPartyLoginProvider.bindFacebookBtn(button)

    override fun bindGoogleBtn(button: ImageButton) =
        thirdPartyLoginProvider.bindGoogleBtn(button)

    override fun bindLineLogin(button: ImageButton) =
        thirdPartyLoginProvider.bindLineLogin(button)

    override fun bindKakaoLogin(button: ImageButton) =
        thirdPartyLoginProvider.bindKakaoLogin(button)

    override fun bindMicrosoftLogin(button: ImageButton) =
        thirdPartyLoginProvider.bindMicrosoftLogin(button)

    /**
     * This binding also takes a FragmentManager, which is passed on to the provider as is.
     */
    override fun bindClassiLogin(button: Button, childFragmentManager: FragmentManager) =
            thirdPartyLoginProvider.bindClassiLogin(button, childFragmentManager)

    override fun observeState(): Observable<State> = stateEmitter
    override fun bindHkEdCityLogin(button: Button) =
            thirdPartyLoginProvider.bindHkEdCityLogin(button)

    override fun bindVnptLogin(button: ImageButton) =
            thirdPartyLoginProvider.bindVnptLogin(button)

    /**
     * Completing stateEmitter ends every observer's stream, and under RxJava rules a completed
     * subject ignores later onNext calls. Any redirect still in flight emits nothing after this.
     */
    override fun clear() {
        thirdPartyLoginProvider.clear()
        defaultDisposable.clear()
        stateEmitter.onComplete()
    }

    /**
     * Unlike clear, this keeps the event subscription and the state stream alive, so buttons can
     * be bound again later.
     */
    override fun clearBindings() {
        thirdPartyLoginProvider.clearBindings()
    }

    private fun setupThirdPartyLoginProvider() {
        defaultDisposable.add(
            thirdPartyLoginProvider.observeState()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    { event ->
                        when (event.type) {
                            // A null loginEntity or a null isNewRegistration flag both count as a
                            // returning user, so LOGIN_SUCCESS always reaches
                            // onAuthenticationSuccess. IS_NOT_LOADING is left for the redirection
                            // step to emit.
                            Event.Type.LOGIN_SUCCESS -> event.loginEntity?.isNewRegistration.let { isNewRegistration ->
                                onAuthenticationSuccess(isNewRegistration ?: false)
                            }
                            Event.Type.LOGIN_INITIATED -> {
                                stateEmitter.onNext(State.IS_LOADING)
                            }
                            // IS_NOT_LOADING is emitted before ERROR_ENCOUNTERED so the loading
                            // indicator is gone by the time the error is shown. The error is
                            // tracked as a login, not a registration.
                            Event.Type.LOGIN_ERROR -> {
                                sendThirdPartyLoginEvent(isNewRegistration = false, errorMsg = event.msg)
                                stateEmitter.onNext(State.IS_NOT_LOADING)
                                stateEmitter.onNext(State.ERROR_ENCOUNTERED)
                            }
                            Event.Type.NO_GOOGLE_ACCOUNT_FOUND ->{
                                stateEmitter.onNext(State.IS_NOT_LOADING)
                                stateEmitter.onNext(State.NO_GOOGLE_ACCOUNT_FOUND)
                            }
                            // Only ERROR_DEACTIVATED_ACCOUNT is emitted here; no IS_NOT_LOADING
                            // precedes it.
                            Event.Type.LOGIN_DEACTIVATED_ACCOUNT ->{
                                stateEmitter.onNext(State.ERROR_DEACTIVATED_ACCOUNT)
                            }
                        }
                    },
                    {
                        // An error terminates this subscription, so after this handler runs no
                        // further provider events reach the portal.
                        it.printStackTrace()
                        sendThirdPartyLoginEvent(isNewRegistration = false, errorMsg = it.message)
                        stateEmitter.onNext(State.IS_NOT_LOADING)
                        stateEmitter.onNext(State.ERROR_ENCOUNTERED)
                    }
                )
        )
    }

    /**
     * Tracking is sent before the redirect is chosen. The branch then decides whether settings are
     * refreshed for a new registration or for a returning user.
     */
    private fun onAuthenticationSuccess(isNewRegistration: Boolean) {
        sendThirdPartyLoginEvent(isNewRegistration)
        postArrivalAndTrackEvent(getAfChannel(), isNewRegistration)
        if (isNewRegistration) {
            executeRegistrationRedirection()
        } else {
            executeReturningUserRedirection()
        }
    }

    private fun executeReturningUserRedirection() {
        // IS_NOT_LOADING is held back until the refresh finishes, so the loading state covers the
        // settings refresh as well as the login.
        thirdPartyLoginProvider.refreshIdentitySettings(false)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(
                {
                    stateEmitter.onNext(State.IS_NOT_LOADING)

                    stateEmitter.onNext(State.REDIRECT_TO_MAIN_NAVIGATION)
                },
                {
                    it.printStackTrace()
                    stateEmitter.onNext(State.IS_NOT_LOADING)
                    stateEmitter.onNext(State.ERROR_ENCOUNTERED)
                }
            )
    }

    private fun executeRegistrationRedirection() {
        // The selector queries run only after the refresh completes. Each emission becomes a pair
        // (englishLevel, track). When the English level selector is shown, the track selector is
        // not queried and the pair is (true, true).
        thirdPartyLoginProvider.refreshIdentitySettings(true)
            .andThen(
                identitySettingsUseCase.showEnglishLevelSelector().flatMap { showEnglishLevelSelector ->
                    if (showEnglishLevelSelector) {
                        Observable.just(Pair(true, true))
                    } else {
                        identitySettingsUseCase.showTrackSelector()
                            .map { Pair(false, it) }
                    }
                }
            )
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(
                { (redirectToEnglishLevelSelector, redirectToTrackSelector) ->
                    stateEmitter.onNext(State.IS_NOT_LOADING)

                    // English level takes priority over track. For example, (false, true) leads to
                    // REDIRECT_TO_TRACK_SELECTOR_SCREEN, and (false, false) leads to main
                    // navigation. Every emission of the selector observable yields IS_NOT_LOADING
                    // plus one redirect state.
                    when {
                        redirectToEnglishLevelSelector ->
                            stateEmitter.onNext(State.REDIRECT_TO_ENGLISH_LEVEL_SCREEN)
                        redirectToTrackSelector ->
                            stateEmitter.onNext(State.REDIRECT_TO_TRACK_SELECTOR_SCREEN)
                        else ->
                            stateEmitter.onNext(State.REDIRECT_TO_MAIN_NAVIGATION)
                    }
                },
                {
                    it.printStackTrace()
                    stateEmitter.onNext(State.IS_NOT_LOADING)
                    stateEmitter.onNext(State.ERROR_ENCOUNTERED)
                }
            )
    }

    // Channel name of the third-party login whose tracking event is still running
    private fun getAfChannel(): String =
        when {
            // The checks run in order, so if several events are running, Google wins, then Line,
            // Facebook, Kakao and Microsoft. The result is an empty string when none is running.
            eventTracker.isEventRunning("AuthenticationLoginGoogle") -> "Gmail"
            eventTracker.isEventRunning("AuthenticationLoginLine") -> "Line"
            eventTracker.isEventRunning("AuthenticationLoginFacebook") -> "FB"
            eventTracker.isEventRunning("AuthenticationLoginKakao") -> "Kakao"
            eventTracker.isEventRunning("AuthenticationLoginMicrosoft") -> "Microsoft"
            else -> ""
        }

    private fun postArrivalAndTrackEvent(afChannel: String, isNewRegistration: Boolean) {
        // The arrival post runs on the computation scheduler. Its failure is only printed and does
        // not change the emitted state, so the redirect proceeds either way.
        arrivalUseCase.postArrivalCompletable()
            .subscribeOn(threadExecutorProvider.computationScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(
                {
                },
                {
                    it.printStackTrace()
                }
            )
    }

    /**
     * Each provider's event is checked on its own, and stopEvent is called only for events
     * reported as running.
     */
    private fun stopThirdPartLoginTracking() {
        if (eventTracker.isEventRunning("AuthenticationLoginFacebook")) {
            eventTracker.stopEvent("AuthenticationLoginFacebook")
        }
        if (eventTracker.isEventRunning("AuthenticationLoginGoogle")) {
            eventTracker.stopEvent("AuthenticationLoginGoogle")
        }
        if (eventTracker.isEventRunning("AuthenticationLoginLine")) {
            eventTracker.stopEvent("AuthenticationLoginLine")
        }
        if (eventTracker.isEventRunning("AuthenticationLoginKakao")) {
            eventTracker.stopEvent("AuthenticationLoginKakao")
        }
        if (eventTracker.isEventRunning("AuthenticationLoginMicrosoft")) {
            eventTracker.stopEvent("AuthenticationLoginMicrosoft")
        }
    }

    /**
     * errorMsg defaults to null for successful logins, so no error message is attached in that
     * case.
     */
    private fun sendThirdPartyLoginEvent(isNewRegistration: Boolean, errorMsg: String? = null) {
        stopThirdPartLoginTracking()
        // The Instana events are built only after the user tracking credentials are initialised. A
        // failure there is printed and no event is recorded.
        trackingCompositeDisposable.add(
            identityTrackingConfig.initUserTrackingCredentials()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe({
                    // For example, isNewRegistration = true tags whichever event is running as
                    // REGISTRATION, and false tags it as LOGIN, including on error paths.
                    val metricCategory = if (isNewRegistration) {
                        InstanaEventMetricCategory.REGISTRATION
                    } else {
                        InstanaEventMetricCategory.LOGIN
                    }
                    // Each provider's event is upserted and recorded independently, so more than
                    // one is recorded if several are reported as running.
                    if (eventTracker.isEventRunning("AuthenticationLoginGoogle")) {
                        val googleAuthEvent = LoginGooglePerformanceInstanaEvent()
                            .setMetricCategory(metricCategory)
                        errorMsg?.run {
                            googleAuthEvent.setErrorMessage(this)
                        }
                        eventTracker.upsertEvent(googleAuthEvent)
                            .recordEvent("AuthenticationLoginGoogle")
                    }
                    if (eventTracker.isEventRunning("AuthenticationLoginFacebook")) {
                        val facebookAuthEvent = LoginFacebookPerformanceInstanaEvent()
                            .setMetricCategory(metricCategory)
                        errorMsg?.run {
                            facebookAuthEvent.setErrorMessage(this)
                        }
                        eventTracker.upsertEvent(facebookAuthEvent)
                            .recordEvent("AuthenticationLoginFacebook")
                    }
                    if (eventTracker.isEventRunning("AuthenticationLoginLine")) {
                        val lineAuthEvent = LoginLinePerformanceInstanaEvent()
                            .setMetricCategory(metricCategory)
                        errorMsg?.run {
                            lineAuthEvent.setErrorMessage(this)
                        }
                        eventTracker.upsertEvent(lineAuthEvent)
                            .recordEvent("AuthenticationLoginLine")
                    }
                    if (eventTracker.isEventRunning("AuthenticationLoginKakao")) {
                        val kakaoAuthEvent = LoginKakaoPerformanceInstanaEvent()
                            .setMetricCategory(metricCategory)
                        errorMsg?.run {
                            kakaoAuthEvent.setErrorMessage(this)
                        }
                        eventTracker.upsertEvent(kakaoAuthEvent)
                            .recordEvent("AuthenticationLoginKakao")
                    }

                    if (eventTracker.isEventRunning("AuthenticationLoginMicrosoft")) {
                        val microsoftAuthEvent = LoginMicrosoftPerformanceInstanaEvent()
                                .setMetricCategory(metricCategory)
                        errorMsg?.run {
                            microsoftAuthEvent.setErrorMessage(this)
                        }
                        eventTracker.upsertEvent(microsoftAuthEvent)
                                .recordEvent("AuthenticationLoginMicrosoft")
                    }
                }, {
                    // A tracking failure only prints its stack trace and never affects the login
                    // states.
                    it.printStackTrace()
                })
        )
    }
}
