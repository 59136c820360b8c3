/*
 * Decides the first step of the landing flow. A session that is already signed in goes straight to
 * the main app. Otherwise an anonymous login is started and the plain or partner welcome screen is
 * chosen. The two subscriptions in start run side by side, so the welcome screen does not wait for
 * the anonymous login, and a failure of either only reaches the log or the default screen.
 * onBackPressed lets the host pop its own stack before the activity closes.
 */
package com.galteren.android.identity.module.presentation.landing

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.identity.module.domain.config.IdentityTrackingConfig
import com.galteren.android.identity.module.domain.landing.LandingUseCase
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLoginProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Host presenter of the landing screen: signs in anonymously, picks the plain or partner welcome
 * screen and decides what back does.
 */
class LandingPresenter @Inject constructor(
    private val identityTrackingConfig: IdentityTrackingConfig,
    private val thirdPartyLoginProvider: ThirdPartyLoginProvider,
    private val landingUseCase: LandingUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val notificationPermissionUseCase: NotificationPermissionUseCase,
    private val identitySettingsUseCase: IdentitySettingsUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : LandingContract.ActionListener {

    private lateinit var view: LandingContract.View
    private val compositeDisposable = CompositeDisposable()
    private var needsNotificationPermission = false

    override fun setView(view: LandingContract.View) {
        this.view = view
    }

    /**
     * The early return skips both subscriptions, so nothing is started for a signed-in user.
     */
    override fun start() {
        // A user the splash screen found signed in goes on to the main app.
        if (AccessSession.isAuthenticated) {
            view.showMainNavigation()
            return
        }
        // The up arrow stays hidden on this first screen of the flow.
        view.showUpButton(false)
        // Nobody is signed in on this screen: the anonymous login gives the session the calls of
        // login, registration and reset password run in, and tracking falls back to no account.
        compositeDisposable.add(
            landingUseCase.anonymousLogin()
                .andThen(identityTrackingConfig.applyDefaultTrackingCredentials())
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({}, { it.printStackTrace() })
        )
        // The partner welcome screen is used where a partner login (Classi, HK EdCity) applies.
        compositeDisposable.add(
            thirdPartyLoginProvider.hasPartnerLogin()
                .first(false)
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ view.showInitialScreen(it) }, {
                    // An error shows the plain welcome screen, the same result as a stream that
                    // ends with no value, since first(false) then yields false.
                    it.printStackTrace()
                    view.showInitialScreen(false)
                })
        )
    }

    /**
     * stackCount is the host's back-stack depth. Any value above 0 pops one entry, so 2 becomes 1.
     * At 0 the activity is closed.
     */
    override fun onBackPressed(stackCount: Int) {
        if (stackCount > 0) {
            view.popBackStack()
        } else {
            view.finishActivity()
        }
    }

    override fun setNeedsNotificationPermission(needsPermission: Boolean) {
        needsNotificationPermission = needsPermission
    }

    override fun resume() {
        // NOOP
    }

    override fun pause() {
        // NOOP
    }

    override fun destroy() {
        // Disposes both start subscriptions, so a pending anonymous login is cut off if the screen
        // goes away first.
        compositeDisposable.clear()
    }
}
