/*
 * Reads five feature knobs once and turns them into a LandingParam that decides which social-login
 * buttons the welcome view shows and where the log-in and sign-up buttons lead. start zips the
 * knob streams on the io scheduler, stores the result in params and draws the buttons on the
 * post-execution scheduler. If reading fails, the buttons are drawn from the defaults. The
 * register and login handlers read params at tap time, so a tap before the knobs arrive uses the
 * defaults. setupThirdPartyLoginEntrance turns social-login states into view calls, and destroy
 * drops every subscription made here.
 */
package com.galteren.android.identity.module.presentation.initial

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance.State
import com.galteren.android.identity.module.presentation.initial.params.LandingParam
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function5
import javax.inject.Inject

/**
 * Welcome screen: shows the sign-in buttons the feature knobs allow and routes log in and sign up,
 * through the two-step screen where that is enabled.
 */
class LandingInitialPresenter @Inject constructor(
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val postExecutionThread: PostExecutionThread
) : LandingInitialContract.ActionListener {

    /**
     * Set by setView, which must run before start or any handler, because every path here ends in
     * a view call.
     */
    private lateinit var view: LandingInitialContract.View
    private val compositeDisposable = CompositeDisposable()

    /**
     * Replaced once the knobs are read; until then the defaults of LandingParam apply.
     */
    private var params = LandingParam()

    override fun setView(view: LandingInitialContract.View) {
        this.view = view
    }

    /**
     * Each knob is cut to its first value, false when its stream ends empty, so zip emits exactly
     * one LandingParam once all five have answered. A failure of any one goes to the error branch
     * instead. Example: twoStep true, line false and the other three true gives
     * twoStepLoginEnabled true, showLineLogin false and the rest true.
     */
    override fun start() {
        // Nobody is signed in on this screen, so only the knobs of the anonymous login apply.
        compositeDisposable.add(
            Observable.zip(
                featureKnobUseCase.isAndroidJapanTwoStepLoginEnabled().first(false).toObservable(),
                featureKnobUseCase.isLineLoginEnabled().first(false).toObservable(),
                featureKnobUseCase.isKakaoLoginEnabled().first(false).toObservable(),
                featureKnobUseCase.isMicrosoftLoginEnabled().first(false).toObservable(),
                featureKnobUseCase.isVnptLoginEnabled().first(false).toObservable(),
                Function5 { twoStep: Boolean, line: Boolean, kakao: Boolean, microsoft: Boolean, vnpt: Boolean ->
                    LandingParam(
                        twoStepLoginEnabled = twoStep,
                        showLineLogin = line,
                        showKakaoLogin = kakao,
                        showMicrosoftLogin = microsoft,
                        isVnptLoginEnabled = vnpt
                    )
                }
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ knobParams ->
                    params = knobParams
                    showLoginButtons()
                }, {
                    // On failure params keeps what it had, the LandingParam defaults on a first
                    // start, and the buttons are still drawn so the screen is not left without
                    // them.
                    it.printStackTrace()
                    showLoginButtons()
                })
        )
    }

    /**
     * The social block is always made visible, and each button then follows one params flag.
     * showFacebookLogin and showGoogleLogin are never set from a knob here, so they keep the
     * LandingParam defaults.
     */
    private fun showLoginButtons() {
        view.showSocialMediaLoginButtons(true)
        view.showFacebookButton(params.showFacebookLogin)
        view.showGoogleButton(params.showGoogleLogin)
        view.showLineLoginButton(params.showLineLogin)
        view.showKakaoLoginButton(params.showKakaoLogin)
        view.showMicrosoftLoginButton(params.showMicrosoftLogin)
        view.showVnptLoginButton(params.isVnptLoginEnabled)
    }

    override fun onRegisterButtonPressed() {
        // Passes a copy of the current params, so the registration screen picks its social buttons
        // from the same flags.
        view.goToRegistrationScreen(params.copy())
    }

    override fun onLoginButtonPressed() {
        // Only the two-step knob decides the route; the plain login screen gets no params.
        if (params.twoStepLoginEnabled) {
            view.goToTwoStepLoginScreen(params.copy())
        } else {
            view.goToLoginScreen()
        }
    }

    /**
     * Each state maps to exactly one view call, and the deactivated-account state has its own
     * message here.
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
                        State.ERROR_DEACTIVATED_ACCOUNT -> view.showDeactivatedAccountErrorMessage()
                        State.REDIRECT_TO_ENGLISH_LEVEL_SCREEN -> view.showEnglishLevelScreen()
                        State.REDIRECT_TO_TRACK_SELECTOR_SCREEN -> view.showTrackSelectorScreen()
                        State.REDIRECT_TO_MAIN_NAVIGATION -> view.showMainNavigation()
                    }
                }, {
                    // After onError the stream is finished, so later states of this entrance are
                    // not shown. Loading is switched off in case a loading state was the last one
                    // seen.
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
        // clear disposes every subscription but, unlike dispose, lets the presenter add new ones
        // if it is started again.
        compositeDisposable.clear()
    }
}
